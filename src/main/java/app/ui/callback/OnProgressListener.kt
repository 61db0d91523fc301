/*
 * Callback receiving an integer progress value whenever it changes.
 */
package app.ui.callback

interface OnProgressListener {

    fun onProgressChanged( progress: Int);
}

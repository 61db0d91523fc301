/*
 * Callback receiving two strings chosen together as a single selection.
 */
package app.ui.callback

interface OnPairSelectedListener {

    fun onPairSelected( first:String, second: String);
}

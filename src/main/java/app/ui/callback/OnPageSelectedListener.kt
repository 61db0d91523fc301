/*
 * Callback interface reporting the index of a newly selected page.
 */
package app.ui.callback

interface OnPageSelectedListener {

    fun onPageSelected(item:Int);
}

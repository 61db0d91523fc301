/*
 * Callback receiving a selected text value as a plain string.
 */
package app.ui.callback

interface OnTextSelectedListener {

    fun onTextSelected( text:String);
}

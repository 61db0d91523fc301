/*
 * Callback receiving a new integer value each time it changes.
 */
package app.ui.callback

interface OnValueChangedListener {

    fun onValueChanged( value:Int);
}

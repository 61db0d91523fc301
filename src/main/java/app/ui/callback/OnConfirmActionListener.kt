/*
 * Listener that reports whether a confirm action is allowed, and performs it.
 */
package app.ui.callback

interface OnConfirmActionListener {

    fun isActionEnabled(): Boolean;
    fun onConfirm();
}

/*
 * Shows and hides the soft keyboard through the InputMethodManager of the view's own context, from
 * one shared instance.
 */
package app.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AutoCompleteTextView
import android.widget.EditText

/** Shows and hides the soft keyboard. */
class KeyboardHelper private constructor() {

    private fun imm(view: View) =
        view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    fun hide(view: View) {
        imm(view).hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun hideInputMethod(view: View) = hide(view)

    fun hideKeyboard(editText: EditText) {
        // Focus is cleared as well, so the field does not keep its cursor after the keyboard goes.
        editText.clearFocus()
        hide(editText)
    }

    fun showKeyboard(editText: EditText) {
        // Focus is requested first because the input method is shown for the focused view;
        // SHOW_IMPLICIT marks it as not explicitly asked for by the user.
        editText.requestFocus()
        imm(editText).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    /** Takes the keyboard away from the view (before a picker opens over it). */
    fun attach(view: AutoCompleteTextView) = hideKeyboard(view)

    companion object {
        private val instance = KeyboardHelper()

        @JvmStatic
        fun getInstance() = instance
    }
}

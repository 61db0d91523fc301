/*
 * Dismisses its dialog, allowing state loss, on click; used by the share dialog's cancel button.
 */
package com.lt.base.ui.dialog

import android.view.View
import top.limuyang2.ldialog.base.BaseLDialog

open class ShareCancelListener(val dialog: BaseLDialog<*>) : View.OnClickListener {

    override fun onClick(view: View?) {
        dialog?.dismissAllowingStateLoss()
    }

}

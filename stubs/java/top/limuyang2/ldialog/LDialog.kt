// Stand-in for LDialog (com.github.limuyang2:ldialog): a DialogFragment showing a layout bound by a ViewHandlerListener.
package top.limuyang2.ldialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import top.limuyang2.ldialog.base.BaseLDialog
import top.limuyang2.ldialog.base.ViewHandlerListener
import top.limuyang2.ldialog.base.ViewHolder

class LDialog : BaseLDialog<LDialog>() {

    private var viewHandlerListener: ViewHandlerListener? = null

    fun setLayoutRes(layoutRes: Int): LDialog {
        this.layoutRes = layoutRes
        return this
    }

    fun setViewHandlerListener(listener: ViewHandlerListener): LDialog {
        viewHandlerListener = listener
        return this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewHandlerListener?.convertView(ViewHolder(view), this)
    }

    companion object {
        @JvmStatic
        fun init(fragmentManager: FragmentManager): LDialog = LDialog().apply { fm = fragmentManager }
    }
}

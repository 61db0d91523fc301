// Stand-in for CustomLDialog (com.github.limuyang2:custom_ldialog): an iOS-style message dialog with up to two buttons.
package top.limuyang2.customldialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.lt.bimazhuang.R
import top.limuyang2.ldialog.base.BaseLDialog

class IOSMsgDialog : BaseLDialog<IOSMsgDialog>() {

    private class Button(val text: CharSequence, val listener: View.OnClickListener?, val color: Int)

    private var title: CharSequence? = null
    private var message: CharSequence? = null
    private var negative: Button? = null
    private var positive: Button? = null

    init {
        layoutRes = R.layout.ldialog_ios_msg
        setWidthScale(0.7f)
    }

    fun setTitle(title: CharSequence): IOSMsgDialog {
        this.title = title
        return this
    }

    fun setMessage(message: CharSequence): IOSMsgDialog {
        this.message = message
        return this
    }

    /** color 0: the layout's colour. A click calls the listener, then closes the dialog. */
    fun setNegativeButton(text: CharSequence, listener: View.OnClickListener? = null, color: Int = 0): IOSMsgDialog {
        negative = Button(text, listener, color)
        return this
    }

    fun setPositiveButton(text: CharSequence, listener: View.OnClickListener? = null, color: Int = 0): IOSMsgDialog {
        positive = Button(text, listener, color)
        return this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showText(view.findViewById<TextView>(R.id.ldialog_title)!!, title)
        showText(view.findViewById<TextView>(R.id.ldialog_message)!!, message)
        bindButton(view.findViewById<TextView>(R.id.ldialog_negative)!!, negative)
        bindButton(view.findViewById<TextView>(R.id.ldialog_positive)!!, positive)
        view.findViewById<View>(R.id.ldialog_button_divider)!!.visibility =
            if (negative != null && positive != null) View.VISIBLE else View.GONE
    }

    private fun showText(tv: TextView, text: CharSequence?) {
        tv.text = text
        tv.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private fun bindButton(tv: TextView, button: Button?) {
        if (button == null) {
            tv.visibility = View.GONE
            return
        }
        tv.visibility = View.VISIBLE
        tv.text = button.text
        if (button.color != 0) tv.setTextColor(button.color)
        tv.setOnClickListener {
            button.listener?.onClick(it)
            dismissAllowingStateLoss()
        }
    }

    companion object {
        @JvmStatic
        fun init(fragmentManager: FragmentManager): IOSMsgDialog = IOSMsgDialog().apply { fm = fragmentManager }
    }
}

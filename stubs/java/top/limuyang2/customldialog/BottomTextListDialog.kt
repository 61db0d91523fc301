// Stand-in for CustomLDialog (com.github.limuyang2:custom_ldialog): a bottom sheet listing texts; a tap reports its position.
package top.limuyang2.customldialog

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import com.lt.bimazhuang.R
import top.limuyang2.customldialog.adapter.BottomTextListAdapter
import top.limuyang2.ldialog.base.BaseLDialog

class BottomTextListDialog : BaseLDialog<BottomTextListDialog>() {

    private var textList: List<String> = emptyList()
    private var listener: BottomTextListAdapter.OnItemClickListener? = null

    init {
        setGravity(Gravity.BOTTOM)
        setWidthScale(1f)
        setAnimStyle(R.style.LDialogBottomAnimation)
    }

    fun setTextList(textList: List<String>): BottomTextListDialog {
        this.textList = textList
        return this
    }

    fun setOnItemClickListener(listener: BottomTextListAdapter.OnItemClickListener): BottomTextListDialog {
        this.listener = listener
        return this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = LinearLayout(inflater.context)
        list.orientation = LinearLayout.VERTICAL
        list.setBackgroundColor(Color.WHITE)
        BottomTextListAdapter(textList, listener).bindTo(list)
        return list
    }

    companion object {
        @JvmStatic
        fun init(fragmentManager: FragmentManager): BottomTextListDialog = BottomTextListDialog().apply { fm = fragmentManager }
    }
}

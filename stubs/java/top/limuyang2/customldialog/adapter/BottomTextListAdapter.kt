// Stand-in for CustomLDialog (com.github.limuyang2:custom_ldialog): one clickable row per text.
package top.limuyang2.customldialog.adapter

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

class BottomTextListAdapter(private val items: List<String>, private val listener: OnItemClickListener?) {

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    fun bindTo(container: LinearLayout) {
        val rowHeight = (48 * container.resources.displayMetrics.density).toInt()
        items.forEachIndexed { position, text ->
            val row = TextView(container.context)
            row.text = text
            row.gravity = Gravity.CENTER
            row.setOnClickListener { listener?.onItemClick(it, position) }
            container.addView(row, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight))
        }
    }
}

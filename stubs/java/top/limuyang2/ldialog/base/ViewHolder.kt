// Stand-in for LDialog (com.github.limuyang2:ldialog): finds views of the dialog's layout.
package top.limuyang2.ldialog.base

import android.util.SparseArray
import android.view.View

class ViewHolder(private val convertView: View) {

    private val views = SparseArray<View>()

    @Suppress("UNCHECKED_CAST")
    fun <T : View> getView(viewId: Int): T {
        var view = views.get(viewId)
        if (view == null) {
            view = convertView.findViewById(viewId) ?: throw IllegalArgumentException("no view with id $viewId in the dialog")
            views.put(viewId, view)
        }
        return view as T
    }
}

// Stand-in for LDialog (com.github.limuyang2:ldialog): binds the views of an LDialog's layout.
package top.limuyang2.ldialog.base

abstract class ViewHandlerListener {
    abstract fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>)
}

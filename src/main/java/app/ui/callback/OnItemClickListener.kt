/*
 * Fun interface callback receiving a clicked view, its position and item data.
 */
package app.ui.callback

import android.view.View

fun interface OnItemClickListener {

    fun onItemClick( view: View, position: Int, data: Any);
}

/*
 * Implements the item click callback with a body that ignores every click.
 */
package com.lt.park.fragment

import android.view.View
import app.ui.callback.OnItemClickListener

class NoOpItemClickListener : OnItemClickListener {
    override fun onItemClick(view: View, position: Int, data: Any) {
        // 不执行任何操作
    }
}

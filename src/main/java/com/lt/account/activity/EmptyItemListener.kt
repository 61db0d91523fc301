package com.lt.account.activity

import android.view.View
import app.ui.callback.OnItemClickListener

/**
 * Does nothing on click, for listener slots that need no action.
 */
class EmptyItemListener : OnItemClickListener {
    override fun onItemClick(view: View, position: Int, item: Any) {
    }

}

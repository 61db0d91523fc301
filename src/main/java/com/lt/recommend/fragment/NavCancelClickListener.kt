/*
 * Does nothing on click; the navigation prompt's "否" button uses it.
 */
package com.lt.recommend.fragment

import android.view.View

/** 拒绝导航监听 */
internal object NavCancelClickListener : View.OnClickListener {
    override fun onClick(v: View?) {}
}

/*
 * Does nothing on click; the unpaid-order dialog's ignore button uses it.
 */
package com.lt.recommend.fragment

import android.view.View

/** 忽略订单监听 */
internal object IgnoreOrderClickListener : View.OnClickListener {
    override fun onClick(v: View?) {}
}

/*
 * Does nothing on click; the renew dialog's cancel button uses it.
 */
package com.lt.recommend.fragment

import android.view.View

/** 取消续约监听 */
internal object CancelRenewClickListener : View.OnClickListener {
    override fun onClick(v: View?) {}
}

/*
 * Does nothing on click; the find-car prompt's cancel button uses it.
 */
package com.lt.recommend.fragment

import android.view.View

/** 取消寻车监听 */
internal object CancelSearchClickListener : View.OnClickListener {
    override fun onClick(v: View?) {}
}

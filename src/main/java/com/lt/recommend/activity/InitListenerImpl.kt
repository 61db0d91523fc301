/*
 * Shows a toast with the error code whenever the speech SDK reports a nonzero init result.
 */
package com.lt.recommend.activity

import com.hjq.toast.ToastUtils
import com.iflytek.cloud.InitListener

internal object InitListenerImpl : InitListener{
    override fun onInit(code: Int) {
        if (code != 0) {
            ToastUtils.show("初始化失败，错误码：$code")
        }
    }
}

/*
 * Shares a web page link to one chosen platform through ShareManager and reports the outcome with
 * a toast. Success, failure and cancel each show their own message, and the start callback shows
 * nothing.
 */
package com.lt.base.util

import android.app.Activity
import com.hjq.toast.ToastUtils
import com.lt.thirdpartysdk.ShareManager
import com.lt.thirdpartysdk.bean.SharePlatform
import com.lt.thirdpartysdk.config.ShareConfig
import com.lt.thirdpartysdk.listener.ShareListener

object ShareUtils {
    /** Shares a web page (title, description, url; img = thumbnail url, may be empty) to one platform. */
    fun shareWithImage(activity: Activity, platform: SharePlatform, title: String, desc: String, url: String, img: String) {
        val config = ShareConfig().setWebUrl(url, title, desc).setShareList(platform)
        // An empty img shares without a thumbnail; any other value goes to setThumbImage together
        // with the activity.
        if (img.isNotEmpty()) config.setThumbImage(activity, img)
        ShareManager.share(activity, config, object : ShareListener {
            override fun onStart(platform: SharePlatform?) {}

            override fun onResult(platform: SharePlatform?) {
                ToastUtils.show("分享成功")
            }

            override fun onError(platform: SharePlatform?, error: Throwable) {
                ToastUtils.show("分享失败")
            }

            override fun onCancel(platform: SharePlatform?) {
                ToastUtils.show("分享取消")
            }
        })
    }
}

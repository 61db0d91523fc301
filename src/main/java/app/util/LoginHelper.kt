/*
 * Runs a third-party platform authorization through ShareManager.getPlatformInfo and relays its
 * listener events to the caller's OnLoginCallBack. Start, error and cancel map to the matching
 * callbacks, and error and cancel also show a toast. Completion goes through notifyLoginResult,
 * which logs the returned data and hands a ThirdLoginReq to onSuccess. The object keeps no state,
 * and each login call gets its own listener.
 */
package app.util

import android.app.Activity
import com.google.gson.Gson
import com.hjq.toast.ToastUtils
import com.lt.base.dto.account.ThirdLoginReq
import com.lt.thirdpartysdk.ShareManager
import com.lt.thirdpartysdk.bean.SharePlatform
import com.lt.thirdpartysdk.listener.AuthListener

object LoginHelper {

    /**
     * 回调三方登录请求
     */
    @JvmStatic
    private fun notifyLoginResult(platform: SharePlatform?, data: Map<String, String>?, onLoginCallBack: OnLoginCallBack?) {


        // Only the key set of the returned map is logged, so its values do not reach the log.
        app.log.Logger.log("三方登录授权返回的数据", Gson().toJson(data?.keys?.toString()))
        val loginReq = ThirdLoginReq()

        onLoginCallBack?.onSuccess(loginReq)

    }

    /**
     * 登录回调接口
     */
    interface OnLoginCallBack {
        fun onStart()

        fun onSuccess(loginReq: ThirdLoginReq)

        fun onError()

        fun onCancel()
    }


    /**
     * 第三方登录获取用户信息
     */
    @JvmOverloads
    fun login(context: Activity, platform: SharePlatform, onLoginCallBack: OnLoginCallBack) {

        // A new anonymous listener is built per call and captures this call's callback, so
        // overlapping logins report to their own callers.
        ShareManager.getPlatformInfo(context, platform, object : AuthListener {
            override fun onStart(platform: SharePlatform) {
                onLoginCallBack?.onStart()
                app.log.Logger.log("LoginUtil", "onStart")
            }

            override fun onComplete(platform: SharePlatform, action: Int, data: Map<String, String>?) {
                // The platform and data are passed through here so that building the request stays
                // inside notifyLoginResult.
                notifyLoginResult(platform, data, onLoginCallBack)
                app.log.Logger.log("LoginUtil", "onComplete")
            }

            override fun onError(platform: SharePlatform?, action: Int, t: Throwable?) {
                ToastUtils.show("失败" + (t?.message))
                onLoginCallBack?.onError()
                app.log.Logger.log("LoginUtil", "onError：${t?.message}")
            }

            override fun onCancel(platform: SharePlatform, action: Int) {
                ToastUtils.show("操作取消")
                onLoginCallBack?.onCancel()
                app.log.Logger.log("LoginUtil", "onCancel")
            }

        })
    }
}

/*
 * Application subclass that sets up the app's SDKs and answers the AppBridge callbacks used by
 * shared modules. The companion's static block registers default SmartRefreshLayout header and
 * footer factories when the class loads, in every process. onCreate runs the rest of the setup
 * only when this process's name matches the package name, which getProcessName finds by scanning
 * the running processes for this pid. Most bridge methods return fixed values; getToken reads the
 * environment switcher's URL.
 */
package com.lt.bimazhuang

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Process
import android.text.TextUtils
import android.util.Log
import app.ui.refresh.BottomLineFooter
import app.ui.refresh.RefreshHeaderView
import app.util.AppHolder
import app.util.AppUtils
import app.util.PrefsHelper
import app.common.AppBridge
import app.common.ThirdPartyKeys
import app.config.bimazhuang.BimazhuangBuildConfig as BuildConfig
import com.alibaba.android.arouter.launcher.ARouter
import cn.jpush.android.api.JPushInterface
import com.hjq.toast.ToastUtils
import com.iflytek.cloud.SpeechUtility
import com.lt.thirdpartysdk.ShareManager
import com.lt.thirdpartysdk.ThirdPartySDKManager
import com.lt.thirdpartysdk.bean.AppkeyInfo
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.umeng.socialize.UMShareConfig
import com.xiaomai.environmentswitcher.EnvironmentSwitcher

class APP : Application(), AppBridge.BridgeInterface {
    override fun onCreate() {
        super.onCreate()

        //sdk初始化只在主进程进行
        if (isMainProcess()) {
            // This must come before the init calls below, because AppBridge and AppHolder receive
            // the instance through requireInstance, which throws until it is set; it stays unset
            // in other processes.
            instance = this

            if (BuildConfig.DEBUG) {
                ARouter.openLog()
                JPushInterface.setDebugMode(true)
            }

            ARouter.init(this)

            JPushInterface.init(this)
            ToastUtils.init(this)
            AppBridge.init(requireInstance(), this)
            AppHolder.init(requireInstance())
            // Stores the JPush registration ID, read right after JPush init, under the localAvatar
            // key.
            PrefsHelper.getInstance().putString("localAvatar", JPushInterface.getRegistrationID(this))

            // 异常回调：输出错误日志
            io.reactivex.plugins.RxJavaPlugins.setErrorHandler { it ->
                Log.e("----rxjava-----", it?.message ?: "")
            }

            //第三方分享
            ThirdPartySDKManager.enableDebug(BuildConfig.DEBUG)
            ThirdPartySDKManager.init(this)
            UMShareConfig()

            // 微信和支付宝 key 初始化
            val map = mapOf(
                    "share_key_wechat" to AppkeyInfo(ThirdPartyKeys.getWechatAppId(), ThirdPartyKeys.getWechatAppSecret()),
                    "share_key_alipay" to AppkeyInfo(ThirdPartyKeys.getAlipayAppId())
            )
            ShareManager.initShareKey(map)

            SpeechUtility.createUtility(this, "appid=YOUR_APP_ID")
        }
    }

    /**
     * 判断是否是主进程
     */
    private fun isMainProcess(): Boolean {
        val pid = Process.myPid()
        val processName = getProcessName(pid)
        // An empty name, as when no running entry matches the pid, counts as the main process, so
        // setup still runs.
        return if (TextUtils.isEmpty(processName)) {
            true
        } else {
            processName == AppUtils.getPackageInfo(this)!!.packageName
        }
    }

    /**
     * start --> AppBridge 方法
     */
    override fun getDefaultHeaders(): MutableMap<String, String> {
        return HashMap()
    }

    override fun refreshSession(): MutableMap<String, String> {
        val mMap = HashMap<String, String>()
        mMap.put("Authorization", "")
        return mMap
    }

    override fun getSessionId(): String {
        return ""
    }

    override fun getServiceUrl(serviceType: String): String {
        return ""
    }

    override fun getToken(): String {
        // Returns the url of the environment bean the switcher gives for the current DEBUG flag.
        val bean = EnvironmentSwitcher.getAppEnvironmentBean(this, BuildConfig.DEBUG)
        return bean.url
    }

    /**
     * end <-- AppBridge 方法
     */

    private fun getProcessName(pid: Int): String {
        val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Linear scan; if no entry has this pid, the empty string falls through to isMainProcess's
        // fallback.
        for (process in am.runningAppProcesses) {
            if (process.pid == pid) {
                return process.processName
            }
        }
        return ""
    }

    companion object {

        private var instance: APP? = null

        @JvmStatic
        fun requireInstance() = instance!!

        /**
         * Runs once when the APP class loads, before onCreate, so every SmartRefreshLayout without
         * its own header or footer uses these.
         */
        init {
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout -> RefreshHeaderView(context) }
            SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout -> BottomLineFooter(context) }
        }


    }
}

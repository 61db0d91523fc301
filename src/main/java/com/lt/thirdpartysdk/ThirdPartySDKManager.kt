/*
 * Sets up the SDKs that need a Context. It keeps the application context, initialises Umeng with a
 * key read from manifest meta-data, and then initialises WechatPayManager.
 */
package com.lt.thirdpartysdk

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager

import com.umeng.commonsdk.UMConfigure

//需要入参传递context的都会在这里进行统一初始化处理，包括统计和各个平台的APPID
@SuppressLint("StaticFieldLeak")
object ThirdPartySDKManager {
    /**
     * Can be changed only through enableDebug.
     */
    var isDebug = false
        private set
    var mContext: Context? = null
    /**
     * @param context application Context
     */
    fun init(context: Context) {
        mContext = context.applicationContext
        var appinfo = context.packageManager.getApplicationInfo(
            context.packageName, PackageManager.GET_META_DATA)
        //umeng umeng_access_key
        val umengUmKey = appinfo.metaData.getString("umeng_access_key")
        UMConfigure.init(context, umengUmKey, "umeng", UMConfigure.DEVICE_TYPE_PHONE, "")
        //wechat pay
        WechatPayManager.init(context)
    }

    fun enableDebug(enable: Boolean) {
        isDebug = enable
    }
}

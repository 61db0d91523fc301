/*
 * Holds one IWXAPI instance, which init creates and registers with an app id;
 * ThirdPartySDKManager.init calls init.
 */
package com.lt.thirdpartysdk

import android.content.Context

import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WechatPayManager {

    var wechatApi: IWXAPI? = null
    fun init(context: Context) {
        wechatApi = WXAPIFactory.createWXAPI(context, null)
        wechatApi?.registerApp("YOUR_WECHAT_APP_ID")
    }

}

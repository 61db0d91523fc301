package app.common

/** Third-party app keys; none are in the source, so they come from system properties (empty if unset). */
class ThirdPartyKeys {
    companion object {
        @JvmStatic
        fun getWechatAppId(): String = System.getProperty("wechat.appId", "")

        @JvmStatic
        fun getWechatAppSecret(): String = System.getProperty("wechat.appSecret", "")

        @JvmStatic
        fun getAlipayAppId(): String = System.getProperty("alipay.appId", "")
    }
}

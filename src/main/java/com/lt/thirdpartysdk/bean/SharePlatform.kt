package com.lt.thirdpartysdk.bean

/**
 * Share targets; valueOf accepts only these exact names, including SHARE_KEY_DINGTALK.
 */
enum class SharePlatform {
    /**
     * 分享到QQ
     */
    QQ,

    /**
     * 分享到QQ空间
     */
    QQZONE,

    /**
     * 分享到微信
     */
    WECHAT,
    /**
     * 分享到朋友圈
     */
    WECHAT_CIRCLE,
    /**
     * 分享到新浪微博
     */
    SINA,

    /**
     * 通过钉钉分享
     */
    SHARE_KEY_DINGTALK,


    /**
     * 使用支付宝分享
     */
    ALIPAY

}

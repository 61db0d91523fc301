/*
 * Wraps the Umeng share SDK in a singleton. initShareKey loads platform keys into PlatformConfig.
 * The share, shareText, doOauthVerify and getPlatformInfo entry points turn the caller's
 * SharePlatform values into SHARE_MEDIA through ShareConfig's maps. A share either goes straight
 * to one platform or opens a share board, and a click on the board builds a fresh ShareAction for
 * the chosen platform. Each share and auth request passes the install check before it reaches the
 * SDK, and rejected requests come back through the caller's listener as numeric codes. The host is
 * expected to forward onResult, onSaveInstanceState and release into UMShareAPI.
 */
package com.lt.thirdpartysdk

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.lt.thirdpartysdk.bean.AppkeyInfo
import com.lt.thirdpartysdk.bean.SharePlatform
import com.lt.thirdpartysdk.config.ShareConfig
import com.lt.thirdpartysdk.listener.AuthListener
import com.lt.thirdpartysdk.listener.ShareListener
import com.lt.thirdpartysdk.util.ALog
import com.lt.thirdpartysdk.util.Util
import com.umeng.socialize.PlatformConfig
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.shareboard.SnsPlatform
import com.umeng.socialize.utils.ShareBoardlistener

import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMVideo
import com.umeng.socialize.media.UMWeb

import java.util.ArrayList

/***
 * 分享插件管理类
 * 本类采用单例的方式进行生成，减少对象的重复创建
 **/
object ShareManager {

    /***
     * 初始化友盟分享配置
     *
     * keyMap 分享平台的key与对应的配置信息
     */
    fun initShareKey(keyMap: Map<String, AppkeyInfo>) {
        keyMap.forEach { item ->
            val key = item.key
            val appKeyInfo = item.value
            // Entries are matched on their map key, and keys other than these five are ignored
            // without error. QQ and WeChat use key and channal. Sina also needs callbackUrl,
            // Alipay uses only key, and DingTalk uses only channal.
            when (key) {
                "share_key_qq" -> {
                    PlatformConfig.setQQZone(appKeyInfo.key, appKeyInfo.channal)
                }
                "share_key_wechat" -> {
                    PlatformConfig.setWeixin(appKeyInfo.key, appKeyInfo.channal)
                }
                "share_key_sina" -> {
                    PlatformConfig.setSinaWeibo(appKeyInfo.key, appKeyInfo.channal, appKeyInfo.callbackUrl)
                }
                "share_key_alipay" -> {
                    PlatformConfig.setAlipay(appKeyInfo.key)
                }
                "share_key_dingTalk" -> {
                    PlatformConfig.setDing(appKeyInfo.channal)
                }
                else -> {
                }
            }
        }
    }


    /**
     * 分享插件
     *
     * activity 当前界面的上下文对象
     * builder 分享配置对象
     * listener 分享回调
     * **/
    fun share(activity: Activity?, builder: ShareConfig, listener: ShareListener) {
        try {
            // checkParams returns true when the request is unusable, so true means stop and report
            // -10248 with a null platform.
            if (checkParams(activity, builder)) {
                listener.onError(null, Throwable((-10248).toString()))
                return
            }
            val shareAction = ShareAction(activity)
            val shareList = builder.shareList
            // With exactly one platform the share runs at once. If that platform has no entry in
            // sSharePlatformMap, setPlatform receives null, and checkIsiInstall later rejects it
            // with -10249.
            if (shareList.size == 1) { //只有一个分享平台，直接拉起
                shareAction.setPlatform(ShareConfig.sSharePlatformMap[shareList[0]])
                convertShareType(shareAction, builder)
                shareOnCallback(activity!!, shareAction, listener)
            } else { //多个分享平台，拉起分享列表
                // Any other size, including an empty list, opens the board. Platforms without a
                // SHARE_MEDIA mapping are dropped from the display list.
                val displayList = ArrayList<SHARE_MEDIA>()
                for (sharePlatform in shareList) {
                    val shareMedia = ShareConfig.sSharePlatformMap[sharePlatform]
                    if (shareMedia != null) {
                        displayList.add(shareMedia)
                    }
                }
                shareAction
                    .setDisplayList(*displayList.toTypedArray())
                    .setShareboardclickCallback(object : ShareBoardlistener {
                        override fun onclick(snsPlatform: SnsPlatform?, share_media: SHARE_MEDIA?) {
                            // Each click builds a new ShareAction, so the chosen platform and the
                            // media from builder are set on an action separate from the one that
                            // opened the board.
                            val tempShareAction = ShareAction(activity)
                            tempShareAction
                                .setPlatform(share_media)
                            convertShareType(tempShareAction, builder)
                            shareOnCallback(activity!!, tempShareAction, listener)
                        }
                    })
                    .open()
            }
        } catch (e: Exception) {
            // Any exception thrown while building or opening the share is reported as onError with
            // a null platform and the exception message as its text.
            listener.onError(null, Throwable(e.message))
            ALog.e("分享发生错误，错误原因：：${e.message}")
        }
    }

    /**
     * 分享文本
     *
     * activity 当前界面的上下文对象
     * text 分享的文本
     * shares 分享平台列表
     * listener 分享回调
     * **/
    fun shareText(activity: Activity?, text: String, shares: Array<SharePlatform>, listener: ShareListener) {
        // Unlike share, this path checks its inputs inline and catches nothing. A null or
        // finishing activity, or an empty shares array, reports -10248.
        if (activity != null && !activity.isFinishing && shares.isNotEmpty()) {
            var shareAction: ShareAction = ShareAction(activity).withText(text)
            if (shares.size == 1) {
                shareAction.setPlatform(ShareConfig.sSharePlatformMap[shares[0]])
                shareOnCallback(activity, shareAction, listener)
            } else {
                val displayList = ArrayList<SHARE_MEDIA>()
                for (sharePlatform in shares) {
                    val shareMedia = ShareConfig.sSharePlatformMap[sharePlatform]
                    if (shareMedia != null) {
                        displayList.add(shareMedia)
                    }
                }
                shareAction.setDisplayList(*displayList.toTypedArray())
                    .setShareboardclickCallback(object : ShareBoardlistener {
                        override fun onclick(snsPlatform: SnsPlatform?, share_media: SHARE_MEDIA?) {
                            // The text is applied again because this action is separate from the
                            // one that drives the board.
                            var shareYourAction = ShareAction(activity).withText(text)
                            shareYourAction.setPlatform(share_media)
                            shareOnCallback(activity, shareYourAction, listener)
                        }
                    })
                    .open()
            }
        } else {
            listener.onError(null, Throwable((-10248).toString()))
        }
    }


    /**
     * Returns true when sharing must not go ahead. builder is non-null at the share call site, so
     * in practice only the activity decides the result.
     */
    private fun checkParams(activity: Activity?, builder: ShareConfig?): Boolean {
        return activity == null || activity.isFinishing || builder == null
    }

    /**
     * Only UMImage, UMWeb or UMVideo media is passed to withMedia.
     */
    private fun convertShareType(shareAction: ShareAction, builder: ShareConfig) {
        var shareObject = builder.media
        when (shareObject) {
            is UMImage -> {
                shareAction.withMedia(shareObject)
            }
            is UMWeb -> {
                shareAction.withMedia(shareObject)
            }
            is UMVideo -> {
                shareAction.withMedia(shareObject)
            }
        }
        // The thumbnail is set only when both media and thumbImage are present, and it runs even
        // when media matched none of the three types above.
        if (builder.thumbImage != null && shareObject != null) {
            shareObject.setThumb(builder.thumbImage)
        }
    }

    /***
     * 检查应用是否安装，设置回调后进行分享
     * **/
    private fun shareOnCallback(context: Context, shareAction: ShareAction, listener: ShareListener?) {
        // Platforms not listed in checkIsiInstall count as not installed, so they always stop here
        // with -10249 and share() is never called.
        if (!checkIsiInstall(context, shareAction.platform)) {
            listener?.onError(
                ShareConfig.sShareMediaMap[shareAction.platform],
                Throwable((-10249).toString())
            )
            return
        }
        // With a null listener no callback is registered, but the share still runs.
        listener?.let {
            shareAction.setCallback(object : UMShareListener {
                // Each SDK callback turns SHARE_MEDIA back into SharePlatform through
                // sShareMediaMap, which gives null for a platform the map does not hold.
                override fun onStart(platform: SHARE_MEDIA) {
                    it.onStart(ShareConfig.sShareMediaMap[platform])
                }

                override fun onResult(platform: SHARE_MEDIA) {
                    it.onResult(ShareConfig.sShareMediaMap[platform])
                }

                override fun onError(platform: SHARE_MEDIA, t: Throwable) {
                    it.onError(ShareConfig.sShareMediaMap[platform], t)
                }

                override fun onCancel(platform: SHARE_MEDIA) {
                    it.onCancel(ShareConfig.sShareMediaMap[platform])
                }
            })
        }

        shareAction.share()//分享
    }

    /***
     * 分享之前进行是否安装检测
     **/
    private fun checkIsiInstall(context: Context, platform: SHARE_MEDIA?): Boolean {
        // Each client is detected by its package name through Util.checkApkExist, and Alipay has
        // its own check. Every other platform, and null, returns false.
        return when (platform) {
            SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE -> Util.checkApkExist(context, "com.tencent.mobileqq")
            SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE -> Util.checkApkExist(context, "com.tencent.mm")
            SHARE_MEDIA.SINA -> Util.checkApkExist(context, "com.sina.weibo")
            SHARE_MEDIA.DINGTALK -> Util.checkApkExist(context, "com.alibaba.android.rimet")
            SHARE_MEDIA.ALIPAY -> Util.checkAlipayApkExist(context)
            else -> false
        }
    }

    /***
     * 授权或是分享后回调处理
     * **/
    fun onResult(context: Context, requestCode: Int, resultCode: Int, data: Intent?) {
        // Passes the host activity's result to UMShareAPI. The host has to call this from its own
        // onActivityResult for the SDK to receive those results.
        UMShareAPI.get(context).onActivityResult(requestCode, resultCode, data)
    }

    fun release(context: Context) {
        // Hands cleanup to UMShareAPI for the given context.
        UMShareAPI.get(context).release()
    }

    /***
     * 保存分享实例状态
     *
     * outState 传入的保存状态
     * * **/
    fun onSaveInstanceState(context: Context, outState: Bundle) {
        // Lets UMShareAPI write its pending state into the host's outState bundle.
        UMShareAPI.get(context).onSaveInstanceState(outState)
    }

    /***
     * 授权
     * **/
    @Deprecated("方法将在下个版本移除，请及时更换", ReplaceWith("getPlatformInfo(activity, platform,listener)"))
    fun doOauthVerify(activity: Activity, platform: SharePlatform, listener: AuthListener) {
        // The checks run in a fixed order. A finishing activity gives -10248 with a null platform,
        // an unmapped platform gives -10250 with a null platform, and a missing client gives
        // -10249 with the caller's platform. Only after all three pass is the SDK called.
        if (activity.isFinishing) {
            listener.onError(
                null,
                -10248,
                Throwable("参数错误")
            )
            return
        }
        var platformMedia = ShareConfig.sSharePlatformMap[platform]
        if (platformMedia == null) {
            listener.onError(
                null,
                -10250,
                Throwable("不支持的平台")
            )
            return
        }
        if (!checkIsiInstall(activity, platformMedia)) {
            listener.onError(
                platform,
                -10249,
                Throwable("应用未安装")
            )
            return
        }
        UMShareAPI.get(activity).doOauthVerify(
            activity,
            platformMedia,
            object : UMAuthListener {
                // Callbacks report the caller's own SharePlatform rather than translating umMedia,
                // and action is passed through unchanged.
                override fun onComplete(umMedia: SHARE_MEDIA?, action: Int, data: MutableMap<String, String>?) {
                    listener.onComplete(platform, action, data)
                }

                override fun onCancel(umMedia: SHARE_MEDIA?, action: Int) {
                    listener.onCancel(platform, action)
                }

                override fun onError(umMedia: SHARE_MEDIA?, action: Int, throwable: Throwable?) {
                    listener.onError(platform, action, throwable)
                }

                override fun onStart(umMedia: SHARE_MEDIA?) {
                    listener.onStart(platform)
                }

            }
        )
    }

    /***
     * 获取第三方平台的授权信息
     * **/
    fun getPlatformInfo(activity: Activity, platform: SharePlatform, listener: AuthListener) {
        // Uses the same three checks and error codes as doOauthVerify, then calls
        // UMShareAPI.getPlatformInfo.
        if (activity.isFinishing) {
            listener.onError(
                null,
                -10248,
                Throwable("参数错误")
            )
            return
        }
        var platformMedia = ShareConfig.sSharePlatformMap[platform]
        if (platformMedia == null) {
            listener.onError(
                null,
                -10250,
                Throwable("不支持的平台")
            )
            return
        }
        if (!checkIsiInstall(activity, platformMedia)) {
            listener.onError(
                platform,
                -10249,
                Throwable("应用未安装")
            )
            return
        }
        UMShareAPI.get(activity).getPlatformInfo(
            activity,
            platformMedia,
            object : UMAuthListener {
                // As in doOauthVerify, the captured platform is returned instead of umMedia.
                override fun onComplete(umMedia: SHARE_MEDIA?, action: Int, data: MutableMap<String, String>?) {
                    listener.onComplete(platform, action, data)
                }

                override fun onCancel(umMedia: SHARE_MEDIA?, action: Int) {
                    listener.onCancel(platform, action)
                }

                override fun onError(umMedia: SHARE_MEDIA?, action: Int, throwable: Throwable?) {
                    listener.onError(platform, action, throwable)
                }

                override fun onStart(umMedia: SHARE_MEDIA?) {
                    listener.onStart(platform)
                }

            }
        )
    }

}

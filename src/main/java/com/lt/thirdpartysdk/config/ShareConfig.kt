/*
 * Builds one share request through chained setters that each return the same instance: a media
 * object, an optional thumbnail and the target platforms. Each media setter overwrites media, so
 * only the last image, video or web call counts. The companion holds error codes counting down
 * from -10248 (-10249, -10250) and two tables that translate between SHARE_MEDIA and SharePlatform
 * in each direction.
 */
package com.lt.thirdpartysdk.config

import android.content.Context
import android.graphics.Bitmap
import android.util.ArrayMap

import com.lt.thirdpartysdk.bean.SharePlatform

import java.io.File

import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.BaseMediaObject
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMVideo
import com.umeng.socialize.media.UMWeb

class ShareConfig{

    companion object {
        const val SHARE_KEY_WECHAT = "share_key_wechat"
        const val SHARE_KEY_QQ = "share_key_qq"
        const val SHARE_KEY_SINA = "share_key_sina"
        const val SHARE_KEY_ALIPAY = "share_key_alipay"
        const val SHARE_KEY_DINGTALK = "share_key_dingTalk"

        //分享参数校验错误
        const val ERROR_PARAMETER_VERIFY = -10248
        //平台未安装
        const val ERROR_NO_INSTALL = ERROR_PARAMETER_VERIFY - 1
        //此平台不支持此功能
        const val ERROR_PLATFORM_NONSUPPORT = ERROR_PARAMETER_VERIFY - 2

        /**
         * Maps the seven SDK platform values to SharePlatform. It is built once, on first access.
         * get returns null for any value not listed.
         */
        internal val sShareMediaMap by lazy {
            val map = ArrayMap<SHARE_MEDIA, SharePlatform>()
            map.put(SHARE_MEDIA.QQ, SharePlatform.QQ)
            map.put(SHARE_MEDIA.QZONE, SharePlatform.QQZONE)
            map.put(SHARE_MEDIA.WEIXIN, SharePlatform.WECHAT)
            map.put(SHARE_MEDIA.WEIXIN_CIRCLE, SharePlatform.WECHAT_CIRCLE)
            map.put(SHARE_MEDIA.SINA, SharePlatform.SINA)
            map.put(SHARE_MEDIA.DINGTALK, SharePlatform.SHARE_KEY_DINGTALK)
            map.put(SHARE_MEDIA.ALIPAY, SharePlatform.ALIPAY)
            map
        }

        /**
         * This is the exact inverse of sShareMediaMap. An entry added to one map must also go in
         * the other, or a lookup in that direction returns null.
         */
        internal val sSharePlatformMap by lazy {
            val shareMediaMap = ArrayMap<SharePlatform, SHARE_MEDIA>()
            shareMediaMap.put(SharePlatform.QQ, SHARE_MEDIA.QQ)
            shareMediaMap.put(SharePlatform.QQZONE, SHARE_MEDIA.QZONE)
            shareMediaMap.put(SharePlatform.WECHAT, SHARE_MEDIA.WEIXIN)
            shareMediaMap.put(SharePlatform.WECHAT_CIRCLE, SHARE_MEDIA.WEIXIN_CIRCLE)
            shareMediaMap.put(SharePlatform.SINA, SHARE_MEDIA.SINA)
            shareMediaMap.put(SharePlatform.SHARE_KEY_DINGTALK, SHARE_MEDIA.DINGTALK)
            shareMediaMap.put(SharePlatform.ALIPAY, SHARE_MEDIA.ALIPAY)
            return@lazy shareMediaMap
        }


    }

    /**
     * Null until a media setter runs, then replaced whole by each later one.
     */
    var media : BaseMediaObject? = null
        private set

    fun setImage(context: Context,file: File) : ShareConfig{
        media = UMImage(context, file)
        return this
    }

    fun setImage(context: Context,url: String) : ShareConfig{
        media = UMImage(context, url)
        return this
    }
    fun setImage(context: Context,drawable : Int) : ShareConfig{
        media = UMImage(context, drawable)
        return this
    }

    fun setVideo(url: String, title : String, desc : String) : ShareConfig{
        // media?. is needed because Kotlin cannot smart-cast a mutable property. At this point
        // media holds the UMVideo just built.
        this.media = UMVideo(url).also {
            media = it
        }
        media?.setTitle(title)
        media?.setDescription(desc)
        return this
    }

    fun setWebUrl(url : String,title : String,desc : String) : ShareConfig{
        // Same steps as setVideo but with a UMWeb. A later setImage therefore drops the link
        // together with its title and description.
        this.media = UMWeb(url).also {
            media = it
        }
        media?.setTitle(title)
        media?.setDescription(desc)
        return this
    }

    /**
     * Kept apart from media, so setting a thumbnail leaves the content alone. Unlike the media
     * setters, it also accepts a Bitmap.
     */
    var thumbImage : UMImage? = null
        private set

    fun setThumbImage(context: Context, file: File) : ShareConfig{
        thumbImage = UMImage(context, file)
        return this
    }

    fun setThumbImage(context: Context, url: String) : ShareConfig{
        thumbImage = UMImage(context, url)
        return this
    }

    fun setThumbImage(context: Context, bitmap: Bitmap) : ShareConfig{
        thumbImage = UMImage(context, bitmap)
        return this
    }

    fun setThumbImage(context: Context, drawable: Int) : ShareConfig{
        thumbImage = UMImage(context, drawable)
        return this
    }

    /**
     * Starts empty. setShareList copies its varargs into a new array, so a call with no arguments
     * resets it to empty.
     */
    var shareList = arrayOf<SharePlatform>()
        private set

    fun setShareList(vararg shares : SharePlatform) : ShareConfig{
        shareList = arrayOf(*shares)
        return this
    }

}

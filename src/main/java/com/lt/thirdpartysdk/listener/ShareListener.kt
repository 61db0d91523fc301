/*
 * Share callbacks for start, result, error and cancel. Every platform argument is nullable, while
 * onError gets a non-null Throwable.
 */
package com.lt.thirdpartysdk.listener

import com.lt.thirdpartysdk.bean.SharePlatform

interface ShareListener {

    /**
     * 开始分享
     */
    fun onStart(platform: SharePlatform?): Unit

    /**
     * 分享结果
     */
    fun onResult(platform: SharePlatform?): Unit

    /**
     * 分享失败
     */
    fun onError(platform: SharePlatform?, error: Throwable): Unit

    /**
     * 分享取消
     */
    fun onCancel(platform: SharePlatform?): Unit
}

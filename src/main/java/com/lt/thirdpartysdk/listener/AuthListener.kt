/*
 * Authorization callbacks per SharePlatform; outcomes carry an Int action, and only onError allows
 * null platform and cause.
 */
package com.lt.thirdpartysdk.listener

import com.lt.thirdpartysdk.bean.SharePlatform

interface AuthListener {

    fun onStart(platform: SharePlatform)

    fun onComplete(platform: SharePlatform,action: Int,data : Map<String,String>?)

    fun onError(platform: SharePlatform?,action: Int,t: Throwable?)

    fun onCancel(platform: SharePlatform,action: Int)

}

/*
 * Holds a required key and two optional strings that default to empty.
 */
package com.lt.thirdpartysdk.bean

data class AppkeyInfo(
    val key: String,//key
    val channal: String = "",//自定义渠道英名称
    val callbackUrl: String = ""//设置回调路径
)

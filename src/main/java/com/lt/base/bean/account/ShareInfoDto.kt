/*
 * Holds one required share_url string with no default, so the constructor must be given one.
 */
package com.lt.base.bean.account

data class ShareInfoDto(
    val share_url: String
)

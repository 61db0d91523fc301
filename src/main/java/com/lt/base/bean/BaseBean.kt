/*
 * Generic response envelope read by Gson, holding code, message, timestamps and data. code
 * defaults to -1 and data to null.
 */
package com.lt.base.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class BaseBean<T>(
        @SerializedName("code") var code: Int = -1,
        @SerializedName("message") var message: String? = "",
        @SerializedName("timestamps") var timestamps: Long? = 0,
        @SerializedName("data") var data: T? = null
) : Serializable

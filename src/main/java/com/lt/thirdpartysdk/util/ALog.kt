package com.lt.thirdpartysdk.util

import android.util.Log

import com.lt.thirdpartysdk.ThirdPartySDKManager

/**
 * Nothing is logged unless ThirdPartySDKManager.isDebug is true. The single-argument forms use
 * the tag SDK_GROUP.
 */
object ALog {
    @JvmStatic
    fun d(TAG: String, msg: String): Unit{
        if (ThirdPartySDKManager.isDebug){
            Log.d(TAG, msg)
        }
    }

    @JvmStatic
    fun d(msg: String): Unit{
        d("SDK_GROUP", msg)
    }

    @JvmStatic
    fun e(TAG: String, msg: String): Unit{
        if (ThirdPartySDKManager.isDebug){
            Log.e(TAG, msg)
        }
    }

    @JvmStatic
    fun e(msg: String): Unit{
        e("SDK_GROUP", msg)
    }
}

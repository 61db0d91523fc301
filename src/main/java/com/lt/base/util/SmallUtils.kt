package com.lt.base.util

import android.content.Context
import android.widget.TextView
import app.util.AppUtils
import app.util.dp
import java.math.BigInteger
import java.security.MessageDigest

val Int.dpToPx: Int
    get() = dp

object AppInfoUtils {
    fun getPackageInfo(context: Context) = AppUtils.getPackageInfo(context)
}

object CountdownUtils {
    fun startCountdown(textView: TextView?) = AppUtils.startCountdown(textView)
}

object EncryptUtils {
    /** Lower-case hex md5 of the UTF-8 bytes, 32 characters. */
    fun md5(text: String): String =
        String.format("%032x", BigInteger(1, MessageDigest.getInstance("MD5").digest(text.toByteArray())))
}

object MoneyUtils {
    /** A non-negative amount with at most two decimals, e.g. "12", "0.5", "3.25". */
    fun isMoney(text: String): Boolean = Regex("^(0|[1-9]\\d*)(\\.\\d{1,2})?$").matches(text)
}

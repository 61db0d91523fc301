package app.util.digest

import com.lt.base.util.EncryptUtils

object DigestUtil {
    /** md5 hex of text (32 characters). */
    fun hash(text: String): String = EncryptUtils.md5(text)
}

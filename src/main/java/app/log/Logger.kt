package app.log

import android.util.Log

/** The app's debug logger (android.util.Log, tag "Logger" unless one is given). */
object Logger {
    @JvmStatic
    fun log(msg: String?) = log("Logger", msg)

    @JvmStatic
    fun log(tag: String?, msg: String?) {
        Log.d(tag ?: "Logger", msg ?: "null")
    }

    @JvmStatic
    fun printList(list: List<String>?, tag: String) = list?.forEach { log(tag, it) }
}

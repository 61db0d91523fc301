/*
 * Kotlin extensions that read JSON into objects and write objects to JSON through one shared Gson.
 */
package app.core.base.util

import com.google.gson.Gson

private val gson = Gson()

fun <T> String.fromJson2(c: Class<T>): T? = gson.fromJson(this, c)

fun Any.toJson2(): String = gson.toJson(this)

package com.lt.base.data

/** Fixed choices for the time and licence-plate pickers. */
object CarDataProvider {
    /** "00" .. "23". */
    fun hours(): List<String> = (0..23).map { String.format("%02d", it) }

    /** "00" and "30": times are picked in half hours. */
    fun minutes(): List<String> = listOf("00", "30")

    /** Province abbreviations that start a Chinese licence plate. */
    fun provinces(): List<String> =
        ("京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼").map { it.toString() }
}

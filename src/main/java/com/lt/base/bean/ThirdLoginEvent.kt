/*
 * Holds codeString, state and typeId, defaulting to empty strings and 0.
 */
package com.lt.base.bean

data class ThirdLoginEvent(
        var codeString: String? = "",
        var state: String? = "",
        var typeId: Int? = 0
) : BaseDto()

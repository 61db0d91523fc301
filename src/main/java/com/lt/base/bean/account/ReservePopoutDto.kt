/*
 * Holds one non-null string field, reserve_popout, which has no default value.
 */
package com.lt.base.bean.account

data class ReservePopoutDto(
    val reserve_popout: String      // string
)

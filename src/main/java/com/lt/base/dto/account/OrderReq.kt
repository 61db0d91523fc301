/*
 * Paged order query whose defaults request page 1, ten per page, with status all.
 */
package com.lt.base.dto.account

import com.lt.base.bean.BaseDto

data class OrderReq(
    var page: String? = "1",
    var per_page: String? = "10",
    var status: String? = "all",
) : BaseDto()

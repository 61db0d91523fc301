/*
 * Mutable profile fields that stay null until set, except sex, which starts at 0.
 */
package com.lt.base.bean

class PersonalInfoBean : BaseDto() {

    var user_id: String? = null
    var nick_name: String? = null
    var imgurl: String? = null
    var sex: Int? = 0
    var cellphone: String? = null
}

/*
 * Router-provided service contract exposing the signed-in user's token, id, login state and
 * profile fields.
 */
package com.lt.configure

import com.alibaba.android.arouter.facade.template.IProvider

interface UserAccountService : IProvider {
    fun getToken(): String?

    fun getUserId(): String

    fun isLoggedIn(): Boolean

    fun getPhone(): String?

    fun getAvatar(): String?

    fun getNickname(): String?
}

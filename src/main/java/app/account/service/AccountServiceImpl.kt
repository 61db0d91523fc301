/*
 * Registers an ARouter service under the shown path that answers UserAccountService queries by
 * forwarding each getter to UserSessionManager, and keeps no state of its own.
 */
package app.account.service

import android.content.Context

import app.user.session.UserSessionManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.lt.configure.UserAccountService

@Route(name = "用户中心服务", path = "/account/account/service")
class AccountServiceImpl : UserAccountService {

    /**
     * The context is not kept, and nothing is set up here.
     */
    override fun init(context: Context?) {

    }

    override fun getToken(): String? = UserSessionManager.getToken()

    override fun getUserId(): String = UserSessionManager.getUserId()

    override fun isLoggedIn(): Boolean = UserSessionManager.isLoggedIn()

    override fun getPhone(): String? = UserSessionManager.getPhone()

    override fun getAvatar(): String? = UserSessionManager.getAvatar()

    override fun getNickname(): String? = UserSessionManager.getNickname()

}

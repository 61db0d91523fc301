/*
 * Drives phone login through AccountApi: requesting a verification code, logging in or binding a
 * mobile, and logging out. Each call posts 1 to the inherited status before the request, then 6 or
 * 3 once it succeeds or fails. Both login paths turn the returned UserLoginBean into a
 * UserInfoBean, store it through UserSessionManager and post true to loginSuccess, so an observer
 * of that one LiveData cannot tell which path ran. Logout only posts to logoutSuccess and does not
 * touch UserSessionManager here.
 */
package com.lt.account.model

import androidx.lifecycle.MutableLiveData
import com.lt.base.bean.UserInfoBean
import com.lt.base.bean.UserLoginBean
import com.lt.base.bean.account.LoginCodeDto
import com.lt.base.lifecycle.BaseModel
import app.user.session.UserSessionManager
import app.api.AccountApi
import com.lt.base.net.ApiException
import com.lt.base.net.BaseObserver
import app.util.RxSchedulers

class LoginModel : BaseModel() {
    val loginCode = MutableLiveData<LoginCodeDto>()
    val loginSuccess = MutableLiveData<Boolean>()
    val logoutSuccess = MutableLiveData<Boolean>()

    fun sendVerifyCode(phone: String, type: String) {
        status.postValue(1)
        createService(AccountApi::class.java).sendLoginCode(phone, type)
            .compose(RxSchedulers.ioMainTransformer())
            .`as`(RxSchedulers.autoDispose(scopeProvider))
            .subscribeWith(object : BaseObserver<LoginCodeDto>() {
                override fun onSuccess(data: LoginCodeDto?) {
                    status.postValue(6)
                    // The DTO is posted exactly as received, and that includes a null data.
                    loginCode.postValue(data)
                }

                override fun onError(error: ApiException): Boolean {
                    status.postValue(3)
                    return false
                }
            })
    }

    /**
     * request is typed Any and is forwarded to mobileLogin unchanged; nothing here checks its
     * fields.
     */
    fun login(request: Any) {
        status.postValue(1)
        createService(AccountApi::class.java).mobileLogin(request)
            .compose(RxSchedulers.ioMainTransformer())
            .`as`(RxSchedulers.autoDispose(scopeProvider))
            .subscribeWith(object : BaseObserver<UserLoginBean>() {
                override fun onSuccess(data: UserLoginBean?) {
                    status.postValue(6)
                    // The session is stored before loginSuccess is posted. Two empty strings and 0
                    // fill the fields that the response does not supply. A null data leaves
                    // nickname, avatar, token and the bind flag all null, yet login is still
                    // reported as successful.
                    UserSessionManager.setUser(
                        UserInfoBean(
                            data?.nickname,
                            data?.avatar,
                            data?.token,
                            "",
                            "",
                            0,
                            data?.has_bind_mobile
                        )
                    )
                    loginSuccess.postValue(true)
                }

                override fun onError(error: ApiException): Boolean {
                    status.postValue(3)
                    return false
                }
            })
    }

    fun loginByCode(request: Any) {
        status.postValue(1)
        // Calls bindMobile rather than mobileLogin. The success handling mirrors login, except
        // that loginSuccess is posted before UserSessionManager.setUser runs.
        createService(AccountApi::class.java).bindMobile(request)
            .compose(RxSchedulers.ioMainTransformer())
            .`as`(RxSchedulers.autoDispose(scopeProvider))
            .subscribeWith(object : BaseObserver<UserLoginBean>() {
                override fun onSuccess(data: UserLoginBean?) {
                    status.postValue(6)
                    loginSuccess.postValue(true)
                    UserSessionManager.setUser(
                        UserInfoBean(
                            data?.nickname,
                            data?.avatar,
                            data?.token,
                            "",
                            "",
                            0,
                            data?.has_bind_mobile
                        )
                    )
                }

                override fun onError(error: ApiException): Boolean {
                    status.postValue(3)
                    return false
                }
            })
    }

    fun logout() {
        status.postValue(1)
        createService(AccountApi::class.java).logout()
            .compose(RxSchedulers.ioMainTransformer())
            .`as`(RxSchedulers.autoDispose(scopeProvider))
            .subscribeWith(object : BaseObserver<Any>() {
                override fun onSuccess(data: Any?) {
                    status.postValue(6)
                    // No value is ever posted to logoutSuccess on failure, so a failed logout
                    // shows only as status 3.
                    logoutSuccess.postValue(true)
                }

                override fun onError(error: ApiException): Boolean {
                    status.postValue(3)
                    return false
                }
            })
    }

    // Intentionally empty.
    fun release() {}
}

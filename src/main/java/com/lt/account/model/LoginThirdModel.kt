/*
 * Handles third-party sign-in in three requests: fetching SDK authorisation data for a provider
 * type, exchanging the provider's code and state through thirdLoginCallback, and logging in with a
 * LoginThirdReq. Their results go to thirdSdkInfo, thirdLoginResult and loginSuccess. Status is
 * set to 1 before each call and to 6 or 3 after it. The final step builds the same UserInfoBean
 * mapping as LoginModel's login methods and stores it through UserSessionManager.
 */
package com.lt.account.model

import androidx.lifecycle.MutableLiveData
import com.lt.base.bean.UserInfoBean
import com.lt.base.bean.UserLoginBean
import com.lt.base.bean.account.ThirdLoginDto
import com.lt.base.bean.account.ThirdSdkDto
import com.lt.base.dto.account.LoginThirdReq
import com.lt.base.lifecycle.BaseModel
import app.user.session.UserSessionManager
import app.api.AccountApi
import com.lt.base.net.ApiException
import com.lt.base.net.BaseObserver
import app.util.RxSchedulers

class LoginThirdModel : BaseModel() {
    val thirdSdkInfo = MutableLiveData<ThirdSdkDto>()
    val thirdLoginResult = MutableLiveData<ThirdLoginDto>()
    val loginSuccess = MutableLiveData<Boolean>()
    val thirdParams = MutableLiveData<Map<String, String>>()

    fun loadThirdSdk(type: String) {
        status.postValue(1)
        createService(AccountApi::class.java).getThirdSdkAuth(type)
            .compose(RxSchedulers.ioMainTransformer())
            .`as`(RxSchedulers.autoDispose(scopeProvider))
            .subscribeWith(object : BaseObserver<ThirdSdkDto>() {
                override fun onSuccess(data: ThirdSdkDto?) {
                    status.postValue(6)
                    thirdSdkInfo.postValue(data)
                }

                override fun onError(error: ApiException): Boolean {
                    status.postValue(3)
                    return false
                }
            })
    }

    /**
     * code and state are forwarded unchanged. Whatever ThirdLoginDto comes back, null included, is
     * handed to observers without inspection.
     */
    fun thirdLogin(type: String, code: String, state: String) {
        status.postValue(1)
        createService(AccountApi::class.java).thirdLoginCallback(type, code, state)
            .compose(RxSchedulers.ioMainTransformer())
            .`as`(RxSchedulers.autoDispose(scopeProvider))
            .subscribeWith(object : BaseObserver<ThirdLoginDto>() {
                override fun onSuccess(data: ThirdLoginDto?) {
                    status.postValue(6)
                    thirdLoginResult.postValue(data)
                }

                override fun onError(error: ApiException): Boolean {
                    status.postValue(3)
                    return false
                }
            })
    }

    fun loginWithThird(request: LoginThirdReq) {
        status.postValue(1)
        // Uses the same mobileLogin endpoint as LoginModel.login, but takes a typed LoginThirdReq
        // instead of Any.
        createService(AccountApi::class.java).mobileLogin(request)
            .compose(RxSchedulers.ioMainTransformer())
            .`as`(RxSchedulers.autoDispose(scopeProvider))
            .subscribeWith(object : BaseObserver<UserLoginBean>() {
                override fun onSuccess(data: UserLoginBean?) {
                    status.postValue(6)
                    // loginSuccess is posted before the session is written. With null data, the
                    // stored UserInfoBean has a null nickname, avatar, token and bind flag, while
                    // the empty strings and 0 fill fields the response does not provide.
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
}

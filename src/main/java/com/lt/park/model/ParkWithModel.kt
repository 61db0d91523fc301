/*
 * Runs the account-binding, third-party authorization, third-party binding and park-withdrawal
 * requests, and publishes each result through LiveData fields. Each method follows the same path.
 * It posts 1 to status, calls an API created by createService, switches threads with
 * ioMainTransformer and ties the subscription to owner. It then posts 6 and the result on success,
 * or 3 on an ApiException. Only bindThird and submitPark also post false to their result field on
 * failure. The other two leave their field holding its previous value. Values are set with
 * postValue, so these methods can be called from any thread.
 */
package com.lt.park.model

import androidx.lifecycle.MutableLiveData
import app.api.AccountApi
import app.api.ParkApi
import com.lt.base.net.ApiException
import com.lt.base.net.BaseObserver
import app.util.RxSchedulers
import com.lt.base.bean.account.BindingThirdDto
import com.lt.base.bean.account.ThirdSdkDto
import com.lt.base.dto.park.ParkWithReq
import com.lt.base.lifecycle.BaseModel

/****
 * 泊车提车
 *
 */
class ParkWithModel: BaseModel(){
    /**
     * Filled by loadBindingInfo. Its value can be null when the server returns no data.
     */
    val bindingThird = MutableLiveData<BindingThirdDto?>()

    //第三方授权信息
    val thirdSdk = MutableLiveData<ThirdSdkDto?>()

    //第三方授权绑定
    val bindSuccess = MutableLiveData<Boolean?>()

    /**
     * 泊车提车
     */
    val parkSuccess = MutableLiveData<Boolean>()


    /**
     * 获取绑定信息
     */
    fun loadBindingInfo(): Unit{
        // The status codes used here are 1 when a request starts, 6 on success and 3 on error.
        status.postValue(1)
        // The as(autoDispose(owner)) step binds the subscription to owner, so the callbacks below
        // are tied to that owner.
        createService(AccountApi::class.java).getAccountBinds()
            .compose(RxSchedulers.ioMainTransformer())
            .`as`(RxSchedulers.autoDispose(owner))
            .subscribeWith(object : BaseObserver<BindingThirdDto?>(){
                override fun onSuccess(data: BindingThirdDto?){
                    status.postValue(6)
                    // Posted as received, including null, so observers must handle a null value.
                    bindingThird.postValue(data)
                }

                // Only status changes on failure. bindingThird keeps whatever value it held
                // before.
                override fun onError(e: ApiException): Boolean{
                    status.postValue(3)
                    return false
                }
            })
    }

    /**
     * 第三方信息授权
     */
    fun loadThirdSdk(type: String): Unit{
        status.postValue(1)
        // The type argument is passed through unchanged to pick which third-party authorization to
        // fetch.
        createService(AccountApi::class.java).getThirdSdkAuth(type)
            .compose(RxSchedulers.ioMainTransformer())
            .`as`(RxSchedulers.autoDispose(owner))
            .subscribeWith(object : BaseObserver<ThirdSdkDto?>(){
                override fun onSuccess(data: ThirdSdkDto?){
                    status.postValue(6)
                    // Like bindingThird, a null response is posted as is.
                    thirdSdk.postValue(data)
                }

                override fun onError(e: ApiException): Boolean{
                    status.postValue(3)
                    return false
                }
            })
    }

    /**
     * 第三方绑定
     */
    fun bindThird(
        type: String,
        code: String,
        state: String
    ): Unit{
        status.postValue(1)
        // The type, code and state arguments are forwarded in that order. Any response body is
        // ignored, and only success or failure is reported.
        createService(AccountApi::class.java).bindThirdAccount(type, code, state)
            .compose(RxSchedulers.ioMainTransformer())
            .`as`(RxSchedulers.autoDispose(owner))
            .subscribeWith(object : BaseObserver<kotlin.Any?>(){
                override fun onSuccess(data: Any?){
                    status.postValue(6)
                    bindSuccess.postValue(true)
                }

                override fun onError(e: ApiException): Boolean{
                    status.postValue(3)
                    // Posting false on error lets observers tell a failed binding apart from no
                    // attempt yet.
                    bindSuccess.postValue(false)
                    return false
                }
            })
    }

    /**
     * 提交泊车
     */
    fun submitPark(req: ParkWithReq): Unit {
        status.postValue(1)
        // A park pickup is submitted through withdrawRental with the caller's ParkWithReq.
        createService(ParkApi::class.java).withdrawRental(req)
            .compose(RxSchedulers.ioMainTransformer())
            .`as`(RxSchedulers.autoDispose(owner))
            .subscribeWith(object : BaseObserver<kotlin.Any?>() {
                override fun onSuccess(data: Any?) {
                    status.postValue(6)
                    parkSuccess.postValue(true)
                }

                override fun onError(e: ApiException): Boolean {
                    status.postValue(3)
                    // parkSuccess gets false on failure, mirroring the true posted on success.
                    parkSuccess.postValue(false)
                    return false
                }
            })
    }
}

/*
 * Starts account recharges and parking payments, the latter through RecommendApi, and loads
 * balance history from AccountApi, sending each result to its own LiveData. Recharge and park
 * payment post 1 to the inherited status first; balance loading does not. All three post 6 on
 * success and 3 on failure.
 */
package com.lt.account.model

import androidx.lifecycle.MutableLiveData
import com.lt.base.bean.account.BalanceDetailsDto
import com.lt.base.bean.account.StartRechargeDto
import com.lt.base.dto.account.BalanceReq
import com.lt.base.dto.account.RechargeReq
import com.lt.base.dto.recommend.PayParkReq
import com.lt.base.lifecycle.BaseModel
import app.api.AccountApi
import app.api.RecommendApi
import com.lt.base.net.ApiException
import com.lt.base.net.BaseObserver
import app.util.RxSchedulers

class RechargeModel : BaseModel() {
    val rechargeResult = MutableLiveData<StartRechargeDto>()
    val payResult = MutableLiveData<Any>()
    val paySuccess = MutableLiveData<Boolean>()
    val payParams = MutableLiveData<Map<String, String>>()
    val balanceDetails = MutableLiveData<BalanceDetailsDto>()

    fun startRecharge(req: RechargeReq) {
        status.postValue(1)
        createService(AccountApi::class.java).startRecharge(req)
            .compose(RxSchedulers.ioMainTransformer())
            .`as`(RxSchedulers.autoDispose(scopeProvider))
            .subscribeWith(object : BaseObserver<StartRechargeDto>() {
                override fun onSuccess(data: StartRechargeDto?) {
                    status.postValue(6)
                    rechargeResult.postValue(data)
                }

                override fun onError(error: ApiException): Boolean {
                    status.postValue(3)
                    return false
                }
            })
    }

    fun startPayPark(req: PayParkReq) {
        status.postValue(1)
        createService(RecommendApi::class.java).payPark(req)
            .compose(RxSchedulers.ioMainTransformer())
            .`as`(RxSchedulers.autoDispose(scopeProvider))
            .subscribeWith(object : BaseObserver<Any>() {
                // A successful payment publishes the raw response to payResult and true to
                // paySuccess. The failure branch posts false to paySuccess before setting status,
                // so observers of paySuccess see both outcomes.
                override fun onSuccess(data: Any?) {
                    status.postValue(6)
                    payResult.postValue(data)
                    paySuccess.postValue(true)
                }

                override fun onError(error: ApiException): Boolean {
                    paySuccess.postValue(false)
                    status.postValue(3)
                    return false
                }
            })
    }

    fun loadBalanceDetails(req: BalanceReq?) {
        // page and number are turned into strings with toString on nullable values. With req null,
        // date is sent as null, while page and number become the text "null". With page 2 and
        // number 20, the strings "2" and "20" are sent.
        createService(AccountApi::class.java).getMyBalanceInfo(req?.date, req?.page.toString(), req?.number.toString())
            .compose(RxSchedulers.ioMainTransformer())
            .`as`(RxSchedulers.autoDispose(scopeProvider))
            .subscribeWith(object : BaseObserver<BalanceDetailsDto>() {
                override fun onSuccess(data: BalanceDetailsDto?) {
                    status.postValue(6)
                    // Each response replaces the previous value of balanceDetails; pages are not
                    // accumulated here.
                    balanceDetails.postValue(data)
                }

                override fun onError(error: ApiException): Boolean {
                    status.postValue(3)
                    return false
                }
            })
    }
}

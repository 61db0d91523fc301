/*
 * Fetches paged coupons and the coupons usable for a given scene and park from AccountApi, and
 * publishes each result to its own LiveData. Each method builds a service, applies RxSchedulers'
 * transformer and auto-disposal bound to scopeProvider, and then handles the outcome in a
 * BaseObserver. A successful result also posts 6 to the inherited status.
 */
package com.lt.account.model

import androidx.lifecycle.MutableLiveData
import com.lt.base.bean.account.CouponInfoDto
import com.lt.base.bean.account.UsableCouponListDto
import com.lt.base.lifecycle.BaseModel
import app.api.AccountApi
import com.lt.base.net.ApiException
import com.lt.base.net.BaseObserver
import app.util.RxSchedulers

class CouponModel : BaseModel() {
    val couponList = MutableLiveData<List<CouponInfoDto>>()
    val usableCouponList = MutableLiveData<UsableCouponListDto>()

    /**
     * No 1 is posted to status before this request. A failure posts 3 to status and leaves
     * couponList holding its previous value.
     */
    fun loadCoupons(isExpired: Int, page: Int, pageSize: Int) {
        createService(AccountApi::class.java).getCoupons(isExpired, page, pageSize)
            .compose(RxSchedulers.ioMainTransformer())
            .`as`(RxSchedulers.autoDispose(scopeProvider))
            .subscribeWith(object : BaseObserver<List<CouponInfoDto>>() {
                override fun onSuccess(data: List<CouponInfoDto>?) {
                    status.postValue(6)
                    couponList.postValue(data)
                }

                override fun onError(error: ApiException): Boolean {
                    status.postValue(3)
                    return false
                }
            })
    }

    fun loadUsableCoupons(scene: String, parkId: String, page: String? = null) {
        createService(AccountApi::class.java).getUsableCouponList(scene, parkId, page)
            .compose(RxSchedulers.ioMainTransformer())
            .`as`(RxSchedulers.autoDispose(scopeProvider))
            .subscribeWith(object : BaseObserver<UsableCouponListDto>() {
                override fun onSuccess(data: UsableCouponListDto?) {
                    status.postValue(6)
                    usableCouponList.postValue(data)
                }

                // A failure posts null to usableCouponList and does not touch status. A null value
                // there can therefore mean either a failed call or a success that carried no data.
                override fun onError(error: ApiException): Boolean {
                    usableCouponList.postValue(null)
                    return false
                }
            })
    }
}

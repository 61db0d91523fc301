/*
 * Wraps the parking and account API calls behind LiveData fields for park details, prices,
 * coupons, cars and the reserve popout, and for booking, paying, cancelling, reallocating spaces
 * and adding or removing park favourites. Each method builds its service with createService, runs
 * the request through ioMainTransformer and binds disposal to owner, then posts the outcome into
 * one of the fields below. Most methods also post codes into the shared status field from
 * BaseModel: 1 before the request, 6 on success and 3 on error, and loadCarNumbers adds 4 for an
 * empty car list.
 */
package com.lt.recommend.model

import androidx.lifecycle.MutableLiveData
import app.api.AccountApi
import app.api.RecommendApi
import com.lt.base.net.ApiException
import com.lt.base.net.BaseObserver
import app.util.RxSchedulers
import com.lt.base.bean.account.CarNumInfoDto
import com.lt.base.bean.account.ReservePopoutDto
import com.lt.base.bean.account.UsableCouponListDto
import com.lt.base.bean.recommend.ParkAllDto
import com.lt.base.bean.recommend.ParkPriceDto
import com.lt.base.bean.recommend.RegainParkSpaceDto
import com.lt.base.bean.recommend.SubParkOrderDto
import com.lt.base.dto.recommend.PayParkReq
import com.lt.base.dto.recommend.RegainParkReq
import com.lt.base.dto.recommend.SubParkReq
import com.lt.base.lifecycle.BaseModel

class RecParkModel : BaseModel() {
    /**
     * Set only on success by fetchParkDetail; an error leaves the previous value in place.
     */
    val parkAll = MutableLiveData<ParkAllDto>()
    /**
     * Written by checkPark: true once the favourite is added, false on error.
     */
    val parkCheckResult = MutableLiveData<Boolean>()
    /**
     * Written by unlockPark: true once the favourite is removed, false on error.
     */
    val parkUnlockResult = MutableLiveData<Boolean>()
    /**
     * Receives the list even when it is null or empty; loadCarNumbers signals that case through
     * status 4.
     */
    val carNumList = MutableLiveData<List<CarNumInfoDto>>()
    val subOrder = MutableLiveData<SubParkOrderDto>()
    /**
     * Holds the pay response exactly as returned, without a cast; paySuccess carries the matching
     * true or false.
     */
    val payResult = MutableLiveData<Any>()
    val paySuccess = MutableLiveData<Boolean>()
    val parkParams = MutableLiveData<Map<String, String>>()
    val cancelResult = MutableLiveData<Boolean>()
    val parkInfo = MutableLiveData<ParkAllDto>()
    /**
     * Null after a failed reallocation, so observers must read null as failure.
     */
    val regainResult = MutableLiveData<RegainParkSpaceDto>()
    /**
     * Null after a failed price request, so observers must handle null.
     */
    val parkPrice = MutableLiveData<ParkPriceDto>()
    /**
     * Null when the coupon request fails.
     */
    val coupons = MutableLiveData<UsableCouponListDto>()
    /**
     * Null when the popout request fails.
     */
    val reservePopout = MutableLiveData<ReservePopoutDto>()

    /**
     * Posts 1 first, then on success 6, the raw response and true; on failure false and 3, so
     * paySuccess gets one value per call.
     */
    fun payPark(req: PayParkReq) {
        status.postValue(1)
        createService(RecommendApi::class.java)
            .payPark(req)
            .compose(RxSchedulers.ioMainTransformer())
            .`as`(RxSchedulers.autoDispose(owner))
            .subscribeWith(object : BaseObserver<Any>() {
                override fun onSuccess(response: Any?) {
                    status.postValue(6)
                    payResult.postValue(response)
                    paySuccess.postValue(true)
                }

                override fun onError(exception: ApiException): Boolean {
                    paySuccess.postValue(false)
                    status.postValue(3)
                    return false
                }
            })
    }

    /**
     * Never touches status, so the popout loads without showing a loading state.
     */
    fun fetchReservePopout() {
        createService(AccountApi::class.java)
            .getPopout()
            .compose(RxSchedulers.ioMainTransformer())
            .`as`(RxSchedulers.autoDispose(owner))
            .subscribeWith(object : BaseObserver<Any>() {
                override fun onSuccess(response: Any?) {
                    // The nullable cast lets a null body through, and it is posted as null.
                    val result = response as ReservePopoutDto?
                    reservePopout.postValue(result)
                }

                override fun onError(exception: ApiException): Boolean {
                    reservePopout.postValue(null)
                    return false
                }
            })
    }

    /**
     * Passes space_id, map_space_id and order_no from req as separate arguments instead of sending
     * the request object.
     */
    fun regainParkSpace(req: RegainParkReq) {
        status.postValue(1)
        createService(RecommendApi::class.java)
            .reallocateSpace(req.space_id,req.map_space_id,req.order_no)
            .compose(RxSchedulers.ioMainTransformer())
            .`as`(RxSchedulers.autoDispose(owner))
            .subscribeWith(object : BaseObserver<Any>() {
                override fun onSuccess(response: Any?) {
                    val result = response as RegainParkSpaceDto?
                    status.postValue(6)
                    regainResult.postValue(result)
                }

                override fun onError(exception: ApiException): Boolean {
                    regainResult.postValue(null)
                    status.postValue(3)
                    return false
                }
            })
    }

    /**
     * An error posts only status 3; subOrder keeps any earlier order, so observers should not read
     * it as this call's result.
     */
    fun subscribePark(req: SubParkReq) {
        status.postValue(1)
        createService(RecommendApi::class.java)
            .subscribePark(req)
            .compose(RxSchedulers.ioMainTransformer())
            .`as`(RxSchedulers.autoDispose(owner))
            .subscribeWith(object : BaseObserver<Any>() {
                override fun onSuccess(response: Any?) {
                    val result = response as SubParkOrderDto?
                    status.postValue(6)
                    subOrder.postValue(result)
                }

                override fun onError(exception: ApiException): Boolean {
                    status.postValue(3)
                    return false
                }
            })
    }

    /**
     * Cancels through unlockOrder on the account service and reports the outcome as true or false
     * in cancelResult.
     */
    fun cancelOrder(orderId: String) {
        status.postValue(1)
        createService(AccountApi::class.java)
            .unlockOrder(orderId)
            .compose(RxSchedulers.ioMainTransformer())
            .`as`(RxSchedulers.autoDispose(owner))
            .subscribeWith(object : BaseObserver<Any>() {
                override fun onSuccess(response: Any?) {
                    status.postValue(6)
                    cancelResult.postValue(true)
                }

                override fun onError(exception: ApiException): Boolean {
                    cancelResult.postValue(false)
                    status.postValue(3)
                    return false
                }
            })
    }

    /**
     * Adds the park to favourites through addParkFavorite and reports the outcome in
     * parkCheckResult.
     */
    fun checkPark(parkId: String) {
        status.postValue(1)
        createService(RecommendApi::class.java)
            .addParkFavorite(parkId)
            .compose(RxSchedulers.ioMainTransformer())
            .`as`(RxSchedulers.autoDispose(owner))
            .subscribeWith(object : BaseObserver<Any>() {
                override fun onSuccess(response: Any?) {
                    status.postValue(6)
                    parkCheckResult.postValue(true)
                }

                override fun onError(exception: ApiException): Boolean {
                    parkCheckResult.postValue(false)
                    status.postValue(3)
                    return false
                }
            })
    }

    /**
     * No status 1 is posted before this request. On success, status 6 is posted first and then 4
     * when the list is null or empty. For example, an empty list yields 6, then 4, then carNumList
     * set to that empty list. Because postValue keeps only the latest pending value, observers may
     * see only 4.
     */
    fun loadCarNumbers() {
        createService(AccountApi::class.java)
            .getCars()
            .compose(RxSchedulers.ioMainTransformer())
            .`as`(RxSchedulers.autoDispose(owner))
            .subscribeWith(object : BaseObserver<Any>() {
                override fun onSuccess(response: Any?) {
                    // The generic cast checks only that the body is a List; its element types are
                    // not checked at runtime.
                    val result = response as List<CarNumInfoDto>?
                    status.postValue(6)
                    if (result == null || result.isEmpty())
                        status.postValue(4)
                    carNumList.postValue(result)
                }

                override fun onError(exception: ApiException): Boolean {
                    status.postValue(3)
                    return false
                }
            })
    }

    /**
     * Removes the park from favourites through removeParkFavorite and reports the outcome in
     * parkUnlockResult.
     */
    fun unlockPark(parkId: String) {
        status.postValue(1)
        createService(RecommendApi::class.java)
            .removeParkFavorite(parkId)
            .compose(RxSchedulers.ioMainTransformer())
            .`as`(RxSchedulers.autoDispose(owner))
            .subscribeWith(object : BaseObserver<Any>() {
                override fun onSuccess(response: Any?) {
                    status.postValue(6)
                    parkUnlockResult.postValue(true)
                }

                override fun onError(exception: ApiException): Boolean {
                    parkUnlockResult.postValue(false)
                    status.postValue(3)
                    return false
                }
            })
    }

    /**
     * Posts 1 before the request and 6 or 3 after it; only success writes parkAll.
     */
    fun fetchParkDetail(parkId: String) {
        status.postValue(1)
        createService(RecommendApi::class.java)
            .getParkDetail(parkId)
            .compose(RxSchedulers.ioMainTransformer())
            .`as`(RxSchedulers.autoDispose(owner))
            .subscribeWith(object : BaseObserver<Any>() {
                override fun onSuccess(response: Any?) {
                    val result = response as ParkAllDto?
                    status.postValue(6)
                    parkAll.postValue(result)
                }

                override fun onError(exception: ApiException): Boolean {
                    status.postValue(3)
                    return false
                }
            })
    }

    /**
     * page defaults to null and is passed through unchanged. No status 1 is posted, yet success
     * still posts 6, while an error leaves status alone and posts null coupons.
     */
    fun fetchCoupons(scene: String, parkId: String, page: String? = null) {
        createService(AccountApi::class.java)
            .getUsableCouponList(scene, parkId, page)
            .compose(RxSchedulers.ioMainTransformer())
            .`as`(RxSchedulers.autoDispose(owner))
            .subscribeWith(object : BaseObserver<Any>() {
                override fun onSuccess(response: Any?) {
                    val result = response as UsableCouponListDto?
                    status.postValue(6)
                    coupons.postValue(result)
                }

                override fun onError(exception: ApiException): Boolean {
                    coupons.postValue(null)
                    return false
                }
            })
    }

    fun fetchParkPrice(isFirst: Boolean, space: String?) {
        // When isFirst is true, status 1 is skipped but 6 or 3 still follow. For example,
        // fetchParkPrice(true, id) posts only 6 on success.
        if (!isFirst) status.postValue(1)
        createService(RecommendApi::class.java)
            .getRentalBySpace(space)
            .compose(RxSchedulers.ioMainTransformer())
            .`as`(RxSchedulers.autoDispose(owner))
            .subscribeWith(object : BaseObserver<Any>() {
                override fun onSuccess(response: Any?) {
                    val result = response as ParkPriceDto?
                    status.postValue(6)
                    parkPrice.postValue(result)
                }

                override fun onError(exception: ApiException): Boolean {
                    parkPrice.postValue(null)
                    status.postValue(3)
                    return false
                }
            })
    }
}

/*
 * Fetches parking, order, coupon and account data and publishes each result to a LiveData field
 * for the UI to observe. Most methods follow one path: take an observable from getService, switch
 * threads with ioMainTransformer, tie the subscription to owner with autoDispose, then subscribe
 * with a BaseObserver whose onSuccess casts the untyped result and posts it, while onError posts a
 * failure status. Every callback writes the shared status LiveData inherited from BaseModel, so
 * the last request to finish decides its value. searchPoi goes through MapManager instead of a
 * service, and registerJPush hands its observable back unsubscribed.
 */
package com.lt.recommend.model

import androidx.lifecycle.MutableLiveData
import app.api.AccountApi
import app.api.RecommendApi
import com.lt.base.net.ApiException
import com.lt.base.net.BaseObserver
import app.util.RxSchedulers as RxUtils
import com.lt.base.bean.account.BalanceDialogDto
import com.lt.base.bean.account.FindCarDto
import com.lt.base.bean.account.OrderDetailsDto
import com.lt.base.bean.account.SystemInfoDto
import com.lt.base.bean.recommend.DelayedOrderDto
import com.lt.base.bean.recommend.PackEvaluateDto
import com.lt.base.bean.recommend.ParkLotDto
import com.lt.base.bean.recommend.ParkStatus
import com.lt.base.bean.recommend.SearchCarStatusDto
import com.lt.base.bean.recommend.SubParkOrderDto
import com.lt.base.dto.nearby.SearchPoiReq
import com.lt.base.dto.recommend.GainCouponReq
import com.lt.base.dto.recommend.RegisterJPushReq
import com.lt.base.dto.recommend.RenewOrderReq
import com.lt.base.lifecycle.BaseModel
import com.lt.thirdpartysdk.MapManager
import com.lt.thirdpartysdk.bean.MapPoiInfo

// Status codes posted to status: 1 while loading, 6 on success, 3 on failure.
class RecommendModel: BaseModel() {
    /**
     * Written only by searchPoi; holds the page of results, or null when the map query did not
     * report success.
     */
    val poiList: MutableLiveData<List<MapPoiInfo>> = MutableLiveData()
    val searchCarStatus: MutableLiveData<SearchCarStatusDto> = MutableLiveData()
    val parkLots: MutableLiveData<List<ParkLotDto>> = MutableLiveData()
    val parkStatuses: MutableLiveData<List<ParkStatus>> = MutableLiveData()

    val orderDetails: MutableLiveData<OrderDetailsDto> = MutableLiveData()

    val findCarResult: MutableLiveData<FindCarDto> = MutableLiveData()
    /**
     * Carries both outcomes of cancelOrder: true on success and false on error, so one observer
     * can react to either.
     */
    val orderCancelled: MutableLiveData<Boolean> = MutableLiveData()
    val delayedOrder: MutableLiveData<DelayedOrderDto> = MutableLiveData()
    val subParkOrder: MutableLiveData<SubParkOrderDto> = MutableLiveData()
    val systemInfo: MutableLiveData<SystemInfoDto> = MutableLiveData()
    val packEvaluate: MutableLiveData<PackEvaluateDto> = MutableLiveData()
    /**
     * Posted by useCoupon: true on success, false on error; the response body itself is never
     * read.
     */
    val couponUsed: MutableLiveData<Boolean> = MutableLiveData()
    val couponGained: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Set to null when getFinalNotice fails, so observers must handle a null value as well as a
     * BalanceDialogDto.
     */
    val balanceDialog: MutableLiveData<BalanceDialogDto> = MutableLiveData()

    /**
     * Posts the loading status 1 before the request; loadPackEvaluate, renewOrder, useCoupon,
     * loadSystemInfo, loadBalanceDialog, loadDelayedOrder and loadParkLots skip that step, so they
     * show no loading state.
     */
    fun loadOrderDetails(orderId: String) {
        status.postValue(1)
        val observable = getService(
            AccountApi::class.java
        ).getOrderDetails(orderId)
        observable.compose(RxUtils.ioMainTransformer())
            .`as`(RxUtils.autoDispose(owner))
            .subscribeWith(object : BaseObserver<Any>() {
                override fun onSuccess(result: Any?) {
                    // The cast throws if the response is not an OrderDetailsDto, and a null result
                    // also throws because the target type is non-null; past this line result is
                    // smart-cast, so it can be posted typed.
                    result as OrderDetailsDto
                    // Status 6 is posted before the data, so a status observer can see success one
                    // step before orderDetails changes.
                    status.postValue(6)
                    orderDetails.postValue(result)
                }

                override fun onError(error: ApiException): Boolean {
                    status.postValue(3)
                    // The Boolean goes back to BaseObserver, which decides what it means; this
                    // callback returns false, while cancelOrder and loadDelayedOrder return true.
                    return false
                }

            })

    }

    /**
     * page is forwarded as a String unchanged; each call posts one page of comments to
     * packEvaluate and replaces the previous value rather than appending to it.
     */
    fun loadPackEvaluate(packId: String, page: String) {
        val observable = getService(RecommendApi::class.java).getParkComments(packId, page)
        observable.compose(RxUtils.ioMainTransformer())
            .`as`(RxUtils.autoDispose(owner))
            .subscribeWith(object : BaseObserver<Any>() {
                override fun onSuccess(result: Any?) {
                    result as PackEvaluateDto
                    status.postValue(6)
                    packEvaluate.postValue(result)
                }

                override fun onError(error: ApiException): Boolean {
                    status.postValue(3)
                    return false
                }
            })
    }

    fun renewOrder(req: RenewOrderReq) {
        val observable = getService(RecommendApi::class.java).renewSubscription(req)
        observable.compose(RxUtils.ioMainTransformer())
            .`as`(RxUtils.autoDispose(owner))
            .subscribeWith(object : BaseObserver<Any>() {
                override fun onSuccess(result: Any?) {
                    // The renewal response is read as a SubParkOrderDto and published through
                    // subParkOrder, not orderDetails.
                    result as SubParkOrderDto
                    status.postValue(6)
                    subParkOrder.postValue(result)
                }

                override fun onError(error: ApiException): Boolean {
                    status.postValue(3)
                    return false
                }
            })
    }

    /**
     * A null couponId is passed straight to scanCoupon; nothing here checks it first.
     */
    fun useCoupon(couponId: String?) {
        val observable = getService(RecommendApi::class.java).scanCoupon(couponId)
        observable.compose(RxUtils.ioMainTransformer())
            .`as`(RxUtils.autoDispose(owner))
            .subscribeWith(object : BaseObserver<Any>() {
                override fun onSuccess(result: Any?) {
                    status.postValue(6)
                    couponUsed.postValue(true)
                }

                override fun onError(error: ApiException): Boolean {
                    status.postValue(3)
                    couponUsed.postValue(false)
                    return false
                }

            })
    }

    fun loadSearchCarStatus() {
        status.postValue(1)
        val observable = getService(RecommendApi::class.java).getFindCarStatus()
        observable.compose(RxUtils.ioMainTransformer())
            .`as`(RxUtils.autoDispose(owner))
            .subscribeWith(object : BaseObserver<Any>() {
                override fun onSuccess(result: Any?) {
                    result as SearchCarStatusDto
                    status.postValue(6)
                    searchCarStatus.postValue(result)
                }

                // No data field is updated on failure, so searchCarStatus keeps whatever value it
                // held before.
                override fun onError(error: ApiException): Boolean {
                    status.postValue(3)
                    return false
                }
            })
    }

    fun loadSystemInfo() {
        val observable = getService(AccountApi::class.java).getSystemInfo()
        observable.compose(RxUtils.ioMainTransformer())
            .`as`(RxUtils.autoDispose(owner))
            .subscribeWith(object : BaseObserver<Any>() {
                override fun onSuccess(result: Any?) {
                    // Same cast-then-post pattern as loadOrderDetails; a payload of another type
                    // throws before either status or systemInfo is posted.
                    result as SystemInfoDto
                    status.postValue(6)
                    systemInfo.postValue(result)
                }

                override fun onError(error: ApiException): Boolean {
                    status.postValue(3)
                    return false
                }

            })
    }

    fun cancelOrder(orderId: String) {
        status.postValue(1)
        val observable =
            getService(AccountApi::class.java).exitFindCar(orderId)
        observable.compose(RxUtils.ioMainTransformer())
            .`as`(RxUtils.autoDispose(owner))
            .subscribeWith(object : BaseObserver<Any>() {
                override fun onSuccess(result: Any?) {
                    status.postValue(6)
                    orderCancelled.postValue(true)
                }

                override fun onError(error: ApiException): Boolean {
                    // The failure path posts orderCancelled before status, the reverse of the
                    // success path's order.
                    orderCancelled.postValue(false)
                    status.postValue(3)
                    return true
                }

            })
    }

    fun loadBalanceDialog() {
        val observable = getService(
            AccountApi::class.java
        ).getFinalNotice()
        observable.compose(RxUtils.ioMainTransformer())
            .`as`(RxUtils.autoDispose(owner))
            .subscribeWith(object : BaseObserver<Any>() {
                override fun onSuccess(result: Any?) {
                    result as BalanceDialogDto
                    status.postValue(6)
                    balanceDialog.postValue(result)
                }

                override fun onError(error: ApiException): Boolean {
                    status.postValue(3)
                    // Posting null replaces a dialog left over from an earlier call, so a failed
                    // load does not show stale content.
                    balanceDialog.postValue(null)
                    return false
                }

            })
    }

    fun loadDelayedOrder() {
        val observable = getService(RecommendApi::class.java).getNotEnteredNotice()
        observable.compose(RxUtils.ioMainTransformer())
            .`as`(RxUtils.autoDispose(owner))
            .subscribeWith(object : BaseObserver<Any>() {
                override fun onSuccess(result: Any?) {
                    result as DelayedOrderDto
                    status.postValue(6)
                    delayedOrder.postValue(result)
                }

                override fun onError(error: ApiException): Boolean {
                    // Clears delayedOrder on failure, the same way loadBalanceDialog clears
                    // balanceDialog.
                    delayedOrder.postValue(null)
                    status.postValue(3)
                    return true
                }

            })
    }

    /**
     * Both arguments default to an empty string and are forwarded as given, so a caller may pass
     * only one of them.
     */
    fun findCar(spaceName: String = "", carNumber: String = "") {
        status.postValue(1)
        val observable =
            getService(AccountApi::class.java).findCar(spaceName, carNumber)
        observable.compose(RxUtils.ioMainTransformer())
            .`as`(RxUtils.autoDispose(owner))
            .subscribeWith(object : BaseObserver<Any>() {
                override fun onSuccess(result: Any?) {
                    result as FindCarDto
                    status.postValue(6)
                    findCarResult.postValue(result)
                }

                override fun onError(error: ApiException): Boolean {
                    status.postValue(3)
                    return false
                }

            })
    }

    /**
     * Like useCoupon, the body is ignored; only true or false reaches couponGained.
     */
    fun gainCoupon(req: GainCouponReq) {
        status.postValue(1)
        val observable =
            getService(RecommendApi::class.java).gainCoupon(req)
        observable.compose(RxUtils.ioMainTransformer())
            .`as`(RxUtils.autoDispose(owner))
            .subscribeWith(object : BaseObserver<Any>() {
                override fun onSuccess(result: Any?) {
                    status.postValue(6)
                    couponGained.postValue(true)
                }

                override fun onError(error: ApiException): Boolean {
                    status.postValue(3)
                    couponGained.postValue(false)
                    return false
                }

            })
    }


    /**
     * key defaults to an empty string; lat and lon are sent as strings without any parsing here.
     */
    fun loadParkLots(lat: String, lon: String, key: String = "") {

        val observable = getService(RecommendApi::class.java).getAroundParks(lat, lon, key)
        observable.compose(RxUtils.ioMainTransformer())
            .`as`(RxUtils.autoDispose(owner))
            .subscribeWith(object : BaseObserver<Any>() {
                override fun onSuccess(result: Any?) {
                    // The cast only checks that the result is a List; the element type is erased,
                    // so a wrong element type fails later when an observer reads an element, not
                    // here.
                    result as List<ParkLotDto>
                    status.postValue(6)
                    parkLots.postValue(result)
                }

                override fun onError(error: ApiException): Boolean {
                    status.postValue(3)
                    return false
                }

            })
    }


    /**
     * Returns the composed observable without subscribing or binding it to owner, so no request
     * runs until the caller subscribes. The doOnNext block is empty, and status is never posted.
     */
    fun registerJPush(req: RegisterJPushReq) = getService(RecommendApi::class.java).registerJPush(
        req
    )
        .doOnNext { }
        .compose(RxUtils.applyMaxSchedulers())


    /**
     * Loading status 1 is posted here and 6 in the callback whatever rCode is, so status marks
     * only the end of the query; success or failure is carried by poiList.
     */
    fun searchPoi(searchPoiReq: SearchPoiReq) {
        status.postValue(1)
        MapManager.queryPoiByText(
            searchPoiReq.searchKey,
            searchPoiReq.mapLocation,
            searchPoiReq.pageSize,
            searchPoiReq.page,
            -1,
            searchPoiReq.city,
        ) { list, rCode ->
            status.postValue(6)
            // 1000 is the map SDK's success code
            if (rCode == 1000) {
                // A successful query can still post an empty list, which stays distinct from the
                // null posted on failure.
                poiList.postValue(list)
            } else {
                poiList.postValue(null)
            }
        }
    }
}

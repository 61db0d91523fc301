/*
 * ViewModel for renewal and delayed-order requests against RecommendApi. It reports outcomes
 * through the inherited status LiveData plus one result LiveData per call. Each callback posts 6
 * to status on success and 3 in its failure branch.
 */
package com.lt.base.model

import androidx.lifecycle.MutableLiveData
import com.lt.base.bean.BaseBean
import com.lt.base.bean.recommend.DelayedOrderDto
import com.lt.base.bean.recommend.SubParkOrderDto
import com.lt.base.dto.recommend.CancelRenewOrderReq
import com.lt.base.dto.recommend.RenewOrderReq
import com.lt.base.lifecycle.BaseModel
import app.api.RecommendApi
import app.util.RxSchedulers as RxUtils
import io.reactivex.Observable

class AppModel : BaseModel() {

    val delayedOrder = MutableLiveData<DelayedOrderDto>()

    val subParkOrder = MutableLiveData<SubParkOrderDto>()

    val cancelResult = MutableLiveData<Boolean>()

    /**
     * 查询是否有滞期订单
     */
    fun queryDelayedOrder() {
        subscribeBeanWithError(
            createService(RecommendApi::class.java)
                .getNotEnteredNotice(),
            {
                status.postValue(6)
                delayedOrder.postValue(it)
            },
            {
                // On failure, delayedOrder is cleared to null so observers drop any earlier order.
                // Returning true here differs from the other two calls, which return false.
                delayedOrder.postValue(null)
                status.postValue(3)
                true
            }
        )
    }

    /**
     * The posts happen in doOnNext, so they run only for items emitted to a subscriber. A code of
     * 0 counts as success, while a null item or any other code, for example 5, posts null and
     * status 3. A stream error skips doOnNext and posts nothing.
     */
    fun fetchDelayedOrder(): Observable<BaseBean<DelayedOrderDto>> =
        createService(RecommendApi::class.java)
            .getNotEnteredNotice()
            .doOnNext {
                if (it != null && it.code == 0) {
                    status.postValue(6)
                    delayedOrder.postValue(it.data)
                } else {
                    delayedOrder.postValue(null)
                    status.postValue(3)
                }
            }
            .compose(RxUtils.applyMaxSchedulers())

    fun cancelRenewOrder(req: CancelRenewOrderReq) {
        subscribeBeanWithError(
            createService(RecommendApi::class.java)
                .cancelRenewal(req),
            {
                status.postValue(6)
                cancelResult.postValue(true)
            },
            {
                status.postValue(3)
                cancelResult.postValue(false)
                false
            }
        )
    }

    fun renewOrder(req: RenewOrderReq) {
        subscribeBeanWithError(
            createService(RecommendApi::class.java)
                .renewSubscription(req),
            {
                status.postValue(6)
                subParkOrder.postValue(it)
            },
            {
                status.postValue(3)
                false
            }
        )
    }

}

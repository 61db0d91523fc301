/*
 * Wraps the order endpoints of AccountApi. Each public method sends one request and reports its
 * outcome through LiveData rather than a return value. All of them share the inherited status
 * field: they post 6 when a response succeeds and 3 on error. updateOrder and respondCancelOrder
 * also post 1 before sending, and loadOrderDetails does so only when asked. Observers read status
 * together with the matching result field. Since postValue hands values to the main thread, quick
 * repeated posts to one field may deliver only the last.
 */
package com.lt.account.model

import androidx.lifecycle.MutableLiveData
import app.api.AccountApi
import com.lt.base.net.ApiException
import com.lt.base.net.BaseObserver
import app.util.RxSchedulers
import com.lt.base.bean.account.BalanceOrderDto
import com.lt.base.bean.account.OrderDetailsDto
import com.lt.base.bean.account.OrderListDto
import com.lt.base.dto.account.CancelOrderReq
import com.lt.base.dto.account.OrderReq
import com.lt.base.lifecycle.BaseModel
import okhttp3.MultipartBody

class TripModel : BaseModel() {
    val orderList = MutableLiveData<OrderListDto>()
    val orderDetails = MutableLiveData<OrderDetailsDto>()
    /**
     * agreeResult and updateResult get true on success and false on error, so they change on both
     * paths. The DTO fields change only on success.
     */
    val agreeResult = MutableLiveData<Boolean>()
    val updateResult = MutableLiveData<Boolean>()
    val balanceOrder = MutableLiveData<BalanceOrderDto>()

    /**
     * 查询行程列表
     */
    fun queryOrderList(req: OrderReq) {
        // Null paging fields fall back to page "1", 10 per page and status "all". For example, an
        // OrderReq with only status set asks for the first ten orders of that status.
        createService(AccountApi::class.java).getOrders(req.page ?: "1", req.per_page ?: "10", req.status ?: "all")
            .compose(RxSchedulers.ioMainTransformer())
            .`as`(RxSchedulers.autoDispose(owner))
            .subscribeWith(object : BaseObserver<Any>() {
                override fun onSuccess(result: Any?) {
                    val orderData = result as OrderListDto
                    status.postValue(6)
                    orderList.postValue(orderData)
                }

                override fun onError(t: ApiException): Boolean {
                    status.postValue(3)
                    return false
                }
            })
    }

    /**
     * 获取订单详情
     */
    fun loadOrderDetails(orderId: String, isLoading: Boolean) {
        // When isLoading is false, no 1 is posted, so a quiet refresh changes status only once the
        // response arrives.
        if (isLoading) {
            status.postValue(1)
        }
        createService(AccountApi::class.java).getOrderDetails(orderId).compose(RxSchedulers.ioMainTransformer())
            .`as`(RxSchedulers.autoDispose(owner))
            .subscribeWith(object : BaseObserver<Any>() {
                override fun onSuccess(result: Any?) {
                    val orderData = result as OrderDetailsDto
                    status.postValue(6)
                    orderDetails.postValue(orderData)
                }

                override fun onError(t: ApiException): Boolean {
                    status.postValue(3)
                    return false
                }
            })
    }

    /**
     * 修改订单信息
     */
    fun updateOrder(orderId: String, request: MultipartBody) {
        status.postValue(1)
        createService(AccountApi::class.java).postOrderComment(orderId, request).compose(RxSchedulers.ioMainTransformer())
            .`as`(RxSchedulers.autoDispose(owner))
            .subscribeWith(object : BaseObserver<Any>() {
                override fun onSuccess(result: Any?) {
                    status.postValue(6)
                    updateResult.postValue(true)
                }

                override fun onError(t: ApiException): Boolean {
                    status.postValue(3)
                    // Posting false here lets updateResult observers tell a failed submit apart
                    // from one still waiting.
                    updateResult.postValue(false)
                    return false
                }
            })
    }

    /**
     * 取消订单的响应
     * @param isAgree 是否同意取消
     */

    fun respondCancelOrder(orderId: String, isAgree: Int = 1) {
        status.postValue(1)
        // isAgree, 1 unless the caller gives another value, is sent inside CancelOrderReq along
        // with the orderId.
        createService(AccountApi::class.java).cancelOrder(orderId, CancelOrderReq(isAgree)).compose(RxSchedulers.ioMainTransformer())
            .`as`(RxSchedulers.autoDispose(owner))
            .subscribeWith(object : BaseObserver<Any>() {
                override fun onSuccess(result: Any?) {
                    status.postValue(6)
                    agreeResult.postValue(true)
                }

                override fun onError(t: ApiException): Boolean {
                    agreeResult.postValue(false)
                    status.postValue(3)
                    return false
                }
            })
    }

    /**
     * 加载行程中尾款界面的数据
     */

    fun loadBalanceOrder(orderId: String) {
        // No loading value is posted first, so only 6 or 3 reaches status from this call.
        createService(AccountApi::class.java).getFinalBalanceOrder(orderId).compose(RxSchedulers.ioMainTransformer())
            .`as`(RxSchedulers.autoDispose(owner))
            .subscribeWith(object : BaseObserver<Any>() {
                override fun onSuccess(result: Any?) {
                    val balanceOrderDto = result as BalanceOrderDto
                    status.postValue(6)
                    balanceOrder.postValue(balanceOrderDto)
                }

                override fun onError(t: ApiException): Boolean {
                    status.postValue(3)
                    return false
                }
            })
    }
}

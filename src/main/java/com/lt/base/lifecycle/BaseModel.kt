/*
 * Base ViewModel that exposes page state through LiveData and wraps Rx network calls. Each
 * subscription is composed with RxUtils.ioMainTransformer, bound to owner through
 * RxUtils.autoDispose and handled by a BaseObserver subclass. Services come from RetrofitClient
 * via createService or getService. owner must be assigned before any subscribe method runs,
 * because every one of them reads it while building the chain. Success callbacks receive the
 * unwrapped data, and error callbacks receive an ApiException and return a Boolean to
 * BaseObserver.
 */
package com.lt.base.lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.hjq.toast.ToastUtils
import com.lt.base.bean.BaseBean
import com.lt.base.net.ApiException
import com.lt.base.net.BaseObserver
import app.config.json.RetrofitClient
import app.util.RxSchedulers as RxUtils
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import app.log.Logger

/**
 *  des：ViewModel基类
 *
 */
open class BaseModel : ViewModel() {

    /**
     * 页面状态
     */
    var status = MutableLiveData<Int>()

    /**
     * Message text for observers; nothing in this class writes to it.
     */
    var message = MutableLiveData<String>()

    /**
     * LifecycleOwner对象，用于支持 AutoDispose
     */
    lateinit var owner: LifecycleOwner
    /**
     * Both getters return owner itself, so reading either one before owner is assigned throws
     * UninitializedPropertyAccessException.
     */
    val lifecycleOwner get() = owner
    val scopeProvider get() = owner
    fun <T> getService(c: Class<T>): T = createService(c)

    /**
     * Starts at false, and none of the subscribe methods here change it.
     */
    var loading: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)

    fun <T> createService(c: Class<T>): T {
        return RetrofitClient.getService(c)
    }

    /**
     * 对于泛型都是 BaseBean 的统一处理
     * 系统内部错误会在默认处理中 toast
     */
    fun <T : Any> subscribeBean(
        observable: Observable<BaseBean<T>>,
        onSuccess: (T) -> Unit
    ): Disposable =
        observable.compose(RxUtils.ioMainTransformer<BaseBean<T>>())
            .`as`(RxUtils.autoDispose<BaseBean<T>>(owner))
            .subscribeWith(
                DefaultErrorObserver(onSuccess)
            )


    /**
     * Works like subscribeBean, but the caller's onError decides the Boolean returned for each
     * ApiException instead of the default logging and toast.
     */
    fun <T : Any> subscribeBeanWithError(
        observable: Observable<BaseBean<T>>,
        onSuccess: (T) -> Unit,
        onError: (ApiException) -> Boolean
    ): Disposable {
        return observable.compose(RxUtils.ioMainTransformer<BaseBean<T>>())
            .`as`(RxUtils.autoDispose<BaseBean<T>>(owner))
            .subscribeWith(
                CallbackObserver(
                    onSuccess,
                    onError
                )
            )
    }

    /**
     * 没有业务错误抽象，可以自定义处理
     */
    fun <T : Any> subscribeWithError(
        observable: Observable<T>,
        onSuccess: (T) -> Unit,
        onError: (ApiException) -> Boolean
    ): Disposable {
        return observable.compose(RxUtils.ioMainTransformer<T>())
            .`as`(RxUtils.autoDispose<T>(owner))
            .subscribeWith(
                CallbackObserver(
                    onSuccess,
                    onError
                )
            )

    }

    /**
     * 没有业务错误抽象，默认错误回调打印日志，系统内部错误时 toast
     */
    fun <T : Any, K : Any> subscribeTyped(
        observable: Observable<T>,
        success: (K) -> Unit,
        error: (ApiException) -> Boolean = DefaultErrorHandler
    ): Disposable {
        return observable.compose(RxUtils.ioMainTransformer<T>())
            .`as`(RxUtils.autoDispose<T>(owner))
            .subscribeWith(CallbackObserver(success, error))
    }


    class CallbackObserver<T : Any>(
        private val onSuccess: (T) -> Unit,
        private val onError: (ApiException) -> Boolean
    ) : BaseObserver<T>() {
        /**
         * Casts the possibly null data to T without a check before handing it to the caller.
         */
        override fun onSuccess(data: T?) {
            @Suppress("UNCHECKED_CAST")
            onSuccess.invoke(data as T)
        }

        override fun onError(e: ApiException): Boolean {
            return onError.invoke(e)
        }
    }

    /**
     * Returns true only when code is -1. For example, code 404 is logged and returns false with no
     * toast. It is the default error argument of subscribeTyped.
     */
    object DefaultErrorHandler : (ApiException) -> Boolean {
        override fun invoke(e: ApiException): Boolean {
            // code -1 表示系统内部错误
            return (e.code == -1).also {
                Logger.log("网络请求错误：${e.code} ===> ${e.message}")
                if (it) {
                    ToastUtils.show("系统内部错误，请重试")
                }
            }
        }
    }


    /**
     * Used by subscribeBean; its onError logs and toasts exactly as DefaultErrorHandler does.
     */
    class DefaultErrorObserver<T : Any>(private val onSuccess: (T) -> Unit) : BaseObserver<T>() {
        override fun onSuccess(data: T?) {
            @Suppress("UNCHECKED_CAST")
            onSuccess.invoke(data as T)
        }

        override fun onError(e: ApiException): Boolean {
            // code -1 表示系统内部错误
            return (e.code == -1).also {
                Logger.log("网络请求错误：${e.code} ===> ${e.message}")
                if (it) {
                    ToastUtils.show("系统内部错误，请重试")
                }
            }
        }
    }
}

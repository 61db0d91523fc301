package com.lt.base.net

import com.lt.base.bean.BaseBean
import com.lt.base.event.TokenInvalidEvent
import io.reactivex.observers.DisposableObserver
import com.hjq.toast.ToastUtils
import org.greenrobot.eventbus.EventBus
import retrofit2.HttpException

/**
 * Unwraps a BaseBean envelope (code 0 = success) and hands its data to onSuccess; anything else
 * received is passed on as is. Failures reach onError as an ApiException; a 401 also posts
 * TokenInvalidEvent so the app returns to the login screen.
 */
abstract class BaseObserver<T> : DisposableObserver<Any>() {

    @Suppress("UNCHECKED_CAST")
    override fun onNext(t: Any) {
        if (t !is BaseBean<*>) return onSuccess(t as T)
        if (t.code == 0) onSuccess(t.data as T?) else fail(ApiException(t.code, t.message ?: ""))
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
        fail(
            when (e) {
                is ApiException -> e
                is HttpException -> ApiException(e.code(), e.message())
                else -> ApiException(-1, e.message ?: e.toString())
            }
        )
    }

    override fun onComplete() {}

    private fun fail(e: ApiException) {
        if (e.code == 401) EventBus.getDefault().post(TokenInvalidEvent(0, e.message))
        // an error the caller does not handle shows the server's message
        if (!onError(e)) e.message?.let { if (it.isNotEmpty()) ToastUtils.show(it) }
    }

    abstract fun onSuccess(data: T?)

    /** Returns true when the error was handled. */
    open fun onError(e: ApiException): Boolean = false
}

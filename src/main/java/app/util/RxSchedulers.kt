/*
 * Provides reusable transformers that move upstream work to a background scheduler and deliver
 * results on the Android main thread. It also provides AutoDispose converters tied to a
 * LifecycleOwner. Each transformer object is declared on Any, and the generic accessors cast that
 * one singleton to the caller's type. This works because generic types are erased at runtime.
 * Transformers are applied with compose, and converters with as.
 */
package app.util

import androidx.lifecycle.LifecycleOwner
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.AutoDisposeConverter
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors

object RxSchedulers {

    /**
     * The fixed pool of 64 threads is created when the object is first used and is never shut down
     * here. It backs PoolMainTransformer and applyMaxSchedulers.
     */
    val threadPoolScheduler: Scheduler =
        Schedulers.from(Executors.newFixedThreadPool(64))

    object IoMainTransformer : ObservableTransformer<Any, Any> {
        override fun apply(upstream: Observable<Any>): Observable<Any> {
            // subscribeOn chooses where the subscription and upstream work run, and observeOn
            // switches downstream delivery to the main thread.
            return upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }

    object PoolMainTransformer : ObservableTransformer<Any, Any> {
        override fun apply(upstream: Observable<Any>): Observable<Any> {
            return upstream.subscribeOn(threadPoolScheduler)
                .observeOn(AndroidSchedulers.mainThread())
        }

    }

    object SingleIoMainTransformer : SingleTransformer<Any, Any> {

        override fun apply(upstream: Single<Any>): Single<Any> {
            return upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }

    fun <T : Any> ioMainTransformer(): ObservableTransformer<T, T> {
        // This unchecked cast returns the same instance for every T.
        return IoMainTransformer as ObservableTransformer<T, T>
    }

    fun <T : Any> poolMainTransformer(): ObservableTransformer<T, T> {
        return PoolMainTransformer as ObservableTransformer<T, T>
    }

    fun <T : Any> singleIoMainTransformer(): SingleTransformer<T, T> {
        return SingleIoMainTransformer as SingleTransformer<T, T>
    }

    /**
     * AndroidLifecycleScopeProvider disposes at the lifecycle event matching the one active at
     * subscription, so a subscription made in onStart ends in onStop.
     */
    fun <T> autoDispose(owner: LifecycleOwner): AutoDisposeConverter<T> =
        AutoDispose.autoDisposable(
            AndroidLifecycleScopeProvider.from(owner)
        )

    /**
     * This is an alias of autoDispose.
     */
    fun <T> bindLifecycle(owner: LifecycleOwner) = autoDispose<T>(owner)

    fun <T : Any> applyMaxSchedulers() = poolMainTransformer<T>()
}

/*
 * Turns a Retrofit Call into an RxJava 3 Single that runs the call synchronously on the
 * subscribing thread. The extension helpers map the Response or its body and move subscription
 * onto a scheduler, io by default. Each subscriber executes its own clone, and disposing cancels
 * that clone. Failures that arrive after disposal go to RxJavaPlugins.onError.
 */
package com.jalvivia.network.protocol

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.exceptions.CompositeException
import io.reactivex.rxjava3.exceptions.Exceptions
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response

class CallResponseSingle<T> constructor(
    private val originalCall: Call<T>,
) : Single<Response<T>>() {

    override fun subscribeActual(observer: SingleObserver<in Response<T>>) {
        // Since Call is a one-shot type, clone it for each new observer.
        val call = originalCall.clone()
        val disposable = CallDisposable(call)
        // onSubscribe comes before the blocking execute so the observer can dispose, and so
        // cancel, before or during the request.
        observer.onSubscribe(disposable)
        if (disposable.isDisposed) {
            return
        }

        try {
            val response: Response<T> = call.execute().isSuccessfulOrThrow()
            if (!disposable.isDisposed) {
                observer.onSuccess(response)
            }
        } catch (t: Throwable) {
            // Fatal throwables are rethrown rather than delivered to the observer.
            Exceptions.throwIfFatal(t)
            if (disposable.isDisposed) {
                // A disposed observer must not be signalled, so the error goes to the global
                // handler instead.
                RxJavaPlugins.onError(t)
            } else {
                try {
                    observer.onError(t.asHttpException())
                } catch (inner: Throwable) {
                    Exceptions.throwIfFatal(inner)
                    // If onError itself throws, the original and inner errors are reported
                    // together.
                    RxJavaPlugins.onError(CompositeException(t, inner))
                }

            }
        }
    }

    private class CallDisposable(
        private val call: Call<*>,
    ) : Disposable {
        /**
         * Volatile because dispose may run on another thread while execute blocks on this one.
         */
        @Volatile
        private var disposed = false

        override fun dispose() {
            disposed = true
            call.cancel()
        }

        override fun isDisposed(): Boolean = disposed
    }
}

/**
 * Because subscribeOn comes after map, both the blocking execute and transform run on the
 * scheduler. transform must not return null, which the R : Any bound enforces.
 */
fun <T, R : Any> Call<T>.asResponseSingle(
    subscribeOn: Scheduler = Schedulers.io(),
    transform: (Response<T>) -> R,
): Single<R> = CallResponseSingle(this).map(transform).subscribeOn(subscribeOn) // RxJava3

fun <T : Any> Call<ResponseBody>.asBodySingle(
    subscribeOn: Scheduler = Schedulers.io(),
    transform: (ResponseBody) -> T,
): Single<T> = CallResponseSingle(this).map {
    transform(it.bodyOrThrow())
}.subscribeOn(subscribeOn)

package com.jalvivia.network.protocol

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.exceptions.CompositeException
import io.reactivex.rxjava3.exceptions.Exceptions
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import retrofit2.Call
import retrofit2.Response

class CallResponseSingle<T> constructor(
    private val originalCall: Call<T>,
) : Single<Response<T>>() {

    override fun subscribeActual(observer: SingleObserver<in Response<T>>) {
        // Since Call is a one-shot type, clone it for each new observer.
        val call = originalCall.clone()
        val disposable = CallDisposable(call)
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
            Exceptions.throwIfFatal(t)
            if (disposable.isDisposed) {
                RxJavaPlugins.onError(t)
            } else {
                try {
                    val httpException = t.asHttpException()
                    observer.onError(httpException)
                } catch (inner: Throwable) {
                    Exceptions.throwIfFatal(inner)
                    RxJavaPlugins.onError(CompositeException(t, inner))
                }

            }
        }
    }

    private class CallDisposable(
        private val call: Call<*>,
    ) : Disposable {
        @Volatile
        private var disposed = false

        override fun dispose() {
            disposed = true
            call.cancel()
        }

        override fun isDisposed(): Boolean = disposed
    }
}

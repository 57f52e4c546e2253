@file:JvmName("CallResponseSingleKt")

package com.jalvivia.network.protocol

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response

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

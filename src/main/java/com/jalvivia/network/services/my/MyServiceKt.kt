@file:JvmName("MyServiceKt")

package com.jalvivia.network.services.my

import com.jalvivia.network.HttpManager
import com.jalvivia.network.protocol.ServerInterface
import retrofit2.Retrofit

/**
 * Each call builds a new MyService bound to an interface created from the given Retrofit,
 * defaultRetrofit unless overridden.
 */
internal fun HttpManager.getMyService(retrofit: Retrofit = this.defaultRetrofit): MyService {
    val serverInterface = ServerInterface.create(retrofit)
    return MyService().also { service-> service.attachServerInterface(serverInterface)}
}

package com.jalvivia.network.services.adver

import com.jalvivia.network.HttpManager
import com.jalvivia.network.protocol.ServerInterface

import retrofit2.Retrofit

/**
 * Each call returns a fresh AdService wired to the given Retrofit.
 */
fun HttpManager.getAddService(retrofit: Retrofit = defaultRetrofit) : AdService {
    return AdService().apply {
        attachServerInterface(ServerInterface.create(retrofit))
    }
}

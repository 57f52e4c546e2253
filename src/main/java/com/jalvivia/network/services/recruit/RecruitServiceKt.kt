@file:JvmName("RecruitServiceKt")

package com.jalvivia.network.services.recruit

import com.jalvivia.network.HttpManager
import com.jalvivia.network.protocol.ServerInterface

import retrofit2.Retrofit

/**
 * Each call builds a new ServerInterface and service; nothing is cached. The default Retrofit is
 * used unless another is passed.
 */
fun HttpManager.getRecruitService(retrofit: Retrofit = defaultRetrofit): RecruitService {
    val si = ServerInterface.create(retrofit)
    return RecruitService().apply { attachServerInterface(si) }
}

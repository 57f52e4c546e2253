/*
 * Runs the recruit search: a parameter map goes to the server interface, and its reply is
 * converted into an HttpResult carrying a RecruitModel page, delivered as a single-value Rx
 * stream.
 */
package com.jalvivia.network.services.recruit

import com.jalvivia.network.HttpManager
import com.jalvivia.network.protocol.HttpResult
import com.jalvivia.network.protocol.HttpService
import com.jalvivia.network.protocol.ServerInterface
import com.jalvivia.network.protocol.asBodySingle
import com.jalvivia.network.protocol.asHttpResult
import io.reactivex.rxjava3.core.Single
import retrofit2.Retrofit

class RecruitService : HttpService() {
    fun searchRecruit(params: Map<String, String>): Single<HttpResult<RecruitModel>> = serverInterface.searchRecruit(params)
        .asBodySingle { it.asHttpResult(RecruitModel::class.java) }
}

/**
 * Each call builds a new server interface from the given Retrofit, defaulting to the manager's,
 * and attaches it before returning.
 */
fun HttpManager.getRecruitService(retrofit: Retrofit = defaultRetrofit): RecruitService {
    val si = ServerInterface.create(retrofit)
    return RecruitService().apply { attachServerInterface(si) }
}

package com.jalvivia.network.services.recruit

import com.jalvivia.network.protocol.HttpResult
import com.jalvivia.network.protocol.HttpService
import com.jalvivia.network.protocol.asBodySingle
import com.jalvivia.network.protocol.asHttpResult

import io.reactivex.rxjava3.core.Single

class RecruitService : HttpService() {
    /**
     * The response body is parsed into RecruitModel, so one result carries both records and paging
     * fields.
     */
    fun searchRecruit(params: Map<String, String>): Single<HttpResult<RecruitModel>> = serverInterface.searchRecruit(params)
        .asBodySingle { it.asHttpResult(RecruitModel::class.java) }
}

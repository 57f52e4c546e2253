/*
 * Fetches ads and banners from the server as RxJava Singles, parsing each body's list data into
 * model objects. An AdService relies on attachServerInterface having run first, which
 * HttpManager.getAdService does for the caller.
 */
package com.jalvivia.network.services.adver

import com.jalvivia.network.HttpManager
import com.jalvivia.network.protocol.HttpException
import com.jalvivia.network.protocol.HttpService
import com.jalvivia.network.protocol.ServerInterface
import com.jalvivia.network.protocol.asBodySingle
import com.jalvivia.network.protocol.asListDataResult
import io.reactivex.rxjava3.core.Single
import retrofit2.Retrofit

class AdService : HttpService() {
    fun getAds(): Single<List<AdModel>> =
        serverInterface.getAd().asBodySingle {
            // A body that cannot be parsed as a list raises a MessageException instead of
            // returning null.
            it.asListDataResult(AdModel::class.java) ?: throw HttpException.MessageException("Parse Error [0x3]")
        }

    fun getBanner(): Single<List<AdBannerModel>> =
            serverInterface.getBanner().asBodySingle {
                it.asListDataResult(AdBannerModel::class.java) ?: throw HttpException.MessageException("Parse Error [0x3]")
            }
}

fun HttpManager.getAdService(retrofit: Retrofit = defaultRetrofit) : AdService {
    return AdService().apply {
        attachServerInterface(ServerInterface.create(retrofit))
    }
}

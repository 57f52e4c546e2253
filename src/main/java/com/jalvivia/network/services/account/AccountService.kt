/*
 * Wraps the account endpoints as RxJava Singles, with each method building its request map,
 * calling the attached ServerInterface and parsing the raw body through asBodySingle.
 * getAccountService creates the service and attaches a ServerInterface built from the given
 * Retrofit.
 */
package com.jalvivia.network.services.account

import com.jalvivia.network.HttpManager
import com.jalvivia.network.protocol.HttpException
import com.jalvivia.network.protocol.HttpResult
import com.jalvivia.network.protocol.HttpService
import com.jalvivia.network.protocol.ServerInterface
import com.jalvivia.network.protocol.asBodySingle
import com.jalvivia.network.protocol.asHttpResult
import com.jalvivia.network.protocol.asHttpService
import com.jalvivia.network.protocol.asObjectDataResult
import io.reactivex.rxjava3.core.Single
import retrofit2.Retrofit

class AccountService : HttpService() {

    fun getCode(
        phone: String): Single<HttpResult<AccountModel>> = serverInterface.loginCode(mapOf(
        "mobile" to phone
    ))
        .asBodySingle { it.asHttpResult(AccountModel::class.java) }

    /**
     * Sends the number under phone, not mobile as getCode does. When the parser returns null, the
     * code throws a MessageException instead of emitting a null AccountModel.
     */
    fun login(
            phone: String, code: String,
    ): Single<AccountModel> = serverInterface.login(mapOf(
            "phone" to phone,
            "smscode" to code
    ))
            .asBodySingle { body -> body.asObjectDataResult(AccountModel::class.java)?: throw HttpException.MessageException("Parse Error [0x3]")}

    fun delete(phone: String, code: String, token: String): Single<HttpResult<String>> =
            serverInterface.deleteUser(mapOf(
                    "phone" to phone,
                    "smscode" to code
            ))
                    .asBodySingle { it.asHttpResult(String::class.java) }

    /**
     * Returns null without sending any request when no token is stored, so callers must check for
     * null before subscribing.
     */
    fun checkToken(): Single<HttpResult<AccountModel>>? {
        val token = AccountModel.getToken()
        return if (token != null) serverInterface.checkToken(mapOf(
                "token" to token
        ))
                .asBodySingle { it.asHttpResult(AccountModel::class.java) }
        else
            null
    }
}

/**
 * Each call builds a new ServerInterface proxy and a new AccountService, using defaultRetrofit
 * unless another Retrofit is passed.
 */
fun HttpManager.getAccountService(retrofit: Retrofit = defaultRetrofit): AccountService {
    return ServerInterface.create(retrofit).asHttpService({ AccountService() })
}

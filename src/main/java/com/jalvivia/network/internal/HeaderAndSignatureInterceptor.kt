/*
 * Rewrites every outgoing request: it strips the signature control header so the server never sees
 * it, sets the language and user-agent headers, replacing any earlier values, and attaches the
 * access token when AccountModel has one.
 */
package com.jalvivia.network.internal

import com.jalvivia.network.protocol.HEAD_KEY_ACCEPT_LANGUAGE
import com.jalvivia.network.protocol.HEAD_KEY_REQUEST_SIGNATURE
import com.jalvivia.network.protocol.HEAD_KEY_USER_AGENT
import com.jalvivia.network.protocol.HEAD_VALUE_ACCEPT_LANGUAGE
import com.jalvivia.network.protocol.HEAD_VALUE_USER_AGENT
import com.jalvivia.network.services.account.AccountModel
import okhttp3.Interceptor
import okhttp3.Response

internal class HeaderAndSignatureInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // 移除签名控制请求头
        val builder = if (request.header(HEAD_KEY_REQUEST_SIGNATURE) == null) request.newBuilder()
        else request.newBuilder().removeHeader(HEAD_KEY_REQUEST_SIGNATURE)

        // client信息加头
        builder.header(HEAD_KEY_ACCEPT_LANGUAGE, HEAD_VALUE_ACCEPT_LANGUAGE)
        builder.header(HEAD_KEY_USER_AGENT, HEAD_VALUE_USER_AGENT)

        // token
        val token = AccountModel.getToken()
        // With no token, no X-Access-Token is set here, and any value the caller already put on
        // the request passes through unchanged.
        if (token != null) {
            builder.header("X-Access-Token", token)
        }

        return chain.proceed(builder.build())
    }
}

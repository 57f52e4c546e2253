/*
 * Follows redirects by hand, because the client disables OkHttp's own following. A request opts
 * out by sending the redirect control header with the disable value, compared ignoring case. That
 * header is removed in every case before the request goes out.
 */
package com.jalvivia.network.internal

import com.jalvivia.network.protocol.HEAD_KEY_REQUEST_REDIRECT
import com.jalvivia.network.protocol.HEAD_VALUE_DISABLE
import okhttp3.Interceptor
import okhttp3.Response

internal class RedirectInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var followRedirect = true
        var request = chain.request()
        request.header(HEAD_KEY_REQUEST_REDIRECT)?.let { redirect ->
            // 值为 'disable' 时不跟随重定向，该请求头不发往服务端
            followRedirect = !redirect.equals(HEAD_VALUE_DISABLE, true)
            request = request.newBuilder().removeHeader(HEAD_KEY_REQUEST_REDIRECT).build()
        }
        var requestCount = 1
        var response = chain.proceed(request)
        // The loop stops when a response is not a redirect, when Location is missing or blank, or
        // when the cap is reached.
        while (followRedirect && response.isRedirect) {
            val location = response.header("Location")
            if (location.isNullOrBlank()) {
                // 无重定向信息，跳出重定向循环
                break
            }
            try {
                // The old response is closed before the next call so its connection is released.
                response.close()
            } catch (e: Exception) {
                // 关闭失败不影响后续请求
            }
            // A relative location is resolved against the URL that answered with it.
            response = chain.proceed(request.newBuilder().url(response.request.url.resolve(location)!!).build())
            // The count starts at 1 and is checked after each follow. The check 20 >= 20 first
            // holds after the 20th follow, so at most 20 redirects are taken and that last
            // response is returned even if it is still a redirect.
            if (requestCount++ >= MAX_REDIRECT_COUNT) {
                break
            }
        }
        return response
    }

    companion object {
        private const val MAX_REDIRECT_COUNT = 20
    }
}

/*
 * Builds one shared OkHttp client and Retrofit configuration, and creates service objects bound to
 * a Retrofit that targets the current server host. The client turns off OkHttp's own redirect
 * handling. Its application interceptors run in order: header and token injection, then manual
 * redirects, then body logging. Each read of defaultRetrofit builds a new Retrofit from the shared
 * builder, so changing serverHost only affects Retrofits built after the change.
 */
package com.jalvivia.network

import com.jalvivia.network.internal.HeaderAndSignatureInterceptor
import com.jalvivia.network.internal.RedirectInterceptor

import com.jalvivia.network.protocol.HttpService
import com.jalvivia.network.protocol.ServerInterface
import com.jalvivia.network.util.toNormalizeHttpUrl
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 网络请求配置管理器.
 */
object HttpManager {
    internal val defaultClient: OkHttpClient by lazy {
        OkHttpClient.Builder().apply {
            connectTimeout(60, TimeUnit.SECONDS)
            writeTimeout(60, TimeUnit.SECONDS)
            readTimeout(60, TimeUnit.SECONDS)
            // Built-in redirects are off so that RedirectInterceptor alone follows them and can
            // honour a per-request opt-out.
            followRedirects(false)
            followSslRedirects(false)
            addInterceptor(HeaderAndSignatureInterceptor())
            addInterceptor(RedirectInterceptor())
            // Added last, so logging sees the token that HeaderAndSignatureInterceptor already
            // set; redactHeader keeps that token value out of BODY-level logs.
            addInterceptor(HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.BODY
                redactHeader("X-Access-Token")
            })
        }.build()
    }
    internal val defaultRetrofitBuilder: Retrofit.Builder by lazy {
        Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .callFactory(defaultClient)
    }
    internal val defaultRetrofit: Retrofit
        get() = synchronized(defaultRetrofitBuilder) {
            defaultRetrofitBuilder
                .baseUrl(serverHost)
                .build()
        }

    @Volatile
    var serverHost: String = "https://api.service.example/"
        @Synchronized
        get
        @Synchronized
        set(value) {
            field = value.toNormalizeHttpUrl()
        }

    /**
     * clazz needs a no-argument constructor that newInstance can call. The default argument is
     * evaluated on each call, so every call builds a fresh Retrofit against the current host.
     */
    fun <T : HttpService> getHttpService(clazz: Class<out T>, retrofit: Retrofit = defaultRetrofit): T {
        val si = ServerInterface.create(retrofit)
        val service = clazz.newInstance()
        service.attachServerInterface(si)
        return service
    }
}

/*
 * Extensions that check Retrofit responses and parse OkHttp response bodies with one shared Gson
 * instance. Every body parser ends in asTypeResult, which closes the body and throws
 * ConvertException when Gson yields null. asHttpResult adds the server envelope and, when the
 * envelope reports failure, shows a toast and may open the login screen.
 */
package com.jalvivia.network.protocol

import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.jalvivia.ui.login.LoginActivity
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Built on first use; serializeNulls and disableHtmlEscaping only affect output, so parsing here
 * behaves like plain Gson.
 */
private val jsonParser by lazy {
    GsonBuilder()
        .serializeNulls()
        .disableHtmlEscaping()
        .create()
}

/**
 * 如果Response成功返回Response否则抛出异常。
 * */
fun <T> Response<T>.isSuccessfulOrThrow(): Response<T> {
    if (!isSuccessful) {
        throw HttpException.ResponseCodeException(this)
    }
    return this
}

/**
 * 获取Response body异常获异常。
 * */
fun <T> Response<T>.bodyOrThrow(): T {
    // Success is checked first, so a failing code raises ResponseCodeException before the
    // null-body check can raise MessageException.
    return isSuccessfulOrThrow().body() ?: throw HttpException.MessageException("Response:[$this body is null]")
}

/**
 * 用于解析 ResponseBody -> class 的泛型函数，
 * 出错会抛异常。
 * */
fun <T> ResponseBody.asClassResult(typeOfT: Class<T>, lazyMessage: () -> Any = { "response body can't parse to Class[${typeOfT.name}]" }): T {
    return asTypeResult<T>(typeOfT, lazyMessage)
}

/**
 * 用于解析 ResponseBody -> List<t> -> List<t> 的泛型函数
 * */
fun <T> ResponseBody.asListResult(typeOfT: Class<T>, lazyMessage: () -> Any = { "response body can't parse to List<${typeOfT.name}>" }): List<T> {
    return asTypeResult<List<T>>(TypeToken.getParameterized(ArrayList::class.java, typeOfT).type, lazyMessage)
}

/**
 * 用于解析 ResponseBody 到 JsonElement 的泛型函数，
 * 出错会抛异常。
 * */
fun ResponseBody.asJsonElement(): JsonElement {
    return asTypeResult<JsonElement>(JsonElement::class.java) { "response body can't parse to JsonElement" }
}

/**
 * 用于解析 ResponseBody -> HttpResult<T> 的泛型函数，
 * 出错会抛异常。
 * */
fun <T> ResponseBody.asHttpResult(dataType: Type, lazyMessage: () -> Any = { "response body can't parse to HttpResult<${dataType}>" }): HttpResult<T> {
    // For example, dataType User becomes HttpResult<User>, so Gson fills result as User rather
    // than as a generic map.
    val result = asTypeResult<HttpResult<T>>(TypeToken.getParameterized(HttpResult::class.java, dataType).type, lazyMessage)

    //当未能正常访问参数
    if (!result.success) {
        // Nothing is thrown here: the envelope is still returned, so callers reading result get
        // whatever the server sent.
        ToastUtils.showLong(result.message)
        //返回码5000时跳转登录页
        if (result.code == 5000){
            val intent = Intent(Utils.getApp(), LoginActivity::class.java)
            // NEW_TASK is required when starting from the application context, and CLEAR_TASK with
            // it removes existing activities so login stands alone.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("loginType", "login")
            ActivityUtils.startActivity(intent)
        }
    }


    return  result
}

/**
 * 用于解析 ResponseBody 的泛型函数，
 * 出错会抛异常。
 * */
fun <T> ResponseBody.asTypeResult(typeOfT: Type, lazyMessage: () -> Any = { "response body can't parse to Type[$typeOfT]" }): T {
    // use closes the body even when parsing throws; malformed JSON raises Gson's own exception,
    // while a JSON null or empty body becomes ConvertException.
    return use {
        jsonParser.fromJson<T>(it.charStream(), typeOfT)
            ?: throw HttpException.ConvertException(lazyMessage.invoke().toString())
    }
}

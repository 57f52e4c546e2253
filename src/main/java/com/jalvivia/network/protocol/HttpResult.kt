/*
 * Server response envelope, plus two parsers that delegate to asHttpResult and hand back only the
 * result field.
 */
package com.jalvivia.network.protocol

import com.google.gson.reflect.TypeToken
import okhttp3.ResponseBody

data class HttpResult<T>(
    val code: Int,
    val message: String?,
    val result: T,
    val success:Boolean,
    val timestamp:Long
)

/**
 * 用于解析 ResponseBody -> HttpResult<T> -> t 的泛型函数，
 * 出错会抛异常。
 * */
fun <T> ResponseBody.asObjectDataResult(dataType: Class<T>, lazyMessage: () -> Any = { "response body can't parse to HttpResult<${dataType.name}>" }): T {
    // T is given explicitly because asHttpResult takes dataType only as a plain Type and cannot
    // infer it.
    return asHttpResult<T>(dataType, lazyMessage).result
}

/**
 * 用于解析 ResponseBody -> HttpResult<List<T>> -> List<T> 的泛型函数
 * */
fun <T> ResponseBody.asListDataResult(dataType: Class<T>, lazyMessage: () -> Any = { "response body can't parse to HttpResult<List<${dataType.name}>>" }): List<T> {
    // List<T> has no Class of its own because of erasure, so the Type ArrayList<dataType> is built
    // at runtime and then wrapped in HttpResult.
    return asHttpResult<List<T>>(TypeToken.getParameterized(ArrayList::class.java, dataType).type, lazyMessage).result
}

/*
 * Closed set of HTTP failure types, with helpers that wrap any Throwable as one and extract a
 * display message.
 */
package com.jalvivia.network.protocol

import okhttp3.Response

sealed class HttpException : Exception {
    private constructor(message: String) : super(message)
    private constructor(cause: Throwable) : super(cause)

    class ResponseCodeException : HttpException {
        constructor(response: Response) : super("Response Code Error: ${response.code}")
        constructor(response: retrofit2.Response<*>) : super("Response Code Error: ${response.code()}")
    }

    class MessageException(message: String) : HttpException(message)
    class CauseException(cause: Throwable) : HttpException(cause)
    class ConvertException(message: String) : HttpException("Convert Error: $message")
}

/**
 * Existing HttpException values pass through; any other throwable is wrapped as CauseException.
 */
fun Throwable.asHttpException(): HttpException = this as? HttpException ?: HttpException.CauseException(this)

fun Throwable.getHttpErrorMessage(): String = asHttpException().getErrorMessage()

fun HttpException.getErrorMessage(): String {
    // Wrapped causes report the inner message, because Exception(cause) would give the cause's
    // toString instead; a null message becomes an empty string.
    return (if (this is HttpException.CauseException) cause?.message else message) ?: ""
}

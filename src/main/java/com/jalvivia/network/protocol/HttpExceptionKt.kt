package com.jalvivia.network.protocol

fun Throwable.asHttpException(): HttpException = this as? HttpException ?: HttpException.CauseException(this)

fun Throwable.getHttpErrorMessage(): String = asHttpException().getErrorMessage()

fun HttpException.getErrorMessage(): String {
    // For a wrapped throwable, the wrapped cause's message is used. Returns empty rather than
    // null.
    return (if (this is HttpException.CauseException) cause?.message else message) ?: ""
}

package com.jalvivia.network.protocol

/**
 * Envelope wrapping every server reply. Gson fills it reflectively, so result can be null despite
 * T.
 */
data class HttpResult<T>(
    val code: Int,
    val message: String?,
    val result: T,
    val success:Boolean,
    val timestamp:Long
)

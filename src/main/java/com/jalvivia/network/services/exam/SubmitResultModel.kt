/*
 * Non-null duration and score, made Serializable so it can pass through Java serialization.
 */
package com.jalvivia.network.services.exam

import java.io.Serializable

data class SubmitResultModel(
    val duration: Long,
    val score: Long,

) : Serializable {
}

@file:JvmName("ExamServiceKt")

package com.jalvivia.network.services.exam

import com.jalvivia.network.HttpManager
import com.jalvivia.network.protocol.ServerInterface
import retrofit2.Retrofit

/**
 * Each call builds a new ServerInterface and service, using defaultRetrofit unless another is
 * given.
 */
fun HttpManager.getExamService(retrofit: Retrofit = this.defaultRetrofit): ExamService {
    val si = ServerInterface.create(retrofit)
    return ExamService().apply { attachServerInterface(si) }
}

package com.jalvivia.network.services.course

import com.jalvivia.network.HttpManager
import com.jalvivia.network.protocol.ServerInterface
import retrofit2.Retrofit

/**
 * Builds a new ServerInterface and CourseService on every call; nothing is cached between calls.
 */
fun HttpManager.getCourseService(retrofit: Retrofit = defaultRetrofit): CourseService {
    val si = ServerInterface.create(retrofit)
    return CourseService().also {
        it.attachServerInterface(si)
    }
}

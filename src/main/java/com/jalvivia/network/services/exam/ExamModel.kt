/*
 * Exam details and questions; for Java serialization to succeed, each QuestionModel must also be
 * serializable.
 */
package com.jalvivia.network.services.exam

import java.io.Serializable

data class ExamModel(
    val sysName: String?,
    val avatar: String?,
    val examName: String?,
    val examDuration: Int,
    val startTime: String?,
    val endTime: String?,
    val questionDtos: List<QuestionModel>?
) : Serializable

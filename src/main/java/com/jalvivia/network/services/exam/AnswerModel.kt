/*
 * One answer: question id, score and the user's answer, all nullable strings.
 */
package com.jalvivia.network.services.exam

data class AnswerModel(
    val questionId: String?,
    val score: String?,
    val userAnswer: String?
)

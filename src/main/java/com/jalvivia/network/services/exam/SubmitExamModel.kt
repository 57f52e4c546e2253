/*
 * Exam submission payload whose duration, exam id and answer list must all be non-null.
 */
package com.jalvivia.network.services.exam

data class SubmitExamModel(
    val duration: Long,
    val examId: String,
    val questionAnswerDtos: List<AnswerModel>
) {
}

/*
 * Holds one exam question: its title, a single-choice flag, and an answers list that can be
 * reassigned.
 */
package com.jalvivia.model

class ExamOnlineItem(
    val title: String,
    val isSingle: Boolean,
    var answers: List<AnswerItem>
)

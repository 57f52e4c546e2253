/*
 * Holds one test history record; every field has a default, so it can be built with no arguments.
 */
package com.jalvivia.model

data class CourseTestHisModel(
    val duration: Int = 0,
    val questionCount: Int = 0,
    val addOn: String? = null,
    val correctCount: Int = 0,
    val userId: String? = null,
    val errorCount: Int = 0,
    val id: String? = null
)

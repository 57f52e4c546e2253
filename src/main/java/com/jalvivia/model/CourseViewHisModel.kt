package com.jalvivia.model

/**
 * As a data class, equals and copy cover only these six constructor properties, not state
 * inherited from CourseMyMarkModel.
 */
data class CourseViewHisModel(
    val courseItemName: String? = "",
    val videoTimes: Int = 0,
    val sysUserId: String? = "",
    val learnProgress: Int = 0,
    val courseItemId: String? = "",
    val courseId: String? = ""
) : CourseMyMarkModel()

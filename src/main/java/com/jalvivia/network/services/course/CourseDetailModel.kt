/*
 * Holds one course's details and its items; every field but favorite needs a value, and equals and
 * copy cover all seventeen fields.
 */
package com.jalvivia.network.services.course

import java.util.ArrayList

/**
 * The price here is a Long, while each CourseDetailItem carries its price as a String.
 */
data class CourseDetailModel(
    val favorite: Boolean = false,
    val courseId: String?,
    val courseCategoryName: String?,
    val freeTarget: String?,
    val userLevel: Int,
    val memberFree: Boolean,
    val description: String?,
    val pageViews: Long,
    val images: String?,
    val teacherName: String?,
    val price: Long,
    val lastLearnProgress: Int,
    val lastCourseItemId: String?,
    val courseItemList: ArrayList<CourseDetailItem>?,
    val purchase: Boolean,
    val wxShareImage: String?,
    val defaultName: String?
)

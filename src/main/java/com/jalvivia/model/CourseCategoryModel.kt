/*
 * Describes a course category with its display mode, key, description and course items; it is
 * Serializable, and its type defaults to PAGE.
 */
package com.jalvivia.model

import com.jalvivia.network.services.course.CourseDetailItem
import java.io.Serializable

data class CourseCategoryModel(
    val name: String? = null,
    val type: CourseMode = CourseMode.PAGE,
    val courseCategoryKey: String? = "",
    val des: String? = "",
    val data: MutableList<CourseDetailItem>? = null
) : Serializable

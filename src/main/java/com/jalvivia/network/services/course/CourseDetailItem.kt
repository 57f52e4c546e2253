package com.jalvivia.network.services.course

import java.io.Serializable

data class CourseDetailItem(
    val itemcourseId: String? = null,
    val itemCourseName: String? = null,
    val itemVideoId: String? = null,
    val itemPageViews: Long = 0,
    val itemCoverImage: String? = null,
    var videoTimes: Int = 0,
    var isFree: Int = 0,
    var itemTeacherName: String? = null,
    val itemPrice: String? = null,
    var learnProgress: Int = 0,
    val tryProgress: Int =0
) : Serializable {
    /**
     * Declared outside the constructor, so equals and copy ignore it; reading it unassigned
     * throws. It stays out of a saved page's state.
     */
    @Transient lateinit var callback: (CourseDetailItem) -> Unit
}

package com.jalvivia.network.services.course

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
){
    /**
     * Declared outside the constructor, so equals and copy ignore it; reading it unassigned
     * throws.
     */
    lateinit var callback: (CourseDetailItem) -> Unit
}

/*
 * Holds one advertisement; advertisementPosition is the string AdManager groups ads by, and
 * courseList carries its linked courses.
 */
package com.jalvivia.network.services.adver

import com.jalvivia.model.PetCourseModel

data class AdModel(
    val name: String?,
    val linkUrl: String?,
    val advertisementUrl: String?,
    val advertisementPosition: String?,
    val detailsUrl: String?,
    // 详情类型
    val detailType: Int,
    // 课程列表
    val courseList: List<PetCourseModel>,
)

/*
 * Course table row carrying the bannerUrls list, tagged TABLE_COURSE.
 */
package com.jalvivia.model

class PetItemCourseTable(
    val bannerUrls: List<String>
) : BaseItemModel(MainItemType.TABLE_COURSE)

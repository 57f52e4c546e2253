/*
 * Course title row holding an Int stringId, tagged TITLE_COURSE.
 */
package com.jalvivia.model

class PetItemCourseTitle(
    val stringId: Int
) : BaseItemModel(MainItemType.TITLE_COURSE)

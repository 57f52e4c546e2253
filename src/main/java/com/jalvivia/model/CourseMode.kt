/*
 * Lists the course display modes; CourseCategoryModel defaults to PAGE.
 */
package com.jalvivia.model

enum class CourseMode{
    PAGE, INFO, DETAIL_ITEM
}

/*
 * One test category from getTestCategory: nullable id and name, plus an Int sorted field.
 */
package com.jalvivia.network.services.course

data class CourseTestCategoryModel(
    val id: String?,
    val name: String?,
    val sorted: Int
)

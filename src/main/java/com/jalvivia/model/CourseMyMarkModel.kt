/*
 * Extends PetCourseModel with a mutable selection flag that defaults to false.
 */
package com.jalvivia.model

open class CourseMyMarkModel(var isSelected: Boolean = false) : PetCourseModel() {

}

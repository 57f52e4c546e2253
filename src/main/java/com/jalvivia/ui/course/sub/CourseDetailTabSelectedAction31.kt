package com.jalvivia.ui.course.sub

/**
 * A stateless callback that does nothing, kept as one shared instance.
 */
internal object CourseDetailTabSelectedAction31:()->Unit {
    override fun invoke() {}
}

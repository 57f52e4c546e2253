package com.jalvivia.ui.course.sub

/**
 * A stateless callback that does nothing, used as a single object instance.
 */
internal object CourseDetailTabSelectedAction2:()->Unit {
    override fun invoke(){}
}

/*
 * A shared () -> Unit that does nothing, for callbacks needing no action.
 */
package com.jalvivia.ui.course.sub

internal object CourseDetailNoOpAction: () -> Unit {
    override fun invoke() {

    }
}

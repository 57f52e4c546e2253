/*
 * Wraps CourseDetailFragment.updateItem as a (CourseDetailItem)->Unit, forwarding each item it
 * receives.
 */
package com.jalvivia.ui.course.sub

import com.jalvivia.network.services.course.CourseDetailItem

internal class CourseDetailItemUpdater(private val fragment:CourseDetailFragment) :(CourseDetailItem)->Unit  {
    override fun invoke(item: CourseDetailItem) {
        fragment.updateItem(item)
    }
}

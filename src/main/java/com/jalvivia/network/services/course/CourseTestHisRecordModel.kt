/*
 * A page of test history records whose inherited PageInfo fields are left out of the data-class
 * equals and toString.
 */
package com.jalvivia.network.services.course

import com.jalvivia.model.CourseTestHisModel

data class CourseTestHisRecordModel(
    val records: List<CourseTestHisModel>?
) : PageInfo()

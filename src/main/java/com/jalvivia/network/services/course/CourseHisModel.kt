/*
 * Pairs a nullable list of CourseViewHisModel records with what it inherits from PageInfo.
 */
package com.jalvivia.network.services.course

import com.jalvivia.model.CourseViewHisModel

data class CourseHisModel(
        val records: List<CourseViewHisModel>?
):PageInfo()

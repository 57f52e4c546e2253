/*
 * Pairs a nullable list of CourseMyMarkModel records with what it inherits from PageInfo.
 */
package com.jalvivia.network.services.course

import com.jalvivia.model.CourseMyMarkModel

data class CourseMyFavModel(
        val records: List<CourseMyMarkModel>?
):PageInfo()

/*
 * Pairs a nullable list of PetCourseModel records with what it inherits from PageInfo.
 */
package com.jalvivia.network.services.course

import com.jalvivia.model.PetCourseModel

data class CourseHotModel(
        val records: List<PetCourseModel>?
):PageInfo()

/*
 * A page of PetMyCourseModel records; the inherited PageInfo fields are excluded from the
 * generated equals, hashCode and copy.
 */
package com.jalvivia.network.services.course

import com.jalvivia.model.PetMyCourseModel

data class MyCourseModel(val records: List<PetMyCourseModel>?) : PageInfo()

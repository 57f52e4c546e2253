/*
 * Wraps one page of pet recruit records with the inherited paging fields.
 */
package com.jalvivia.network.services.recruit

import com.jalvivia.model.PetRecruitModel

data class RecruitModel(
    val records: List<PetRecruitModel>?
) : PageInfo()

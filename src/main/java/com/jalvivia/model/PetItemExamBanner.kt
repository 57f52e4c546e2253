/*
 * Exam banner row combining the ad and school lists, tagged BANNER_EXAM.
 */
package com.jalvivia.model

class PetItemExamBanner(
    val adList: List<PetItemExamAd>,
    val schoolList: List<PetItemExamSchool>
) : BaseItemModel(MainItemType.BANNER_EXAM)

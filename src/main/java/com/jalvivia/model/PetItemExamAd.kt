/*
 * Icon and school name pair; it is not a row itself but sits in PetItemExamBanner's adList.
 */
package com.jalvivia.model

class PetItemExamAd(
    val iconUrl: String,
    val schoolName: String
)

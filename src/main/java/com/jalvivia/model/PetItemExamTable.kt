package com.jalvivia.model

/**
 * 考证 中部 banner
 */
class PetItemExamTable(
    val iconUrl: String,
    val schoolName: String
) : BaseItemModel(MainItemType.TABLE_EXAM)

package com.jalvivia.model

/**
 * 考证 列表 title
 */
class PetItemExamTitle(val resourceId: Int) :
    BaseItemModel(MainItemType.TITLE_EXAM)

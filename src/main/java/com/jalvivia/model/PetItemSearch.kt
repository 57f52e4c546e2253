package com.jalvivia.model

/**
 * 搜索
 */
class PetItemSearch(val titleId: Int) :
    BaseItemModel(MainItemType.SEARCH)

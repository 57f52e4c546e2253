package com.jalvivia.model

/**
 * 我的学堂 首页 title 主类型
 */
class PetItemHomeTitle(val resourceId: Int, val stringId: Int, val titleType: HomeTitleType = HomeTitleType.HOT) :
    BaseItemModel(MainItemType.TITLE_HOME)

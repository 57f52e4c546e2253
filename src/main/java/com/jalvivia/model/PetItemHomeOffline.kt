package com.jalvivia.model

/**
 * 我的学堂 下部 热门线下课程
 */
class PetItemHomeOffline(
    val url: String, val title: String,
    val location: String,
    val money: String, val startTime: String, val endTime: String
) : BaseItemModel(MainItemType.ITEM_HOME)

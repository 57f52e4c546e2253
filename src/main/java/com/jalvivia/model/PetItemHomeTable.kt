package com.jalvivia.model

/**
 * 我的学堂 首页头部 banner 主类型
 */
class PetItemHomeTable(val bannerUrls: List<String>) :
    BaseItemModel(MainItemType.TABLE_HOME)

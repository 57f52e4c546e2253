package com.jalvivia.model

/**
 * 支付列表
 */
class PetItemPayItem(
    val content: String, val money: String, val id: String,val integel: String, val iapId: String,var select:Boolean
) : BaseItemModel(MainItemType.ITEM_PAY)

/*
 * Card entry with url, title, time and id, tagged as an ITEM_CARD row.
 */
package com.jalvivia.model

class PetItemCardItem(
    val url: String,
    val title: String,
    val time: String,
    val cardid: String
) : BaseItemModel(MainItemType.ITEM_CARD)

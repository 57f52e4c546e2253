package com.jalvivia.model

/**
 * logo 医生 title
 */
class PetItemLogo(val resourceId: Int) :
    BaseItemModel(MainItemType.LOGO)

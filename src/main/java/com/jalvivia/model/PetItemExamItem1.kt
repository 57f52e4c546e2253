/*
 * Exam class row tagged ITEM1_EXAM; id is its only non-null text, and signup is the only field
 * that can be reassigned.
 */
package com.jalvivia.model

class PetItemExamItem1(
    val cover: String?,
    val clazzName: String?,
    val clazz: String?,
    val price: String?,
    val startDate: String?,
    val closingDate: String?,
    val id: String,
    val detail: String?,
    val campusId: String?,
    val campusName: String?,
    var signup: String?,
    val isMyClass: Boolean
) : BaseItemModel(MainItemType.ITEM1_EXAM)

/*
 * Exam entry with name, campus, test begin and end times and id, tagged ITEM2_EXAM.
 */
package com.jalvivia.model

class PetItemExamItem2(
    val name: String,
    val campusName: String,
    val testBeginTime: String,
    val testEndTime: String,
    val id: String
) : BaseItemModel(MainItemType.ITEM2_EXAM)

/*
 * Course entry tagged as a CELL_HOME row; pageViews, price, teacherName and freeTarget can be
 * changed after construction.
 */
package com.jalvivia.model

open class PetCourseModel(
    val coverImage: String? = "",
    val courseName: String? = "",
    val courseStudy: String? = "",
    val courseCategoryName: String? = "",
    var pageViews: String? = "",
    var price: String? = "",
    var teacherName: String? = "",
    val courseCategoryKey: String? = "",
    val id: String? = "",
    var freeTarget: String? = ""
) : BaseItemModel(MainItemType.CELL_HOME) {

    /**
     * True only when price is exactly "1"; null, empty or any other text gives false.
     */
    val isFree: Boolean
        get() = "1" == price
}

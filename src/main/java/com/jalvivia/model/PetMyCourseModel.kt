package com.jalvivia.model

/**
 * 我的课程 模型
 */
open class PetMyCourseModel(
    val coverImage: String? = "",//封面照片
    val courseName: String? = "",//课程主题名字
    val courseStudy: String? = "",//查看数量
    val courseCategoryName: String? = "",//课程分类
    val pageViews: String? = "",//课程查看数
    val price: String? = "",//1-免费，2-付费
    val teacherName: String? = "",//教师名称
    val courseCategoryKey: String? = "",//课程Key
    val id: String? = "",
    val freeTarget: String? = ""//免费对象
) : BaseItemModel(MainItemType.ITEM_MYCOURCE) {

    /**
     * 是否是免费的
     */
    fun isFree() = "1"  == price
}

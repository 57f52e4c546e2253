package com.jalvivia.model

/**
 * 考证 列表 item 校区
 */
class PetItemExamSchool(
    val id: String?,
    val createBy: String?,
    val updateBy: String?,
    val updateTime: String?,
    val introduceUrl: String?,
    val coverUrl: String?,//封面照片
    val campusName: String?,//校区名称
    val sort: Int?//排序
)

package com.jalvivia.model

/**
 * 考证 列表 item2 教师名片推荐
 */
class SchoolItem(
    val id: String?,
    val headUrl: String,//教师头像
    val teacherName: String,//教师姓名
    val description: String,//教师介绍
    val teacherTitle: String,//教师头衔
    val coverImage: String,//封面照片
    val courseQty: String//课程数量
)

package com.jalvivia.model

/**
 * 招聘响应
 */
data class PetRecruitModel(
    val salaryRange: String?,//薪资范围
    val workLife: String?,//工作年限
    val education: String?,//学历
    val cityName: String?,//工作市
    val createTime: String?,//创建时间
    val areaName: String?,//工作区
    val salaryRange_dictText: String?,//薪资范围
    val education_dictText: String?,//学历
    val name: String?,//职位名称
    val workLife_dictText: String?,//工作年限
    val id: String?,
    val provinceName: String?//工作省
)

/*
 * Holds one banner entry; its integer position is the key AdManager.getBanners filters banners by.
 */
package com.jalvivia.network.services.adver

data class AdBannerModel(
    val title: String?,
    val imgUrl: String?,
    val position: Int,   // 位置
    val detailType: Int, // 详情类型
    val courseId: String?,    // 广告链接课程id
    val courseName: String?,
    val detailImg: String?,   // 广告大图图片地址
)

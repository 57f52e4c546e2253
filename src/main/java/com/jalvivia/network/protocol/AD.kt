package com.jalvivia.network.protocol

/**
 * AD相关.
 */
internal object AD {
    /**
     * GET(V2)
     * 首页banner广告列表
     */
    const val AD_LIST = "banner/banner/app/V2/list"

    /**
     * GET
     * 首页横幅广告图片
     */
    const val AD_BANNER = "advertisement/advertisement/app/list"

}

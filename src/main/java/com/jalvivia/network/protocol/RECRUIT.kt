package com.jalvivia.network.protocol

/**
 * recruit招聘相关接口
 * */

object RECRUIT {
    //招聘列表查询接口
    const val RECRUIT_SEARCH_LIST = "recruitpost/recruitPost/app/list"
}

package com.jalvivia.network.services.recruit

import java.util.ArrayList
import java.util.Map

/**
 * Paging fields shared by list responses; it is open so each response model adds its own records
 * list. pages is the page count.
 */
open class PageInfo(
    /**
     * 总数
     */
       val total: Long=0,
    /**
     * 每页显示条数
     */
      val size: Long=0,

    /**
     * 当前页
     */
     val current: Long = 0,
    val pages: Long = 0,
    /**
     * 排序字段信息
     */
     val orders: ArrayList<Map<*,*>>?=null,

    /**
     * 自动优化 COUNT SQL
     */
      val optimizeCountSql: Boolean = false,
    /**
     * 是否进行 count 查询
     */
      val hitCount: Boolean = false,
    /**
     * 缓存 count 查询的 sql 解析
     */
     val countId: String? = null,
    /**
     * 最大单页限制数量
     */
     val maxLimit: String?=null,
    /**
     * 是否查询
     */
     val searchCount: Boolean = false,
)

/*
 * Holds paging metadata for the page models. Every parameter has a default, so subclasses call
 * PageInfo() and start with zero, false or null values.
 */
package com.jalvivia.network.services.course

open class PageInfo(
        val total: Long = 0,
        val size: Long = 0,
        val current: Long = 0,
        val pages: Long = 0,
        val orders: ArrayList<Map<*, *>>? = null,
        val optimizeCountSql: Boolean = false,
        val hitCount: Boolean = false,
        val countId: String? = null,
        val maxLimit: String? = null,
        val searchCount: Boolean = false
)

/*
 * Holds a nullable phone, remark and title as one value record.
 */
package com.jalvivia.network.services.exam

data class KefuInfo(
        val phone: String?,
        val remark: String?,
        val title: String?
)

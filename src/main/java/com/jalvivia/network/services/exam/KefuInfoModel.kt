/*
 * Wraps a nullable list of KefuInfo records, so callers must handle a null list.
 */
package com.jalvivia.network.services.exam

data class KefuInfoModel(
        val records: List<KefuInfo>?)

/*
 * Immutable value record of four nullable fields, with equality by content.
 */
package com.jalvivia.network.services.exam

data class IapModel(
        val id: String?,
        val integel: Double?,
        val iapId: String?,
        val money: Double?

)

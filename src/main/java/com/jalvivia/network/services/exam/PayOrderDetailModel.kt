/*
 * Holds one order's details as nullable fields; state, type and payType are bare Long codes.
 */
package com.jalvivia.network.services.exam

data class PayOrderDetailModel(
        val id: String?,
        val createTime: String?,
        val orderNo: String?,
        val state: Long?,
        val payAmount: Long?,
        val type: Long?,
        val payType: Long?,
        val iapIntegralValue: Long?
)

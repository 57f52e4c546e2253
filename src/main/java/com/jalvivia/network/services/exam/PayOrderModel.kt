/*
 * Pairs a nullable Int type with a nullable Long orderNo.
 */
package com.jalvivia.network.services.exam

/**
 * orderNo is a Long here but a String in PayOrderDetailModel.
 */
data class PayOrderModel(
        val type: Int?,
        val orderNo: Long?
)

/*
 * One recharge record whose four fields all accept null when absent.
 */
package com.jalvivia.network.services.exam

data class RechargeInfo(
    val type: Int?,
    val createTime: String?,
    val remark: String?,
    val value: Long?
) {
}

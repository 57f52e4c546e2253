/*
 * Wraps a nullable list of recharge records; a missing list stays null.
 */
package com.jalvivia.network.services.exam

data class RechargeInfoModel(val records: List<RechargeInfo>?) {
}

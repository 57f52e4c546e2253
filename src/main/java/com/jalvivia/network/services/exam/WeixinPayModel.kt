/*
 * Holds five of WeixinModel's payment values in camelCase, with packageValue in place of appid.
 */
package com.jalvivia.network.services.exam

data class WeixinPayModel(
    val nonceStr: String?,
    val partnerId: String?,
    val packageValue: String?,
    val prepayId: String?,
    val sign: String?,
    val timeStamp: String?
) {

}

/*
 * Six nullable payment parameters with lowercase names, from prepayid through sign.
 */
package com.jalvivia.network.services.exam

data class WeixinModel(
    val prepayid: String?,
    val appid:String?,
    val partnerid: String?,
    val noncestr: String?,
    val timestamp: String?,
    val sign: String?
) {

}

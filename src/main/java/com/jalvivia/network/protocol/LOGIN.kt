/*
 * Relative API paths for SMS code, login, account deletion and token checking.
 */
package com.jalvivia.network.protocol

object LOGIN {
    const val CODE = "sys/app/smsCode"
    const val LOGIN = "sys/app/login"
    const val DELETE_USER = "sys/app/deleteUser"
    const val TOKEN_CHECK = "sys/app/getToken"
}

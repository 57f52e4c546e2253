/*
 * Holds one user account's profile and record-keeping values; as a data class it gets value
 * equality, copy and toString built from these properties.
 */
package com.jalvivia.network.services.account

/**
 * Every property is a nullable String, even integral and the time fields, so callers must
 * null-check and parse values themselves.
 */
data class UserInfo(
        val id: String?,
        val username: String?,
        val realname: String?,
        val avatar: String?,
        val birthday: String?, //生日
        val sex: String?,
        val email: String?,
        val phone: String?,
        val orgCodeTxt: String?,
        val status: String?,
        val delFlag: String?,
        val workNo: String?,
        val post: String?,
        val telephone: String?,
        val createBy: String?,
        val createTime: String?,
        val updateBy: String?,
        val updateTime: String?,
        val activitiSync: String?,
        val userIdentity: String?,
        val departIds: String?,
        val relTenantIds: String?,
        val clientId: String?,
        val integral: String?,
)

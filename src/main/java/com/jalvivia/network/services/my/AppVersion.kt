/*
 * Holds one app version record; forceUpgrade defaults to 1 and versionCode to 0 when omitted.
 */
package com.jalvivia.network.services.my

 /**
  * Every other property is a nullable String, so readers must handle missing values.
  */
 data class AppVersion(
        val id: String? ,
        val createBy: String?,
        val createTime: String?,
        val updateBy: String?,
        val updateTime: String?,
        val address: String?,
        val versionNum: String?,
        val forceUpgrade: Int = 1, //是否强制升级
        val content: String?,
        val versionCode: Int = 0 // 版本号
)

/*
 * Describes one campus entry with nullable fields, including an integer sort value.
 */
package com.jalvivia.network.services.exam

data class SchoolModel(
    val id: String?,
    val createBy: String?,
    val updateBy: String?,
    val updateTime: String?,
    val introduceUrl: String?,
    val coverUrl: String?,
    val campusName: String?,
    val sort: Int?
) {

    companion object {
        /**
         * Private string constant held in the companion object, outside the data fields.
         */
        private const val SP = "userInfo"
    }

}

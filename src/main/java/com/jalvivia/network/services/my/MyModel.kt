/*
 * Holds one user's profile as plain properties: contact details, integral and level, education,
 * and job intentions. Only realName is var, so it alone can be reassigned after construction.
 */
package com.jalvivia.network.services.my

/**
 * Only avatar, phone and realName accept null; the other String properties must be given non-null
 * values.
 */
data class MyModel(
        val avatar: String?,
        val phone: String?,
        var realName: String?,
        val integral: Int,
        val level: Int,
        val sex: String,
        val birthday: String,
        val education: String,
        val school: String,
        val speciality: String,
        val graduateDate: String,
        val levelCert: String,
        val workLife: String,
        val intentionPost: String,
        val intentionProvinceCode: String,
        val intentionProvinceName: String,
        val intentionSalary: String,
        val intentionCityCode: String,
        val intentionCityName: String,
        val contactEmail: String,
        val file: String,
        val isEmploy: String
) {
    /**
     * Shared constants; SP is private, so only this class can read it.
     */
    companion object {

        private const val SP ="userInfo"
        const val RESULT_CODE = 2001
        const val RESPONSE_CODE = 2002
    }
}

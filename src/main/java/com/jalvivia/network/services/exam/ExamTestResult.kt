/*
 * Holds one test-result row parsed by ExamService.getTestResult; every field is nullable.
 */
package com.jalvivia.network.services.exam

data class ExamTestResult(
    val username: String?,
    val createTime: String?,
    val phone: String?,
    val examName: String?,
    val score: String?
)

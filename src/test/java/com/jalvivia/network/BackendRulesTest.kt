/*
 * Drives the in-process backend through the app's own services, blocking on each call, to check
 * its rules. A wrong SMS code is refused, buying a course costs points, favourites toggle, a class
 * can be joined once, an exam is graded against stored answers, and recruit search filters and
 * pages. Every test signs in first, so each call carries the default account's token.
 */
package com.jalvivia.network

import com.jalvivia.AppTest
import com.jalvivia.network.services.account.getAccountService
import com.jalvivia.network.services.course.getCourseService
import com.jalvivia.network.services.exam.AnswerModel
import com.jalvivia.network.services.exam.SubmitExamModel
import com.jalvivia.network.services.exam.getExamService
import com.jalvivia.network.services.my.getMyService
import com.jalvivia.network.services.recruit.getRecruitService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The backend's rules as the app's own services meet them. */
@RunWith(RobolectricTestRunner::class)
class BackendRulesTest {
    @Before
    fun signIn() { AppTest.login() }

    @Test
    fun wrongSmsCodeIsRefused() {
        HttpManager.getAccountService().getCode("13900000001").blockingGet()
        // The code contains a letter, so it cannot match the one the backend issued.
        val refused = runCatching { HttpManager.getAccountService().login("13900000001", "000000x").blockingGet() }
        assertTrue(refused.isFailure)
    }

    @Test
    fun purchaseNeedsPointsAndUnlocksTheCourse() {
        val courses = HttpManager.getCourseService()
        // The signed-in user starts without enough points for c2, so the order is refused and the
        // course stays unbought.
        val refused = courses.payOrder("c2").blockingGet()
        assertFalse(refused.success)
        assertFalse(courses.getDetail("c2").blockingGet().purchase)

        AppTest.user().integral = 100   // points given by the test alone
        assertTrue(courses.payOrder("c2").blockingGet().success)
        assertTrue(courses.getDetail("c2").blockingGet().purchase)
        // 100 points minus the price leaves 70, so c2 costs 30 points.
        assertEquals(70, AppTest.user().integral)
    }

    @Test
    fun favouriteToggles() {
        val courses = HttpManager.getCourseService()
        fun favs() = courses.getFav().blockingGet().result.records!!.map { it.id }
        courses.putFav("c3").blockingGet()
        assertTrue("c3" in favs())
        assertTrue(courses.getDetail("c3").blockingGet().favorite)
        // A second putFav on the same course removes it again.
        courses.putFav("c3").blockingGet()
        assertFalse("c3" in favs())
    }

    @Test
    fun classSignUpOnceOnly() {
        val exam = HttpManager.getExamService()
        assertEquals(200, exam.classSignup("cl2", "cp1").blockingGet().code)
        // Signing up for the same class a second time is refused, while the class stays in the
        // user's list.
        assertFalse(exam.classSignup("cl2", "cp1").blockingGet().success)
        assertTrue(exam.getMyClass("1", "10").blockingGet().result.records!!.any { it.id == "cl2" })
    }

    @Test
    fun paperIsGradedAgainstStoredAnswers() {
        // Each answer is worth 20 and three are right, so the score is 3 × 20 = 60. A
        // multiple-choice answer counts only when all of its options match.
        val answers = listOf(
            AnswerModel("eq1", "20", "B"),       // right
            AnswerModel("eq2", "20", "A,B,C"),   // right, several
            AnswerModel("eq3", "20", "B"),       // wrong
            AnswerModel("eq4", "20", "B"),       // right
            AnswerModel("eq5", "20", "A,B")      // one missing: wrong
        )
        val res = HttpManager.getMyService().submitExamination(SubmitExamModel(90, "exam1", answers)).blockingGet()
        assertEquals(60, res.result.score)
    }

    @Test
    fun recruitFiltersAndPaging() {
        val recruit = HttpManager.getRecruitService()
        val all = recruit.searchRecruit(mapOf("pageNo" to "1", "pageSize" to "10")).blockingGet().result
        assertEquals(10, all.records!!.size)
        assertTrue(all.total > 10)
        val page2 = recruit.searchRecruit(mapOf("pageNo" to "2", "pageSize" to "10")).blockingGet().result
        // Page 2 holds the rest, so for the sizes to add up the total must lie between 11 and 20.
        assertEquals(all.total - 10, page2.records!!.size.toLong())

        // The filters combine: every record must have education 2 and lie in the province with
        // code 110000, which the records name 北京市.
        val edu = recruit.searchRecruit(mapOf("education" to "2", "provinceCode" to "110000")).blockingGet().result.records!!
        assertTrue(edu.isNotEmpty())
        assertTrue(edu.all { it.education == "2" && it.provinceName == "北京市" })
        // A comma list of welfare codes narrows the results to at least one record but fewer than
        // all.
        val welfare = recruit.searchRecruit(mapOf("welfareTreatment" to "1,2,6")).blockingGet().result.records!!
        assertTrue(welfare.size in 1 until all.total)
    }
}

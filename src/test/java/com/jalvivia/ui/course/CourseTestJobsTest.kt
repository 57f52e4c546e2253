package com.jalvivia.ui.course

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Store
import com.jalvivia.AppTest
import com.jalvivia.R
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** C15–C16: practice tests and their history. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class CourseTestJobsTest {
    private val store get() = AppTest.backend.store
    private var testCode = 0

    /** From the course tab's test history, through set-up, to the test screen of [count] "宠物美容" questions, typed or tapped. */
    private fun startTest(phone: String, count: String, typed: Boolean = false): Pair<Activity, Activity> {
        val (main, tab) = Course.tab(phone)
        Host.tap(tab, "刷题练习")
        val his = Host.next(main)!!
        Host.tap(his, "开始练习")
        val setup = Host.next(his)!!
        Host.until { Host.find(Course.root(setup), "宠物美容") != null }
        if (typed) {
            setup.findViewById<EditText>(R.id.et_test_input_num).setText(count)
            assertFalse(setup.findViewById<View>(R.id.btn_course_test_start).isEnabled) // no category yet
        }
        Host.tap(setup, "宠物美容")
        if (!typed) Host.tap(setup, count)
        Host.tap(setup, "开始练习")
        val test = Host.next(setup)!!
        testCode = shadowOf(setup).nextStartedActivityForResult.requestCode
        Host.until { title(test).isNotEmpty() }
        return setup to test
    }

    private fun title(test: Activity) = test.findViewById<TextView>(R.id.tv_test_title).text.toString()

    /** The right letters of the question shown, read from the backend's question bank. */
    private fun answer(test: Activity) = store.questions.first { title(test).endsWith(" " + it.title) }.answer.split(",")

    private fun choose(test: Activity, letters: List<String>) = letters.forEach { l ->
        Host.tap(Course.root(test), Host.texts(Course.rows(Course.root(test), R.id.recycler_test)).first { it.startsWith("$l.") })
    }

    /** Submits, then taps the result dialog's button. */
    private fun submit(test: Activity) {
        Host.tap(test, "提交答案")
        Host.tap(Host.dialog()!!.window!!.decorView, Host.dialog()!!.findViewById<TextView>(R.id.ok_tv).text.toString())
    }

    /** C15, count typed: 3 answered right, 1 wrong, 1 left blank: the result screen and the saved record count 5 questions. */
    @Test
    fun practiceTest() {
        val phone = "13900000301"
        val (setup, test) = startTest(phone, "5", typed = true)
        repeat(5) { n ->
            assertTrue(title(test).startsWith("${n + 1}. "))
            when (n) {
                in 0..2 -> choose(test, answer(test))
                3 -> choose(test, listOf("ABCDE".first { it.toString() !in answer(test) }.toString()))
            }
            submit(test)
        }
        val result = Host.next(test)!!
        Host.idle()
        assertTrue(test.isFinishing)
        val shown = Host.texts(Course.root(result))
        assertTrue(shown.toString(), shown.containsAll(listOf("共5题", "答对3题", "答错2题", "用时0分钟")))
        shadowOf(setup).callOnActivityResult(testCode, shadowOf(test).resultCode, null)
        assertTrue(setup.isFinishing)
        assertTrue(Host.until { store.questionRecords.any { it.userId == AppTest.user(phone).id } })
        val record = store.questionRecords.first { it.userId == AppTest.user(phone).id }
        assertEquals(listOf(3, 2, 5), listOf(record.correctCount, record.errorCount, record.questionCount))
    }

    /** Result counts: a partly right multi-choice answer is wrong; ending early counts the question shown (all 20 asked, so a multi-choice one comes). */
    @Test
    fun resultCounts() {
        val (_, test) = startTest("13900000302", "20")
        while (answer(test).size < 2) submit(test)
        val shown = title(test).substringBefore(".").toInt()
        choose(test, answer(test).take(1))
        submit(test)
        choose(test, answer(test))
        Host.tap(test, "结束答题")
        val result = Host.next(test)!!
        Host.idle()
        assertTrue(Host.texts(Course.root(result)).containsAll(listOf("答对1题", "答错${shown}题")))
    }

    /** [count] records of [phone] (3 right of 5 in 75 s, added at [date] of their number), then the test history screen. */
    private fun history(phone: String, count: Int, date: (Int) -> String): Activity {
        val (main, tab) = Course.tab(phone)
        val id = AppTest.user(phone).id
        repeat(count) { store.questionRecords.add(Store.QuestionRecord("q$phone-$it", id, 3, 2, 5, 75, date(it))) }
        Host.tap(tab, "刷题练习")
        val his = Host.next(main)!!
        Host.until { Course.rows(Course.root(his)).adapter!!.itemCount > 0 }
        return his
    }

    /** C16 and its paging: every record shows once, with its counts and percentage. */
    @Test
    fun testHistory() {
        val his = history("13900000303", 12) { "2026-12-0${it % 3 + 1} 10:1$it:00" }
        assertTrue(Host.texts(Course.root(his)).containsAll(listOf("3(60%)", "2", "00:01:15")))
        assertEquals(12, Course.scrollAll(Course.rows(Course.root(his))))
    }

    /** C16's rules: a row's date header follows the row before it, in any order of measuring; an empty later page keeps the list. */
    @Test
    fun historyHeadersAndEmptyLaterPage() {
        val his = history("13900000304", 21) { "2026-12-0${it / 4 + 1} 10:0${it % 10}:00" }
        val list = Course.rows(Course.root(his))
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        fun tops(order: List<View>) = order.associateWith { v ->
            Rect().also { list.getItemDecorationAt(0).getItemOffsets(it, v, list, RecyclerView.State()) }.top }
        val forward = tops(rows)
        assertEquals(forward, tops(rows.reversed()))
        assertEquals(listOf(true, true, false), rows.take(3).map { forward.getValue(it) > 0 }) // 12-06 alone, 12-05 starts, 12-05 again

        Host.until { list.adapter!!.itemCount == 20 } // the last row shown asks for page 2
        store.questionRecords.removeIf { it.id == "q13900000304-0" } // page 3's one record is gone before it is asked for
        assertEquals(20, Course.scrollAll(list))
        assertTrue(list.isShown && !Course.root(his).findViewById<View>(R.id.tv_empty).isShown)
    }
}

/*
 * Robolectric tests drive the exam tab, campus pages, class booking and the scanned online exam
 * against the backend reached through AppTest, and check both the screens' text and the backend
 * store's records. Each test signs in under its own phone number, so sign-ups and exam records
 * found by phone belong to that test alone. Helpers collect texts through Host and turn timed
 * polls into assertions with waitFor. They also build inputs: QR bitmaps for the camera result and
 * a touch drag for load-more. Tests that add exams or classes remove them in finally, and tests
 * that point HttpManager at a dead port restore its host before going on.
 */
package com.jalvivia.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Store
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.jalvivia.AppTest
import com.jalvivia.MainActivity
import com.jalvivia.R
import com.jalvivia.network.HttpManager
import com.jalvivia.ui.course.sub.EmptyActivity
import com.jalvivia.ui.exam.ClassDetailActivity
import com.jalvivia.ui.exam.ExamFragment
import com.jalvivia.ui.exam.SchoolIntroActivity
import com.jalvivia.ui.exam.school.ClassFragment
import com.jalvivia.ui.exam.school.TeachersFragment
import com.jalvivia.ui.my.ExamOnlineActivity
import com.jalvivia.ui.my.scan.QRCodeActivity
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Jobs E1–E4: the exam tab, a campus, class booking and the online exam, against the backend. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class ExamJobsTest {
    /**
     * A getter, so each read goes back to AppTest.backend instead of holding a store captured when
     * the test class was built.
     */
    private val store get() = AppTest.backend.store

    /**
     * Searches the whole decor view, so title bar and attached fragments are checked together.
     */
    private fun texts(a: Activity) = Host.texts(a.window.decorView)

    /**
     * Fails the test unless Host.until sees done return true within its 5000 limit.
     */
    private fun waitFor(done: () -> Boolean) = assertTrue(Host.until(5000, done))

    /**
     * Opens the main screen as the given user and switches to the exam tab. It returns only once a
     * campus, a class and an exam notice from the backend are all on screen.
     */
    private fun examTab(phone: String): MainActivity {
        val main = AppTest.main(phone)
        Host.tap(main, "考试")
        waitFor { texts(main).containsAll(listOf("广州天河校区", "宠物店长实战班", "犬类训导员结业考核")) }
        // The campus grid too (class rows name their campus as well).
        val exam = main.supportFragmentManager.fragments.first { it is ExamFragment }.requireView()
        waitFor { "广州天河校区" in Host.texts(exam.findViewById(R.id.gl)) }
        return main
    }

    /** E1: banner, campuses, offline classes with their booked state, exam notices. */
    @Test
    fun examTabShowsBannerCampusesClassesAndNotices() {
        val main = examTab("13900090001")
        val shown = texts(main)
        assertTrue(shown.containsAll(listOf("北京朝阳校区", "上海浦东校区", "广州天河校区", "线下开班", "考试预告",
            "宠物美容师初级班", "宠物医护助理理论考试")))
        // A fresh user has booked nothing, so at least one class row still offers 预约.
        assertTrue("预约" in shown)
        // Waited for rather than asserted at once, since the banner may turn visible after the tab
        // first shows.
        waitFor { main.findViewById<View>(R.id.bfl_banner).visibility == View.VISIBLE }
    }

    /** E2: a campus's intro, teachers (a teacher opens C5), classes and exam notices. */
    @Test
    fun campusShowsTeachersClassesAndNotices() {
        val main = examTab("13900090002")
        Host.tap(main, "北京朝阳校区")
        // The cast fails the test if the tap opened nothing or a different screen.
        val campus = Host.next(main) as SchoolIntroActivity
        Host.idle(500)
        // The campus name reaches the intro screen's title bar.
        assertEquals("北京朝阳校区", campus.findViewById<TextView>(R.id.tv_common_middle).text.toString())
        Host.tap(campus, "开班信息")
        waitFor { "宠物医护助理班" in texts(campus) && "宠物医护助理理论考试" in texts(campus) }
        // Only this campus's classes are listed; a class of another campus must be absent.
        assertFalse("犬类训导员班" in texts(campus))
        Host.tap(campus, "师资介绍")
        val teachers = campus.supportFragmentManager.fragments.first { it is TeachersFragment }
        val cards = teachers.requireView().findViewById<RecyclerView>(R.id.recycler_exam)
        // This campus has exactly two teacher cards; polling childCount covers the list filling in
        // asynchronously.
        waitFor { cards.childCount == 2 }
        cards.getChildAt(0).performClick()
        // The started intent is read from the shadow, not launched. It must target EmptyActivity
        // and carry the teacher's id under searchTeacher.
        val teacher = shadowOf(campus).nextStartedActivity
        assertEquals(EmptyActivity::class.java.name, teacher.component!!.className)
        assertEquals("t1", teacher.getStringExtra("searchTeacher"))
    }

    /** The booking button of the shown class row titled [name]. */
    private fun rowButton(root: View, name: String): String {
        // Host.find returning null makes this throw, so a missing title fails the test.
        var v: View = Host.find(root, name)!!
        // Climbs until the view's parent is the RecyclerView, so the button found belongs to this
        // row and not to a neighbouring one.
        while ((v.parent as View) !is RecyclerView) v = v.parent as View
        return v.findViewById<TextView>(R.id.tv_home_offline_click).text.toString()
    }

    /**
     * Depth-first, each parent before its children, so every bound row view is reached.
     */
    private fun allViews(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { allViews(v.getChildAt(it)) } else emptyList()

    /** E3: confirm, sign-up in the backend, "booked" on the detail, exam and home rows; a second sign-up is refused. */
    @Test
    fun bookingAClassOnceMarksItBookedEverywhere() {
        // Kept to count this user's sign-ups in the store below.
        val phone = "13900090003"
        val main = examTab(phone)
        assertEquals("预约", rowButton(main.window.decorView, "宠物美容师初级班"))
        Host.tap(main, "宠物美容师初级班")
        val detail = Host.next(main) as ClassDetailActivity
        waitFor { texts(detail).containsAll(listOf("宠物美容师初级班", "\u00a53980", "2027-03-01", "2027-03-30", "预约")) }
        // A second detail screen built from a copy of the same intent keeps showing the unbooked
        // state. The last step books through it to check that the backend refuses a duplicate.
        val stale = Host.start(Intent(detail.intent)) as ClassDetailActivity   // the same class, opened twice
        waitFor { "宠物美容师初级班" in texts(stale) }

        // With the network down the booking fails and says so; the class stays bookable.
        val host = HttpManager.serverHost
        // Port 1 on loopback has nothing listening, so the booking request cannot reach the
        // backend; the real host is put back right after the failure toast.
        HttpManager.serverHost = "http://127.0.0.1:1/"
        Host.tap(detail, "预约")
        Host.tap(Host.dialog()!!.window!!.decorView, "确认预约")
        waitFor { AppTest.toast() == detail.getString(R.string.yuyue_failed) }
        HttpManager.serverHost = host
        // After a failure the button stays enabled, so the retry below can use it.
        assertTrue(detail.findViewById<View>(R.id.goto_pay_tv).isEnabled)

        Host.tap(detail, "预约")
        Host.tap(Host.dialog()!!.window!!.decorView, "确认预约")
        waitFor { "已预约" in texts(detail) }
        // Once booked, the button is disabled, so this screen cannot send a second booking.
        assertFalse(detail.findViewById<View>(R.id.goto_pay_tv).isEnabled)
        assertTrue("预约成功！请按开班时间到校区报到上课。" in Host.texts(Host.dialog()!!.window!!.decorView))
        // A local function, so each call re-reads the store's sign-ups and counts those for class
        // cl1 by this user's phone.
        fun signups() = store.signups.count { it.clazzId() == "cl1" && store.user(it.userId()).phone == phone }
        assertEquals(1, signups())
        // The exam tab's row and then the home feed's row both read 已预约, so both lists reflect the
        // new booking.
        assertEquals("已预约", rowButton(main.window.decorView, "宠物美容师初级班"))
        Host.tap(main, "首页")
        assertEquals("已预约", rowButton(main.window.decorView, "宠物美容师初级班"))

        // The stale screen still offers booking. The backend must answer with the already-booked
        // toast, the screen keeps 预约, and the count stays at 1.
        Host.tap(stale, "预约")
        Host.tap(Host.dialog()!!.window!!.decorView, "确认预约")
        Host.idle(500)
        assertEquals("您已预约过该班级", AppTest.toast())
        assertTrue("预约" in texts(stale))
        assertEquals(1, signups())
    }


    /** A QR code of [text], as the camera's picture of it. */
    private fun qr(text: String): Bitmap {
        // A 120 by 120 bit matrix. Each set module becomes a black pixel and every other pixel
        // white, so the bitmap carries the same text the matrix encodes.
        val m = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 120, 120)
        val b = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888)
        for (x in 0 until 120) for (y in 0 until 120) b.setPixel(x, y, if (m[x, y]) Color.BLACK else Color.WHITE)
        return b
    }

    /** The My tab's "scan", the camera answering with [picture]: the screen the scan opens, if any. */
    private fun scan(main: Activity, picture: Bitmap): Activity? {
        // Granted before the tap, so the test does not depend on a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        Host.tap(main, "扫码考试")
        val scanner = Host.next(main) as QRCodeActivity
        // The scanner must ask for a photo for a result with ACTION_IMAGE_CAPTURE.
        val camera = shadowOf(scanner).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        // Popping it from the shadow's queue of started activities keeps it from being mistaken
        // for the screen the scan opens.
        shadowOf(scanner).nextStartedActivity                 // the camera, answered here
        // With no output URI, ACTION_IMAGE_CAPTURE returns its small picture as a Bitmap under the
        // data extra; that is the form used here.
        shadowOf(scanner).receiveResult(camera.intent, Activity.RESULT_OK, Intent().putExtra("data", picture))
        // The scanner finishes after receiving a picture, both when a code is found and when none
        // is.
        assertTrue(scanner.isFinishing)
        // Null when the scanner starts nothing within 500.
        return Host.next(scanner, 500)
    }

    /** E4: scan, identity, single/multiple/true-false answers, countdown, submit, score graded by the backend. */
    @Test
    fun onlineExamFromScanToScore() {
        val phone = "13900090004"
        val main = AppTest.main(phone)
        Host.tap(main, "我的")
        // The scanned text is the exam's id; the screen it opens is the identity step of
        // ExamOnlineActivity.
        val exam = scan(main, qr("exam1")) as ExamOnlineActivity
        waitFor { "宠物美容师（初级）理论考试" in texts(exam) }
        // The identity step shows the user's phone, the exam's 30-minute length and its start
        // time.
        assertTrue(texts(exam).containsAll(listOf(phone, "30分钟", "2026-01-01 09:00:00")))
        Host.tap(exam, "开始考试")
        waitFor { "1.(单选题)给犬洗澡时，水温一般控制在？" in texts(exam) }
        Host.idle(3000)
        val title = exam.findViewById<TextView>(R.id.tv_common_middle).text.toString()
        // About three seconds into a 30-minute countdown the title reads 00:29:57 or so, hence
        // 00:29:5 and one digit. The title is passed as the message to show the actual value on
        // failure.
        assertTrue(title, Regex("00:29:5\\d").matches(title))

        Host.tap(exam, "A.20℃左右")
        Host.tap(exam, "B.37-39℃")                          // single: the last tap counts
        Host.tap(exam, "下一题")
        // Taps A, B and C, then D twice, so the second tap on D deselects it again.
        for (o in listOf("A.皮肤状况", "B.耳道", "C.指甲", "D.毛色是否好看", "D.毛色是否好看")) Host.tap(exam, o)
        Host.tap(exam, "下一题")
        assertTrue("3.(判断题)吹干时应顺着毛发生长方向吹。" in texts(exam))
        Host.tap(exam, "B.错误")                              // wrong
        // Going back and then forward returns to the true/false question; the next tap moves on to
        // question 4.
        Host.tap(exam, "上一题")
        Host.tap(exam, "下一题")
        Host.tap(exam, "下一题")
        Host.tap(exam, "B.血线")
        Host.tap(exam, "下一题")
        for (o in listOf("A.先用开结梳从外向内梳开", "B.严重时剪开后再梳理", "D.先用护毛素软化")) Host.tap(exam, o)
        Host.tap(exam, "交卷")
        val confirm = Host.dialog()!!.window!!.decorView
        assertTrue("确认交卷？" in Host.texts(confirm))
        Host.tap(confirm, "确定")
        // Not full marks, because the true/false answer was wrong. The backend's stored record for
        // this user must carry the same 80.
        waitFor { "得分80" in texts(exam) }
        val record = store.examRecords.last { store.user(it.userId()).phone == phone }
        assertEquals(80L, record.score())
        // The time shown equals the record's duration in seconds, so screen and backend agree.
        assertTrue("用时${record.duration()}秒" in texts(exam))
        Host.tap(exam, "完成")
        assertTrue(exam.isFinishing)
    }

    /** A picture without a code opens nothing; a code of no exam closes the identity screen. */
    @Test
    fun scanWithoutAnExamGoesNowhere() {
        val main = AppTest.main("13900090005")
        Host.tap(main, "我的")
        // A blank bitmap holds no code, so the scan opens nothing and a toast says so.
        assertEquals(null, scan(main, Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888)))
        assertEquals("未识别到二维码", ShadowToast.getTextOfLatestToast())
        // A readable code naming no exam still opens the next screen, which finishes itself after
        // the not-found toast.
        val exam = scan(main, qr("no-such-exam"))!!
        waitFor { exam.isFinishing }
        assertEquals("考试不存在", AppTest.toast())
    }

    /** Answers keep their options' letters when an option is blank (A, B, D: choosing D sends D). */
    @Test
    fun answerLettersFollowTheOptionsShown() {
        // Question 1 lacks option C and question 2 lacks A and D. The keys D and C,E only match if
        // each letter comes from its option field, not from its place in the shown list. By
        // position, 丁 would go out as C.
        val gap = Store.Exam().apply {
            id = "examGap"; examName = "缺项测验"; examDuration = 10; startTime = "2026-01-01 09:00:00"; endTime = "2030-12-31 18:00:00"
            questions.add(Store.Question().apply { id = "gq1"; type = 1; title = "单选缺C"; optiona = "甲"; optionb = "乙"; optiond = "丁"; answer = "D"; score = 50 })
            questions.add(Store.Question().apply { id = "gq2"; type = 2; title = "多选缺A"; optionb = "乙"; optionc = "丙"; optione = "戊"; answer = "C,E"; score = 50 })
        }
        // Added to the store before the screen asks for it; removed in finally so other tests
        // never see it.
        store.exams.add(gap)
        try {
            AppTest.login("13900090006")
            val host = HttpManager.serverHost
            HttpManager.serverHost = "http://127.0.0.1:1/"   // the exam can't load yet
            val ctl = Robolectric.buildActivity(ExamOnlineActivity::class.java, Intent(RuntimeEnvironment.getApplication(), ExamOnlineActivity::class.java)
                .putExtra(ExamOnlineActivity.TYPE_KEY, ExamOnlineActivity.TYPE_VERIFY).putExtra("result_key", "examGap")).setup()
            Host.idle(500)
            Host.tap(ctl.get(), "开始考试")                   // nothing to start yet: the screen stays
            HttpManager.serverHost = host
            ctl.recreate()                                    // restored by the system: the same one screen, now loaded
            waitFor { "缺项测验" in texts(ctl.get()) }
            // Exactly one fragment sits in fl_condition after recreation, so restoring does not
            // stack a second copy on the restored one.
            assertEquals(1, ctl.get().supportFragmentManager.fragments.count { it.id == R.id.fl_condition })
            val exam = ctl.get()
            Host.tap(exam, "开始考试")
            Host.tap(exam, "D.丁")
            Host.tap(exam, "下一题")
            Host.tap(exam, "C.丙")
            Host.tap(exam, "E.戊")
            Host.tap(exam, "交卷")
            Host.tap(Host.dialog()!!.window!!.decorView, "确定")
            // Both answers match their keys: 50 + 50 = 100.
            waitFor { "得分100" in texts(exam) }
            ctl.recreate()
            // The result still shows after another recreation.
            assertTrue("得分100" in texts(ctl.get()))
        } finally {
            store.exams.remove(gap)
        }
    }

    /** E2: a load-more that fails is tried again; coming back from a class shows each class once; a restored campus keeps its classes. */
    @Test
    fun campusClassesShowOnceAfterLoadMoreAndReturn() {
        // Eleven classes in campus cp9. The first page holds 10, so the eleventh arrives only
        // through load-more.
        val added = (1..11).map { n ->
            Store.Clazz().apply { id = "cp9cl$n"; campusId = "cp9"; clazzName = "分页班$n"; clazz = "周末班"; price = "100"; startDate = "2027-05-01"; closingDate = "2027-06-20" }
        }
        store.classes.addAll(added)
        try {
            AppTest.login("13900090007")
            val controller = Robolectric.buildActivity(SchoolIntroActivity::class.java,
                Intent(RuntimeEnvironment.getApplication(), SchoolIntroActivity::class.java).putExtra("id", "cp9").putExtra("name", "分页校区")).setup()
            val campus = controller.get()
            Host.tap(campus, "开班信息")
            val fragment = campus.supportFragmentManager.fragments.first { it is ClassFragment }
            val list = fragment.requireView().findViewById<RecyclerView>(R.id.recycler_exam)
            waitFor { list.adapter!!.itemCount == 10 }
            val host = HttpManager.serverHost
            HttpManager.serverHost = "http://127.0.0.1:1/" // the network is down for one pull
            // This pull fails. The next pull must still fetch the second page, bringing the count
            // to 11.
            pullUp(fragment.requireView().findViewById(R.id.refreshLayout))
            Host.idle(1500)
            HttpManager.serverHost = host
            pullUp(fragment.requireView().findViewById(R.id.refreshLayout))
            waitFor { list.adapter!!.itemCount == 11 }
            Host.tap(campus, "分页班1")
            assertTrue(Host.next(campus) is ClassDetailActivity)
            // Returning from the class detail runs stop, restart, start and resume. After that,
            // each title must appear once and the adapter must hold no more than the 11 classes.
            controller.pause().stop().restart().start().resume()
            Host.idle(1000)
            // Reads the titles of every bound row under the list, duplicates included.
            val names = allViews(list).filterIsInstance<TextView>().filter { it.id == R.id.tv_home_offline_title }.map { it.text.toString() }
            assertEquals(names.distinct(), names)
            assertTrue(list.adapter!!.itemCount <= 11)

            controller.recreate()
            Host.tap(controller.get(), "开班信息")
            // A recreated campus screen lists its classes again once the tab is opened.
            waitFor { "分页班1" in texts(controller.get()) }
        } finally {
            store.classes.removeAll(added)
        }
    }

    /** A person's drag upwards at the end of a list: SmartRefreshLayout's load-more. */
    private fun pullUp(layout: View) {
        // All four events share one down time at x 50. The finger moves up 400 from 600 to 200, a
        // drag upwards that SmartRefreshLayout treats as load-more at the list's end.
        val t = SystemClock.uptimeMillis()
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 600f, MotionEvent.ACTION_MOVE to 500f, MotionEvent.ACTION_MOVE to 200f, MotionEvent.ACTION_UP to 200f))
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 50f, y, 0))
        Host.idle()
    }
}

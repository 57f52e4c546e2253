/*
 * Robolectric tests for a course's detail screen, reached from the course tab, run against the
 * backend store. The helper next finds the activity started last, from the given activity or from
 * the application, builds it from that intent and waits until it shows the chapters tab or the
 * caller is finishing. Video time is moved on through Course.later and read back from the
 * PolyvVideoView. Learning progress, favourites and purchases are checked, and sometimes set,
 * directly in the store. Results between the buy screens are handed back by hand, in the order the
 * system would deliver them.
 */
package com.jalvivia.ui.course

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.view.View
import android.widget.CheckBox
import android.widget.ProgressBar
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import backend.Store
import com.easefun.polyvsdk.video.PolyvVideoView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jalvivia.AppTest
import com.jalvivia.MainActivity
import com.jalvivia.R
import com.jalvivia.ui.common.PetApp
import com.jalvivia.ui.my.ExamOnlineActivity
import com.jalvivia.ui.my.RechargeActivity
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** C6–C14: a course's detail, its player, favourites, sharing, buying and the learning history. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class CourseDetailJobsTest {
    /**
     * Read on each use, so each test sees the store of the current backend.
     */
    private val store get() = AppTest.backend.store

    /** The activity [from] starts next, started as the system would, with its controller. */
    private fun next(from: Activity): ActivityController<Activity> {
        var intent: Intent? = null
        // Polls both the activity and the application, because a screen may be started through
        // either context; the first intent found ends the wait.
        Host.until { intent = shadowOf(from).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; intent != null }
        val started = intent!!
        @Suppress("UNCHECKED_CAST")
        val ctl = Robolectric.buildActivity(Class.forName(started.component!!.className) as Class<Activity>, started).setup()
        // Waits until the new screen shows the chapters tab, or until the caller is finishing, for
        // starts that close the calling screen.
        Host.until { Host.find(Course.root(ctl.get()), "课程章节") != null || from.isFinishing }
        return ctl
    }

    /** Signs in, opens the course tab and taps [course]; answers the main screen and the detail. */
    private fun detail(phone: String, course: String = "犬只洗护实操"): Pair<MainActivity, ActivityController<Activity>> {
        // Course.tab signs in and opens the course tab, answering the main screen and the tab's
        // root.
        val (main, tab) = Course.tab(phone)
        Host.tap(tab, course)
        return main to next(main)
    }

    /**
     * Switches to the chapters tab first, since the chapter names are listed only there.
     */
    private fun chapter(detail: Activity, name: String) {
        Host.tap(detail, "课程章节")
        Host.tap(detail, name)
    }

    private fun play(detail: Activity): PolyvVideoView {
        // Clicks the play button on the detail's root and returns the player that the activity
        // holds.
        Course.root(detail).findViewById<View>(R.id.tv_course_detail_play).performClick()
        Host.idle()
        return detail.findViewById(R.id.polyvVideoView)
    }

    /** The code that [parent] started its last screen for a result with. */
    private fun request(parent: Activity) = shadowOf(parent).nextStartedActivityForResult.requestCode

    /** Hands [child]'s result back to [parent], as the system does when the child finishes. */
    private fun result(parent: Activity, code: Int, child: Activity) =
        shadowOf(parent).callOnActivityResult(code, shadowOf(child).resultCode, shadowOf(child).resultIntent)

    /**
     * The backend's user record for a phone, read each time so changes from the app are seen.
     */
    private fun user(phone: String) = AppTest.user(phone)

    /** C6: intro images, chapters with their labels and teacher, price, VIP row, favourite state. */
    @Test
    fun courseDetail() {
        val (_, ctl) = detail("13900000201")
        val root = Course.root(ctl.get())
        val seen = Host.texts(root)
        // The detail shows the course title, its first chapter, the category, the price in points,
        // the free-for-members row and the buy button.
        assertTrue(seen.containsAll(listOf("犬只洗护实操", "第1节 洗护前的检查", "宠物美容", "30积分", "普通会员免费", "30积分购买")))
        assertFalse(root.findViewById<CheckBox>(R.id.cb_course_detail_fav).isChecked)
        // Before the chapters tab is opened, the same RecyclerView holds the intro images, here
        // one.
        assertEquals(1, Course.rows(root).adapter!!.itemCount) // one intro image
        Host.tap(root, "课程章节")
        val chapters = Host.texts(Course.rows(root))
        // The chapters tab lists each chapter with its free or paid label, teacher and duration.
        assertTrue(chapters.containsAll(listOf("第2节 洗澡与吹干", "第3节 耳道与眼周清洁", "李静", "免费", "付费", "00:12:00")))
    }

    /** C7: a free chapter plays, keeps playing through full screen and back, and its progress is uploaded. */
    @Test
    fun watchChapter() {
        val phone = "13900000202"
        val (_, ctl) = detail(phone)
        val detail = ctl.get()
        // The first chapter is free, so it plays at once with its own video id.
        val player = play(detail)
        assertTrue(player.isPlaying)
        assertEquals("vid-c2-1", player.currentVid)
        Course.later(30_000)

        // The box is held pressed while it is clicked.
        detail.findViewById<CheckBox>(R.id.cb_video_full).apply { isPressed = true; performClick(); isPressed = false }
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, detail.requestedOrientation)
        // Robolectric does not rotate by itself, so the new orientation is delivered as a
        // configuration change; the same activity instance must survive it with the player still
        // playing.
        ctl.configurationChange(Configuration(detail.resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE })
        Host.idle()
        assertTrue(ctl.get() === detail && player.isPlaying)
        assertFalse(detail.findViewById<View>(R.id.ll_detail_info).isShown)
        // In landscape the top bar's back button leaves full screen and restores portrait instead
        // of closing the screen.
        detail.findViewById<View>(R.id.in_nav_top).findViewById<View>(R.id.tv_common_left).performClick()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, detail.requestedOrientation)
        ctl.configurationChange(Configuration(detail.resources.configuration).apply { orientation = Configuration.ORIENTATION_PORTRAIT })
        Host.idle()
        assertTrue(!detail.isFinishing && detail.findViewById<View>(R.id.ll_detail_info).isShown && player.isPlaying)

        // Pausing makes the screen upload the progress of the chapter being played.
        ctl.pause()
        fun record() = store.learnRecords.firstOrNull { it.userId == user(phone).id && it.courseItemId == "c2-1" }
        Host.until { record() != null }
        val record = record()!!
        val first = record.learnProgress
        // After 30 s of play the upload is expected to read between 30 and 36 s, leaving slack for
        // time spent in setup.
        assertTrue(first in 30..36)
        ctl.resume()
        Course.later(10_000)
        // Switching chapters uploads again; with a first value of 31 s, the record must now read
        // between 41 and 47 s.
        chapter(detail, "第2节 洗澡与吹干")
        assertTrue(Host.until { record.learnProgress in first + 10..first + 16 })
    }

    /** The play gate: a free chapter plays, a trial stops at its limit, none asks to buy, bought plays all. */
    @Test
    fun playGate() {
        val phone = "13900000203"
        val (main, ctl) = detail(phone)
        val detail = ctl.get()
        // The free first chapter plays without any gate.
        assertTrue(play(detail).isPlaying)

        chapter(detail, "第2节 洗澡与吹干")
        val player = play(detail)
        assertEquals("vid-c2-2", player.currentVid)
        // The trial chapter still plays at 50 s and has stopped by 62 s, so its trial limit falls
        // between the two.
        Course.later(50_000)
        assertTrue(player.isPlaying)
        Course.later(12_000)
        assertFalse(player.isPlaying)
        // When the trial stops, the trial controller with its retry button is shown.
        assertTrue(detail.findViewById<View>(R.id.rl_course_try_controller).isShown)
        Host.tap(detail, "重新试看")
        // Retrying restarts the trial from the beginning, within the first 2 s.
        assertTrue(player.isPlaying && player.currentPosition < 2_000)

        chapter(detail, "第3节 耳道与眼周清洁")
        play(detail)
        // A paid chapter without a purchase only shows the buy-first message and does not load its
        // video.
        assertEquals(detail.getString(R.string.course_detail_buy_first), AppTest.toast())
        assertFalse(player.currentVid == "vid-c2-3")
        // The detail is torn down, so the reopened one below reads the new purchase from the
        // backend.
        ctl.pause().stop().destroy()

        // The purchase is written straight into the store, as no payment happens here.
        store.purchases.add(Store.Purchase(user(phone).id, "c2", 30, Store.now()))
        Host.tap(Course.tabOf(main), "犬只洗护实操")
        val bought = next(main).get()
        chapter(bought, "第3节 耳道与眼周清洁")
        val all = play(bought)
        // After 120 s the bought chapter is still playing, so no trial limit applies to it.
        Course.later(120_000)
        assertTrue(all.isPlaying && all.currentVid == "vid-c2-3")
    }

    /** C8: the favourite box reaches the backend both ways, and the course shows in the favourites list. */
    @Test
    fun favourite() {
        val phone = "13900000204"
        val (main, ctl) = detail(phone)
        val fav = ctl.get().findViewById<CheckBox>(R.id.cb_course_detail_fav)
        fun favourites() = store.favorites.filter { it.userId == user(phone).id }.map { it.courseId }
        // Each click flips the favourite in the backend; on, off and on again must each arrive.
        fav.performClick()
        Host.until { favourites().isNotEmpty() }
        assertEquals(listOf("c2"), favourites())
        fav.performClick()
        assertTrue(Host.until { favourites().isEmpty() })
        fav.performClick()
        Host.until { favourites().isNotEmpty() }
        // The detail is closed before the favourites list is opened from the course tab.
        ctl.get().finish()
        Host.tap(Course.tabOf(main), "我的收藏")
        val list = Host.next(main)!!
        assertTrue(Host.until { Host.find(Course.root(list), "犬只洗护实操") != null })
    }

    /** C9: the share URL from the backend, the title and a thumbnail reach IWXAPI.sendReq. */
    @Test
    fun shareToWechat() {
        val (_, ctl) = detail("13900000205")
        // The real WeChat API is kept aside so the proxy can forward to it and the finally block
        // can put it back.
        val real = PetApp.wxapi!!
        val sent = mutableListOf<BaseReq>()
        // A dynamic proxy records every sendReq request and forwards each call to the real API, so
        // the share still runs in full.
        PetApp.wxapi = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IWXAPI::class.java)) { _, m, args ->
            if (m.name == "sendReq") sent += args[0] as BaseReq
            // A method without parameters arrives with null arguments, which are passed on as an
            // empty array.
            m.invoke(real, *(args ?: arrayOf()))
        } as IWXAPI
        try {
            Course.root(ctl.get()).findViewById<View>(R.id.tv_course_detail_share).performClick()
            Host.tap(ctl.get(), "微信好友")
            Host.until { sent.isNotEmpty() }
        } finally {
            // Restored even when the share fails, so later tests see the real API.
            PetApp.wxapi = real
        }
        val req = sent.single() as SendMessageToWX.Req
        // The friend target sends to a chat session rather than to the timeline.
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene)
        // The shared link is the backend's share address followed by the course id c2.
        assertEquals(AppTest.backend.url() + "share/course/c2", (req.message.mediaObject as WXWebpageObject).webpageUrl)
        assertEquals("犬只洗护实操", req.message.title)
        assertTrue(req.message.thumbData.isNotEmpty())
        // The share panel closes once the request is sent.
        assertFalse(ctl.get().findViewById<View>(R.id.rl_share).isShown)
    }

    /** C10: the VIP row's link opens the member page. */
    @Test
    fun howToBecomeVip() {
        val (_, ctl) = detail("13900000206")
        Host.tap(ctl.get(), "如何成为会员 >")
        val page = Host.next(ctl.get())!!
        assertTrue(page is ExamOnlineActivity)
        // AppTest.page reads the address that the web screen loaded.
        assertEquals("https://www.courses.example/agree/member.html", AppTest.page(page))
    }

    /** C11: refused for too few points (fail screen, recharge), then bought with points the test gives. */
    @Test
    fun buyWithPoints() {
        val phone = "13900000207"
        val (main, ctl) = detail(phone)
        val detail = ctl.get()
        Host.tap(detail, "30积分购买")
        val buy = Host.next(detail)!!
        // The request code the detail used to start the buy screen, kept to route the buy screen's
        // result back later.
        val toBuy = request(detail)
        // The buy screen shows the points left; this account starts with none.
        Host.until { Course.root(buy).findViewById<TextView>(R.id.tv_course_buy_left).text == "0" }
        assertTrue("犬只洗护实操" in Host.texts(Course.root(buy)))

        Host.tap(buy, "确认支付30积分")
        val fail = Host.next(buy)!!
        val toResult = request(buy)
        // The refusal names both the points needed and the points held, here 30 and 0.
        val refusal = "积分不足，请先充值（需要30积分，当前0积分）"
        assertEquals(refusal, AppTest.toast())
        assertTrue(refusal in Host.texts(Course.root(fail)))
        Host.tap(fail, "去充值")
        assertTrue(Host.next(fail) is RechargeActivity)
        // The fail screen's result reaches the buy screen, which must stay open for another try.
        result(buy, toResult, fail)
        assertFalse(buy.isFinishing)

        user(phone).integral = 100 // points given by the test alone
        Host.tap(buy, "确认支付30积分")
        val done = Host.next(buy)!!
        val toDone = request(buy)
        // Paying 30 of the 100 given points leaves 70.
        assertEquals(70, user(phone).integral)
        Host.tap(done, "完成")
        // The done screen's result closes the buy screen, and the buy screen's result then reaches
        // the detail.
        result(buy, toDone, done)
        assertTrue(buy.isFinishing)
        result(detail, toBuy, buy)
        // After the result the detail hides its buy button and marks all three chapters as bought.
        assertFalse(detail.findViewById<View>(R.id.tv_course_detail_buy).isShown)
        Host.tap(detail, "课程章节")
        assertEquals(3, Host.texts(Course.rows(Course.root(detail))).count { it == "已购买" })

        // "返回课程" goes back to the main screen (singleTask) on the course tab.
        val nav = main.findViewById<BottomNavigationView>(R.id.nav_view)
        // The home tab is selected first, so switching to the course tab can come only from the
        // new intent.
        nav.selectedItemId = R.id.navigation_home
        Host.tap(done, "返回课程")
        val back = shadowOf(done).nextStartedActivity
        // MainActivity is declared singleTask, so the system delivers this start to the existing
        // instance through onNewIntent, which the test calls itself.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, main.packageManager.getActivityInfo(ComponentName(main, MainActivity::class.java), 0).launchMode)
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, Intent(back))
        assertEquals(R.id.navigation_course, nav.selectedItemId)
    }

    /** C12: the favourites list, a row's cancel removes it here and in the backend. */
    @Test
    fun favouritesList() {
        val phone = "13900000208"
        val (main, tab) = Course.tab(phone)
        // The favourite is written into the store before the list opens, so the list loads it from
        // the backend.
        store.favorites.add(Store.Favorite(user(phone).id, "c3", Store.now()))
        Host.tap(tab, "我的收藏")
        val list = Host.next(main)!!
        Host.until { Host.find(Course.root(list), "猫咪造型修剪") != null }
        Host.tap(list, "猫咪造型修剪")
        Host.tap(list, "取消收藏")
        // Cancelling removes the row from the list and the record from the store.
        assertTrue(Host.until { Course.rows(Course.root(list)).adapter!!.itemCount == 0 })
        assertTrue(store.favorites.none { it.userId == user(phone).id })
    }

    /** C13 and C14: history shows the progress, a row resumes there, and edit mode deletes entries. */
    @Test
    fun learningHistory() {
        val phone = "13900000209"
        val (main, ctl) = detail(phone, "宠物美容基础")
        chapter(ctl.get(), "第2节 基础梳理与打结处理")
        play(ctl.get())
        Course.later(42_000)
        ctl.pause().stop().destroy()
        // Tearing the detail down uploads the progress; the wait ends once at least 42 s are
        // recorded.
        Host.until { store.learnRecords.any { it.userId == user(phone).id && it.courseItemId == "c1-2" && it.learnProgress >= 42 } }

        // A second record is written directly, halfway through a 600 s video, to check the
        // percentage and the bar.
        store.learnRecords.add(Store.LearnRecord().apply {
            id = "lr-his"; userId = user(phone).id; courseId = "c3"; courseItemId = "c3-1"; courseItemName = "第1节 长毛猫的保定"
            updateTime = "2026-01-01 10:00:00"; learnProgress = 300; videoTimes = 600
        })

        Host.tap(Course.tabOf(main), "学习记录")
        val his = Host.next(main)!!
        Host.until { Host.find(Course.root(his), "第1节 长毛猫的保定") != null }
        assertTrue(Host.texts(Course.root(his)).containsAll(listOf("已学习6%", "已学习50%")))  // 42 of 660 s, 300 of 600 s
        // Walks up from the title through its parents to the first view that holds a progress bar,
        // which is that row's bar.
        val bar = generateSequence(Host.find(Course.root(his), "第1节 长毛猫的保定")) { it.parent as? View }
            .firstNotNullOf { it.findViewById<ProgressBar>(R.id.pb_course_progress) }
        // The bar counts in seconds: progress 300 of a maximum of 600.
        assertEquals(300 to 600, bar.progress to bar.max)
        Host.tap(his, "第2节 基础梳理与打结处理")
        val resumed = next(his).get()
        val player = play(resumed)
        assertEquals("vid-c1-2", player.currentVid)
        // The resumed chapter starts from its recorded progress, between 42 and 48 s.
        assertTrue(player.currentPosition in 42_000..48_000)
        resumed.finish()

        // Edit mode turns taps on rows into selection; both records are selected and then deleted.
        Host.tap(his, "编辑")
        Host.tap(his, "第2节 基础梳理与打结处理")
        Host.tap(his, "第1节 长毛猫的保定")
        Course.root(his).findViewById<View>(R.id.tv_course_del).performClick()
        assertTrue(Host.until { Course.rows(Course.root(his)).adapter!!.itemCount == 0 })
        // Deleting clears this user's records from the store as well as from the list.
        assertTrue(Host.until { store.learnRecords.none { it.userId == user(phone).id } })
    }
}

/*
 * Robolectric tests walk the bottom tabs, the home feed and the carousels on three tabs, then the
 * certificate, sign-in and job web pages. They also cover the recruitment gate, job search and the
 * points store, checking each against the test backend reached through AppTest. Most tests start
 * from AppTest.main under their own phone number; the recruitment tests evaluate AppTest.backend
 * and then start RecruitActivity directly. Where one screen opens another, the tests mostly read
 * the started intent's extras or the address it loads. Helpers at the end find views by type, tap
 * a carousel's current page, choose spinner entries and send finger drags.
 */
package com.jalvivia.ui

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.jalvivia.AppTest
import com.jalvivia.MainActivity
import com.jalvivia.R
import com.jalvivia.network.services.account.AccountModel
import com.jalvivia.network.services.adver.AdManager
import com.jalvivia.ui.common.Banner2FrameLayout
import com.jalvivia.ui.common.BannerFrameLayout
import com.jalvivia.ui.course.CourseFragment
import com.jalvivia.ui.course.sub.EmptyActivity
import com.jalvivia.ui.exam.ClassDetailActivity
import com.jalvivia.ui.exam.ExamFragment
import com.jalvivia.ui.home.HomeFragment
import com.jalvivia.ui.my.ExamOnlineActivity
import com.jalvivia.ui.my.MyFragment
import com.jalvivia.ui.my.UserInfoActivity
import com.jalvivia.ui.recruit.RecruitActivity
import com.jalvivia.ui.recruit.RecruitSearchActivity
import com.jalvivia.ui.store.JSInterface
import com.jalvivia.ui.store.StoreActivity
import com.youth.banner.Banner
import host.Host
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Jobs H1–H6 and R1–R4: tabs, home feed, carousels, web pages, recruitment, store. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class HomeJobsTest {
    /**
     * A getter, read afresh on each use.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    // ---- H1 tabs

    @Test
    fun tabsSwitchByNavTilesTitlesAndSelectedIndex() {
        val main = AppTest.main("13800071001")
        Host.tap(main, "课程")
        assertTrue(shown(main) is CourseFragment)
        Host.tap(main, "我的")
        assertTrue(shown(main) is MyFragment)
        Host.tap(main, "首页")
        // The home tile switches tabs in place: the exam fragment becomes the visible one.
        Host.tap(main, "考试报名")
        assertTrue(shown(main) is ExamFragment)
        Host.tap(main, "首页")
        // 更多 appears only once the feed has loaded, so the test waits for it.
        assertTrue(Host.until { Host.find(main.window.decorView, "更多") != null })
        Host.tap(main, "更多")
        assertTrue(shown(main) is CourseFragment)

        Host.tap(main, "首页")
        // EmptyActivity with fragmentType 9 shows the 返回课程 button whose intent is checked below.
        val fail = Host.start(Intent(app, EmptyActivity::class.java).putExtra("fragmentType", 9))
        Host.idle()
        Host.tap(fail, "返回课程")
        val back = shadowOf(fail).nextStartedActivity
        val info = app.packageManager.getActivityInfo(back.component!!, 0)
        // The intent targets a singleTask activity, so it would reach the running MainActivity
        // through onNewIntent; the test makes that call itself.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, info.launchMode)
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, back)
        Host.idle()
        // Delivered to the main screen, the intent selects the course tab.
        assertTrue(shown(main) is CourseFragment)
    }

    // ---- H2 home feed

    @Test
    fun homeFeedOpensCourseAndClassAndShowsBooking() {
        val main = AppTest.main("13800071002")
        val list = main.findViewById<RecyclerView>(R.id.recycler_home)
        assertTrue(Host.until { Host.find(list, "宠物常见病识别") != null })
        assertTrue("热门课程" in Host.texts(list))
        Host.tap(list, "宠物常见病识别")
        val detail = shadowOf(main).nextStartedActivity
        // The course row starts a screen with fragmentType 5 and the course's id, read from the
        // shadow without launching it.
        assertEquals(5, detail.getIntExtra("fragmentType", 0))
        assertEquals("c5", detail.getStringExtra("courseId"))

        // Each poll scrolls to the last item, so the class rows near the end get bound before they
        // are searched.
        assertTrue(Host.until { list.scrollToPosition(list.adapter!!.itemCount - 1); Host.find(list, "宠物医护助理班") != null })
        assertTrue("线下开班" in Host.texts(list))
        Host.tap(list, "宠物医护助理班")
        val clazz = Host.next(main) as ClassDetailActivity
        // The class detail receives both the class id and its campus id.
        assertEquals("cl2" to "cp1", clazz.intent.getStringExtra("id") to clazz.intent.getStringExtra("campusId"))
        assertTrue(Host.until { Host.find(clazz.window.decorView, "预约") != null })
        Host.tap(clazz, "预约")
        Host.tap(Host.dialog()!!.window!!.decorView, "确认预约")
        // Back on the home list, the same row reads 已预约 without any manual refresh.
        assertTrue(Host.until { Host.find(list, "已预约") != null })
    }

    // ---- H3 carousels

    @Test
    fun carouselsOpenPromotedListCourseDetailOrImage() {
        val main = AppTest.main("13800071003")
        val home = (shown(main) as HomeFragment).requireView()
        assertTrue(Host.until { home.find<BannerFrameLayout>()!!.isShown && home.find<Banner2FrameLayout>()!!.isShown })
        // realCount counts the real pages only, leaving out the loop padding, so the home carousel
        // has two.
        assertEquals(2, home.find<BannerFrameLayout>()!!.find<Banner<*, *>>()!!.realCount)

        Host.tap(main, "课程")
        val course = shown(main).requireView()
        assertTrue(Host.until { course.find<BannerFrameLayout>()!!.isShown })
        val promoted = tapBanner(course.find<BannerFrameLayout>()!!, main)
        // The course tab's first carousel opens a list with fragmentType 18 and courseType 1.
        // AdManager.showData then holds the promoted courses c5, c6 and c7 in order.
        assertEquals(18 to 1, promoted.intent.getIntExtra("fragmentType", 0) to promoted.intent.getIntExtra("courseType", 0))
        assertEquals(listOf("c5", "c6", "c7"), AdManager.showData!!.map { it.id })
        assertTrue(Host.until { "宠物营养与喂养" in Host.texts(promoted.window.decorView) })

        val detail = tapBanner(course.find<Banner2FrameLayout>()!!, main)
        // The second carousel opens the detail of course c6.
        assertEquals(5 to "c6", detail.intent.getIntExtra("fragmentType", 0) to detail.intent.getStringExtra("courseId"))

        Host.tap(main, "考试")
        val exam = shown(main).requireView()
        assertTrue(Host.until { exam.find<BannerFrameLayout>()!!.isShown })
        val image = tapBanner(exam.find<BannerFrameLayout>()!!, main)
        assertEquals(15, image.intent.getIntExtra("fragmentType", 0))
        // The exam tab's banner opens an image page whose bannerDetail extra ends with the ad's
        // detail image path.
        assertTrue(image.intent.getStringExtra("bannerDetail")!!.endsWith("/files/ad-exam1-detail.png"))
    }

    // ---- H4, H5 web pages

    @Test
    fun certificateQueryFromHomeAndMy() {
        val main = AppTest.main("13800071004")
        Host.tap(main, "证书查询")
        // The home tile and the My tab's tile lead to different certificate addresses.
        assertEquals("http://m.query.example/web/zscx", AppTest.page(Host.next(main) as ExamOnlineActivity))
        Host.tap(main, "我的")
        Host.tap(main, "证书查询")
        assertEquals("http://exam-portal.example/web/zscx", AppTest.page(Host.next(main)!!))
    }

    @Test
    fun dailySignInPageCarriesToken() {
        val main = AppTest.main("13800071005")
        main.findViewById<View>(R.id.iv_sign).performClick()
        // The token is read from AccountModel at comparison time, so the address must carry the
        // token of the current session.
        assertEquals("https://sign.petapp.example?token=" + AccountModel.getToken(), AppTest.page(Host.next(main)!!))
    }

    // ---- H6 recruitment gate

    @Test
    fun recruitTileAsksForProfileUntilComplete() {
        val main = AppTest.main("13800071006")
        Host.tap(main, "就业招聘")
        // An incomplete profile makes the tile show this dialog instead of opening recruitment.
        val dialog = Host.dialog()!!.window!!.decorView
        assertTrue("查看招聘岗位前，请先完善个人简历信息。" in Host.texts(dialog))
        Host.tap(dialog, "去完善")
        assertTrue(Host.next(main) is UserInfoActivity)

        // Sets isEmploy to "1" for the user, then goes through a fresh main screen; the same tile
        // now opens RecruitActivity directly.
        AppTest.user("13800071006").isEmploy = "1"
        val again = AppTest.main("13800071006")
        Host.tap(again, "就业招聘")
        assertTrue(Host.next(again) is RecruitActivity)
    }

    // ---- R1–R3 job posts

    @Test
    fun jobPostsRefreshPageAndShowEmptyState() {
        // Evaluated for the backend it brings; no login is made in this test.
        AppTest.backend
        val posts = Host.start(Intent(app, RecruitActivity::class.java))
        val list = posts.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(Host.until { list.adapter!!.itemCount == 10 })
        assertTrue("就业招聘" in Host.texts(posts.window.decorView))
        assertTrue("高级宠物美容师" in Host.texts(list))
        // Waits until no dialog is open before any drag is sent.
        assertTrue(Host.until { Host.dialog() == null })

        list.scrollToPosition(9)
        Host.idle()
        drag(posts.findViewById(R.id.refreshLayout), 600f, 200f)
        // Scrolled to the last of 10 rows, an upward drag loads the next page. The count reaches
        // 12, so the second page holds 2.
        assertTrue(Host.until { list.adapter!!.itemCount == 12 })
        Host.idle(1000)
        drag(posts.findViewById(R.id.refreshLayout), 600f, 200f)
        Host.idle(1500)
        assertEquals("a short last page asks for no more", 12, list.adapter!!.itemCount)

        list.scrollToPosition(0)
        Host.idle()
        // A downward drag at the top refreshes, and the list goes back to the first page of 10.
        drag(posts.findViewById(R.id.refreshLayout), 200f, 600f)
        assertTrue(Host.until { list.adapter!!.itemCount == 10 })

        val none = Host.start(Intent(app, RecruitActivity::class.java).putExtra("mode", 1)
            .putExtra("search", arrayOf("name", "不存在的岗位")))
        // Search mode with a name that matches nothing shows the empty layout and hides the list.
        assertTrue(Host.until { none.findViewById<View>(R.id.nodata_layout).isShown })
        assertEquals(View.GONE, none.findViewById<View>(R.id.recyclerView).visibility)
    }

    /** Also the rule: each filter is sent under its key, spinners as position - 1, tags comma-joined. */
    @Test
    fun searchJobPostsWithFiltersAndRegion() {
        AppTest.backend
        val posts = Host.start(Intent(app, RecruitActivity::class.java))
        posts.findViewById<View>(R.id.tv_common_right_img).performClick()
        val search = Host.next(posts) as RecruitSearchActivity
        search.findViewById<EditText>(R.id.et_input).setText("美容")
        search.findViewById<EditText>(R.id.et_comp).setText("爱宠")
        pick(search, R.id.spinner_xl, "高中")
        pick(search, R.id.spinner_work_time, "1-3年")
        pick(search, R.id.spinner_money, "10000-12000")
        pick(search, R.id.spinner_pro, "北京市")
        pick(search, R.id.spinner_city, "北京市")
        pick(search, R.id.spinner_eara, "朝阳区")
        (Host.find(search.window.decorView, "五险一金") as CheckBox).performClick()
        (Host.find(search.window.decorView, "周末双休") as CheckBox).performClick()
        Host.tap(search, "查询")

        val found = Host.next(search) as RecruitActivity
        // Worked against the rule: education 2 is the chosen entry's position minus 1. The two
        // checked welfare boxes are joined as 1,6, and the region spinners send codes.
        assertArrayEquals(arrayOf("welfareTreatment", "1,6", "name", "美容", "education", "2", "workLife", "2",
            "salaryRange", "3", "companyName", "爱宠", "provinceCode", "110000", "cityCode", "110100", "areaCode", "110105"),
            found.intent.getStringArrayExtra("search"))
        val list = found.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(Host.until { list.adapter!!.itemCount > 0 })
        assertEquals(1, list.adapter!!.itemCount)
        assertTrue("宠物美容师" in Host.texts(list))
        // The results screen hides the search button.
        assertEquals(View.GONE, found.findViewById<View>(R.id.tv_common_right_img).visibility)
    }

    @Test
    fun jobPostOpensItsPage() {
        AppTest.backend
        val posts = Host.start(Intent(app, RecruitActivity::class.java))
        val list = posts.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(Host.until { Host.find(list, "宠物寄养护理员") != null })
        Host.tap(list, "宠物寄养护理员")
        // The post's page address carries the post's id in its query.
        assertEquals("https://jobs.sample.example/?id=r12", AppTest.page(Host.next(posts)!!))
    }

    // ---- R4 store

    @Test
    fun storeOpensWithPhoneAndJsBridge() {
        val phone = "13800071008"
        val main = AppTest.main(phone)
        Host.tap(main, "我的")
        Host.idle(500)
        Host.tap(main, "积分商城")
        val store = Host.next(main) as StoreActivity
        val web = AppTest.webView(store.window.decorView)!!
        // The store page gets the user's phone in its query, and JavaScript is on so the page can
        // reach the JSInterface registered as tbjs.
        assertEquals("https://test-mobile.shop.example?phone=$phone", shadowOf(web).lastLoadedUrl)
        assertTrue(web.settings.javaScriptEnabled)
        assertTrue(shadowOf(web).getJavascriptInterface("tbjs") is JSInterface)
    }

    // ---- helpers

    private fun shown(main: MainActivity): Fragment = main.supportFragmentManager.fragments.single { it.isVisible }

    /**
     * The reified type lets callers write find<Banner<*, *>>() without passing a class.
     */
    private inline fun <reified T : View> View.find(): T? = find(T::class.java)

    /**
     * Depth-first. It returns the view itself if it is of the type, else the first match among the
     * children in order, else null.
     */
    private fun <T : View> View.find(type: Class<T>): T? = if (type.isInstance(this)) type.cast(this)
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(type) } }


    /** Taps the page the carousel shows; returns the screen it opens. */
    private fun tapBanner(frame: ViewGroup, from: Activity): Activity {
        val banner = frame.find<Banner<*, *>>()!!
        // ViewPager2's first child is its internal RecyclerView.
        val pages = banner.viewPager2.getChildAt(0) as RecyclerView
        // The holder at the banner's current item is the page on screen; clicking its item view
        // runs the banner's click handling.
        pages.findViewHolderForAdapterPosition(banner.currentItem)!!.itemView.performClick()
        // Fails if nothing was started, and lets the new screen settle before returning it.
        return Host.next(from)!!.also { Host.idle() }
    }

    /** Chooses [text] in the spinner, as its drop-down does. */
    private fun pick(activity: Activity, id: Int, text: String) {
        val spinner = activity.findViewById<Spinner>(id)
        // Region spinners hold CityInfo items, matched by their text, and other items are matched
        // by toString. first throws when no item matches.
        val position = (0 until spinner.count).first { spinner.adapter.getItem(it).let { i -> (i as? com.jalvivia.user.CityInfo)?.text ?: i.toString() } == text }
        spinner.setSelection(position)
        Host.idle()
    }

    /** A finger drag on [view] from y [from] to y [to]. */
    private fun drag(view: View, from: Float, to: Float) {
        // One down time for every event, at x 100.
        val t = SystemClock.uptimeMillis()
        fun send(action: Int, y: Float) = view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 100f, y, 0))
        send(MotionEvent.ACTION_DOWN, from)
        // Ten evenly spaced moves; from 600 to 200 each step is 40.
        for (i in 1..10) send(MotionEvent.ACTION_MOVE, from + (to - from) * i / 10)
        send(MotionEvent.ACTION_UP, to)
        Host.idle()
    }
}

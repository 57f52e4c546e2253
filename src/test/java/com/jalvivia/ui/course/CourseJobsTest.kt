package com.jalvivia.ui.course

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.Store
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jalvivia.AppTest
import com.jalvivia.MainActivity
import com.jalvivia.R
import com.jalvivia.ui.course.sub.CourseAllFragment
import com.jalvivia.ui.course.sub.CourseDetailFragment
import com.jalvivia.ui.course.sub.CourseItemFragment
import com.jalvivia.ui.course.sub.CourseMyMarkFragment
import com.jalvivia.ui.course.sub.CourseSearchFragment
import com.jalvivia.ui.course.sub.CourseSearchTeacherFragment
import com.jalvivia.ui.course.sub.CourseTestHisFragment
import com.jalvivia.ui.course.sub.CourseViewHisFragment
import com.jalvivia.ui.course.sub.EmptyActivity
import com.jalvivia.ui.exam.ExamFragment
import com.jalvivia.ui.exam.SchoolIntroActivity
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Helpers for the course tests: the course tab, the lists, what a person sees and taps. */
internal object Course {
    /** Signs [phone] in and opens the course tab; answers the main screen and the tab's view. */
    fun tab(phone: String): Pair<MainActivity, View> {
        val main = AppTest.main(phone)
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_course
        Host.idle()
        Host.until { Host.texts(tabOf(main)).containsAll(listOf("宠物美容基础", "犬只洗护实操")) }
        return main to tabOf(main)
    }

    fun tabOf(main: MainActivity): View = main.supportFragmentManager.fragments.first { it is CourseFragment }.requireView()

    fun root(a: Activity): View = a.window.decorView

    fun fragment(a: Activity?): Fragment = (a as FragmentActivity).supportFragmentManager.fragments.first()

    fun rows(root: View, id: Int = R.id.recyclerView): RecyclerView = root.findViewById(id)

    /** The rows a list holds once its screen is up (0 while it is not yet). */
    fun count(a: Activity): Int = root(a).findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount ?: 0

    /** Scrolls to the end until no further page arrives (at most 8 pages); answers the rows held. */
    fun scrollAll(list: RecyclerView): Int {
        var pages = 0
        do {
            val n = list.adapter!!.itemCount
            list.scrollToPosition(n - 1)
            Host.idle(200)
        } while (++pages < 8 && Host.until(2000) { list.adapter!!.itemCount > n })
        return list.adapter!!.itemCount
    }

    /** The first shown view under [v] that reacts to a tap. */
    fun tappable(v: View): View? = when {
        !v.isShown -> null
        v.hasOnClickListeners() -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { tappable(v.getChildAt(it)) }
        else -> null
    }


    /**
     * Device time moves on by [ms] at once (no network needed meanwhile). Each frame drawn moves
     * Robolectric's clock on a little more, so checks on elapsed time keep a few seconds' margin.
     */
    fun later(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
}

/** C1–C5: the course tab and the course lists, through the app's screens against the backend. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class CourseJobsTest {
    /** C1: featured and hot lists, both banners, and the entries the tab offers. */
    @Test
    fun courseTab() {
        val (main, tab) = Course.tab("13900000101")
        val seen = Host.texts(tab)
        assertTrue(seen.containsAll(listOf("精选课程", "热门课程", "宠物美容基础", "犬只洗护实操", "30积分", "普通会员免费")))
        assertTrue(Host.until { tab.findViewById<View>(R.id.bfl_banner).isShown && tab.findViewById<View>(R.id.bfl_banner2).isShown })
        val entries = mapOf(
            "搜索课程" to CourseSearchFragment::class, "全部课程" to CourseAllFragment::class,
            "学习记录" to CourseViewHisFragment::class, "我的收藏" to CourseMyMarkFragment::class,
            "刷题练习" to CourseTestHisFragment::class, "更多" to CourseItemFragment::class,
            "犬只洗护实操" to CourseDetailFragment::class)
        for ((label, screen) in entries) {
            Host.tap(tab, label)
            val opened = Host.next(main)!!
            assertEquals(label, screen, Course.fragment(opened)::class)
            opened.finish()
        }
        assertEquals(16, Course.rows(tab, R.id.recycler_course).adapter!!.itemCount) // 2 titles, 4 featured, 10 hot
    }

    /** C2: a name typed and searched by the keyboard's search action, then by the button. */
    @Test
    fun searchByName() {
        val (main, tab) = Course.tab("13900000102")
        Host.tap(tab, "搜索课程")
        val search = Course.root(Host.next(main)!!)
        val field = search.findViewById<EditText>(R.id.et_course_search)
        field.setText("宠物")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        Host.until { Course.rows(search).adapter!!.itemCount > 0 }
        assertEquals(6, Course.rows(search).adapter!!.itemCount)
        field.setText("没有这门课")
        search.findViewById<View>(R.id.iv_course_search).performClick()
        assertTrue(Host.until { search.findViewById<View>(R.id.nodata_layout).isShown })
        assertEquals(0, Course.rows(search).adapter!!.itemCount)
        assertEquals(main.getString(R.string.course_search_empty), AppTest.toast())
    }

    /** C3: categories as tabs; each page lists its courses; a row opens the detail. */
    @Test
    fun allCoursesByCategory() {
        val (main, tab) = Course.tab("13900000103")
        Host.tap(tab, "全部课程")
        val all = Host.next(main)!!
        Host.until { Host.texts(Course.root(all)).contains("贵宾犬泰迪装") }
        assertTrue(Host.texts(Course.root(all)).containsAll(listOf("宠物美容", "宠物医护", "行为训练", "门店经营", "贵宾犬泰迪装")))
        Host.tap(Course.root(all), "宠物医护")
        Host.until { Host.texts(Course.root(all)).contains("宠物急救与护理") }
        Host.tap(Course.root(all), "宠物急救与护理")
        assertEquals("c6", Host.next(all)!!.intent.getStringExtra("courseId"))

        // Recreated by the system (as after a rotation or a restore), the screen keeps its pages.
        val again = Robolectric.buildActivity(EmptyActivity::class.java, all.intent).setup()
        Host.until { Host.texts(Course.root(again.get())).contains("贵宾犬泰迪装") }
        again.recreate()
        assertTrue(Host.until { Host.texts(Course.root(again.get())).contains("贵宾犬泰迪装") })
    }

    /** C4: the featured list ("更多", type 0) and a course-tab banner's promoted list (type 1). */
    @Test
    fun featuredAndPromotedLists() {
        val (main, tab) = Course.tab("13900000104")
        Host.tap(tab, "更多")
        val featured = Host.next(main)!!
        Host.until { Course.count(featured) > 0 }
        assertTrue("精选课程" in Host.texts(Course.root(featured)))
        assertEquals(5, Course.rows(Course.root(featured)).adapter!!.itemCount)
        Host.until { Course.tappable(tab.findViewById(R.id.bfl_banner)) != null }
        Course.tappable(tab.findViewById(R.id.bfl_banner))!!.performClick()
        val promoted = Host.next(main)!!
        Host.idle()
        assertEquals(1, promoted.intent.getIntExtra("courseType", -1))
        assertTrue(Host.texts(Course.root(promoted)).containsAll(listOf("宠物常见病识别", "宠物急救与护理", "宠物营养与喂养")))
    }

    /** C5: a teacher's card on a campus (exam tab) lists that teacher's courses. */
    @Test
    fun teachersCourses() {
        val main = AppTest.main("13900000105")
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_exam
        // The campus grid (class rows name their campus too).
        fun campuses() = main.supportFragmentManager.fragments.firstOrNull { it is ExamFragment }?.view?.findViewById<View>(R.id.gl)
        Host.until { campuses()?.let { Host.find(it, "上海浦东校区") } != null }
        Host.tap(campuses()!!, "上海浦东校区")
        val campus = Host.next(main) as SchoolIntroActivity
        Host.tap(campus, "师资介绍")
        Host.until { Course.root(campus).findViewById<View>(R.id.recycler_exam)?.let { Course.tappable(it) } != null }
        Course.tappable(Course.root(campus).findViewById(R.id.recycler_exam))!!.performClick()
        val list = Host.next(campus)!!
        Host.until { Course.rows(Course.root(list)).adapter!!.itemCount > 0 }
        assertEquals(CourseSearchTeacherFragment::class, Course.fragment(list)::class)
        assertTrue(Host.texts(Course.root(list)).containsAll(listOf("陈晨", "犬只基础服从训练", "问题行为纠正", "猫咪行为学")))
    }

    /**
     * Paging: every list that pages (hot, search, category, featured, teacher) reaches its last
     * record, with 25 extra grooming courses of teacher t1 (removed afterwards).
     */
    @Test
    fun everyListPagesToTheEnd() {
        val store = AppTest.backend.store
        val extra = (1..25).map { n ->
            Store.Course().apply {
                id = "pg$n"; courseName = "美容分页课$n"; courseCategoryKey = "grooming"; teacherId = "t1"
                culling = true; price = 10; coverImage = "course-c1.png"
            }
        }
        store.courses.addAll(extra)
        try {
            val (main, tab) = Course.tab("13900000106")

            Host.tap(tab, "搜索课程")
            val search = Host.next(main)!!
            Course.root(search).findViewById<EditText>(R.id.et_course_search).apply { setText("美容") }
                .onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            Host.until { Course.count(search) > 0 }
            assertEquals(26, Course.scrollAll(Course.rows(Course.root(search))))

            Host.tap(tab, "全部课程")
            val all = Host.next(main)!!
            Host.until { Course.count(all) > 0 }
            assertEquals(29, Course.scrollAll(Course.rows(Course.root(all))))

            Host.tap(tab, "更多")
            val featured = Host.next(main)!!
            Host.until { Course.count(featured) > 0 }
            assertEquals(30, Course.scrollAll(Course.rows(Course.root(featured))))

            val teacher = Host.start(android.content.Intent(main, com.jalvivia.ui.course.sub.EmptyActivity::class.java)
                .putExtra("fragmentType", FragmentTags.SEARCH_TEACHER.value).putExtra("searchTeacher", "t1"))
            Host.until { Course.count(teacher) > 0 }
            assertEquals(29, Course.scrollAll(Course.rows(Course.root(teacher))))

            assertEquals(2 + 4 + 37, Course.scrollAll(Course.rows(tab, R.id.recycler_course)))
        } finally {
            store.courses.removeAll(extra)
        }
    }
}

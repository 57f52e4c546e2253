/*
 * Robolectric tests that drive the My tab of MainActivity against the in-process backend reached
 * through AppTest, checking both what each screen shows and what ends up in the backend store.
 * Screens are reached by tapping visible labels through Host. The intent a screen starts next is
 * then read from its shadow and built into a real activity by open, so every hop is asserted by
 * class. Results and permission answers that the system would deliver are fed back by hand.
 * Payments and points that no screen can produce are written straight onto store objects. Most
 * tests sign in their own phone number, so store entries filtered by phone or user id belong to
 * that test alone.
 */
package com.jalvivia.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.SystemClock
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.contrarywind.view.WheelView
import com.jalvivia.AppTest
import com.jalvivia.MainActivity
import com.jalvivia.R
import com.jalvivia.network.HttpManager
import com.jalvivia.network.services.course.getCourseService
import com.jalvivia.network.services.exam.AnswerModel
import com.jalvivia.network.services.exam.SubmitExamModel
import com.jalvivia.network.services.exam.getExamService
import com.jalvivia.network.services.my.getMyService
import com.jalvivia.ui.course.FragmentTags
import com.jalvivia.ui.course.sub.EmptyActivity
import com.jalvivia.ui.exam.ClassDetailActivity
import com.jalvivia.ui.exam.PayMoneyActivity
import com.jalvivia.ui.my.AboutActivity
import com.jalvivia.ui.my.CardSearchActivity
import com.jalvivia.ui.my.EditActivity
import com.jalvivia.ui.my.MyCardActivity
import com.jalvivia.ui.my.MyCourseActivity
import com.jalvivia.ui.my.RechargeActivity
import com.jalvivia.ui.my.SearchPetActivity
import com.jalvivia.ui.my.SettingActivity
import com.jalvivia.ui.my.UserInfoActivity
import com.lwkandroid.imagepicker.ImagePickerActivity
import com.lwkandroid.imagepicker.data.ImageBean
import host.Host
import org.junit.Assert.assertArrayEquals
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
import java.io.File

/** Jobs M1–M13 and the screens nothing opens, through the My tab against the backend. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class MyJobsTest {
    /**
     * A getter rather than a stored value, so each use returns the application Robolectric set up
     * for the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The backend's in-memory records, read and sometimes written directly by the tests to check
     * or set what the screens cannot.
     */
    private val store get() = AppTest.backend.store

    /**
     * Collects the text of every view under the window's decor view, so assertions can look for
     * labels without knowing view ids.
     */
    private fun texts(a: Activity) = Host.texts(a.window.decorView)

    /**
     * Fails the test unless the condition turns true within the 5000 ms limit handed to
     * Host.until.
     */
    private fun waitFor(done: () -> Boolean) = assertTrue(Host.until(5000, done))
    /**
     * Returns utilcode's formatted size string for the cache directory, the same form the settings
     * screen prints, so the two can be compared as strings.
     */
    private fun cacheSize() = com.blankj.utilcode.util.FileUtils.getSize(app.cacheDir)

    /**
     * Signs in with the phone through AppTest.main, switches to the My tab by its label and waits
     * until the phone number appears, which shows the account summary has loaded.
     */
    private fun myTab(phone: String): MainActivity {
        val main = AppTest.main(phone)
        Host.tap(main, "我的")
        waitFor { phone in texts(main) }
        return main
    }

    /** The activity [from] starts next, with its controller (so that it can pause and resume). */
    private fun <T : Activity> open(from: Activity, cls: Class<T>): ActivityController<T> {
        // Taking the next started intent also removes it from the shadow's queue, so each call
        // sees the following start.
        val intent = shadowOf(from).nextStartedActivity
        // The component must name the expected class exactly; a start of any other screen fails
        // here.
        assertEquals(cls.name, intent.component!!.className)
        // The activity is built from the very intent that was started, so its extras reach it;
        // setup runs it up to resumed and Host.idle lets queued work finish.
        return Robolectric.buildActivity(cls, intent).setup().also { Host.idle() }
    }


    /** M1: name, phone, points and level badge of the signed-in account. */
    @Test
    fun accountSummaryShowsTheSignedInUser() {
        // Uses the shared AppTest.PHONE account, whose user record supplies the expected name and
        // points.
        val main = myTab(AppTest.PHONE)
        // The points are shown with a suffix appended, and the level badge is the app's own
        // register_vip string rather than a literal.
        val shown = texts(main)
        assertTrue(shown.toString(), shown.containsAll(listOf(AppTest.user().realName, AppTest.PHONE, "${AppTest.user().integral}积分",
            main.getString(R.string.register_vip))))
    }

    /** A person's drag of a wheel by [rows] rows (upwards: later items). */
    private fun drag(wheel: WheelView, rows: Int) {
        // One row's height in pixels is taken as 18 sp times 2.2; at a density of 1, 18 sp is 18
        // px and a row is 39.6 px, so a drag of 3 rows moves the finger from y 400 to 281.2.
        val row = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18f, wheel.resources.displayMetrics) * 2.2f
        // All three events use this one timestamp as both down time and event time.
        val t = SystemClock.uptimeMillis()
        // Down, a move by rows times the row height and an up at the moved position; a positive
        // count moves the finger up, which the doc comment ties to later items.
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 400f, MotionEvent.ACTION_MOVE to 400f - rows * row, MotionEvent.ACTION_UP to 400f - rows * row))
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 20f, y, 0))
    }

    /**
     * The text of the item the wheel currently rests on, read through its adapter.
     */
    private fun WheelView.shown() = adapter!!.getItem(currentItem).toString()

    /** M2: every profile row through its dialog, each saved and shown; isEmploy once all important rows are filled. */
    @Test
    fun profileRowsSaveThroughTheirDialogs() {
        // A fresh account of its own, so the profile starts without any of the rows this test
        // fills.
        val phone = "13900091001"
        val main = myTab(phone)
        Host.tap(main, phone)
        val info = open(main, UserInfoActivity::class.java).get()
        val user = AppTest.user(phone)
        // Opens a row's dialog, waits for it to lay out, applies the given action, confirms, then
        // waits 300 ms so the save request can go out before the next row.
        fun edit(row: String, act: (View) -> Unit) {
            Host.tap(info, row)
            val dialog = Host.dialog()!!.window!!.decorView
            Host.idle()
            act(dialog)
            Host.tap(dialog, "确定")
            Host.idle(300)
        }
        // Builds an action that fills the dialog's single text field.
        fun type(text: String): (View) -> Unit = { it.findViewById<EditText>(R.id.et_input).setText(text) }
        // Holds the text picked by the latest wheel dialog; the following waitFor compares the
        // saved field with it.
        var wheels = ""
        // Drags the left and right wheels by the given rows and records their current texts joined
        // by a dash, the form the backend field is expected to hold.
        fun turn(left: Int, right: Int): (View) -> Unit = {
            val l = it.findViewById<WheelView>(R.id.options1)
            val r = it.findViewById<WheelView>(R.id.options2)
            drag(l, left)
            drag(r, right)
            wheels = l.shown() + "-" + r.shown()
        }
        // The chosen label is saved as a code, not as text: this choice is expected back as "1".
        edit("性别") { Host.tap(it, "女") }
        waitFor { user.sex == "1" }
        edit("出生年月", turn(3, 4))
        waitFor { user.birthday == wheels }
        // The education choice is likewise stored as the code "4".
        edit("学历") { Host.tap(it, "本科") }
        waitFor { user.education == "4" }
        edit("毕业院校", type("北京农业职业学院"))
        edit("所学专业", type("宠物养护"))
        // The year wheel is dragged 90 rows and the month wheel 6; whatever they land on becomes
        // the expected birth or graduate value through wheels.
        edit("毕业年月", turn(90, 6))
        waitFor { user.graduateDate == wheels }
        edit("等级证书", type("宠物美容师（中级）"))
        edit("工作年限", type("3"))
        edit("意向岗位", type("美容师"))
        // The salary range is saved as the code "2".
        edit("意向薪资") { Host.tap(it, "8000-10000") }
        waitFor { user.intentionSalary == "2" }
        // Every row but the intended city has been filled here and the flag still reads "0"; it
        // must turn to "1" once the city below is saved.
        assertEquals("0", user.isEmploy)
        // Two rows on the province wheel and one on the city wheel must land on the province and
        // city whose codes and names are asserted next.
        edit("意向城市", turn(2, 1))
        waitFor { listOf("320000", "江苏省", "320500", "苏州市") ==
            listOf(user.intentionProvinceCode, user.intentionProvinceName, user.intentionCityCode, user.intentionCityName) }
        assertEquals("1", user.isEmploy)
        edit("联系邮箱", type("li@example.com"))
        waitFor { listOf("北京农业职业学院", "宠物养护", "宠物美容师（中级）", "3", "美容师", "li@example.com") ==
            listOf(user.school, user.speciality, user.levelCert, user.workLife, user.intentionPost, user.contactEmail) }

        // The name row does not use a dialog: it starts EditActivity for a result, which the test
        // builds itself from the recorded intent.
        Host.tap(info, "姓名")
        val started = shadowOf(info).nextStartedActivityForResult
        val edit = Host.start(started.intent) as EditActivity
        edit.findViewById<EditText>(R.id.nickname_et).setText("李四")
        Host.tap(edit, "确定")
        // Hands EditActivity's result code and intent back to the profile screen, as the system
        // would when the editor finishes.
        shadowOf(info).receiveResult(started.intent, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
        waitFor { user.realName == "李四" }
        // Renaming after all rows are filled leaves the flag at "1".
        assertEquals("1", user.isEmploy)
        // The profile shows labels rather than codes, and the work years with a suffix: "3" is
        // shown as "3年".
        waitFor { texts(info).containsAll(listOf("李四", "女", "本科", "3年", "8000-10000", "江苏省苏州市", "li@example.com")) }
    }

    /**
     * Opens the profile screen by tapping the phone number on the My tab.
     */
    private fun profile(phone: String): UserInfoActivity {
        val main = myTab(phone)
        Host.tap(main, phone)
        return open(main, UserInfoActivity::class.java).get()
    }

    /** M3: the picker's image is uploaded and saved as the avatar. */
    @Test
    fun avatarIsPickedUploadedAndSaved() {
        val phone = "13900091002"
        val info = profile(phone)
        // Storage and camera permissions are granted before the click; the picker is then expected
        // as the next activity started for a result.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        info.findViewById<View>(R.id.profile_layout).performClick()
        val picker = shadowOf(info).nextStartedActivityForResult
        assertEquals(ImagePickerActivity::class.java.name, picker.intent.component!!.className)
        // A small file in the cache directory; its exact bytes are compared with what the backend
        // stored.
        val image = File(info.cacheDir, "me.png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71, 1, 2, 3)) }
        // The picker's answer carries the chosen images as an "ImageBeans" list extra, here with
        // one ImageBean for the file.
        shadowOf(info).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra("ImageBeans", arrayListOf(ImageBean(image.path))))
        // The saved avatar is a path ending in the file name; its last segment is the key under
        // which the backend keeps the bytes.
        waitFor { AppTest.user(phone).avatar.endsWith("me.png") }
        assertArrayEquals(image.readBytes(), store.files[AppTest.user(phone).avatar.substringAfterLast("/")])
    }

    /** M4: a CV file from the content chooser is uploaded, saved and its name shown. */
    @Test
    fun cvFileIsPickedUploadedAndNamed() {
        val phone = "13900091003"
        val info = profile(phone)
        Host.tap(info, "简历附件")
        val chooser = shadowOf(info).nextStartedActivityForResult
        // The CV row opens the system content chooser rather than an app screen.
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.intent.action)
        // The chooser must offer at least PDF and Excel types through EXTRA_MIME_TYPES.
        val types = chooser.intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)!!.toList()
        assertTrue(types.containsAll(listOf("application/pdf", "application/vnd.ms-excel")))
        val cv = File(info.cacheDir, "cv.pdf").apply { writeText("%PDF-1.4 李四的简历") }
        // The chosen file comes back as a file Uri in the result's data.
        shadowOf(info).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(cv)))
        waitFor { AppTest.user(phone).file.endsWith("cv.pdf") }
        val name = AppTest.user(phone).file.substringAfterLast("/")
        assertArrayEquals(cv.readBytes(), store.files[name])
        // Once the upload is saved, the stored file name also appears on the profile screen.
        waitFor { name in texts(info) }
    }

    /** M5: packages from the backend; Alipay and WeChat orders are created and stay unpaid; a paid order shows. */
    @Test
    fun rechargeOrdersStayUnpaid() {
        val phone = "13900091004"
        val main = myTab(phone)
        Host.tap(main, "去充值 >")
        val controller = open(main, RechargeActivity::class.java)
        val recharge = controller.get()
        // The first package's price showing means the package list has arrived from the backend.
        waitFor { "¥10.0" in texts(recharge) }
        val packages = recharge.findViewById<RecyclerView>(R.id.recharge_type_rv)
        // The backend offers exactly three packages.
        assertEquals(3, packages.adapter!!.itemCount)
        // Clicking the second row selects it, which shows its price and later sends its package id
        // "p2" with each order.
        packages.getChildAt(1).performClick()
        Host.idle()
        assertTrue("¥30.0" in texts(recharge))
        // Orders are filtered by this test's phone, so orders from other tests in the shared store
        // are ignored.
        fun orders() = store.payOrders.filter { store.user(it.userId).phone == phone }
        Host.tap(recharge, "立即充值")
        // With no payment type chosen, the first order goes out with payType 1.
        waitFor { orders().size == 1 && orders()[0].payType == 1 }
        Host.idle(1000)
        // Pausing and resuming as when coming back from a payment app; the order must still count
        // as unpaid afterwards.
        controller.pause().resume()
        Host.idle(500)
        // Choosing the other payment type makes the second order carry payType 2.
        Host.tap(recharge, "微信支付")
        Host.tap(recharge, "立即充值")
        waitFor { orders().size == 2 && orders()[1].payType == 2 }
        controller.pause().resume()
        Host.idle(500)
        // Both orders keep state 1, no points were added and the success panel stays hidden:
        // creating an order pays nothing.
        assertEquals(listOf(1, 1), orders().map { it.state })
        assertEquals(listOf("p2", "p2"), orders().map { it.iapPackageId })
        assertEquals(0, AppTest.user(phone).integral)
        assertEquals(View.GONE, recharge.findViewById<View>(R.id.success_layout).visibility)

        orders()[1].state = 2                               // paid: set by the test alone
        controller.pause().resume()
        // On the next resume the screen reads the paid order and shows its amount and payment
        // method.
        waitFor { "支付金额：30.0元" in texts(recharge) }
        assertTrue("支付方式：微信" in texts(recharge))
    }

    /**
     * Signs in, gives 100 points and buys the course straight through the course service, so the
     * screens under test start with a purchase already made.
     */
    private fun buy(phone: String, course: String) {
        AppTest.login(phone)
        AppTest.user(phone).integral = 100                 // points given by the test alone
        assertTrue(HttpManager.getCourseService().payOrder(course).blockingGet().success)
    }

    /** M6: points history from the recharge screen. */
    @Test
    fun pointsHistoryListsSpending() {
        val phone = "13900091005"
        // Buying course c2 spends 30 points, which the history lists as "-30" under the course's
        // title.
        buy(phone, "c2")
        val main = myTab(phone)
        Host.tap(main, "去充值 >")
        val recharge = open(main, RechargeActivity::class.java).get()
        Host.tap(recharge, "积分明细 >")
        // The points history opens in MyCourseActivity; the same activity also serves the courses,
        // classes, results and service lists below.
        val history = open(recharge, MyCourseActivity::class.java).get()
        waitFor { "购买课程：犬只洗护实操" in texts(history) }
        assertTrue("-30" in texts(history))
    }

    /** M7: my courses; a row opens the course detail. */
    @Test
    fun myCoursesOpenTheirDetail() {
        val phone = "13900091006"
        buy(phone, "c4")
        val main = myTab(phone)
        Host.tap(main, "我的课程")
        val list = open(main, MyCourseActivity::class.java).get()
        waitFor { "贵宾犬泰迪装" in texts(list) }
        Host.tap(list, "贵宾犬泰迪装")
        // Only the started intent is checked: the course detail fragment type and the tapped
        // course's id.
        val detail = shadowOf(list).nextStartedActivity
        assertEquals(FragmentTags.COURSE_DETAIL.value, detail.getIntExtra("fragmentType", -1))
        assertEquals("c4", detail.getStringExtra("courseId"))
    }

    /** M8: my booked classes; a row opens the class. */
    @Test
    fun myClassesListBookings() {
        val phone = "13900091007"
        AppTest.login(phone)
        // Books class cl3 directly through the exam service; a code of 200 means the booking was
        // accepted.
        assertEquals(200, HttpManager.getExamService().classSignup("cl3", "cp2").blockingGet().code)
        val main = myTab(phone)
        Host.tap(main, "我的课表")
        val list = open(main, MyCourseActivity::class.java).get()
        waitFor { "犬类训导员班" in texts(list) }
        // Another class that was not booked must not be listed.
        assertFalse("宠物美容师初级班" in texts(list))
        Host.tap(list, "犬类训导员班")
        assertTrue(open(list, ClassDetailActivity::class.java).get().intent.getStringExtra("id") == "cl3")
    }

    /** M9: my exam results. */
    @Test
    fun myExamResultsListScores() {
        val phone = "13900091008"
        AppTest.login(phone)
        // Submits one result directly; its single answer carries "40", which the list is expected
        // to show as the score.
        HttpManager.getMyService().submitExamination(SubmitExamModel(75, "exam2", listOf(AnswerModel("eq6", "40", "B")))).blockingGet()
        val main = myTab(phone)
        Host.tap(main, "我的成绩")
        val list = open(main, MyCourseActivity::class.java).get()
        waitFor { "宠物医护助理理论测验" in texts(list) }
        // Each result row also names the candidate by phone.
        assertTrue(texts(list).containsAll(listOf("40分", "考生：$phone")))
    }

    /** M10: customer service; the phone icon asks for CALL_PHONE, then dials. */
    @Test
    fun customerServiceDials() {
        val main = myTab("13900091009")
        Host.tap(main, "联系客服")
        val list = open(main, MyCourseActivity::class.java).get()
        waitFor { "4008001001" in texts(list) }
        // The service list holds exactly three contact rows.
        assertEquals(3, list.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        // Climbs from the label to the row that is a direct child of the RecyclerView, so the
        // phone icon clicked belongs to that row and no other.
        var row: View = Host.find(list.window.decorView, "课程咨询")!!
        while ((row.parent as View) !is RecyclerView) row = row.parent as View
        row.findViewById<View>(R.id.tel_iv).performClick()
        // Clicking the icon must first ask for CALL_PHONE.
        assertTrue(Manifest.permission.CALL_PHONE in shadowOf(list).lastRequestedPermission.requestedPermissions)
        list.onRequestPermissionsResult(1, arrayOf(), intArrayOf())         // the request was cancelled: no call
        // A missing start and a start that is not a call both pass; only a call would fail.
        assertTrue(shadowOf(list).nextStartedActivity?.action != Intent.ACTION_CALL)
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        // Once the permission is granted and the result delivered as granted, the screen dials the
        // listed number.
        list.onRequestPermissionsResult(1, arrayOf(Manifest.permission.CALL_PHONE), intArrayOf(PackageManager.PERMISSION_GRANTED))
        val call = shadowOf(list).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:4008001001", call.dataString)
    }

    /** M11: the pet search page. */
    @Test
    fun petSearchOpensItsPage() {
        val main = myTab("13900091010")
        Host.tap(main, "宠物查询")
        val page = open(main, SearchPetActivity::class.java).get()
        // The page title is the app's my_pet_search string, and AppTest.page reads the address the
        // page loaded.
        assertTrue(page.getString(R.string.my_pet_search) in texts(page))
        assertEquals("https://app.example/", AppTest.page(page))
    }

    /** M12: the Wi-Fi autoplay switch persists and the course detail plays by it; the cache shows its size and clears. */
    @Test
    fun settingsPersistAndCourseDetailAutoplays() {
        val main = myTab("13900091011")
        // 2 shl 20 is 2,097,152 bytes, enough to make the cache size read in megabytes.
        val junk = File(app.cacheDir, "junk").apply { writeBytes(ByteArray(2 shl 20)) }
        main.findViewById<View>(R.id.my_setting_iv).performClick()
        val settings = open(main, SettingActivity::class.java).get()
        val switch = settings.findViewById<Switch>(R.id.start_sw)
        // The switch starts off because the end of this test clears the stored setting.
        assertFalse(switch.isChecked)
        // Tapping the row's label toggles the switch and stores the new value.
        Host.tap(settings, "WiFi下自动播放")
        val size = settings.findViewById<TextView>(R.id.cache_tv)
        // The size text must end in MB and match utilcode's own formatting of the cache directory.
        assertTrue(size.text.toString(), size.text.endsWith("MB") && size.text.toString() == cacheSize())
        Host.tap(settings, "清除缓存")
        assertFalse(junk.exists())
        // After clearing, the shown size is computed again and matches the cache as it now is.
        assertEquals(cacheSize(), size.text.toString())
        assertEquals("清除缓存成功", AppTest.toast())
        // Opening settings anew reads the stored value, so a checked switch proves it persisted.
        settings.finish()
        main.findViewById<View>(R.id.my_setting_iv).performClick()
        assertTrue(open(main, SettingActivity::class.java).get().findViewById<Switch>(R.id.start_sw).isChecked)

        val network = app.getSystemService(ConnectivityManager::class.java).activeNetworkInfo!!
        // The active network is not Wi-Fi, so autoplay can come only from the stored switch.
        assertTrue(network.type != ConnectivityManager.TYPE_WIFI)   // plays by the switch alone
        // Starts the course detail for c1 directly; the player's bottom controller becoming
        // visible marks that playback began by itself.
        val course = Host.start(Intent(app, EmptyActivity::class.java)
            .putExtra("fragmentType", FragmentTags.COURSE_DETAIL.value).putExtra("courseId", "c1"))
        waitFor { course.findViewById<View>(R.id.rl_play_controller_bottom).visibility == View.VISIBLE }
        // utilcodex keeps its preferences across tests: the switch goes back off for the others
        com.blankj.utilcode.util.SPUtils.getInstance("WIFI_PLAY").clear()
    }

    /** M13: about shows the version and opens the agreements. */
    @Test
    fun aboutShowsVersionAndAgreements() {
        val main = myTab("13900091012")
        Host.tap(main, "关于我们")
        val about = open(main, AboutActivity::class.java).get()
        // The version name is expected to be shown as "1.0.0".
        assertTrue("1.0.0" in texts(about))
        Host.tap(about, "《隐私政策》")
        val page = shadowOf(about).nextStartedActivity
        // The privacy link opens the user agreement fragment, naming the text to show by its
        // string resource id.
        assertEquals(FragmentTags.USER_PRO.value, page.getIntExtra("fragmentType", -1))
        assertEquals(R.string.login_protect_pro, page.getIntExtra("userProType", -1))
    }

    /** Screens nothing opens: the pay-type choice, my cards and the card search. */
    @Test
    fun unopenedScreensWorkWhenStarted() {
        // Only signs in; the screens below are started directly, since no screen in the app starts
        // them.
        AppTest.login("13900091013")
        val pay = Host.start(Intent(app, PayMoneyActivity::class.java))
        // Tapping the current payment type opens a dialog; choosing the other type and confirming
        // must update the label on the screen.
        Host.tap(pay, "支付宝")
        val dialog = Host.dialog()!!.window!!.decorView
        Host.tap(dialog, "微信支付")
        Host.tap(dialog, "确定")
        assertTrue("微信" in texts(pay))

        val cards = Host.start(Intent(app, MyCardActivity::class.java))
        Host.idle()
        // The card list shows four cards, and the search screen opened from it shows the same
        // four.
        assertEquals(4, cards.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        cards.findViewById<View>(R.id.tv_search_title).performClick()
        val search = open(cards, CardSearchActivity::class.java).get()
        assertEquals(4, search.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        assertTrue(search.getString(R.string.my_card_search) in texts(search))
    }
}

/*
 * Walks the account jobs through the real activities under Robolectric, backed by the in-process
 * backend. It covers splash routing, the upgrade screen and version rules, consent and agreement
 * pages, SMS login and its agreement gate, the code-5000 return, logout and deletion. Host finds
 * views by their visible text, Host.idle and Host.until advance simulated time, and backend state
 * is changed directly where a rule needs it. Each signed-in test uses its own phone number.
 */
package com.jalvivia.ui

import android.app.Activity
import android.content.Intent
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.jalvivia.AppTest
import com.jalvivia.MainActivity
import com.jalvivia.R
import com.jalvivia.network.services.account.AccountModel
import com.jalvivia.ui.course.sub.EmptyActivity
import com.jalvivia.ui.login.LoginActivity
import com.jalvivia.ui.my.UpgradeActivity
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Jobs A1–A7: start, upgrade, consent, agreements, login, logout, account deletion. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    // ---- A1 splash

    @Test
    fun splashShowsLaunchAdThenMainWithValidToken() {
        AppTest.login("13800070001")
        // Clearing the launch preferences makes the splash fetch the launch ad again, so the saved
        // launchUrl proves the fetch happened.
        SPUtils.getInstance("launchSp").clear()
        val splash = Host.launch()
        assertTrue(Host.until { SPUtils.getInstance("launchSp").getString("launchUrl").endsWith("ad-launch.png") })
        // Without a tap, the splash moves on to Main within 7000 ms of simulated time and finishes
        // itself.
        assertTrue(Host.next(splash, 7000) is MainActivity)
        assertTrue(splash.isFinishing)
    }

    /** Rule: skip moves on at once, to Main with a token the backend knows, else to login; once only. */
    @Test
    fun splashRoutesByToken() {
        AppTest.login("13800070002")
        var splash = Host.launch()
        Host.idle(1500)                                    // the token check answers meanwhile
        Host.tap(splash, "跳过")
        assertTrue(Host.next(splash, 3000) is MainActivity)

        // The backend never issued this token, so after skip the splash must go to login instead
        // of Main.
        AccountModel.save(AccountModel(null, "stale-token"))
        splash = Host.launch()
        Host.idle(500)
        Host.tap(splash, "跳过")
        val login = Host.next(splash, 3000) as LoginActivity
        assertEquals("login", login.intent.getStringExtra(LoginActivity.LOGIN_TYPE))
        Host.idle(6000)
        assertNull("the 5 s timer was cancelled by skip", shadowOf(splash).nextStartedActivity)
    }

    // ---- A2 upgrade

    @Test
    fun newerVersionOpensUpgradeThatDownloadsInstallsAndForcedBackLeaves() = withVersion("1.0.1", 1) {
        // withVersion makes the backend offer 1.0.1 as a forced upgrade (force 1) while this test
        // runs.
        val splash = Host.launch()
        val upgrade = Host.next(splash, 3000) as UpgradeActivity
        assertTrue("发现新版本 V1.0.1" in Host.texts(upgrade.window.decorView))
        Host.idle(6000)
        assertNull("the splash waits behind the upgrade", shadowOf(splash).nextStartedActivity)

        Host.tap(upgrade, "立即升级")
        var install: Intent? = null
        // Host.until polls until an activity start appears, and that start must carry the APK
        // package type.
        assertTrue(Host.until { install = shadowOf(app).nextStartedActivity; install != null })
        assertEquals("application/vnd.android.package-archive", install!!.type)
        assertEquals("stand-in APK, version 1.0.1", File(upgrade.cacheDir, "upgrade.apk").readText())
        // After the install starts, the button shows 立即升级 again.
        assertTrue("立即升级" in Host.texts(upgrade.window.decorView))

        // On a forced upgrade, back attempts a process exit and finishes both the upgrade screen
        // and the splash.
        assertTrue(exits { upgrade.onBackPressed() })
        assertTrue(upgrade.isFinishing && splash.isFinishing)
    }

    /** Rule: "x.y.z" without dots against versionCode 100: older goes on to login; newer, not forced, backs out. */
    @Test
    fun versionComparison() {
        AccountModel.save(AccountModel(null, null))
        // 0.9.9 becomes 99, which is below 100, so no upgrade is offered. With no token, the
        // splash goes on to login.
        withVersion("0.9.9", 1) {
            val splash = Host.launch()
            assertTrue(Host.next(splash, 7000) is LoginActivity)
        }
        // 1.1.0 becomes 110, which is above 100. Force 0 makes back finish only the upgrade
        // screen, without an exit.
        withVersion("1.1.0", 0) {
            val upgrade = Host.next(Host.launch(), 3000) as UpgradeActivity
            assertFalse(exits { upgrade.onBackPressed() })
            assertTrue(upgrade.isFinishing)
        }
    }

    // ---- A3, A4 consent and agreements

    @Test
    fun consentDialogAgreeClosesRefuseLeaves() {
        // A new login screen shows the consent dialog. Tapping 同意 closes it and keeps the screen
        // open.
        val login = loginScreen()
        val consent = Host.dialog()!!
        Host.tap(consent.window!!.decorView, "同意")
        assertFalse(consent.isShowing)
        assertFalse(login.isFinishing)

        val again = loginScreen()
        // Tapping refuse finishes the login screen.
        Host.tap(Host.dialog()!!.window!!.decorView, "不同意并退出")
        assertTrue(again.isFinishing)
    }

    @Test
    fun agreementAndPrivacyPagesOpen() {
        val login = loginScreen()
        // The consent dialog is still there after the privacy page opens, so it is agreed to
        // before the login screen's own agreement link is tapped.
        Host.tap(Host.dialog()!!.window!!.decorView, "《隐私政策》")
        assertEquals("https://www.petapp.example/agree/privacy_policy.html", AppTest.page(Host.next(login)!!))
        Host.tap(Host.dialog()!!.window!!.decorView, "同意")
        Host.tap(login, "《用户协议》")
        val pro = Host.next(login)!!
        assertEquals("https://www.petapp.example/agree/service_agreement.html", AppTest.page(pro))
        assertTrue("用户协议" in Host.texts(pro.window.decorView))
    }

    // ---- A5 login

    @Test
    fun loginWithSmsCode() {
        val phone = "13800070005"
        // With the stored account cleared, the token and user info checked at the end can only
        // come from this sign-in.
        AccountModel.save(AccountModel(null, null))
        val login = agreedLoginScreen()
        login.findViewById<EditText>(R.id.et_login_phone).setText(phone)
        // The agreement box must be ticked before a code is sent, as agreementGatesCodeAndLogin
        // checks.
        login.findViewById<CheckBox>(R.id.cb_login).performClick()
        Host.tap(login, "获取验证码")
        assertTrue(Host.until { Host.smsCode(phone) != null })
        val codeButton = login.findViewById<TextView>(R.id.tv_login_code)
        // While the countdown runs, the code button is disabled and its text ends with the
        // seconds-left suffix.
        assertFalse(codeButton.isEnabled)
        assertTrue(codeButton.text.endsWith("s后重新获取"))

        // A wrong code toasts the backend's message and stays on the login screen.
        login.findViewById<EditText>(R.id.et_login_code).setText("x")
        Host.tap(login, "登录")
        Host.until { AppTest.toast() != null }
        assertEquals("验证码错误", AppTest.toast())
        assertNull(shadowOf(login).nextStartedActivity)

        login.findViewById<EditText>(R.id.et_login_code).setText(Host.smsCode(phone))
        Host.tap(login, "登录")
        val main = Host.next(login) as MainActivity
        // Login lands on Main with the home tab selected.
        assertEquals(R.id.navigation_home, main.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.nav_view).selectedItemId)
        assertTrue(login.isFinishing)
        assertNotNull(AccountModel.load()!!.token)
        assertEquals(phone, AccountModel.load()!!.userInfo!!.phone)
    }

    /** Rule: without the agreement box ticked neither a code nor a login is asked for. */
    @Test
    fun agreementGatesCodeAndLogin() {
        val phone = "13800070006"
        val login = agreedLoginScreen()
        login.findViewById<EditText>(R.id.et_login_phone).setText(phone)
        // With the box unticked, asking for a code shows a dialog instead, and 我知道了 closes it.
        Host.tap(login, "获取验证码")
        Host.tap(Host.dialog()!!.window!!.decorView, "我知道了")
        Host.tap(login, "登录")
        assertTrue("请先阅读并勾选同意《用户协议》和《隐私政策》。" in Host.texts(Host.dialog()!!.window!!.decorView))
        Host.idle(500)
        // Half a second is allowed for any request to go out. No code reaches the backend and no
        // screen starts.
        assertNull(Host.smsCode(phone))
        assertNull(shadowOf(login).nextStartedActivity)
    }

    /** Rule: any answer with code 5000 (an unknown token) starts login over a cleared task. */
    @Test
    fun code5000ReturnsToLogin() {
        val phone = "13800070007"
        val main = AppTest.main(phone)
        // With every token of this user removed from the backend, the call made for the 我的 tab
        // answers with code 5000.
        AppTest.backend.store.tokens.values.removeIf { it == AppTest.user(phone).id }
        Host.tap(main, "我的")
        val login = Host.next(main) as LoginActivity
        assertEquals("login", login.intent.getStringExtra(LoginActivity.LOGIN_TYPE))
        // Only these two flags are compared, so any other flags on the intent don't matter.
        val flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        assertEquals(flags, login.intent.flags and flags)
        assertEquals("登录已失效，请重新登录", AppTest.toast())
    }

    // ---- A6 logout, A7 delete account

    @Test
    fun logoutReturnsToLoginWithAccountCleared() {
        val main = AppTest.main("13800070008")
        Host.tap(main, "我的")
        Host.tap(main, "退出登录")
        // Logout asks for confirmation in a dialog, and 退出 confirms it.
        Host.tap(Host.dialog()!!.window!!.decorView, "退出")
        val login = Host.next(main) as LoginActivity
        assertEquals("login", login.intent.getStringExtra(LoginActivity.LOGIN_TYPE))
        assertTrue(main.isFinishing)
        // Both getToken and the stored account must have lost the token.
        assertNull(AccountModel.getToken())
        assertNull(AccountModel.load()!!.token)
    }

    @Test
    fun deleteAccountWithSmsCodeThenLoginAgain() {
        val phone = "13800070009"
        val main = AppTest.main(phone)
        Host.tap(main, "我的")
        // Idling lets the 我的 tab load before 注销账号 is tapped.
        Host.idle(500)
        Host.tap(main, "注销账号")
        val page = Host.next(main) as EmptyActivity
        Host.idle()
        Host.tap(page, "申请注销")
        val dialog = Host.dialog()!!.window!!.decorView
        // A phone number that differs from the signed-in account is refused with a toast.
        dialog.findViewById<EditText>(R.id.et_login_phone).setText("13900000000")
        Host.tap(dialog, "获取验证码")
        assertEquals("手机号与当前账号不一致", AppTest.toast())

        // The code issued at sign-in is remembered, so a different code appearing shows that a new
        // one was sent.
        val before = Host.smsCode(phone)
        dialog.findViewById<EditText>(R.id.et_login_phone).setText(phone)
        Host.tap(dialog, "获取验证码")
        assertTrue(Host.until { Host.smsCode(phone) != before })
        dialog.findViewById<EditText>(R.id.et_login_code).setText(Host.smsCode(phone))
        Host.tap(dialog, "确认注销")
        // Once deletion succeeds, the confirmation dialog is replaced by another one.
        assertTrue(Host.until { Host.dialog()?.window?.decorView != dialog })
        // The user is gone from the backend and the local token is cleared.
        assertTrue(AppTest.backend.store.users.none { it.phone == phone })
        assertNull(AccountModel.getToken())

        val done = Host.dialog()!!.window!!.decorView
        assertTrue("账号${phone}已注销成功" in Host.texts(done))
        Host.tap(done, "重新登录")
        val login = Host.next(page) as LoginActivity
        // Logging in again clears the task, so no screen of the deleted account is left behind.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, login.intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }

    // ---- helpers

    private fun loginScreen(): Activity =
        Host.start(Intent(app, LoginActivity::class.java).putExtra(LoginActivity.LOGIN_TYPE, "login")).also { Host.idle() }

    private fun agreedLoginScreen(): Activity =
        loginScreen().also { Host.tap(Host.dialog()!!.window!!.decorView, "同意") }

    /**
     * Sets the backend's offered version and force flag for block, then restores both in finally,
     * even if block fails, so later tests see the original values.
     */
    private fun withVersion(version: String, force: Int, block: () -> Unit) {
        val v = AppTest.backend.store.appVersion
        val (oldNum, oldForce) = v.versionNum to v.forceUpgrade
        v.versionNum = version
        v.forceUpgrade = force
        try { block() } finally { v.versionNum = oldNum; v.forceUpgrade = oldForce }
    }

    /** Whether [block] ends the app's process (System.exit), which is refused here so the test runs on. */
    @Suppress("DEPRECATION", "removal")
    private fun exits(block: () -> Unit): Boolean {
        // The security manager lets every permission through but turns System.exit into a
        // SecurityException, so exits can tell an exit apart from a normal return.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: java.security.Permission?) {}
            override fun checkExit(status: Int) = throw SecurityException("exit")
        })
        // The manager is removed in finally, so no other code running afterwards sees it.
        return try { block(); false } catch (e: SecurityException) { true } finally { System.setSecurityManager(null) }
    }
}

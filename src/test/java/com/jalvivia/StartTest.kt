/*
 * Checks a cold start with no stored token. The launcher activity shows the splash with its skip
 * text. Once the splash time passes, it opens the login screen in login mode, with the login
 * fragment and its code button showing.
 */
package com.jalvivia

import com.jalvivia.network.services.account.AccountModel
import com.jalvivia.ui.login.LoginActivity
import com.jalvivia.ui.login.LoginFragment
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The launcher shows the splash, and without a stored token goes on to the login screen. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun launcherReachesLoginScreen() {
        AppTest.backend
        AccountModel.save(AccountModel(null, null))    // no stored token
        val splash = Host.launch()
        assertTrue(splash is LoginActivity)
        assertTrue("跳过" in Host.texts(splash.window.decorView))
        // 7000 ms of simulated time is enough for the splash to move on by itself, without a tap
        // on skip.
        val login = Host.next(splash, 7000) as LoginActivity
        Host.idle()
        assertEquals("login", login.intent.getStringExtra(LoginActivity.LOGIN_TYPE))
        assertTrue(login.supportFragmentManager.fragments.any { it is LoginFragment })
        assertTrue("获取验证码" in Host.texts(login.window.decorView))
    }
}

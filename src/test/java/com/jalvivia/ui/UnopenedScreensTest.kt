/*
 * Robolectric tests that start two screens directly, because nothing in the app opens them: the
 * course video screen, hosted by EmptyActivity, and the login start fragment inside LoginActivity.
 * They check the play toggle and back button, and that the start fragment moves to login exactly
 * once, whether the user taps or the timer fires.
 */
package com.jalvivia.ui

import android.content.Intent
import android.widget.CompoundButton
import android.widget.VideoView
import com.jalvivia.AppTest
import com.jalvivia.R
import com.jalvivia.ui.course.sub.CourseVideoFragment
import com.jalvivia.ui.course.sub.EmptyActivity
import com.jalvivia.ui.login.LoginActivity
import com.jalvivia.ui.login.LoginFragment
import com.jalvivia.ui.login.LoginStartFragment
import com.jalvivia.network.services.account.AccountModel
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVideoView

/** Screens that nothing in the app opens: they open and work when started. */
@RunWith(RobolectricTestRunner::class)
class UnopenedScreensTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun courseVideoScreenOpensAndBackLeaves() {
        // The tag 6 is expected to make EmptyActivity host a CourseVideoFragment, which the next
        // assertion checks.
        val intent = Intent(app, EmptyActivity::class.java).putExtra(EmptyActivity.INTENT_KEY_TAG, 6)
        val screen = Host.start(intent) as EmptyActivity
        assertTrue(screen.supportFragmentManager.fragments.any { it is CourseVideoFragment })
        // The play toggle: on, paused, on again plays once more.
        val play = screen.findViewById<CompoundButton>(R.id.btn_courser_play)
        // Brings the toggle to checked whatever its first state, so the next two clicks are a
        // known pause and resume.
        if (!play.isChecked) play.performClick()
        play.performClick()
        assertEquals(ShadowVideoView.PAUSE, shadowOf(screen.findViewById<VideoView>(R.id.vv)).currentVideoState)
        play.performClick()
        assertEquals(ShadowVideoView.START, shadowOf(screen.findViewById<VideoView>(R.id.vv)).currentVideoState)
        // The top bar's left button must finish the screen.
        screen.findViewById<android.view.View>(R.id.tv_common_left).performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun loginStartGoesToLoginOnceWhetherTappedOrTimed() {
        // Read only for what its getter sets up; the value itself is discarded.
        AppTest.backend
        // Saves an account with both fields null, so no token is stored and the start fragment
        // moves to login by its timer.
        AccountModel.save(AccountModel(null, null))
        val login = Host.start(Intent(app, LoginActivity::class.java).putExtra(LoginActivity.LOGIN_TYPE, "login")) as LoginActivity
        // commitNow swaps in a new start fragment at once, so each phase starts from a fresh
        // timer.
        fun show() = login.supportFragmentManager.beginTransaction().replace(R.id.fl_condition, LoginStartFragment()).commitNow()
        fun current() = login.supportFragmentManager.findFragmentById(R.id.fl_condition)

        show()
        Host.idle(3500)                                    // no token: the login screen after 3 s
        assertTrue(current() is LoginFragment)

        show()
        login.findViewById<android.view.View>(R.id.btn_login).performClick()
        Host.idle()
        val tapped = current()
        assertTrue(tapped is LoginFragment)
        Host.idle(3500)                                    // the timer was cancelled by the tap
        // The same login fragment is still shown, so no second swap happened after the tap.
        assertEquals(tapped, current())
    }
}

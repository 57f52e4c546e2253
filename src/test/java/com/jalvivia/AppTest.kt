package com.jalvivia

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.blankj.utilcode.util.Utils
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.jalvivia.network.HttpManager
import com.jalvivia.network.services.account.AccountModel
import com.jalvivia.network.services.account.getAccountService
import host.Host

/** Test helpers: the in-process backend, and a signed-in account through the app's own services. */
object AppTest {
    const val PHONE = "13800000000"

    /** The backend; also binds utilcodex to this test's application (the sandbox outlives it). */
    val backend get() = Host.backend().also { Utils.init(RuntimeEnvironment.getApplication()) }

    fun user(phone: String = PHONE) = backend.store.users.first { it.phone == phone }

    /** Signs [phone] in with the code the backend printed, and stores the account as the app does. */
    fun login(phone: String = PHONE): AccountModel {
        backend
        HttpManager.getAccountService().getCode(phone).blockingGet()
        val account = HttpManager.getAccountService().login(phone, Host.smsCode(phone)!!).blockingGet()
        AccountModel.save(account)
        return account
    }

    /** The text of the last toast (utilcodex shows it in a view of its own). */
    fun toast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** The WebView on [view], if one is there. */
    fun webView(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }

    /** The URL that the WebView on [activity] was asked to load. */
    fun page(activity: Activity): String? {
        Host.idle()
        return shadowOf(webView(activity.window.decorView)!!).lastLoadedUrl
    }

    /** Signs in and opens the main screen, as the splash does with a valid token. */
    fun main(phone: String = PHONE): MainActivity {
        login(phone)
        val main = Host.start(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)) as MainActivity
        Host.idle(1000)
        return main
    }
}

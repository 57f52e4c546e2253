/*
 * Checks response handling and profile helpers without the UI. asHttpResult unwraps the JSON
 * envelope, toasts the message on failure and sends code 5000 to the login screen.
 * UserManager.isCom reports whether the profile is complete, and the area lookup turns a province
 * into its districts. The shared OkHttp client follows a relative redirect served by a local
 * HttpServer.
 */
package com.jalvivia.network

import com.jalvivia.network.protocol.asHttpResult
import com.jalvivia.network.services.account.AccountModel
import com.jalvivia.ui.login.LoginActivity
import com.jalvivia.user.UserManager
import com.jalvivia.user.UserManager.BaseInfoType
import com.jalvivia.network.services.my.MyModel
import com.google.gson.Gson
import host.Host
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ProtocolTest {
    private fun body(json: String) = json.toResponseBody("application/json".toMediaType())
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    @Test
    fun envelopeSuccessFailureAndCode5000() {
        // Touching the backend also binds utilcodex to this application, and the failure toast
        // below relies on that.
        com.jalvivia.AppTest.backend
        val ok = body("""{"success":true,"message":"ok","code":200,"result":{"token":"t1"},"timestamp":1}""")
            .asHttpResult<AccountModel>(AccountModel::class.java)
        assertEquals("t1", ok.result.token)
        // A successful envelope hands back its result and starts no activity.
        assertNull(app.nextStartedActivity)

        body("""{"success":false,"message":"验证码错误","code":500,"result":null,"timestamp":1}""")
            .asHttpResult<AccountModel>(AccountModel::class.java)
        // Idling lets posted work run before the toast is looked for.
        Host.idle()
        val toast = ShadowToast.getLatestToast()
        assertEquals("验证码错误", toast.view!!.findViewById<android.widget.TextView>(android.R.id.message).text)
        assertNull(app.nextStartedActivity)

        // Code 5000 needs no idle: the login start is checked right after parsing.
        body("""{"success":false,"message":"请重新登录","code":5000,"result":null,"timestamp":1}""")
            .asHttpResult<AccountModel>(AccountModel::class.java)
        val intent = app.nextStartedActivity
        assertEquals(LoginActivity::class.java.name, intent.component!!.className)
        assertEquals("login", intent.getStringExtra(LoginActivity.LOGIN_TYPE))
    }

    @Test
    fun profileCompletenessAndAreaLookup() {
        // Every important item is filled and the rest are emptied, so only the changes made below
        // decide the outcome.
        UserManager.itemData.forEach { it.value = if (it.isImportant) "x" else null }
        UserManager.userInfo = Gson().fromJson("""{"phone":"13800000000","realName":""}""", MyModel::class.java)
        assertEquals("1", UserManager.isCom(BaseInfoType.Sex))
        // With the second argument true, the empty realName makes the profile incomplete even
        // though every important item is filled.
        assertEquals("0", UserManager.isCom(BaseInfoType.Sex, true))   // no real name yet
        // Emptying Edu makes the profile incomplete for every field except Edu itself.
        UserManager.updateInfo(BaseInfoType.Edu, "")
        assertEquals("1", UserManager.isCom(BaseInfoType.Edu))          // the field being edited is skipped
        assertEquals("0", UserManager.isCom(BaseInfoType.Sex))
        UserManager.userInfo = null
        assertEquals("0", UserManager.isCom(BaseInfoType.Edu))          // no phone

        val provinces = UserManager.getRootProvince()
        assertTrue(provinces.size > 1)
        val beijing = provinces.first { it.text == "北京市" }
        // a province with one city (a municipality) gives that city's districts
        val districts = UserManager.getCity(beijing.id!!)
        assertTrue(districts.isNotEmpty())
        // Each district's parent id must be one of the cities under Beijing, so the districts come
        // from that province's single city.
        assertTrue(districts.all { d -> UserManager.getRealCity(beijing.id!!).any { it.id == d.pid } })
    }

    /** A redirect with a relative Location is followed against the URL that answered with it. */
    @Test
    fun relativeRedirectIsFollowed() {
        // Port 0 lets the system choose a free port, which is read back from server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // The relative Location must resolve against /a/old to /a/new?x=1. The /a/new handler
        // echoes its request URI, which shows that both path and query arrived.
        server.createContext("/a/old") { it.responseHeaders.add("Location", "new?x=1"); it.sendResponseHeaders(302, -1); it.close() }
        server.createContext("/a/new") { x ->
            val body = x.requestURI.toString().toByteArray()
            x.sendResponseHeaders(200, body.size.toLong())
            x.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            val call = HttpManager.defaultClient.newCall(Request.Builder().url("http://127.0.0.1:${server.address.port}/a/old").build())
            assertEquals("/a/new?x=1", call.execute().body!!.string())
        } finally {
            server.stop(0)
        }
    }
}

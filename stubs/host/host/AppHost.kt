/*
 * The start: stands in for the Android device that hosts the app. It starts the backend
 * stand-in, points HttpManager.serverHost at it, launches the manifest's launcher activity under
 * Robolectric, follows the screens the app opens, and prints what each shows (and saves a PNG
 * where Robolectric's native graphics run). Run it with the README's start command.
 */
package host

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.Backend
import com.jalvivia.network.HttpManager
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppHost {
    @Test
    fun start() {
        val backend = Host.backend(System.getProperty("port", "8080").toInt())
        println("backend: ${backend.url()}")
        var activity: Activity? = Host.launch()
        var n = 0
        while (activity != null && n < 4) {
            Host.show(activity, "screen${++n}")
            activity = Host.next(activity, 7000)
        }
        Host.dialog()?.let { Host.show(it.window!!.decorView, "dialog") }
    }
}

object Host {
    private var backend: Backend? = null
    private val console = StringBuffer()

    /** Starts the backend once (port 0: a free one) and points the app at it. */
    fun backend(port: Int = 0): Backend = (backend ?: Backend.start(port).also {
        backend = it
        val out = System.out
        System.setOut(java.io.PrintStream(object : java.io.OutputStream() {
            override fun write(b: Int) { out.write(b); console.append(b.toChar()) }
            override fun write(b: ByteArray, off: Int, len: Int) { out.write(b, off, len); console.append(String(b, off, len)) }
        }, true))
        Runtime.getRuntime().addShutdownHook(Thread { it.stop() })
    }).also { HttpManager.serverHost = it.url() }

    /** The last SMS code the backend printed on its console for [phone], as a person reads it. */
    fun smsCode(phone: String): String? =
        Regex("SMS code for $phone: (\\d+)").findAll(console).lastOrNull()?.groupValues?.get(1)

    /** Launches the manifest's launcher activity, as the device's home screen does. */
    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return start(intent)
    }

    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Lets the main looper and the network run for [ms] of device time. */
    fun idle(ms: Long = 300) {
        val looper = shadowOf(Looper.getMainLooper())
        var left = ms
        while (left > 0) {
            Thread.sleep(20)
            looper.idleFor(Duration.ofMillis(minOf(left, 100)))
            left -= 100
        }
        looper.idle()
    }

    /** Runs until [done] holds (device time and the network moving on), at most [ms]. */
    fun until(ms: Long = 5000, done: () -> Boolean): Boolean {
        var left = ms
        while (!done()) {
            if (left <= 0) return false
            idle(100)
            left -= 100
        }
        return true
    }

    /** The activity that [from] starts within [ms], started as the system would. */
    fun next(from: Activity, ms: Long = 3000): Activity? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var intent: Intent? = null
        until(ms) { intent = shadowOf(from).nextStartedActivity ?: app.nextStartedActivity; intent != null }
        return intent?.let { start(it) }
    }

    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** The texts that a person sees on [view]. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The shown view whose text is [text] (or, with [contains], holds it). */
    fun find(view: View, text: String, contains: Boolean = false): View? = when {
        !view.isShown -> null
        view is TextView && (view.text.toString() == text || contains && view.text.contains(text)) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text, contains) }
        else -> null
    }

    /** Taps the view showing [text], as a person would, and lets the app run on. */
    fun tap(root: View, text: String) {
        val view = find(root, text) ?: throw AssertionError("no \"$text\" in " + texts(root))
        var v: View? = view
        while (v != null && !v.isClickable) v = v.parent as? View
        (v ?: view).performClick()
        idle()
    }

    fun tap(activity: Activity, text: String) = tap(activity.window.decorView, text)

    fun show(activity: Activity, name: String) = show(activity.window.decorView, name, activity.javaClass.simpleName)

    fun show(view: View, name: String, title: String = name) {
        println("== $title: " + texts(view).joinToString(" | "))
        try {
            if (view.width == 0) return
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(android.graphics.Canvas(bitmap))
            val file = File("target/screens/$name.png").apply { parentFile.mkdirs() }
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("   saved ${file.absolutePath}")
        } catch (e: Throwable) {
            println("   (no picture: ${e.message})")
        }
    }
}

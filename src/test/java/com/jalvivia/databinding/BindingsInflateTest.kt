/*
 * Finds every generated binding class by listing the folder that holds ActivityMainBinding.class.
 * It inflates each one through reflection and collects the names that throw, so a single report
 * lists every broken layout.
 */
package com.jalvivia.databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Every binding class inflates its layout: a layout that doesn't match its binding fails here. */
@RunWith(RobolectricTestRunner::class)
class BindingsInflateTest {
    @Test
    fun everyBindingInflates() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val inflater = LayoutInflater.from(activity)
        val dir = File(javaClass.getResource("/com/jalvivia/databinding/ActivityMainBinding.class")!!.toURI()).parentFile
        val names = dir.list()!!.filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }
        // The count guards the folder lookup: if the listing found a different number of classes,
        // the test stops here rather than checking a short list.
        assertEquals(108, names.size)
        val failed = names.filter { name ->
            val cls = Class.forName("com.jalvivia.databinding.$name")
            runCatching {
                // A binding with a one-argument inflate gets only the inflater. The others get the
                // two-argument form with a FrameLayout as parent.
                val binding = cls.methods.firstOrNull { it.name == "inflate" && it.parameterCount == 1 }
                    ?.invoke(null, inflater)
                    ?: cls.getMethod("inflate", LayoutInflater::class.java, android.view.ViewGroup::class.java)
                        .invoke(null, inflater, FrameLayout(activity))
                assertNotNull(cls.getMethod("getRoot").invoke(binding))
            }.onFailure { println("$name: ${it.cause ?: it}") }.isFailure
        }
        assertEquals(emptyList<String>(), failed)
    }
}

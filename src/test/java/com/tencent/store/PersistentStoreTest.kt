/*
 * Checks that a PersistentStore subclass backed by SharedPreferences gives back what it saved,
 * keeps that value as encoded text rather than as given, and loads null when nothing usable is
 * stored. It runs under Robolectric with a plain Application. PrefsStore overrides availability,
 * raw reading and writing so they use one key of one preferences file. The tests also read and
 * write that key directly, to inspect the stored text or to plant text of their own.
 */
package com.tencent.store

import android.content.Context
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PersistentStoreTest {

    /** A caller's store: the encoded text in SharedPreferences, available when [open]. */
    class PrefsStore(context: Context, private val open: Boolean = true) : PersistentStore(context) {
        private val prefs = context.getSharedPreferences("store", Context.MODE_PRIVATE)
        override fun isAvailable() = open
        override fun readRaw(): String? = prefs.getString("value", null)
        override fun write(encoded: String) { prefs.edit().putString("value", encoded).commit() }
    }

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun savedValueLoadsBackAndIsStoredEncoded() {
        val store = PrefsStore(context)
        store.save(StoredValue("积分=42"))
        assertEquals("积分=42", store.load().toString())
        val raw = context.getSharedPreferences("store", Context.MODE_PRIVATE).getString("value", null)
        assertEquals("56ev5YiGPTQy", raw)
    }

    @Test
    fun nothingStoredNullUndecodableOrUnavailableLoadsNull() {
        assertNull(PrefsStore(context).load())
        PrefsStore(context).save(null)
        assertNull(PrefsStore(context).load())
        PrefsStore(context, open = false).save(StoredValue("x"))
        assertNull(PrefsStore(context).load())
        // Plants text that save did not produce, so load must fail to decode it and give null
        // instead of returning the text as it is.
        context.getSharedPreferences("store", Context.MODE_PRIVATE).edit().putString("value", "积分=42").commit()
        assertNull(PrefsStore(context).load())
    }
}

package com.rentalio.anime.player

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.ConscryptMode
import unnamed.SkipConfigStore

/**
 * Job 12 (the part that builds so far): per-show skip-intro/outro points are kept by show name
 * (trimmed), survive a reload from preferences, and clearing both points drops the show.
 */
@RunWith(AndroidJUnit4::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class SkipConfigStoreTest {
    @Test
    fun skipPointsPersistPerShow() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Another test's application may have loaded the store first.
        SkipConfigStore.prefs = null
        SkipConfigStore.cache.value = emptyMap<String, Any>()
        SkipConfigStore.setStart(context, " 测试番 ", 85)
        SkipConfigStore.setEnd(context, "测试番", 90)
        assertEquals(85, SkipConfigStore.getStart(context, "测试番"))

        // A fresh process reads the stored JSON back.
        SkipConfigStore.prefs = null
        SkipConfigStore.cache.value = emptyMap<String, Any>()
        assertEquals(85, SkipConfigStore.getStart(context, "测试番"))
        assertEquals(90, SkipConfigStore.getEnd(context, "测试番"))
        assertNull(SkipConfigStore.getStart(context, "别的番"))

        SkipConfigStore.setStart(context, "测试番", null)
        SkipConfigStore.setEnd(context, "测试番", null)
        assertNull(SkipConfigStore.getEnd(context, "测试番"))
    }
}

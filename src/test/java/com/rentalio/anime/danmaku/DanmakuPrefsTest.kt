package com.rentalio.anime.danmaku

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.ConscryptMode
import unnamed.BarrageStyle
import unnamed.DanmakuPrefsHolder

/**
 * Job 13 (the part that builds so far): the danmaku display settings — the default colour and the
 * blocked words (trimmed, at most 20 characters, no repeats), the speed/area levels the player's
 * settings sheet sets (clamped to 0..3) — are stored and read back.
 */
@RunWith(AndroidJUnit4::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class DanmakuPrefsTest {
    @Test
    fun colourAndBlockWordsAreKept() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val prefs = DanmakuPrefsHolder.INSTANCE
        prefs.setDefaultColor(context, 0xFFFF0000L)
        assertTrue(prefs.addBlockWord(context, "  剧透  "))
        assertFalse(prefs.addBlockWord(context, "剧透"))
        assertFalse(prefs.addBlockWord(context, "   "))
        assertTrue(prefs.addBlockWord(context, "一二三四五六七八九十一二三四五六七八九十多余"))
        // The player's danmaku settings sheet: the speed and area levels, and removing a word.
        DanmakuPrefsHolder.setSpeed(context, 3)
        DanmakuPrefsHolder.setArea(context, 9)
        assertTrue(prefs.addBlockWord(context, "临时"))
        DanmakuPrefsHolder.removeBlockedKeyword(context, "临时")

        // A fresh process reads the stored values back.
        DanmakuPrefsHolder.loaded = false
        prefs.loadPreferences(context)
        val style = DanmakuPrefsHolder.stateFlow.value as BarrageStyle
        assertEquals(0xFFFF0000L, style.defaultColor)
        assertEquals(listOf("剧透", "一二三四五六七八九十一二三四五六七八九十"), style.blockWords)
        assertEquals(3, style.speedLevel)
        assertEquals(3, style.areaLevel)
        assertEquals(1, style.sizeLevel)
    }
}

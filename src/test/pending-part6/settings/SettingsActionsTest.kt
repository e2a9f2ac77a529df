package com.rentalio.anime.settings

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.ConscryptMode
import unnamed.AppSettings
import unnamed.BarrageStyle
import unnamed.DanmakuPrefsHolder
import unnamed.SettingsActionHandler

/** Job 29: what the settings screen changes is stored, and read back from storage by its users. */
@RunWith(AndroidJUnit4::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class SettingsActionsTest {
    @Test
    fun settingsAreStoredAndReadBack() {
        val ctx = ApplicationProvider.getApplicationContext<Context>()
        SettingsActionHandler(ctx, 8).invoke(false)   // double-tap seek off
        SettingsActionHandler(ctx, 9).invoke(25)      // double-tap seek seconds
        SettingsActionHandler(ctx, 18).invoke(false)  // auto play next
        SettingsActionHandler(ctx, 23).invoke(85)     // skip intro seconds
        SettingsActionHandler(ctx, 3).invoke(7)       // barrage speed level, clamped to 3

        // The player reads the settings from storage on its next start.
        AppSettings.load(ctx)
        val s = AppSettings.settings.value
        assertFalse(s.doubleTapSeekEnabled)
        assertEquals(25, s.doubleTapSeekSec)
        assertFalse(s.autoPlayNext)
        assertEquals(85, s.skipIntroSec)
        assertEquals(3, (DanmakuPrefsHolder.stateFlow.value as BarrageStyle).speedLevel)
        assertEquals(3, ctx.getSharedPreferences("lanerc_barrage_prefs", Context.MODE_PRIVATE).getInt("speed_level", -1))
    }
}

package com.rentalio.anime.jobs

import com.rentalio.anime.StartScreens
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.shell.guard.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import unnamed.AdsActionCallback
import unnamed.AppSettings
import unnamed.BarrageStyle
import unnamed.DanmakuPrefsHolder
import unnamed.DownloadConcurrencyChangeHandler
import unnamed.LanercTheme
import unnamed.SettingsActionHandler
import unnamed.SettingsScreen
import unnamed.cacheManageScreen
import unnamed.updateSettingBackgroundPlayEnabled
import unnamed.updateSettingDownloadPath
import java.io.File
import java.time.Duration

/** Job 29: what the settings screen changes is stored, and read back from storage by its users (the tablet landscape switch after a restart); cache clear empties the cache. */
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
        // The download folder picked in the settings screen (SettingsActionHandler 22 names it by its document id).
        updateSettingDownloadPath(ctx, android.net.Uri.parse("content://com.android.externalstorage.documents/tree/primary%3ADownload%2FLanerc"))
        updateSettingBackgroundPlayEnabled(ctx, true)  // ContextInvoker 13
        // The settings screen's concurrency/segment pickers (DownloadConcurrencyChangeHandler 0/1): stored, picker closed.
        val settingsState = androidx.compose.runtime.mutableStateOf(AppSettings.settings.value)
        val pickerOpen = androidx.compose.runtime.mutableStateOf(true)
        DownloadConcurrencyChangeHandler(ctx, settingsState, pickerOpen, 0).invoke("5")
        assertFalse(pickerOpen.value)
        DownloadConcurrencyChangeHandler(ctx, settingsState, pickerOpen, 1).invoke("2")

        // The player reads the settings from storage on its next start.
        AppSettings.load(ctx)
        val s = AppSettings.settings.value
        assertFalse(s.doubleTapSeekEnabled)
        assertEquals(25, s.doubleTapSeekSec)
        assertFalse(s.autoPlayNext)
        assertEquals(85, s.skipIntroSec)
        assertEquals("Download/Lanerc", s.downloadPathLabel)
        assertEquals(true, s.backgroundPlay)
        assertEquals(5, s.downloadConcurrent)
        assertEquals(2, s.downloadSegments)
        assertEquals(3, (DanmakuPrefsHolder.stateFlow.value as BarrageStyle).speedLevel)
        assertEquals(3, DanmakuPrefsHolder.sp!!.getInt("speed_level", -1))
        // The download folder sheet's reset (AdsActionCallback 7): back to the app's external folder, sheet closed.
        val sheetOpen = androidx.compose.runtime.mutableStateOf(true)
        AdsActionCallback(ctx, sheetOpen, 7).invoke()
        assertFalse(sheetOpen.value)
        AppSettings.load(ctx)
        assertEquals("external_app", AppSettings.settings.value.downloadPath)
    }

    @Test
    fun cacheClearEmptiesTheCacheFolder() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        val cached = File(unnamed.ObjectCache.cacheDirectory(activity), "cover.bin").apply { writeBytes(ByteArray(4096)) }
        // A user source's script kept in the cache folder is no cache the clear empties (CacheClearer).
        val script = File(activity.cacheDir, "jssrc/local.js").apply { parentFile!!.mkdirs(); writeText("//") }
        activity.setContent { LanercTheme { cacheManageScreen(null, true) {} } }
        settle()

        val label = activity.getString(R.string.profile_list_clear_cache)
        val clear = StartScreens.clickableNodes(activity.window.decorView).first { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label }
        }
        clear.config[SemanticsActions.OnClick].action!!.invoke()
        repeat(1500) { if (cached.exists()) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) } }
        assertFalse(cached.exists())
        // The screen takes the size measured after the clear: bytes only (the image cache's journal may come back).
        fun shownBytes() = StartScreens.texts(activity).any { Regex("\\d+ B").matches(it) }
        repeat(1500) { if (!shownBytes()) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) } }
        org.junit.Assert.assertTrue(StartScreens.texts(activity).toString(), shownBytes())
        org.junit.Assert.assertTrue(script.exists())
        controller.pause().stop().destroy(); settle()
    }

    /** On a tablet the settings screen's landscape switch (SettingsActionHandler 20) is stored: after a restart it still reads off. */
    @Test
    @Config(qualifiers = "w800dp-h1280dp")
    fun tabletLandscapeSwitchIsKept() {
        fun open() = Robolectric.buildActivity(ComponentActivity::class.java).setup().also {
            it.get().setContent { LanercTheme { SettingsScreen {} } }
            settle()
        }
        // The switch after the row's title, in the screen's semantics order.
        fun landscapeSwitch(activity: ComponentActivity): SemanticsNode {
            val nodes = ArrayList<SemanticsNode>()
            fun walk(n: SemanticsNode) { nodes.add(n); n.children.forEach(::walk) }
            StartScreens.roots(activity.window.decorView).forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
            val title = activity.getString(R.string.settings_tablet_force_landscape)
            val at = nodes.indexOfFirst { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == title } }
            assertTrue(title, at >= 0)
            return nodes.drop(at + 1).first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
        }
        // A start loads the settings from storage (LanercApp's start): this test's, not what an earlier one loaded.
        fun start() { AppSettings.initialized = false; AppSettings.INSTANCE.ensureLoaded(ApplicationProvider.getApplicationContext()) }
        start()
        val first = open()
        assertEquals(ToggleableState.On, landscapeSwitch(first.get()).config[SemanticsProperties.ToggleableState])
        landscapeSwitch(first.get()).config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        first.pause().stop().destroy()
        start()
        val again = open()
        assertEquals(ToggleableState.Off, landscapeSwitch(again.get()).config[SemanticsProperties.ToggleableState])
        again.pause().stop().destroy(); settle()
    }

    private fun settle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
}

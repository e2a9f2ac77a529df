package com.rentalio.anime.theme

import com.rentalio.anime.StartScreens
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.graphics.Color
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import kotlinx.coroutines.runBlocking
import android.graphics.Bitmap
import android.net.Uri
import java.io.File
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import unnamed.ActionInvoker2
import unnamed.CardStyleSolid
import unnamed.CardTexture
import unnamed.CardTextureCatalog
import unnamed.ThemeCenterComposables
import unnamed.DockTab
import unnamed.FileIcon
import unnamed.IconCache
import unnamed.SaveUriToFileJob
import unnamed.VectorIcon
import unnamed.clearCustomIcon
import unnamed.findIconSet
import unnamed.ContextHolder
import unnamed.LanercTheme
import unnamed.LambdaAction
import unnamed.SettingsActionHandler
import unnamed.SkinArchive
import unnamed.ThemeColors2
import unnamed.ThemePresets
import unnamed.ThemeSkin
import unnamed.ThemeMode
import unnamed.ThemePrefs
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.time.Duration

/** Job 30: choosing a palette and a dark mode in the theme center changes the running theme. */
@RunWith(AndroidJUnit4::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ThemeCenterTest {
    @Test
    fun paletteAndDarkModeChangeTheRunningTheme() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        ThemePrefs.ensureLoaded(activity)
        var primary = Color.Unspecified
        var background = Color.Unspecified
        activity.setContent {
            LanercTheme {
                primary = MaterialTheme.colorScheme.primary
                background = MaterialTheme.colorScheme.background
            }
        }
        settle()

        // The theme center's palette and mode taps (ActionInvoker2 18 and 19).
        ActionInvoker2(18, activity, ThemeColors2.findPalette("teal")).invoke()
        ActionInvoker2(19, activity, ThemeMode.DARK).invoke()
        settle()
        assertEquals(ThemeColors2.findPalette("teal").primary, primary)
        assertEquals(Color(ThemeColors2.DARK_SCHEME.bgPage.toULong()), background)

        ThemePrefs.setPaletteId(activity, "orange")
        ThemePrefs.setDarkMode(activity, ThemeMode.LIGHT)
        settle()
        assertEquals(ThemeColors2.findPalette("orange").primary, primary)
        assertEquals(Color(ThemeColors2.LIGHT_SCHEME.bgPage.toULong()), background)
    }

    @Test
    fun presetSkinFromTheThemeCenterChangesTheRunningTheme() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        ThemePrefs.ensureLoaded(activity)
        var primary = Color.Unspecified
        var background = Color.Unspecified
        activity.setContent {
            LanercTheme {
                primary = MaterialTheme.colorScheme.primary
                background = MaterialTheme.colorScheme.background
            }
        }
        settle()

        // The "night" preset carries the moon-gold palette and a fixed dark mode.
        val night = ThemePresets.cardPresets.filterIsInstance<ThemeSkin>().first { it.id == "night" }
        // The preset card's tap (LambdaAction 19).
        LambdaAction(19, activity, night).invoke()
        settle()
        assertEquals(ThemeColors2.findPalette("moongold").primary, primary)
        assertEquals(Color(ThemeColors2.DARK_SCHEME.bgPage.toULong()), background)
        assertEquals("night", ThemePrefs.getBackgroundIdFlow().value)
    }

    @Test
    fun exportedSkinImportsAsASavedSkinThatApplies() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        ThemePrefs.ensureLoaded(activity)
        val skin = ContextHolder("user_1", "Teal night", "teal", ThemeMode.DARK, null, 0.3f, "rounded",
            CardStyleSolid(-1), null, null, null, true, 0.9f, null)
        val zip = ByteArrayOutputStream()
        SkinArchive.writeSkinZip(activity, skin, zip)

        val imported = SkinArchive.readSkinZip(activity, ByteArrayInputStream(zip.toByteArray()))
        assertEquals("Teal night", imported.name)
        assertEquals(imported.id, ThemePrefs.customSkinsState.value.last().id)
        // The saved skins are stored, so they come back after a restart.
        val stored = activity.getSharedPreferences("lanerc_theme", android.content.Context.MODE_PRIVATE).getString("custom_skins", "")!!
        assert(stored.contains(imported.id))

        runBlocking { ThemePrefs.applySkin(activity, imported) }
        assertEquals("teal", ThemePrefs.paletteIdFlow.value)
        assertEquals(ThemeMode.DARK, ThemePrefs.darkModeFlow.value)
        assertEquals("rounded", ThemePrefs.iconSetIdFlow.value)
    }

    @Test
    @org.robolectric.annotation.Config(application = com.rentalio.anime.LanercApp::class)
    fun customDockIconIsSavedShownInTheCustomSetAndCleared() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        ThemePrefs.ensureLoaded(activity)
        // The app's start has read the saved custom icons back (IconCache.initialize), so they show after a restart.
        assertEquals(File(activity.filesDir, "dock_icons"), IconCache.iconDir)
        val picked = File(activity.cacheDir, "picked.png")
        picked.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }

        runBlocking { SaveUriToFileJob(activity, DockTab.HOME, Uri.fromFile(picked), "failed").run() }
        ThemePrefs.setIconSetId(activity, "custom")
        val icon = findIconSet(ThemePrefs.iconSetIdFlow.value).getIdleIcon(DockTab.HOME)
        assert(icon is FileIcon && (icon as FileIcon).file.exists())

        clearCustomIcon(activity, DockTab.HOME)
        assert(findIconSet("custom").getIdleIcon(DockTab.HOME) is VectorIcon)
        assert(!(icon as FileIcon).file.exists())
    }

    @Test
    fun cardTextureCellSetsTheCardTexture() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        ThemePrefs.ensureLoaded(activity)
        val first = CardTextureCatalog.entries.filterIsInstance<CardTexture>().first()
        activity.setContent { LanercTheme { ThemeCenterComposables.cardTextureRow(null, SettingsActionHandler(activity, 29) as (Int?) -> Unit) } }
        settle()
        // The row's cells: "none", then one per texture.
        StartScreens.clickableNodes(activity.window.decorView)[1].config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        assertEquals(first.resId, ThemePrefs.getCardTextureFlow().value)
    }

    @Test
    fun mascotSceneChipHidesTheScene() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        ThemePrefs.ensureLoaded(activity)
        activity.setContent { LanercTheme { ThemeCenterComposables.ThemeCenterScreen(androidx.navigation.NavHostController(activity)) } }
        settle()
        val label = activity.getString(com.shell.guard.R.string.theme_center_mascot_slot_home)
        StartScreens.clickableNodes(activity.window.decorView).first { node ->
            node.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text).orEmpty().any { it.text == label }
        }.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        assertEquals(setOf(unnamed.MascotScene.HOME), ThemePrefs.mascotSlotsOffFlow.value)
        controller.pause().stop().destroy(); settle()
    }

    private fun settle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
}

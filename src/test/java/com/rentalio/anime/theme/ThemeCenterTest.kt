/*
 * Tests that theme choices made through theme center actions, composables and ThemePrefs setters
 * reach the running LanercTheme colors and the SharedPreferences ThemePrefs writes. Each test
 * builds a Robolectric ComponentActivity and calls ThemePrefs.ensureLoaded first. It sets Compose
 * content and then drives the main looper with settle, which runs five idles of 50 ms, or with
 * waitFor, which polls until a condition holds. Clicks find a clickable semantics node by its text
 * across the activity's windows and invoke its OnClick action. Document and photo pickers are
 * answered by popping the activity's started-for-result intent and returning a Uri whose stream is
 * registered on the shadow content resolver. ThemePrefs is a singleton shared by all tests, and
 * its private "prefs" field is read or nulled through reflection.
 */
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
    /**
     * The color captured from the composition is checked after each change, so this test covers
     * the whole path from a tap to recomposed MaterialTheme colors.
     */
    @Test
    fun paletteAndDarkModeChangeTheRunningTheme() {
        // setup() takes the activity through create, start and resume, so setContent composes at
        // once.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        ThemePrefs.ensureLoaded(activity)
        // These vars are written from inside composition, so after settle they hold whatever
        // scheme LanercTheme last composed.
        var primary = Color.Unspecified
        var background = Color.Unspecified
        activity.setContent {
            LanercTheme {
                primary = MaterialTheme.colorScheme.primary
                background = MaterialTheme.colorScheme.background
            }
        }
        // The first settle lets the initial composition run before any change, so later values
        // come from recomposition.
        settle()

        // The theme center's palette and mode taps (ActionInvoker2 18 and 19).
        ActionInvoker2(18, activity, ThemeColors2.findPalette("teal")).invoke()
        ActionInvoker2(19, activity, ThemeMode.DARK).invoke()
        settle()
        // A palette is matched by its primary color alone; the dark mode is matched by the page
        // background.
        assertEquals(ThemeColors2.findPalette("teal").primary, primary)
        // bgPage is turned into a ULong and wrapped as a Color's packed value, so it compares
        // equal to the scheme's background.
        assertEquals(Color(ThemeColors2.DARK_SCHEME.bgPage.toULong()), background)
        // Both taps are stored for the next start.
        val stored = storedPrefs()
        // Joining both keys gives one check for both stored values; an unset key would show as
        // "null" in the string, for example "teal/null".
        assertEquals("teal/DARK", stored.getString("palette_id", null) + "/" + stored.getString("dark_mode", null))

        // Direct setter calls have to move the composed colors the same way the invoked actions
        // did.
        ThemePrefs.setPaletteId(activity, "orange")
        ThemePrefs.setDarkMode(activity, ThemeMode.LIGHT)
        settle()
        assertEquals(ThemeColors2.findPalette("orange").primary, primary)
        assertEquals(Color(ThemeColors2.LIGHT_SCHEME.bgPage.toULong()), background)
        // A MainActivity restored after process death (no splash, ThemePrefs not loaded) reads the stored choices back.
        val prefs = ThemePrefs::class.java.getDeclaredField("prefs").apply { isAccessible = true }
        // teal/DARK are written while prefs is null, so they reach storage through whatever reload
        // the setters do.
        prefs.set(null, null); ThemePrefs.setPaletteId(activity, "teal"); ThemePrefs.setDarkMode(activity, ThemeMode.DARK)
        // The second null and the orange/LIGHT in-memory states mean only a read back from storage
        // can give teal/DARK at the check below.
        prefs.set(null, null); ThemePrefs.paletteIdState.value = "orange"; ThemePrefs.darkModeState.value = ThemeMode.LIGHT
        // A non-null Bundle passed to create marks the activity as restored from saved state.
        Robolectric.buildActivity(com.rentalio.anime.MainActivity::class.java).create(android.os.Bundle()); settle()
        assertEquals("teal/DARK", ThemePrefs.paletteIdFlow.value + "/" + ThemePrefs.darkModeFlow.value)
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
        // One tap sets three values: the moongold palette, the dark scheme background, and a
        // background id equal to the preset's id "night".
        assertEquals(ThemeColors2.findPalette("moongold").primary, primary)
        assertEquals(Color(ThemeColors2.DARK_SCHEME.bgPage.toULong()), background)
        assertEquals("night", ThemePrefs.getBackgroundIdFlow().value)
    }

    @Test
    fun exportedSkinImportsAsASavedSkinThatApplies() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        ThemePrefs.ensureLoaded(activity)
        // These four values make up the skin. After the import they are expected back exactly:
        // teal, DARK, rounded and a dim of 0.4.
        ThemePrefs.setPaletteId(activity, "teal"); ThemePrefs.setDarkMode(activity, ThemeMode.DARK); ThemePrefs.setIconSetId(activity, "rounded")
        ThemePrefs.setBackgroundDim(activity, 0.4f)
        runBlocking { unnamed.saveSkin(activity, "Teal night") }
        // The new skin is taken as the last entry of customSkinsState.
        val saved = ThemePrefs.customSkinsState.value.last()
        activity.setContent { LanercTheme { ThemeCenterComposables.ThemeCenterScreen(androidx.navigation.NavHostController(activity)) } }
        settle()

        // The saved skin's badge opens its export row; the document picker answers with a Uri to write to.
        val nodes = StartScreens.clickableNodes(activity.window.decorView)
        // This step depends on clickable node order. It takes the node right after the first one
        // whose text contains "Te", the saved skin's name, as that skin's badge.
        nodes[nodes.indexOfFirst { textOf(it).contains("Te") } + 1].config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        clickText(activity, activity.getString(com.shell.guard.R.string.theme_center_skin_export))
        val exported = ByteArrayOutputStream()
        val out = Uri.parse("content://test/skin.antheme")
        // The output stream must be registered before the result is delivered, so the export
        // writes into the exported buffer.
        shadowOf(activity.contentResolver).registerOutputStream(out, exported)
        // nextStartedActivityForResult pops the pending launch. EXTRA_TITLE is the skin's name
        // with ".antheme" added, for example "Teal night.antheme".
        val create = shadowOf(activity).nextStartedActivityForResult
        assertEquals(android.content.Intent.ACTION_CREATE_DOCUMENT, create.intent.action)
        assertEquals("Teal night.antheme", create.intent.getStringExtra(android.content.Intent.EXTRA_TITLE))
        shadowOf(activity).receiveResult(create.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(out))
        // The write may still be running after the result is delivered, so the test polls until
        // bytes appear.
        waitFor { exported.size() > 0 }

        // Importing that file (the import row, a document picker) adds it as a new saved skin, which applies.
        ThemePrefs.setPaletteId(activity, "orange"); ThemePrefs.setDarkMode(activity, ThemeMode.LIGHT); ThemePrefs.setIconSetId(activity, "classic")
        ThemePrefs.setBackgroundDim(activity, 0.1f)
        val input = Uri.parse("content://test/import.antheme")
        // The supplier builds a fresh stream over the exported bytes each time the Uri is opened.
        shadowOf(activity.contentResolver).registerInputStreamSupplier(input) { ByteArrayInputStream(exported.toByteArray()) }
        clickText(activity, activity.getString(com.shell.guard.R.string.theme_center_skin_import))
        val open = shadowOf(activity).nextStartedActivityForResult
        assertEquals(android.content.Intent.ACTION_OPEN_DOCUMENT, open.intent.action)
        shadowOf(activity).receiveResult(open.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(input))
        // A count of two means the import was added alongside the original skin and did not
        // replace it.
        waitFor { ThemePrefs.customSkinsState.value.size == 2 }
        val imported = ThemePrefs.customSkinsState.value.last()
        assertEquals("Teal night", imported.name)
        // The imported skin gets a fresh id even though its name matches the saved one.
        assert(imported.id != saved.id)
        // The saved skins are stored, so they come back after a restart.
        waitFor { storedPrefs().getString("custom_skins", "")!!.contains(imported.id) }

        // applySkin is a suspend call. Once it returns, each flow is expected to hold the skin's
        // value.
        runBlocking { ThemePrefs.applySkin(activity, imported) }
        assertEquals("teal", ThemePrefs.paletteIdFlow.value)
        assertEquals(ThemeMode.DARK, ThemePrefs.darkModeFlow.value)
        assertEquals("rounded", ThemePrefs.iconSetIdFlow.value)
        assertEquals(0.4f, ThemePrefs.getBackgroundDimFlow().value, 0.001f)
        // A skin file of a version this app does not know is turned down.
        val v9 = ByteArrayOutputStream().also { b -> java.util.zip.ZipOutputStream(b).use { z -> java.util.zip.ZipInputStream(ByteArrayInputStream(exported.toByteArray())).use { i -> generateSequence { i.nextEntry }.forEach { e -> z.putNextEntry(java.util.zip.ZipEntry(e.name)); val d = i.readBytes(); z.write(if (e.name == "manifest.json") org.json.JSONObject(String(d)).put("version", 9).toString().toByteArray() else d) } } } }
        // readSkinZip must throw on that archive; runCatching turns the throw into isFailure.
        assert(runCatching { unnamed.SkinArchive.readSkinZip(activity, ByteArrayInputStream(v9.toByteArray())) }.isFailure)
        controller.pause().stop().destroy(); settle()
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun backgroundCropFromTheThemeCenterBecomesThePageBackground() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        ThemePrefs.ensureLoaded(activity)
        val picture = ByteArrayOutputStream()
        // A 300×200 picture is not square, so it goes through the crop path, unlike the 200×200
        // one in the next test.
        Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(android.graphics.Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, picture)
        val uri = Uri.parse("content://test/bg.png")
        shadowOf(activity.contentResolver).registerInputStreamSupplier(uri) { ByteArrayInputStream(picture.toByteArray()) }
        activity.setContent { LanercTheme { ThemeCenterComposables.ThemeCenterScreen(androidx.navigation.NavHostController(activity)) } }
        settle()

        // The background row's last cell, "+", opens the photo picker; the picked picture goes to the crop dialog.
        val none = activity.getString(com.shell.guard.R.string.theme_center_bg_none)
        val rows = ArrayList<SemanticsNode>()
        // Nodes with a ScrollToIndex action are the scrollable rows; they are collected from every
        // composition root.
        fun collect(n: SemanticsNode) { if (n.config.getOrNull(SemanticsActions.ScrollToIndex) != null) rows.add(n); n.children.forEach(::collect) }
        StartScreens.roots(activity.window.decorView).forEach { collect(it.semanticsOwner.unmergedRootSemanticsNode) }
        fun texts(n: SemanticsNode): List<String> = textOf(n) + n.children.flatMap(::texts)
        // Only the row that shows the "none" label is used. Scrolling to index themes.size + 1
        // brings the row's end, where "+" sits, into composition so it can be clicked.
        rows.first { none in texts(it) }.config[SemanticsActions.ScrollToIndex].action!!.invoke(ThemePresets.themes.size + 1)
        settle()
        clickText(activity, "+")
        // Clicking "+" launched the photo picker; answering it with the registered Uri sends the
        // picture to the crop dialog.
        val pick = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(pick.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(uri))
        settle()
        clickText(activity, "设置背景")
        // A background id of "custom" means the crop was saved. The selected file name starts with
        // "picker_" and its file is not empty.
        waitFor { ThemePrefs.getBackgroundIdFlow().value == "custom" }
        val selected = ThemePrefs.customBgSelectedState.value!!
        assert(selected.startsWith("picker_")) { selected }
        assert(ThemePrefs.getBackgroundFile(activity).length() > 0)
        // The crop is kept with the saved custom backgrounds, stored for the next start.
        assert(ThemePrefs.customBgListState.value.any { it.fileName == selected })
        // The crop's file name must also appear in the stored "custom_bgs" text, so it survives a
        // restart.
        assert(storedPrefs().getString("custom_bgs", "")!!.contains(selected))
        controller.pause().stop().destroy(); settle()
    }

    /** A square picture needs no crop: the decoded picture itself is shown in the crop dialog and saved. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun squareBackgroundPictureIsShownAndSaved() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        ThemePrefs.ensureLoaded(activity)
        val picture = ByteArrayOutputStream()
        Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(android.graphics.Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, picture)
        val uri = Uri.parse("content://test/square.png")
        shadowOf(activity.contentResolver).registerInputStreamSupplier(uri) { ByteArrayInputStream(picture.toByteArray()) }
        var saved: String? = null
        // The sheet is composed on its own. onConfirm receives the saved file's path, which is
        // kept in saved.
        activity.setContent { LanercTheme { unnamed.ThemeBgPickerSheet(onDismiss = {}, onConfirm = { saved = it }) } }
        settle()
        // No click comes first: composing the sheet has already launched the picker, so a started
        // activity is there to answer.
        val pick = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(pick.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(uri))
        settle()
        clickText(activity, "设置背景")
        waitFor { saved != null }
        assert(File(saved!!).length() > 0)
        // The save made the picture the page background; the class's other tests start without one.
        ThemePrefs.setBackgroundId(activity, null)
        controller.pause().stop().destroy(); settle()
    }

    /**
     * Returns the node's Text values as strings, or an empty list when the node has none.
     */
    private fun textOf(node: SemanticsNode) = node.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text).orEmpty().map { it.text }

    /**
     * Looks across all windows, so dialogs and popups count. It clicks the first clickable node
     * whose Text list holds exactly text, throws if none matches, then settles.
     */
    private fun clickText(activity: ComponentActivity, text: String) {
        StartScreens.windows(activity).flatMap { StartScreens.clickableNodes(it) }.first { textOf(it).contains(text) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /**
     * Runs at most 1500 rounds of a 20 ms looper idle plus a 20 ms real sleep; the sleep gives
     * background work time to finish. It then asserts done() one last time.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(1500) { if (done()) return; shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(20) }
        assert(done())
    }

    @Test
    @org.robolectric.annotation.Config(application = com.rentalio.anime.LanercApp::class)
    fun customDockIconIsSavedShownInTheCustomSetAndCleared() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        ThemePrefs.ensureLoaded(activity)
        // The app's start has read the saved custom icons back (IconCache.initialize), so they show after a restart.
        assertEquals(File(activity.filesDir, "dock_icons"), IconCache.iconDir)
        val picked = File(activity.cacheDir, "picked.png")
        // A 64×48 PNG in the cache dir is passed as a file Uri, standing in for a picked image.
        picked.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }

        runBlocking { SaveUriToFileJob(activity, DockTab.HOME, Uri.fromFile(picked), "failed").run() }
        ThemePrefs.setIconSetId(activity, "custom")
        // With the "custom" set active, HOME's idle icon must be a FileIcon whose file exists.
        val icon = findIconSet(ThemePrefs.iconSetIdFlow.value).getIdleIcon(DockTab.HOME)
        assert(icon is FileIcon && (icon as FileIcon).file.exists())

        // icon still points at the old file, so after clearing the test can check that the icon
        // fell back to a VectorIcon and that the file was deleted.
        clearCustomIcon(activity, DockTab.HOME)
        assert(findIconSet("custom").getIdleIcon(DockTab.HOME) is VectorIcon)
        assert(!(icon as FileIcon).file.exists())
    }

    @Test
    fun cardTextureCellSetsTheCardTexture() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        ThemePrefs.ensureLoaded(activity)
        // The row's first clickable is "none", so the first CardTexture in the catalog is the node
        // at index 1.
        val first = CardTextureCatalog.entries.filterIsInstance<CardTexture>().first()
        // SettingsActionHandler with 29 is cast to the row's (Int?) -> Unit callback, so the
        // cell's click goes through it.
        activity.setContent { LanercTheme { ThemeCenterComposables.cardTextureRow(null, SettingsActionHandler(activity, 29) as (Int?) -> Unit) } }
        settle()
        // The row's cells: "none", then one per texture.
        StartScreens.clickableNodes(activity.window.decorView)[1].config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        // The choice shows in the flow and as an Int under "card_texture".
        assertEquals(first.resId, ThemePrefs.getCardTextureFlow().value)
        assertEquals(first.resId, storedPrefs().getInt("card_texture", 0))
    }

    @Test
    fun mascotSceneChipHidesTheScene() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        ThemePrefs.ensureLoaded(activity)
        activity.setContent { LanercTheme { ThemeCenterComposables.ThemeCenterScreen(androidx.navigation.NavHostController(activity)) } }
        settle()
        // The home slot's label is read from resources, so the chip is found by the same text the
        // screen shows.
        val label = activity.getString(com.shell.guard.R.string.theme_center_mascot_slot_home)
        StartScreens.clickableNodes(activity.window.decorView).first { node ->
            node.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text).orEmpty().any { it.text == label }
        }.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        // The chip's click turns the HOME scene off. It is kept as a set of enums in the flow and
        // stored as the set of names {"HOME"}.
        assertEquals(setOf(unnamed.MascotScene.HOME), ThemePrefs.mascotSlotsOffFlow.value)
        assertEquals(setOf("HOME"), storedPrefs().getStringSet("mascot_slots_off", null))
        controller.pause().stop().destroy(); settle()
    }

    /** The preferences ThemePrefs keeps its choices in for the next start (opened at the first test's start). */
    private fun storedPrefs() = ThemePrefs::class.java.getDeclaredField("prefs").apply { isAccessible = true }.get(null) as android.content.SharedPreferences

    /**
     * Five 50 ms idles give 250 ms of looper time, enough for the recompositions these tests wait
     * on.
     */
    private fun settle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
}

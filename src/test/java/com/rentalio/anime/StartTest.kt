package com.rentalio.anime

import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (`mvn -B -o -pl app test -Dtest=StartTest`): launches the app as a
 * user would (SplashActivity, then MainActivity) and writes what the screen shows to
 * app/target/start/ (semantics.txt, and main.png drawn with Robolectric's native graphics).
 * The privacy gate is shown first on a fresh install; the run agrees to it like a user.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", application = LanercApp::class)
class StartTest {
    @Test
    fun start() {
        assumeTrue("SplashActivity/MainActivity are not in the build yet (pending-sources.txt)", StartScreens.available())
        val out = File("target/start").apply { mkdirs() }
        StartScreens.setPrivacyAgreed(false)
        // The app's start made the device id the login and register requests send.
        assertTrue(unnamed.AppHelper.deviceId.isNotBlank() || unnamed.AppHelper.fallbackDeviceId.isNotBlank())
        val main = StartScreens.launch()
        File(out, "gate.txt").writeText(StartScreens.semanticsText(main))
        StartScreens.screenshot(main, File(out, "gate.png"))
        assertTrue("privacy gate shown", StartScreens.texts(main).contains("同意并使用"))
        // A crash report kept from before consent is sent once when the user agrees.
        val server = lanerc.apiserver.ApiServer.start(0)
        val ctx = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.content.Context>()
        File(ctx.filesDir, "crash").apply { mkdirs() }.resolve("crash-r0.txt").writeText("kind: crash\nthread: main\n\nboom")
        System.setProperty("lanerc.config.url", server.configUrl())
        kotlinx.coroutines.runBlocking { unnamed.RemoteConfigManager.refreshNow(ctx) }
        assertTrue(StartScreens.click(main, "同意并使用"))
        repeat(50) { if (!File(ctx.filesDir, "crash/crash-r0.txt.sent").exists()) Thread.sleep(50) }
        Thread.sleep(300); StartScreens.settle()
        val sent = java.net.URL(server.baseUrl() + "/debug/client-errors").readText()
        // A resume of the main screen refreshes an old config (its observer, LifecycleObserverAdapter 2).
        val cfg = ctx.getSharedPreferences("lanerc_remote_config", 0).apply { edit().clear().commit() }
        org.robolectric.Robolectric.buildActivity(MainActivity::class.java).setup()
        repeat(100) { if (cfg.getLong("fetched_at", 0L) == 0L) Thread.sleep(50) }
        assertTrue(cfg.getLong("fetched_at", 0L) > 0L)
        // fetched_at is kept in seconds: a resume refetches a config fetched 2 min ago, not one fetched 30 s ago
        // (without the ETag, so a refetch is answered in full and stored).
        fun refetchedOnResume(ageSeconds: Long): Boolean {
            val at = System.currentTimeMillis() / 1000 - ageSeconds
            cfg.edit().putLong("fetched_at", at).remove("etag").commit()
            org.robolectric.Robolectric.buildActivity(MainActivity::class.java).setup()
            repeat(40) { if (cfg.getLong("fetched_at", 0L) == at) Thread.sleep(50) }
            return cfg.getLong("fetched_at", 0L) != at
        }
        assertFalse(refetchedOnResume(30))
        assertTrue(refetchedOnResume(120))
        System.clearProperty("lanerc.config.url"); server.close()
        assertTrue(sent, org.json.JSONObject(sent).getJSONArray("items").length() == 1)
        File(out, "semantics.txt").writeText(StartScreens.semanticsText(main))
        StartScreens.screenshot(main, File(out, "main.png"))
        val texts = StartScreens.texts(main)
        assertFalse("gate closed", texts.contains("同意并使用"))
        // The community tab shows only when the remote config turns the community on.
        for (tab in listOf("dock_home", "dock_community", "dock_welfare", "dock_profile")) {
            val label = StartScreens.string(tab)
            assertTrue("dock shows $label in $texts", texts.contains(label))
        }
        // A dock tap shows its tab: the profile list (the host draws no frame itself; a drawn window lets Compose lay out the change).
        val profile = StartScreens.string("dock_profile")
        StartScreens.clickableNodes(main.window.decorView).first { it.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.ContentDescription)?.contains(profile) == true }
            .config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke()
        StartScreens.settle(); StartScreens.screenshot(main, File(out, "profile.png")); StartScreens.settle()
        assertTrue(StartScreens.texts(main).toString(), StartScreens.texts(main).contains("观看历史"))
        // The account is kept in the preference file the old package's import brings over (MigrationUtils.preferenceFiles).
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.content.Context>()
        unnamed.AuthStore.updateQq(app, "10001")
        assertTrue(app.getSharedPreferences("lanerc_auth", 0).getString("qq", null) == "10001")
        // A start loads the stored settings before the splash reads them (tablet landscape), not when the player first asks.
        app.getSharedPreferences("lanerc_settings", 0).edit().putBoolean("tablet_force_landscape", false).commit()
        unnamed.AppSettings.initialized = false
        (app as LanercApp).onCreate()
        assertFalse(unnamed.AppSettings.settingsFlow.value.tabletForceLandscape)
        println("start: wrote " + out.absolutePath + " (gate.txt, gate.png, semantics.txt, main.png)")
    }

    /** On a tablet the main screen keeps the stored landscape too, as the splash sets it on its own window. */
    @Test
    @Config(qualifiers = "w800dp-h1280dp")
    fun tabletLandscape() {
        unnamed.SettingsActionHandler(androidx.test.core.app.ApplicationProvider.getApplicationContext(), 20).invoke(true)
        val main = org.robolectric.Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartScreens.settle()
        assertTrue(main.requestedOrientation == 6)
    }

    /** The crash page after a crash: its report and both buttons (their icons are composable lambdas). */
    @Test
    fun crashPage() {
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.content.Context>()
        File(app.filesDir, "crash").apply { mkdirs() }.resolve("crash-r1.txt").writeText("java.lang.IllegalStateException: boom")
        val intent = android.content.Intent(app, com.rentalio.anime.ui.crash.CrashActivity::class.java).putExtra("reportId", "r1")
        val crash = org.robolectric.Robolectric.buildActivity(com.rentalio.anime.ui.crash.CrashActivity::class.java, intent).setup().get()
        StartScreens.settle()
        val texts = StartScreens.texts(crash)
        assertTrue("report and buttons in $texts", texts.any { "boom" in it } && texts.contains("分享日志") && texts.contains("重启应用"))
    }
}

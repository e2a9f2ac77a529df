package com.rentalio.anime.part5

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.rentalio.anime.StartRunner
import com.rentalio.anime.StartScreens
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import lanerc.apiserver.ApiServer
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import unnamed.AuthStore
import unnamed.BillingHelper
import unnamed.RemoteConfigManager
import java.net.InetSocketAddress

/**
 * Job 2: the startup gates as the app joins them. Once privacy is agreed (the gate StartTest goes
 * through), a newer version in the remote config brings up the soft update offer, and the config's
 * announcement follows once its effects run (each test disposes its screen at the end: a frame left
 * pending would stall Compose's dispatcher for the next test in this JVM). A served forced update puts
 * the force update gate over the start instead.
 */
@RunWith(StartRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartupGatesTest {
    @Test
    fun updateOfferShowsOncePrivacyIsAgreed() = withServedUpdate({ it.put("latestVersionCode", 16).put("latestVersionName", "2.0.2")
        .put("downloadUrl", "http://127.0.0.1:9/soft.apk").put("downloadUrlMethod", "inapp") }) {
        assertEquals(16, RemoteConfigManager.config.value.update.latestVersionCode)
        val activity = launchAgreedActivity()
        val texts = StartScreens.texts(activity)
        assertFalse(texts.contains("同意并使用"))
        assertTrue("update offer in $texts", texts.contains(StartScreens.string("soft_update_v4_title")))
        // An "inapp" update downloads in the app (BillingAction 0 -> BillingHelper.startUpdate), not in a browser.
        assertTrue(StartScreens.click(activity, StartScreens.string("soft_update_v2_update_action")))
        assertEquals("http://127.0.0.1:9/soft.apk", BillingHelper.updateState.value.url)
        // The config's announcement (AnnouncementDialog) follows; 「我知道了」 closes it and records it as seen (dismissed_fp).
        repeat(20) { if ("本机测试服务器" !in StartScreens.texts(activity)) StartScreens.settle() }
        assertTrue(StartScreens.click(activity, StartScreens.string("announcement_dialog_ok")))
        assertFalse("本机测试服务器" in StartScreens.texts(activity))
        assertTrue(activity.getSharedPreferences("lanerc_announcement_dialog", 0).getString("dismissed_fp", "")!!.startsWith("本机测试服务器|"))
    }

    @Test
    fun forcedUpdateBlocksTheStartWithTheGate() = withServedUpdate({ update ->
        update.put("latestVersionCode", 16).put("latestVersionName", "2.0.2").put("forceUpdate", true)
            .put("downloadUrl", "http://127.0.0.1:9/app.apk")
    }) {
        assertTrue(RemoteConfigManager.config.value.update.shouldUpdate(15))
        assertFalse(RemoteConfigManager.config.value.update.shouldUpdate(16)) // the latest version is not offered itself
        val texts = launchAgreed()
        // The forced gate stands over the start; the soft offer never shows beside it.
        assertTrue("force gate in $texts", texts.contains(StartScreens.string("force_update_title")))
        assertFalse(texts.contains(StartScreens.string("soft_update_v4_title")))
    }

    private fun launchAgreed(): List<String> = StartScreens.texts(launchAgreedActivity()).toList()

    private fun launchAgreedActivity(): android.app.Activity {
        // A fresh install: no session left from an earlier test in this JVM.
        AuthStore.syncAuthState(AuthStore, ApplicationProvider.getApplicationContext<Application>(), 0)
        // The privacy gate itself is StartTest's; here consent was given on an earlier start.
        StartScreens.setPrivacyAgreed(true)
        return StartScreens.launch().also { launched = it }
    }

    private var launched: android.app.Activity? = null

    /** Serves the stand-in's config with [edit] applied to its update block while [body] runs. */
    private fun withServedUpdate(edit: (JSONObject) -> Unit, body: () -> Unit) {
        assumeTrue(StartScreens.available())
        val server = ApiServer.start(0)
        val configHost = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        try {
            val config = OkHttpClient().newCall(Request.Builder().url(server.configUrl()).build()).execute()
                .use { JSONObject(it.body!!.string()) }
            edit(config.getJSONObject("update"))
            configHost.createContext("/config") { ex ->
                val bytes = config.toString().toByteArray()
                ex.sendResponseHeaders(200, bytes.size.toLong())
                ex.responseBody.use { it.write(bytes) }
            }
            configHost.start()
            System.setProperty("lanerc.config.url", "http://127.0.0.1:${configHost.address.port}/config")
            runBlocking { RemoteConfigManager.syncConfig(ApplicationProvider.getApplicationContext<Application>(), false) }
            body()
        } finally {
            // Later tests in this JVM start from the stand-in's own config again.
            System.setProperty("lanerc.config.url", server.configUrl())
            runBlocking { RemoteConfigManager.syncConfig(ApplicationProvider.getApplicationContext<Application>(), false) }
            System.clearProperty("lanerc.config.url")
            configHost.stop(0)
            server.close()
            // The launched screen's compositions are disposed, so no frame they asked for is left to stall the next test's Compose.
            (launched as? LifecycleOwner)?.let { (it.lifecycle as LifecycleRegistry).currentState = Lifecycle.State.DESTROYED }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        }
    }
}

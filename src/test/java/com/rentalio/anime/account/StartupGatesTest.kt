package com.rentalio.anime.account

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.rentalio.anime.StartRunner
import com.rentalio.anime.StartScreens
import kotlinx.coroutines.runBlocking
import lanerc.apiserver.ApiServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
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
    fun updateOfferShowsOncePrivacyIsAgreed() = withServedUpdate("""{"updateVersionCode":16,"updateVersionName":"2.0.2",
        "updateNotes":"修复了播放问题","updateUrl":"http://127.0.0.1:9/soft.apk","updateUrlMethod":"inapp"}""") {
        assertEquals(16, RemoteConfigManager.config.value.update.latestVersionCode)
        val activity = launchAgreedActivity()
        val texts = StartScreens.texts(activity)
        assertFalse(texts.contains("同意并使用"))
        assertTrue("update offer in $texts", texts.contains(StartScreens.string("soft_update_v4_title")))
        assertTrue("notes in $texts", texts.any { "修复了播放问题" in it })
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
    fun forcedUpdateBlocksTheStartWithTheGate() = withServedUpdate(
        """{"updateVersionCode":16,"updateVersionName":"2.0.2","updateForce":true,"updateUrl":"http://127.0.0.1:9/app.apk"}""") {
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

    /** The stand-in's config with the update block its settings ([update], POST /debug/settings) name, while [body] runs. */
    private fun withServedUpdate(update: String, body: () -> Unit) {
        assumeTrue(StartScreens.available())
        val server = ApiServer.start(0)
        fun settings(json: String) = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "/debug/settings")
            .post(json.toRequestBody("application/json".toMediaType())).build()).execute().close()
        try {
            settings(update)
            System.setProperty("lanerc.config.url", server.configUrl())
            runBlocking { RemoteConfigManager.syncConfig(ApplicationProvider.getApplicationContext<Application>(), false) }
            body()
        } finally {
            // Later tests in this JVM start from the stand-in's own config again.
            settings("""{"updateVersionCode":15,"updateForce":false}""")
            runBlocking { RemoteConfigManager.syncConfig(ApplicationProvider.getApplicationContext<Application>(), false) }
            System.clearProperty("lanerc.config.url")
            server.close()
            // The launched screen's compositions are disposed, so no frame they asked for is left to stall the next test's Compose.
            (launched as? LifecycleOwner)?.let { (it.lifecycle as LifecycleRegistry).currentState = Lifecycle.State.DESTROYED }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        }
    }
}

package com.rentalio.anime.part5

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.anythink.core.api.ATSDK
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import lanerc.apiserver.ApiServer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import com.rentalio.anime.SplashActivity
import unnamed.AdController
import unnamed.RemoteConfigManager
import unnamed.SplashGate
import unnamed.WelfareManager
import unnamed.handleRescueClick
import java.net.InetSocketAddress
import java.net.URL
import java.time.Duration

/**
 * Job 27: the guest's ad rescue (after a rewarded ad) grants ad-free time valid until midnight, at
 * most the daily limit a day; past it the grant is refused and nothing changes.
 */
@RunWith(AndroidJUnit4::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class AdsJobTest {
    /** A signed-in user's rescue (`handleRescueClick` -> `rescueFlow`) takes the ad-free hours the server grants. */
    @Test
    fun signedInRescueTakesTheServersAdFreeHours() = runBlocking {
        val server = ApiServer.start(0)
        val app = ApplicationProvider.getApplicationContext<Application>()
        WelfareManager.ensureInit(app)
        val before = WelfareManager.state.value
        try {
            Part5Session.connect(server, app)
            Part5Session.signUp(server, app, "rin@lanerc.test", "rin-pass-1")
            var done = false
            coroutineScope { handleRescueClick(app, this, 12) { done = true } }
            assertTrue(done)
            assertTrue(WelfareManager.state.value.adFreeUntil > System.currentTimeMillis() + 11 * 3_600_000L)
        } finally {
            // The wallet is app-wide: put back what it held, so the guest case still starts without ad-free time.
            WelfareManager.updateState(app, before.coins, before.adFreeUntil, before.todayWatched, before.dailyLimit,
                before.downloadCredits, before.downloadFreeRemaining)
            shadowOf(Looper.getMainLooper()).idle()
            server.close()
        }
    }

    @Test
    fun guestRescueGrantKeepsTheDailyLimit() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        WelfareManager.ensureInit(app)
        assertFalse(WelfareManager.isAdFree())
        // WelfareManager is app-wide state: another test in this JVM may have synced a count already.
        val watched = WelfareManager.state.value.todayWatched
        assertTrue(WelfareManager.tryShowGuestAd(app, 2, 2))
        assertTrue(WelfareManager.isAdFree())
        val until = WelfareManager.state.value.adFreeUntil
        assertTrue(WelfareManager.tryShowGuestAd(app, 2, 2))
        assertFalse(WelfareManager.tryShowGuestAd(app, 2, 2))
        assertTrue(WelfareManager.state.value.adFreeUntil >= until)
        assertTrue(WelfareManager.state.value.todayWatched == watched + 2)
    }

    /**
     * Job 27, splash: with ads on in the config, a filled splash ad shows in its container, then the
     * splash goes on (once); with no fill it goes on without showing anything.
     */
    @Test
    fun splashAdShowsThenGoesOnAndNoFillGoesOn() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val server = ApiServer.start(0)
        val original = URL(server.configUrl()).readText()
        val ads = JSONObject().put("enabled", true).put("appId", "test-app").put("appKey", "test-key")
            .put("splash", JSONObject().put("enabled", true).put("codeId", "test-splash"))
        var body = JSONObject(original).put("ads", ads).toString()
        val configServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        configServer.createContext("/") { ex ->
            val bytes = body.toByteArray()
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        configServer.start()
        System.setProperty("lanerc.config.url", "http://127.0.0.1:${configServer.address.port}/config")
        try {
            // What LanercApp.onCreate and the privacy gate's agreement do.
            AdController.appContext = app
            app.getSharedPreferences("lanerc_privacy", 0).edit().putBoolean("agreed", true).commit()
            runBlocking { RemoteConfigManager.refreshNow(app) }
            assertTrue(AdController.isAdsEnabled())
            AdController.ensureSdkInitialized()
            val deadline = System.currentTimeMillis() + 5000
            while (!AdController.sdkReady && System.currentTimeMillis() < deadline) Thread.sleep(20)
            assertTrue("ad SDK started", AdController.sdkReady)

            val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
            val container = FrameLayout(activity)
            activity.setContentView(container)
            fun splash(fill: Boolean): List<Int> {
                ATSDK.setFillForTest(fill)
                val calls = intArrayOf(0, 0, 0)
                AdController.loadAndShowSplash(activity, container, { calls[0]++ }, { calls[1]++ }, { calls[2]++ })
                shadowOf(Looper.getMainLooper()).idle()
                return calls.toList()
            }
            // shown, about to show, went on
            assertEquals(listOf(1, 1, 1), splash(true))
            assertEquals(listOf(0, 0, 1), splash(false))
            // The hot-start layer (SplashGate): a shown splash records its time, so the splash interval holds after it.
            val gate = app.getSharedPreferences("lanerc_ads_gate", 0).apply { edit().clear().commit() }
            ATSDK.setFillForTest(true)
            var done = 0
            Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent { SplashGate { done++ } }
            repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) }
            assertEquals(1, done)
            assertTrue(gate.getLong("last_splash_at", 0L) > 0L)
            assertFalse(AdController.canShowSplash(app, false))
            // The cold start (SplashActivity: preload, then ContainerTask 2 in its splash frame) records it too.
            gate.edit().clear().commit()
            Robolectric.buildActivity(SplashActivity::class.java).setup()
            repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) }
            assertTrue(gate.getLong("last_splash_at", 0L) > 0L)
            // Ad-free time closes the splash gate.
            gate.edit().clear().commit()
            val w = WelfareManager.state.value
            WelfareManager.updateState(app, w.coins, System.currentTimeMillis() + 3_600_000L, w.todayWatched, w.dailyLimit, w.downloadCredits, w.downloadFreeRemaining)
            val adFree = AdController.canShowSplash(app, true)
            WelfareManager.updateState(app, w.coins, w.adFreeUntil, w.todayWatched, w.dailyLimit, w.downloadCredits, w.downloadFreeRemaining)
            assertFalse(adFree || !AdController.canShowSplash(app, true))
        } finally {
            ATSDK.setFillForTest(false)
            body = original
            runBlocking { RemoteConfigManager.refreshNow(app) }
            System.clearProperty("lanerc.config.url")
            configServer.stop(0)
            server.close()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}

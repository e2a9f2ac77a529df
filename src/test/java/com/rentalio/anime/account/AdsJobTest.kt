package com.rentalio.anime.account

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.anythink.core.api.ATSDK
import com.anythink.core.common.thread.ThreadManager
import com.sun.net.httpserver.HttpServer
import android.widget.TextView
import com.rentalio.anime.StartScreens
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import org.robolectric.annotation.ConscryptMode
import com.rentalio.anime.SplashActivity
import unnamed.AdController
import unnamed.AuthStore
import unnamed.RemoteConfigManager
import unnamed.SplashGate
import unnamed.WelfareManager
import unnamed.handleRescueClick
import unnamed.showInterstitialWhenReady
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
    /**
     * Job 27, the player's ad rescue, signed in: the route's one-shot check (AdRescueCoroutine) opens
     * the rescue dialog; its 立即观看 shows the rewarded video first (rescueFlow -> AdController.showRewardAd).
     * With no fill the ad's error shows and nothing is granted; with a test's fill the stand-in shows
     * the ad and closes it without the reward, so still nothing is granted.
     */
    @Test
    fun playerRescueGrantsNothingWithoutTheReward() {
        val server = ApiServer.start(0)
        val app = ApplicationProvider.getApplicationContext<Application>()
        val ads = JSONObject().put("enabled", true).put("appId", "test-app").put("appKey", "test-key")
            .put("rewardCodeId", "test-reward").put("rescue", JSONObject().put("enabled", true).put("rewardHours", 12).put("skipSeconds", 0))
        val original = URL(server.configUrl()).readText()
        var body = JSONObject(original).put("ads", ads).toString()
        val configServer = serveConfig { body }
        WelfareManager.ensureInit(app)
        val before = WelfareManager.state.value
        fun toast() = (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString()
        var route: ActivityController<out ComponentActivity>? = null
        try {
            AdController.appContext = app
            app.getSharedPreferences("lanerc_privacy", 0).edit().putBoolean("agreed", true).commit()
            runBlocking { RemoteConfigManager.refreshNow(app) }
            AuthStore.ensureLoaded(app)
            AccountSession.signUp(server, app, "rin@lanerc.test", "rin-pass-1")
            AdController.ensureSdkInitialized()
            val deadline = System.currentTimeMillis() + 5000
            while (!AdController.sdkReady && System.currentTimeMillis() < deadline) Thread.sleep(20)
            val gate = app.getSharedPreferences("lanerc_ads_gate", 0).apply { edit().clear().commit() }
            app.getSharedPreferences("lanerc_ad_rescue", 0).edit().clear().commit()
            assertFalse(WelfareManager.isAdFree())

            val (key, item) = StartScreens.servedShow(app)
            ShadowChoreographer.setPaused(true)
            ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
            route = StartScreens.playerRoute(item, key)
            val activity = route.get()
            waitFor { StartScreens.texts(activity).contains("立即观看") }
            ATSDK.setFillForTest(false)
            assertTrue(StartScreens.click(activity, "立即观看"))
            waitFor { toast()?.startsWith("广告加载失败") == true }
            assertFalse(WelfareManager.isAdFree())
            assertFalse("the dialog closed", StartScreens.texts(activity).contains("立即观看"))

            ATSDK.setFillForTest(true)
            gate.edit().clear().commit()
            var done = false
            handleRescueClick(activity, CoroutineScope(Dispatchers.Main), 12) { done = true }
            waitFor { done }
            StartScreens.settle()
            assertTrue("shown through the stand-in", gate.getLong("last_any_ad_at", 0L) > 0L)
            assertEquals("未看完广告，免广告时长未发放", toast())
            assertFalse(WelfareManager.isAdFree())
        } finally {
            route?.pause()?.stop()?.destroy()
            ShadowChoreographer.reset()
            ATSDK.setFillForTest(false)
            // The wallet is app-wide: put back what it held, so the guest case still starts without ad-free time.
            WelfareManager.updateState(app, before.coins, before.adFreeUntil, before.todayWatched, before.dailyLimit,
                before.downloadCredits, before.downloadFreeRemaining)
            body = original
            runBlocking { RemoteConfigManager.refreshNow(app) }
            System.clearProperty("lanerc.config.url")
            configServer.stop(0)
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
     * splash goes on (once); with no fill it goes on without showing anything. The player's
     * interstitial likewise: no fill shows nothing, a test's fill shows it through the stand-in.
     */
    @Test
    fun splashAdShowsThenGoesOnAndNoFillGoesOn() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val server = ApiServer.start(0)
        val original = URL(server.configUrl()).readText()
        val ads = JSONObject().put("enabled", true).put("appId", "test-app").put("appKey", "test-key")
            .put("splash", JSONObject().put("enabled", true).put("codeId", "test-splash"))
            .put("interstitial", JSONObject().put("enabled", true).put("codeId", "test-interstitial"))
            .put("rescue", JSONObject().put("enabled", false))
        var body = JSONObject(original).put("ads", ads).toString()
        val configServer = serveConfig { body }
        var route: ActivityController<out ComponentActivity>? = null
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
            val gateRoute = Robolectric.buildActivity(ComponentActivity::class.java).setup()
            gateRoute.get().setContent { SplashGate { done++ } }
            repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) }
            assertEquals(1, done)
            // SplashGate's 5 s fallback waits in real time; left composed, it can wake Compose's main
            // dispatcher as this test ends, and the post that the reset drops leaves that dispatcher stalled.
            gateRoute.pause().stop().destroy()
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
            // The player's interstitial (showInterstitialWhenReady, not for a local file): while it
            // loads, the 30 s any-ad cooldown holds; with no fill it ends without showing anything.
            val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            gate.edit().clear().commit()
            ATSDK.setFillForTest(false)
            runBlocking { showInterstitialWhenReady("", host, host, mutableStateOf<Any>(false)) }
            assertTrue(AdController.isInCooldown() && !AdController.canShowSplash(app, true))
            repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) }
            assertFalse(AdController.isInCooldown())
            assertEquals(0L, gate.getLong("last_interstitial_at", 0L))
            // The player route launches it: with a test's fill the stand-in shows it.
            ATSDK.setFillForTest(true)
            val (key, item) = StartScreens.servedShow(app)
            ShadowChoreographer.setPaused(true)
            ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
            route = StartScreens.playerRoute(item, key)
            waitFor { gate.getLong("last_interstitial_at", 0L) > 0L && !AdController.isInCooldown() }
        } finally {
            // A route left composed keeps the next one's effects from running.
            route?.pause()?.stop()?.destroy()
            ShadowChoreographer.reset()
            ATSDK.setFillForTest(false)
            body = original
            runBlocking { RemoteConfigManager.refreshNow(app) }
            System.clearProperty("lanerc.config.url")
            configServer.stop(0)
            server.close()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** Serves [body]'s current answer as the remote config, and points the app's config URL at it. */
    private fun serveConfig(body: () -> String): HttpServer {
        val configServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        configServer.createContext("/") { ex ->
            val bytes = body().toByteArray()
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        configServer.start()
        System.setProperty("lanerc.config.url", "http://127.0.0.1:${configServer.address.port}/config")
        return configServer
    }

    /** The ad SDK's runOnMainThread, called from a worker, runs the task on the main thread. */
    @Test
    fun sdkRunOnMainThreadFromAWorkerRunsOnTheMainThread() {
        var ranOn: Thread? = null
        val worker = Thread { ThreadManager.getInstance().runOnMainThread { ranOn = Thread.currentThread() } }
        worker.start()
        worker.join()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Looper.getMainLooper().thread, ranOn)
    }

    /** Runs the main looper (and lets real time pass, for the route's effects) until [done], failing after 30 s. */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("timed out")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }
}

package com.rentalio.anime.account

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.compose.rememberNavController
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
import lanerc.apiserver.ApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import unnamed.CheckinInfo
import unnamed.CheckinMakeupTask
import unnamed.DailyCheckInTask
import unnamed.RewardClaimTask
import unnamed.WelfareHelper
import unnamed.WelfareManager
import unnamed.WelfareApi
import unnamed.WelfareScreen
import unnamed.ApiSuccess
import unnamed.AdFreeLogEntry
import unnamed.AdFreeLogsFetch
import unnamed.AdFreePlan
import unnamed.AuthStore
import unnamed.LoginServerRequest
import unnamed.exchangeCoins
import org.json.JSONObject

/** Job 25: a signed-in user checks in (the wallet's coins go up), claims the download reward (its credits go up), trades coins for ad-free time (listed in the exchange records) and makes up missed days, at once and through the queue the welfare page syncs later. */
@RunWith(AndroidJUnit4::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class WelfareJobTest {
    @Test
    fun checkInAndClaimDownloadReward() = runBlocking {
        val server = ApiServer.start(0)
        try {
            val app = ApplicationProvider.getApplicationContext<Application>()
            AccountSession.connect(server, app)
            AccountSession.signUp(server, app, "yui@lanerc.test", "yui-pass-1")
            WelfareManager.ensureInit(app)
            val coins = WelfareManager.state.value.coins
            val info = mutableStateOf<CheckinInfo?>(null)
            val loading = mutableStateOf(true)
            DailyCheckInTask(app, info, loading).run()
            assertFalse(loading.value)
            assertTrue(info.value!!.todaySigned)
            assertTrue(WelfareManager.state.value.coins > coins)

            val credits = WelfareManager.state.value.downloadCredits
            val claimed = mutableStateOf(false)
            RewardClaimTask(app, 1, emptyList<Any?>(), mutableStateOf<Any?>(0), claimed).run()
            assertTrue(claimed.value)
            assertTrue(WelfareManager.state.value.downloadCredits > credits)

            // Coins for ad-free time: a friend registers with yui's invite code (100 coins, which the profile refresh brings),
            // the page's 「兑换」 (exchangeCoins) trades them for a day without ads, and its 「兑换记录」 (AdFreeLogsFetch) lists it.
            LoginServerRequest("/auth/register", JSONObject().put("email", "ao@lanerc.test").put("nickname", "ao")
                .put("password", "ao-pass-1").put("inviteCode", server.inviteCode("yui@lanerc.test")), null).run()
            AuthStore.refreshProfile(app)
            val wallet = WelfareManager.state.value
            exchangeCoins(AdFreePlan("adfree_1d", "免广告 1 天", "100 金币", 1, 100, 0), app)
            assertEquals(wallet.coins - 100, WelfareManager.state.value.coins)
            assertTrue(WelfareManager.state.value.adFreeUntil > System.currentTimeMillis() + 86_000_000L)
            val logs = (AdFreeLogsFetch(2, null).invokeSuspend(Unit) as ApiSuccess<*>).data as List<*>
            assertEquals(listOf("兑换免广告 1 天" to 100), logs.map { (it as AdFreeLogEntry).let { e -> e.title to e.cost } })

            // Make-up: an earlier day of this month is signed afterwards (none before the 2nd).
            if (java.time.LocalDate.now().dayOfMonth > 1) {
                val before = info.value!!
                val pending = mutableIntStateOf(1)
                CheckinMakeupTask(before, 1, app, info, pending).run()
                assertEquals(0, pending.intValue)
                assertEquals(before.makeupUsed + 1, info.value!!.makeupUsed)
                // The same day again: the server's refusal is final, shown and not queued for a retry.
                CheckinMakeupTask(before, 1, app, info, pending).run()
                assertEquals(0, WelfareHelper.loadQueue(app).length())
            }
            // A make-up queued for later (as when its request failed) is claimed by the next sync.
            val today = java.time.LocalDate.now()
            if (today.dayOfMonth > 2) {
                // One make-up a day per user: the queued one is a second user's.
                AccountSession.signUp(server, app, "mio@lanerc.test", "mio-pass-1")
                WelfareHelper.enqueueEntry(app, "checkin_makeup", today.withDayOfMonth(2).format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE))
                // A second one the server refuses for good (MAKEUP_LIMIT) is dropped, not kept for ever.
                WelfareHelper.enqueueEntry(app, "checkin_makeup", today.withDayOfMonth(1).format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE))
                // The welfare page claims it as it shows (its resume observer: ResumeRefreshObserver, claimPendingRewards).
                val page = Robolectric.buildActivity(ComponentActivity::class.java).setup()
                page.get().setContent { WelfareScreen(rememberNavController()) }
                val until = System.currentTimeMillis() + 15_000
                while (WelfareHelper.loadQueue(app).length() > 0 && System.currentTimeMillis() < until) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
                page.destroy()
                assertEquals(1, ((WelfareApi.request("/welfare/checkin", null) as ApiSuccess<*>).data as CheckinInfo).makeupUsed)
                assertEquals(0, WelfareHelper.loadQueue(app).length())
            }
        } finally {
            // Runs what the state writes posted to the main thread, so no later test inherits it.
            shadowOf(Looper.getMainLooper()).idle()
            server.close()
        }
    }
}

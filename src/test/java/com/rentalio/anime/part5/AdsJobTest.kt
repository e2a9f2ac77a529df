package com.rentalio.anime.part5

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import android.os.Looper
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import lanerc.apiserver.ApiServer
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import unnamed.WelfareManager
import unnamed.handleRescueClick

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
}

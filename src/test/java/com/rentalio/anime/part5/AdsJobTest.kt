package com.rentalio.anime.part5

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import unnamed.WelfareManager

/**
 * Job 27: the guest's ad rescue (after a rewarded ad) grants ad-free time valid until midnight, at
 * most the daily limit a day; past it the grant is refused and nothing changes.
 */
@RunWith(AndroidJUnit4::class)
class AdsJobTest {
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

package com.rentalio.anime.part5

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
import lanerc.apiserver.ApiServer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import unnamed.ApiSuccess
import unnamed.AuthApi
import unnamed.AuthStore
import unnamed.BadgeApi
import unnamed.UserProfile

/** The badge wall's calls: the seeded admin's active title loads, comes off and is worn again; an unowned badge is refused. */
@RunWith(AndroidJUnit4::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class BadgeWallJobTest {
    @Test
    fun titleComesOffAndIsWornAgain() = runBlocking {
        val server = ApiServer.start(0)
        try {
            val app = ApplicationProvider.getApplicationContext<Application>()
            Part5Session.connect(server, app)
            val login = AuthApi.requestJson("/auth/login", JSONObject().put("account", ApiServer.ADMIN_EMAIL).put("password", ApiServer.ADMIN_PASSWORD))
            assertTrue("$login", login is ApiSuccess<*>)
            AuthStore.onLoginResult((login as ApiSuccess<*>).data as UserProfile, app, null)
            val auth = AuthStore.current()
            assertEquals("moderator", BadgeApi.fetchBadgesData(auth).getOrThrow().activeTitleId)
            assertTrue(BadgeApi.selectTitle(auth, null))
            assertEquals("", BadgeApi.fetchBadgesData(auth).getOrThrow().activeTitleId)
            assertEquals(ApiSuccess("moderator"), BadgeApi.wearTitle("moderator"))
            assertEquals("moderator", BadgeApi.fetchBadgesData(auth).getOrThrow().activeTitleId)
            assertFalse(BadgeApi.selectBadge(auth, "first_post", true))
        } finally {
            // Runs what the state writes posted to the main thread, so no later test inherits it.
            shadowOf(Looper.getMainLooper()).idle()
            server.close()
        }
    }
}

package com.rentalio.anime.account

import android.app.Application
import android.os.Looper
import androidx.activity.compose.setContent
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
            AccountSession.connect(server, app)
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
            // A badge granted after the last wall visit marks the profile row (BadgeStore, from the session reply); the wall's load clears it.
            okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(server.baseUrl() + "/comments").header("Authorization", "Bearer " + auth.token)
                .post(okhttp3.RequestBody.create(null, JSONObject().put("key", "v1#0").put("text", "第一条").toString())).build()).execute().close()
            // Three sign-ups with the admin's invite code light the wall's promoter badge (引路人).
            val invite = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(server.baseUrl() + "/invite/list").header("Authorization", "Bearer " + auth.token).build()).execute().use { it.body!!.string() }
            repeat(3) { AccountSession.signUp(server, app, "fan$it@lanerc.test", "fan-pass-1", Regex("\"code\":\"(\\w+)").find(invite)!!.groupValues[1]) }
            AuthStore.onLoginResult(login.data as UserProfile, app, null)
            AuthStore.refreshProfile(app)
            assertEquals(auth.userId, unnamed.BadgeStore.emptyKey.value)
            val wall = org.robolectric.Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup().get()
            wall.setContent { unnamed.BadgeWallUi.BadgeWallScreen({}, {}) }
            val until = System.currentTimeMillis() + 10_000
            while (unnamed.BadgeStore.emptyKey.value != "" && System.currentTimeMillis() < until) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
            assertEquals("", unnamed.BadgeStore.emptyKey.value)
            com.rentalio.anime.StartScreens.settle(); val shown = com.rentalio.anime.StartScreens.texts(wall); assertTrue("$shown", "版主" in shown && shown[0] == "1")
            // The visit is recorded (seen_<uid>): the next profile refresh leaves the row unmarked.
            AuthStore.refreshProfile(app)
            assertEquals("", unnamed.BadgeStore.emptyKey.value)
        } finally {
            // Runs what the state writes posted to the main thread, so no later test inherits it.
            shadowOf(Looper.getMainLooper()).idle()
            server.close()
        }
    }
}

/*
 * Starts the local ApiServer, signs in as its seeded admin, composes the badge wall in a
 * Robolectric activity, taps 卸下 and then checks both the toast text and the title the server now
 * reports; the server is closed in the finally block whatever the outcome.
 */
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

/** The badge wall's title row: taking off the worn title says so (a class of its own: the app's static stores of one wall visit don't reach the next). */
@RunWith(AndroidJUnit4::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class BadgeWallTitleToastTest {
    /** On the wall, 卸下 on the worn title takes it off, and the toast says it came off. */
    @Test
    fun takingOffTheWornTitleSaysSo() = runBlocking<Unit> {
        val server = ApiServer.start(0)
        try {
            val app = ApplicationProvider.getApplicationContext<Application>()
            AccountSession.connect(server, app)
            val login = AuthApi.requestJson("/auth/login", JSONObject().put("account", ApiServer.ADMIN_EMAIL).put("password", ApiServer.ADMIN_PASSWORD))
            // If the login did not succeed, this cast throws and the test stops here.
            AuthStore.onLoginResult((login as ApiSuccess<*>).data as UserProfile, app, null)
            val controller = org.robolectric.Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup()
            val wall = controller.get()
            wall.setContent { unnamed.BadgeWallUi.BadgeWallScreen({}, {}) }
            // Null until a toast has been shown, or when the toast's view is not a TextView, which
            // is why the test waits for a non-null value before comparing the text.
            fun toast() = (org.robolectric.shadows.ShadowToast.getLatestToast()?.view as? android.widget.TextView)?.text?.toString()
            // Each round advances the main looper 50 ms and sleeps 50 ms of real time, so posted
            // UI work and the network replies both progress; after 30 s it returns silently and
            // the next assertion reports the failure.
            fun await(check: () -> Boolean) { val until = System.currentTimeMillis() + 30_000; while (!check() && System.currentTimeMillis() < until) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); Thread.sleep(50) } }
            // 卸下 only appears once the wall's data has loaded and shows the worn title, so
            // clicking before this would find nothing.
            await { "卸下" in com.rentalio.anime.StartScreens.texts(wall) }
            assertTrue(com.rentalio.anime.StartScreens.click(wall, "卸下"))
            await { toast() != null }
            assertEquals("已取下", toast())
            // Fetching again checks the server's state, not just the message.
            assertEquals("", BadgeApi.fetchBadgesData(AuthStore.current()).getOrThrow().activeTitleId)
            controller.destroy()
        } finally {
            shadowOf(Looper.getMainLooper()).idle()
            server.close()
        }
    }
}

package com.rentalio.anime.account

import android.app.Application
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.robolectric.annotation.GraphicsMode
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
import lanerc.apiserver.ApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.rentalio.anime.StartScreens
import community.typeInto
import org.robolectric.Robolectric
import unnamed.ApiSuccess
import unnamed.LoginScreen
import unnamed.AuthStore
import unnamed.ProfileFetchCoroutine
import unnamed.UpdateGenderTask
import unnamed.UserProfile
import unnamed.LoginServerRequest
import unnamed.inviteScreen
import org.json.JSONObject

/** Job 24: a signed-in user sets the gender; the stored account and the profile the server sends back show it; the invite page lists an invited friend and opens the poster with a QR of the user's code. */
@RunWith(AndroidJUnit4::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ProfileJobTest {
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the poster is drawn for real, so its QR can be read back
    fun genderIsSavedToTheProfile() = runBlocking<Unit> {
        val server = ApiServer.start(0)
        try {
            val app = ApplicationProvider.getApplicationContext<Application>()
            AccountSession.connect(server, app)
            AccountSession.signUp(server, app, "rin@lanerc.test", "rin-pass-1")
            val saving = mutableStateOf(true)
            val error = mutableStateOf<String?>(null)
            val gender = mutableStateOf<String?>(null)
            UpdateGenderTask(app, saving, error, gender, "female").invoke()
            assertNull(gender.value)
            assertFalse(saving.value)
            assertEquals("female", AuthStore.current().gender)
            val profile = ProfileFetchCoroutine(2, null).invokeSuspend(Unit)
            assertTrue("$profile", profile is ApiSuccess<*>)
            assertEquals("female", ((profile as ApiSuccess<*>).value as UserProfile).gender)
            // The app's refresh (AuthStore.refreshProfile, through ProfileFetchCoroutine) keeps the stored account so.
            AuthStore.refreshProfile(app)
            assertEquals("female", AuthStore.current().gender)

            // Through the account pane (LoginScreen): the nickname and the gender reach the server and the stored account.
            val pane = Robolectric.buildActivity(ComponentActivity::class.java).setup()
            pane.get().setContent { LoginScreen({}, false) }
            StartScreens.settle()
            fun await(check: () -> Boolean) { repeat(600) { if (check()) return; Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)) } }
            assertTrue(typeInto(pane.get(), "昵称", "Rinne") && StartScreens.click(pane.get(), "保存昵称"))
            await { AuthStore.current().nickname == "Rinne" }
            assertEquals("Rinne", AuthStore.current().nickname)
            assertTrue(StartScreens.click(pane.get(), "男"))
            await { AuthStore.current().gender == "male" }
            assertEquals("Rinne" to "male", AuthStore.current().let { it.nickname to it.gender })
            val fetched = (ProfileFetchCoroutine(2, null).invokeSuspend(Unit) as ApiSuccess<*>).value as UserProfile
            assertEquals("Rinne" to "male", fetched.nickname to fetched.gender)
            pane.destroy()

            // The invite page (inviteScreen over InviteListLoader) lists a friend who registered with rin's invite code.
            LoginServerRequest("/auth/register", JSONObject().put("email", "sora@lanerc.test").put("nickname", "Sora")
                .put("password", "sora-pass-1").put("inviteCode", server.inviteCode("rin@lanerc.test")), null).run()
            val invites = Robolectric.buildActivity(ComponentActivity::class.java).setup()
            invites.get().setContent { inviteScreen({}, {}) }
            StartScreens.settle()
            await { "Sora" in StartScreens.texts(invites.get()) }
            assertTrue(StartScreens.texts(invites.get()).toString(), "Sora" in StartScreens.texts(invites.get()))
            // Above the list, rin's own code; 邀请海报 opens the poster sheet, whose 分享海报 hands the drawn poster on: its QR reads the code.
            val code = server.inviteCode("rin@lanerc.test")!!
            assertTrue(code in StartScreens.texts(invites.get()) && StartScreens.click(invites.get(), "邀请海报"))
            await { StartScreens.click(invites.get(), "分享海报") }
            var shared: Intent? = null
            await { shared = shared ?: shadowOf(app).nextStartedActivity; shared != null }
            val uri = shared!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
            val poster = app.contentResolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) }
            val pixels = IntArray(poster.width * poster.height).also { poster.getPixels(it, 0, poster.width, 0, 0, poster.width, poster.height) }
            val qr = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(poster.width, poster.height, pixels))), mapOf(DecodeHintType.TRY_HARDER to true))
            assertEquals(code, qr.text)
            invites.destroy()
        } finally {
            // Runs what the state writes posted to the main thread, so no later test inherits it.
            shadowOf(Looper.getMainLooper()).idle()
            server.close()
        }
    }
}

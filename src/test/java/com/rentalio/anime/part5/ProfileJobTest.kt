package com.rentalio.anime.part5

import android.app.Application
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

/** Job 24: a signed-in user sets the gender; the stored account and the profile the server sends back show it; the invite page lists an invited friend. */
@RunWith(AndroidJUnit4::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ProfileJobTest {
    @Test
    fun genderIsSavedToTheProfile() = runBlocking<Unit> {
        val server = ApiServer.start(0)
        try {
            val app = ApplicationProvider.getApplicationContext<Application>()
            Part5Session.connect(server, app)
            Part5Session.signUp(server, app, "rin@lanerc.test", "rin-pass-1")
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
            fun await(check: () -> Boolean) { repeat(40) { if (!check()) { Thread.sleep(50); StartScreens.settle() } } }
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
            invites.destroy()
        } finally {
            // Runs what the state writes posted to the main thread, so no later test inherits it.
            shadowOf(Looper.getMainLooper()).idle()
            server.close()
        }
    }
}

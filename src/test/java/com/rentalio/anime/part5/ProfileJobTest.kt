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
import unnamed.ApiSuccess
import unnamed.AuthStore
import unnamed.ProfileFetchCoroutine
import unnamed.UpdateGenderTask
import unnamed.UserProfile

/** Job 24: a signed-in user sets the gender; the stored account and the profile the server sends back show it. */
@RunWith(AndroidJUnit4::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ProfileJobTest {
    @Test
    fun genderIsSavedToTheProfile() = runBlocking {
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
        } finally {
            // Runs what the state writes posted to the main thread, so no later test inherits it.
            shadowOf(Looper.getMainLooper()).idle()
            server.close()
        }
    }
}

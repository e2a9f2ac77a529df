package com.rentalio.anime.part5

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.Modifier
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
import com.rentalio.anime.StartScreens
import community.awaitMain
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import unnamed.AvatarCropBoxContent
import unnamed.ApiSuccess
import unnamed.AuthStore
import unnamed.ProfileFetchCoroutine
import unnamed.UpdateGenderTask
import unnamed.UserProfile

/**
 * Job 24: a signed-in user sets the gender; the stored account and the profile the server sends back show it.
 * The avatar crop box exports the framed square as a 512x512 JPEG.
 */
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
        } finally {
            // Runs what the state writes posted to the main thread, so no later test inherits it.
            shadowOf(Looper.getMainLooper()).idle()
            server.close()
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun cropBoxExportsTheFramedSquare() {
        val bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(android.graphics.Color.RED) }
        var exported: ByteArray? = null
        val box = AvatarCropBoxContent(bitmap, mutableFloatStateOf(1f), mutableFloatStateOf(0f), mutableFloatStateOf(0f),
            androidx.compose.ui.graphics.Color.Blue, {}, { exported = it })
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        try {
            controller.get().setContent { BoxWithConstraints(Modifier.fillMaxSize()) { box(this, currentComposer, 0) } }
            awaitMain("the confirm button") { if (StartScreens.click(controller.get(), "确定")) true else null }
            val jpeg = awaitMain("the exported avatar") { exported }
            val image = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.size)
            assertEquals(512, image.width)
            assertEquals(512, image.height)
            assertTrue(android.graphics.Color.red(image.getPixel(256, 256)) > 200)
        } finally {
            controller.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2000))
        }
    }
}

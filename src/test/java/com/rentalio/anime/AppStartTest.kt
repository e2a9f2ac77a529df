package com.rentalio.anime

import androidx.test.core.app.ApplicationProvider
import com.shell.guard.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Splash -> Main: the privacy gate on a fresh install, then home with the bottom dock. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    @Test
    fun splashLeadsThroughPrivacyGateToHomeAndDock() {
        StartScreens.setPrivacyAgreed(false)
        val main = StartScreens.launch()
        assertTrue("privacy gate shown", StartScreens.texts(main).contains("同意并使用"))

        assertTrue(StartScreens.click(main, "同意并使用"))
        val texts = StartScreens.texts(main)
        assertFalse("gate closed", texts.contains("同意并使用"))
        val ctx = ApplicationProvider.getApplicationContext<android.content.Context>()
        for (tab in listOf(R.string.dock_home, R.string.dock_community, R.string.dock_profile)) {
            assertTrue("dock shows " + ctx.getString(tab) + " in " + texts, texts.contains(ctx.getString(tab)))
        }
    }
}

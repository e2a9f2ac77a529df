package com.rentalio.anime

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/** Splash -> Main: the privacy gate on a fresh install, then home with the bottom dock. */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    @Test
    fun splashLeadsThroughPrivacyGateToHomeAndDock() {
        assumeTrue("SplashActivity/MainActivity are not in the build yet (pending-sources.txt)", StartScreens.available())
        StartScreens.setPrivacyAgreed(false)
        val main = StartScreens.launch()
        assertTrue("privacy gate shown", StartScreens.texts(main).contains("同意并使用"))

        assertTrue(StartScreens.click(main, "同意并使用"))
        val texts = StartScreens.texts(main)
        assertFalse("gate closed", texts.contains("同意并使用"))
        for (tab in listOf("dock_home", "dock_community", "dock_profile")) {
            val label = StartScreens.string(tab)
            assertTrue("dock shows $label in $texts", texts.contains(label))
        }
    }
}

package com.rentalio.anime.home

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
import lanerc.apiserver.ApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.ConscryptMode
import unnamed.HomeSectionsLoader
import unnamed.JsEngine
import unnamed.JsSourceRepo
import unnamed.ProgramRecord
import unnamed.RemoteConfigManager
import unnamed.SourceManager

/** Job 4: home's sections come from the active source (the one the served config names). */
@RunWith(AndroidJUnit4::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class HomeSectionsTest {
    @Test
    fun sectionsFromTheActiveSource() {
        val server = ApiServer.start(0)
        try {
            val app = ApplicationProvider.getApplicationContext<Application>()
            System.setProperty("lanerc.config.url", server.configUrl())
            runBlocking { RemoteConfigManager.refreshNow(app) }
            JsEngine.appContext = app
            JsSourceRepo.instance = null // a fresh repository for this server

            assertEquals("local", SourceManager.getCurrentSourceKey(app))
            val sections = runBlocking { HomeSectionsLoader(app, true) }.map { it as ProgramRecord }
            assertTrue(sections.size >= 2)
            assertTrue(sections.all { it.items.isNotEmpty() })
        } finally {
            System.clearProperty("lanerc.config.url")
            server.close()
        }
    }
}

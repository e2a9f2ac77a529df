package com.rentalio.anime

import androidx.test.ext.junit.runners.AndroidJUnit4
import lanerc.apiserver.ApiServer
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import unnamed.RemoteConfigModel
import unnamed.RemoteConfigParser
import java.net.URL

/** The remote config the server serves is read by the app's parser; bad JSON falls back to the defaults. */
@RunWith(AndroidJUnit4::class)
class RemoteConfigTest {
    @Test
    fun servedConfigPointsTheApiAtTheServer() {
        val server = ApiServer.start(0)
        try {
            val config = RemoteConfigParser.parseConfig(URL(server.configUrl()).readText())
            assertTrue(config.auth.apiBaseUrl, config.auth.apiBaseUrl.startsWith(server.baseUrl()))
            assertFalse(config.sources.remoteSources.isEmpty())
        } finally {
            server.close()
        }
    }

    @Test
    fun malformedConfigFallsBackToDefault() {
        assertSame(RemoteConfigModel.DEFAULT, RemoteConfigParser.parseConfig("{not json"))
        // A source entry with neither codeUrl nor code is left out.
        val items = RemoteConfigParser.parseConfig("""{"sources":{"items":[{"key":"a","title":"A","code":"x"},{"key":"b","title":"B"}]}}""").sources.remoteSources
        org.junit.Assert.assertEquals(listOf("a"), items.map { (it as unnamed.RemoteSourceEntry).key })
    }
}

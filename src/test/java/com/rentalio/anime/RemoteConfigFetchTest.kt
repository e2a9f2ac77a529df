package com.rentalio.anime

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
import lanerc.apiserver.ApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.ConscryptMode
import unnamed.RemoteConfigManager
import java.net.URL

/** The app fetches its remote config from the configured URL and publishes it with its source. */
@RunWith(AndroidJUnit4::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class RemoteConfigFetchTest {
    @Test
    fun refreshFetchesTheServedConfig() {
        val older = ApiServer.start(0).also { Thread.sleep(5) }
        val server = ApiServer.start(0)
        System.setProperty("lanerc.config.url", server.configUrl())
        try {
            val context = ApplicationProvider.getApplicationContext<Context>()
            runBlocking { RemoteConfigManager.refreshNow(context) }
            val config = RemoteConfigManager.config.value
            assertTrue(config.auth.apiBaseUrl, config.auth.apiBaseUrl.startsWith(server.baseUrl()))
            val status = RemoteConfigManager.status.value
            assertEquals(server.configUrl(), status.source)
            assertEquals("", status.lastError)
            // Kept for the next start, which publishes it before the network answers.
            val kept = context.getSharedPreferences("lanerc_remote_config", Context.MODE_PRIVATE).getString("raw_json", null)
            assertTrue(unnamed.RemoteConfigParser.parseConfig(kept ?: "").auth.apiBaseUrl.startsWith(server.baseUrl()))
            // A mirror's config older (updatedAt) than the one held is turned down.
            assertTrue(runBlocking { RemoteConfigManager.fetchRemoteConfig(context, "backup", older.configUrl()) } is unnamed.FailResult)
            // The next start publishes the kept config before the network answers.
            context.getSharedPreferences("lanerc_remote_config", Context.MODE_PRIVATE).edit().putString("raw_json", URL(older.configUrl()).readText()).commit()
            System.clearProperty("lanerc.config.url"); RemoteConfigManager.initialized = false; RemoteConfigManager.initialize(context)
            assertTrue(RemoteConfigManager.config.value.auth.apiBaseUrl.startsWith(older.baseUrl()))
        } finally {
            System.clearProperty("lanerc.config.url")
            server.close(); older.close()
        }
    }

    /** A config the server answers as unchanged (304 to the kept ETag) stays the primary's; no backup fetch replaces it. */
    @Test
    fun unchangedConfigStaysThePrimarys() {
        val server = ApiServer.start(0)
        System.setProperty("lanerc.config.url", server.configUrl())
        try {
            val context = ApplicationProvider.getApplicationContext<Context>()
            runBlocking { RemoteConfigManager.refreshNow(context) }
            runBlocking { RemoteConfigManager.refreshNow(context) }
            assertEquals(server.configUrl(), RemoteConfigManager.status.value.source)
            val prefs = context.getSharedPreferences("lanerc_remote_config", Context.MODE_PRIVATE)
            assertEquals(server.configUrl(), prefs.getString("etag_url", null))
        } finally {
            System.clearProperty("lanerc.config.url")
            server.close()
        }
    }
}

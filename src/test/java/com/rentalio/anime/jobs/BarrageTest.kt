package com.rentalio.anime.danmaku

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
import lanerc.apiserver.ApiServer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.ConscryptMode
import unnamed.ApiSuccess
import unnamed.AuthState
import unnamed.AuthStore
import unnamed.BarrageFetcher
import unnamed.BarrageMessage
import unnamed.BarragePoster
import unnamed.KotlinUnit
import unnamed.RemoteConfigManager
import java.net.HttpURLConnection
import java.net.URL

/** Job 13: a danmaku sent with the app's BarragePoster comes back through its BarrageFetcher. */
@RunWith(AndroidJUnit4::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class BarrageTest {
    private fun login(base: String): String {
        val conn = URL("$base/auth/login").openConnection() as HttpURLConnection
        conn.requestMethod = "POST"
        conn.doOutput = true
        conn.setRequestProperty("Content-Type", "application/json")
        conn.outputStream.use { it.write("""{"account":"admin@lanerc.local","password":"admin123456"}""".toByteArray()) }
        return JSONObject(conn.inputStream.bufferedReader().readText()).getString("token")
    }

    @Test
    fun sentDanmakuIsLoadedBack() = runBlocking {
        val server = ApiServer.start(0)
        try {
            val context = ApplicationProvider.getApplicationContext<Context>()
            System.setProperty("lanerc.config.url", server.configUrl())
            RemoteConfigManager.syncConfig(context, false)
            AuthStore.state.value = AuthState.copy(AuthStore.state.value, login(server.baseUrl()), null, 0L, null, 0x7fffffff and 1.inv())

            val sent = BarragePoster("v1", "第1集", "前方高能", 12L, 0xFFFFFFL, null).invokeSuspend(KotlinUnit.INSTANCE)
            assertTrue(sent.toString(), sent is ApiSuccess)
            @Suppress("UNCHECKED_CAST")
            val loaded = BarrageFetcher(100, null, "v1", "第1集").invokeSuspend(KotlinUnit.INSTANCE) as List<BarrageMessage>
            assertEquals(1, loaded.size)
        } finally {
            server.close()
        }
    }
}

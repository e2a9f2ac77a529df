package com.rentalio.anime.sources

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import lanerc.apiserver.ApiServer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.ConscryptMode
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.rentalio.anime.StartScreens
import community.awaitTrue
import community.screenTexts
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import unnamed.CoroutineBuilders
import unnamed.JsSourceRepo
import unnamed.RemoteConfigManager
import unnamed.SourceConfigScreen
import unnamed.SourceManager
import unnamed.UserSourceStore
import unnamed.ItemModel
import unnamed.JsEngine
import unnamed.JsSourceRepo2
import unnamed.RemoteConfigParser
import unnamed.RemoteSourceEntry
import java.net.URL

/**
 * Job 11: the user source the served config lists is fetched by the app's loader and its script
 * runs in the JsEngine (QuickJS stand-in over Rhino), calling back into the app's http builtins.
 */
@RunWith(AndroidJUnit4::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class SourceScriptTest {
    @Test
    fun servedSourceSearchesDetailsAndPlays() {
        val server = ApiServer.start(0)
        val engine = JsEngine()
        try {
            val app = ApplicationProvider.getApplicationContext<Application>()
            JsEngine.appContext = app
            val entry = RemoteConfigParser.parseConfig(URL(server.configUrl()).readText())
                .sources.remoteSources.first() as RemoteSourceEntry
            val meta = ItemModel(entry.key, entry.title, entry.desc, entry.codeUrl, "", entry.enabled, entry.ext)

            val script = JsSourceRepo2(app).load(meta)
            assertTrue("script fetched", !script.isNullOrEmpty())
            engine.init(JSONObject(meta.ext))
            assertTrue("script loads", engine.switchSource(script, meta.key + ".js"))

            val found = CoroutineBuilders.parseItems(engine.evaluate("search", "星海", 1))
            assertEquals(listOf("星海旅人"), found.map { it.name })

            val detail = CoroutineBuilders.parseDetail(engine.evaluate("detail", found[0].id))
            assertEquals(6, detail.episodes.size)

            val firstEpisode = detail.episodes[0] as unnamed.Episode
            val media = CoroutineBuilders.parsePlay(engine.evaluate("play", firstEpisode.url))
            assertTrue(media.originalUrl, media.originalUrl.startsWith(server.baseUrl()) && media.originalUrl.endsWith(".wav"))
        } finally {
            engine.destroy()
            server.close()
        }
    }

    /** Job 11, test: the source screen's test (SourceTestJob) loads every source's script and shows each one's result. */
    @Test
    fun sourceScreenTestsTheSources() {
        val server = ApiServer.start(0)
        try {
            val app = ApplicationProvider.getApplicationContext<Application>()
            System.setProperty("lanerc.config.url", server.configUrl())
            runBlocking { RemoteConfigManager.refreshNow(app) }
            JsEngine.appContext = app
            JsSourceRepo.instance = null // a fresh repository for this server
            val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup()
            val activity = screen.get().apply { setContent { SourceConfigScreen {} } }
            awaitTrue("the source list", { StartScreens.semanticsText(activity) }) { screenTexts(activity).contains("测试") && screenTexts(activity).size > 3 }
            assertTrue(StartScreens.click(activity, "测试"))
            awaitTrue("a source tested ok", { StartScreens.semanticsText(activity) }) { screenTexts(activity).any { it.startsWith("正常（探测到 ") } }
            // The sources' scripts keep what they setItem in the app's store (getItem reads it back).
            val engine = JsEngine()
            try {
                engine.init(JSONObject())
                assertTrue(engine.switchSource("function keep(v) { setItem('last', v); return getItem('last', ''); }\n" +
                    "function parse(s) { var r = parseJson(s); return String(r) + getItem('ran', ''); }", "keep.js"))
                assertEquals("星海", engine.evaluate("keep", "星海"))
                // parseJson reads JSON alone: a body that is script code yields null and is not run.
                assertEquals("null", engine.evaluate("parse", "setItem('ran', 'yes')"))
            } finally { engine.destroy() }
            assertEquals("星海", app.getSharedPreferences("js_source_store", 0).getString("last", null))
            screen.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2000))
        } finally {
            System.clearProperty("lanerc.config.url")
            server.close()
        }
    }

    /** Job 11, rule: a source list URL (a subscription) adds each new source once; a script URL already added is a duplicate. */
    @Test
    fun importingAListAddsItsSourcesOnce() {
        val server = ApiServer.start(0)
        try {
            val app = ApplicationProvider.getApplicationContext<Application>()
            app.getSharedPreferences("user_sources", 0).edit().clear().commit()
            val list = server.baseUrl() + "/sources/index.json"
            val first = SourceManager.importSourceFromUrl(app, list, "")
            assertTrue(first.ok && first.isBatch)
            assertEquals(1 to 1, first.addedCount to first.totalCount)
            val stored = UserSourceStore.load(app).single()
            assertEquals(server.baseUrl() + "/sources/local.js" to "本机示例源", stored.codeUrl to stored.title)
            assertEquals(0, SourceManager.importSourceFromUrl(app, list, "").addedCount)
            val again = SourceManager.importSourceFromUrl(app, stored.codeUrl, "")
            assertTrue(again.ok && !again.isBatch && again.duplicated)
            assertEquals(stored.key, again.firstKey)
            // Picked on the source page (switchTo), it stays the active source after a restart.
            unnamed.JsSourceRepo(app).switchTo(stored.key)
            assertEquals(stored.key, unnamed.JsSourceRepo3(app).readManualKey())
        } finally {
            server.close()
        }
    }

    /** Job 11, rule: a source list served with a byte order mark before its JSON is still read as a list. */
    @Test
    fun importingAListWithAByteOrderMarkAddsItsSources() {
        val server = com.sun.net.httpserver.HttpServer.create(java.net.InetSocketAddress("127.0.0.1", 0), 0)
        val base = "http://127.0.0.1:${server.address.port}"
        server.createContext("/list.json") { ex ->
            val body = "\uFEFF[{\"name\":\"本机示例源\",\"url\":\"$base/local.js\"}]".toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            val app = ApplicationProvider.getApplicationContext<Application>()
            app.getSharedPreferences("user_sources", 0).edit().clear().commit()
            val result = SourceManager.importSourceFromUrl(app, "$base/list.json", "")
            assertTrue(result.ok && result.isBatch)
            assertEquals("$base/local.js", UserSourceStore.load(app).single().codeUrl)
        } finally {
            server.stop(0)
        }
    }
}

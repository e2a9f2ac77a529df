/*
 * Each test starts a local ApiServer and, where remote config is needed, sets lanerc.config.url to
 * that server before RemoteConfigManager.refreshNow, so the refresh reads the served config. The
 * tests then drive HomeSectionsLoader, HomeViewModel or a Compose HomeScreen under Robolectric,
 * waiting on results with awaitTrue or awaitValue, both of which run the main looper while
 * polling. Process-wide state is reset before use and cleared in finally: system properties,
 * JsSourceRepo.instance, ObjectCache.memoryCache, the Choreographer shadow and the server itself.
 * The post helper at the end calls the server's REST routes directly to set up an account and a
 * room.
 */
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
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.compose.rememberNavController
import com.rentalio.anime.StartScreens
import community.awaitTrue
import community.screenTexts
import org.robolectric.Robolectric
import unnamed.HomeScreen
import org.robolectric.Shadows.shadowOf
import unnamed.Category
import unnamed.HomeSectionsLoader
import unnamed.HomeViewModel
import unnamed.JsEngine
import unnamed.JsSourceRepo
import unnamed.ProgramRecord
import unnamed.RemoteConfigManager
import unnamed.RoomSyncManager
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import unnamed.SourceManager
import unnamed.VideoItem
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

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
            // The property must be set first: refreshNow runs after it, and the repository reset
            // below follows it, so both see this server.
            runBlocking { RemoteConfigManager.refreshNow(app) }
            JsEngine.appContext = app
            JsSourceRepo.instance = null // a fresh repository for this server

            assertEquals("local", SourceManager.getCurrentSourceKey(app))
            // The true argument asks for a refresh from the source; each section must be
            // non-empty, and there must be at least two of them.
            val sections = runBlocking { HomeSectionsLoader(app, true) }.map { it as ProgramRecord }
            assertTrue(sections.size >= 2)
            assertTrue(sections.all { it.items.isNotEmpty() })

            // The home tabs are the source's categories; a category's tab lists that category.
            val vm = HomeViewModel(app)
            // awaitValue loops until the categories hold one whose id is "movie"; its name is then
            // used as the tab key.
            val movies = vm.uiState.awaitValue { it.categories.filterIsInstance<Category>().firstOrNull { c -> c.id == "movie" } }
            vm.loadTab(movies.name)
            // takeIf yields null until the tab matches, loading has ended and results exist, so
            // awaitValue keeps polling through the earlier, still-loading states.
            val listed = vm.uiState.awaitValue { s -> s.results.takeIf { s.tabKey == movies.name && !s.loading && it.isNotEmpty() } }
            val movieIds = sections.first { it.title == "剧场版" }.items.map { (it as VideoItem).id }
            // The tab must list the same ids, in the same order, as the section titled 剧场版.
            assertEquals(movieIds, listed.map { (it as VideoItem).id })

            // On the home screen (a fresh start: no sections in memory) the home tab lists the sections; the categories are tabs,
            // a tab's results come with the filter rows.
            synchronized(unnamed.ObjectCache.memoryCache) { unnamed.ObjectCache.memoryCache.clear() }
            // The cache is cleared above before the activity is built, so HomeScreen must load its
            // sections itself rather than reuse the view model's.
            val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup()
            val activity = screen.get().apply { setContent { HomeScreen(rememberNavController()) } }
            // The tv category is taken from the view model's already loaded state, so its name is
            // known before the screen shows it.
            val tv = vm.uiState.value.categories.filterIsInstance<Category>().first { it.id == "tv" }
            val firstTitle = (sections[0].items[0] as VideoItem).name
            awaitTrue("the home tab's sections", { StartScreens.semanticsText(activity) }) { screenTexts(activity).contains(firstTitle) }
            awaitTrue("the category tabs", { StartScreens.semanticsText(activity) }) { screenTexts(activity).contains(tv.name) }
            assertTrue(StartScreens.click(activity, tv.name))
            awaitTrue("the year row of ${tv.name}", { StartScreens.semanticsText(activity) }) { screenTexts(activity).contains("年份") }
            screen.pause().stop().destroy()
            // This advances the main looper by 2 s of clock after the activity is destroyed, so
            // tasks it queued run before the server is closed.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2000))
            // Offline, a failed refresh keeps the sections loaded before for the next start.
            server.close()
            // With the server closed, the refreshing call fails. The non-refreshing call that
            // follows must still return as many sections as the first load stored.
            assertEquals(sections.size, runBlocking { HomeSectionsLoader(app, true); HomeSectionsLoader(app, false) }.size)
        } finally {
            // This is cleared so later tests in the same JVM do not read this server's config URL.
            System.clearProperty("lanerc.config.url")
            server.close()
        }
    }

    /** Home offers the room this device was last in (restoreSavedRoom's snapshot) while it is open; closing drops it. */
    @Test
    fun offersTheLastRoom() {
        val server = ApiServer.start(0)
        try {
            val app = ApplicationProvider.getApplicationContext<Application>()
            System.setProperty("lanerc.config.url", server.configUrl())
            runBlocking { RemoteConfigManager.refreshNow(app) }
            RoomSyncManager.appContext = app
            // This registers a host account through the REST API. The returned token authorises
            // the room creation on the next line.
            val hostToken = post(server.baseUrl(), "/auth/register", JSONObject().put("email", "resume@test.local").put("nickname", "房主").put("password", "secret123")).getString("token")
            val roomId = post(server.baseUrl(), "/room", JSONObject().put("videoId", "v3").put("sourceKey", "local").put("name", "回看的番").put("password", ""), hostToken).getString("roomId")
            // commit writes synchronously, so the resume snapshot is already stored when
            // HomeScreen first reads it; savedAt is now.
            app.getSharedPreferences("lanerc_room_resume", 0).edit().putString("roomId", roomId).putString("pwd", "")
                .putString("name", "回看的番").putBoolean("isHost", false).putLong("savedAt", System.currentTimeMillis()).commit()

            val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup()
            val activity = screen.get().apply { setContent { HomeScreen(rememberNavController()) } }
            // The card must show its heading, the saved room name and the rejoin action together.
            awaitTrue("the rejoin card", { StartScreens.semanticsText(activity) }) { screenTexts(activity).containsAll(listOf("回到房间", "回看的番", "重新加入")) }
            assertTrue(StartScreens.click(activity, "关闭"))
            awaitTrue("the card closed", { StartScreens.semanticsText(activity) }) { !screenTexts(activity).contains("回到房间") }
            // Closing the card must blank the stored roomId, so a later start offers no room.
            assertEquals("", app.getSharedPreferences("lanerc_room_resume", 0).getString("roomId", ""))
            screen.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2000))
        } finally {
            System.clearProperty("lanerc.config.url")
            server.close()
        }
    }

    /** After a watched episode is stored, the launched app's home offers it to continue; a tap opens the player on it. */
    @Test
    @org.robolectric.annotation.Config(application = com.rentalio.anime.LanercApp::class)
    fun continuesTheLastEpisode() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        SourceManager.saveSourceEntry(app, "v1", "星海旅人", null, "第2集", "http://h/media/v1/1.wav", "local")
        // The stored position is 120 s of a 600 s episode, which gives the continue-watching card
        // a point to resume from.
        SourceManager.savePlayback(app, "v1", "http://h/media/v1/1.wav", 120_000L, 600_000L)
        // Without agreement, launch would stop before reaching home.
        StartScreens.setPrivacyAgreed(true)
        val main = StartScreens.launch()
        awaitTrue("the continue-watching card", { StartScreens.semanticsText(main) }) { screenTexts(main).containsAll(listOf("星海旅人", "继续观看")) }
        // Tapped without idling after it, so the player route is left before it composes.
        StartScreens.clickableNodes(main.window.decorView).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "继续观看" } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        val nav = StartScreens.navController(main)
        // The route is compared up to its query part, e.g. "player?x=1" gives "player", and the id
        // argument must be the card's video.
        assertEquals(listOf("player", "v1"), listOf(nav.currentDestination?.route?.substringBefore('?'), nav.currentBackStackEntry?.arguments?.getString("id")))
        nav.popBackStack()
        StartScreens.settle()
        // After returning from the player, the card that was tapped must no longer be on home.
        assertTrue("继续观看" !in screenTexts(main)) // the tap hid the card
        StartScreens.close()
    }

    /** From the app's start: the served banners show above the sections and open (the player, the browser); the entries open calendar, ranking and guess. */
    @Test
    @org.robolectric.annotation.Config(application = com.rentalio.anime.LanercApp::class)
    fun entriesAndBanners() {
        val server = ApiServer.start(0)
        try {
            val app = ApplicationProvider.getApplicationContext<Application>()
            System.setProperty("lanerc.config.url", server.configUrl())
            runBlocking { RemoteConfigManager.refreshNow(app) }
            JsSourceRepo.instance = null
            synchronized(unnamed.ObjectCache.memoryCache) { unnamed.ObjectCache.memoryCache.clear() }
            StartScreens.setPrivacyAgreed(true)
            // Frames 16 ms apart, so the screens' endless animations leave the main looper time.
            org.robolectric.shadows.ShadowChoreographer.setPaused(true); org.robolectric.shadows.ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(16))
            val main = StartScreens.launch()
            val nav = StartScreens.navController(main)
            // Both served banners must be on screen before either is tapped.
            awaitTrue("the banners", { StartScreens.semanticsText(main) }) { screenTexts(main).containsAll(listOf("星海旅人 · 全6集", "公告 · 本机测试服务器")) }
            assertTrue(StartScreens.tap(main, "星海旅人 · 全6集")) // not idled after: the player route is left before it composes
            assertEquals(listOf("player", "v1"), listOf(nav.currentDestination?.route?.substringBefore('?'), nav.currentBackStackEntry?.arguments?.getString("id")))
            nav.popBackStack()
            StartScreens.settle()
            assertTrue(StartScreens.tap(main, "公告 · 本机测试服务器"))
            // generateSequence drains the started intents until nextStartedActivity returns null;
            // the notice banner must have started one whose data is the server's /notice URL.
            assertTrue(server.baseUrl() + "/notice" in generateSequence { shadowOf(main).nextStartedActivity }.map { it.dataString }.toList())
            // Each entry is clicked, checked against its route and popped, and the screen settles
            // before the next one, so every click starts from home.
            for ((entry, route) in listOf("新番时间表" to "calendar", "排行榜" to "ranking", "猜你喜欢" to "guess")) {
                assertTrue(StartScreens.click(main, entry))
                assertEquals(route, nav.currentDestination?.route)
                nav.popBackStack()
                StartScreens.settle()
            }
        } finally {
            StartScreens.close()
            // The paused Choreographer and its 16 ms frame delay are reset here, so they do not
            // carry into other tests in this JVM.
            org.robolectric.shadows.ShadowChoreographer.reset()
            System.clearProperty("lanerc.config.url")
            server.close()
        }
    }

    /**
     * This sends body as JSON and adds a Bearer header only when token is non-empty. It returns
     * the response parsed as a JSON object.
     */
    private fun post(base: String, path: String, body: JSONObject, token: String = ""): JSONObject {
        val conn = URL("$base$path").openConnection() as HttpURLConnection
        conn.requestMethod = "POST"
        conn.doOutput = true
        conn.setRequestProperty("Content-Type", "application/json")
        if (token.isNotEmpty()) conn.setRequestProperty("Authorization", "Bearer $token")
        conn.outputStream.use { it.write(body.toString().toByteArray()) }
        // HttpURLConnection throws on an error status when inputStream is read, so a failed setup
        // call fails the test here.
        return JSONObject(conn.inputStream.bufferedReader().readText())
    }
}

/** Runs the main looper until [pick] finds a value in the flow's state (15 s at most). */
private fun <S, T : Any> kotlinx.coroutines.flow.StateFlow<S>.awaitValue(pick: (S) -> T?): T {
    // 150 rounds of about 100 ms sleep give the 15 s limit, plus the time spent idling.
    repeat(150) {
        // Idling first lets coroutines queued on the main looper update the state before pick
        // reads it.
        shadowOf(Looper.getMainLooper()).idle()
        pick(value)?.let { return it }
        Thread.sleep(100)
    }
    // The message carries the last state, to show how far the flow got.
    throw AssertionError("state never matched: $value")
}

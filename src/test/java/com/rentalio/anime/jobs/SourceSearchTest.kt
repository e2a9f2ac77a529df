package com.rentalio.anime.search

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import com.rentalio.anime.StartScreens
import community.awaitTrue
import community.screenTexts
import org.robolectric.Robolectric
import unnamed.SearchScreen
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import lanerc.apiserver.ApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import unnamed.JsEngine
import unnamed.JsSourceRepo
import unnamed.RemoteConfigManager
import unnamed.SearchUi
import unnamed.SearchViewModel
import unnamed.SourceManager
import unnamed.VideoItem
import java.time.Duration

/** Job 5: searching a title the served source knows lists it under that source; typing suggests it. */
@RunWith(AndroidJUnit4::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class SourceSearchTest {
    @Test
    fun searchListsTheTitle() {
        val server = ApiServer.start(0)
        try {
            val app = ApplicationProvider.getApplicationContext<Application>()
            System.setProperty("lanerc.config.url", server.configUrl())
            runBlocking { RemoteConfigManager.refreshNow(app) }
            JsEngine.appContext = app
            JsSourceRepo.instance = null // a fresh repository for this server

            val results = runBlocking { SourceManager.searchFlow(app, "星海").toList() }
            val local = results.single { it.sourceKey == "local" }
            assertEquals(listOf("星海旅人"), local.items.map { (it as VideoItem).name })

            // Typing suggests titles: hot words and history first, then the server's /search/suggest.
            val vm = SearchViewModel(app)
            vm.onQueryChanged("星海")
            val until = System.currentTimeMillis() + 30_000
            while ("星海旅人" !in (vm.state.value as SearchUi).suggestions && System.currentTimeMillis() < until) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                Thread.sleep(20)
            }
            assertTrue("星海旅人" in (vm.state.value as SearchUi).suggestions)

            // The search page: a route query lists its title; clearing the field shows the history and hot words again.
            val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup()
            val activity = screen.get().apply { setContent { SearchScreen({}, { _, _, _, _ -> }, "星海", "local", {}) } }
            awaitTrue("the result", { StartScreens.semanticsText(activity) }) { "星海旅人" in screenTexts(activity) }
            // The route's source is the tab shown, once (its preferred key used up).
            awaitTrue("the route's source tab") { (ViewModelProvider(activity)[SearchViewModel::class.java].state.value as SearchUi).let { it.selectedSourceKey == "local" && it.preferredSourceKey == "" } }
            ViewModelProvider(activity)[SearchViewModel::class.java].submitSearch("星海", "") // searched again: kept once
            ViewModelProvider(activity)[SearchViewModel::class.java].onQueryChanged("")
            awaitTrue("the history", { StartScreens.semanticsText(activity) }) { "搜索历史" in screenTexts(activity) }
            assertEquals("[\"星海\"]", app.getSharedPreferences("lanerc_search", 0).getString("history", ""))
            // The history's "清空" empties it on the page and in its stored copy.
            assertTrue(StartScreens.click(activity, "清空"))
            awaitTrue("the history cleared", { StartScreens.semanticsText(activity) }) { "搜索历史" !in screenTexts(activity) }
            assertEquals(null, app.getSharedPreferences("lanerc_search", 0).getString("history", null))
            screen.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            System.clearProperty("lanerc.config.url")
            server.close()
        }
    }
}

package com.rentalio.anime.ranking

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
import lanerc.apiserver.ApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.rentalio.anime.StartScreens
import community.awaitTrue
import community.screenTexts
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import unnamed.DiscoverRepo
import unnamed.RankingList
import unnamed.JsEngine
import unnamed.RankingCallbacks
import unnamed.RankingItem
import unnamed.RankingPageData
import unnamed.RankingUiState
import unnamed.TrendingViewModel
import unnamed.RemoteConfigParser
import unnamed.SortOrder
import java.net.URL

/** Job 7: the ranking script the served config names gives the first page, in the source's order. */
@RunWith(AndroidJUnit4::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class RankingFetchTest {
    /** Loads the ranking script that the stand-in server's config names, as the app does. */
    private fun loadRankingScript(server: ApiServer) {
        val app = ApplicationProvider.getApplicationContext<Application>()
        JsEngine.appContext = app
        DiscoverRepo.appContext = app
        val config = RemoteConfigParser.parseConfig(URL(server.configUrl()).readText())
        runBlocking { assertTrue(DiscoverRepo.ensureScriptLoaded(DiscoverRepo.rankingScript, config.ranking) {}) }
    }

    @Test
    @Config(qualifiers = "w360dp-h1600dp") // tall enough for the whole first page and its footer
    fun trendingFirstPage() {
        val server = ApiServer.start(0)
        try {
            loadRankingScript(server)
            runBlocking {
                val page = DiscoverRepo.instance.fetchRanking(SortOrder.TRENDING, 1, 20, 0, 2)!!
                @Suppress("UNCHECKED_CAST")
                val names = (page.items as List<RankingItem>).map { it.nameCn }
                assertEquals("星海旅人", names.first())
                assertEquals(6, names.size)
                // Sorted as asked: by score the best-rated show leads.
                assertEquals("时光邮局", (DiscoverRepo.instance.fetchRanking(SortOrder.SCORE, 1, 20, 0, 2)!!.items as List<RankingItem>).first().nameCn)
            }

            // The ranking list (RankingListContent): the podium, the numbered rows after it; its end asks for the next page.
            @Suppress("UNCHECKED_CAST")
            val items = runBlocking { DiscoverRepo.instance.fetchRanking(SortOrder.TRENDING, 1, 20, 0, 2)!!.items as List<RankingItem> }
            var loadMore = 0
            val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup()
            val activity = screen.get().apply { setContent { RankingList(items, false, true, true, {}, { loadMore++ }, {}) } }
            awaitTrue("the podium and rows", { StartScreens.semanticsText(activity) }) {
                screenTexts(activity).let { it.contains(items[0].displayName()) && it.contains(items[5].displayName()) }
            }
            awaitTrue("the next page asked for") { loadMore > 0 }
            screen.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            server.close()
        }
    }

    /**
     * The end of a sort's list loads the page after it (RankingCallbacks kind 2): the served page is merged
     * without repeats; a page that adds nothing ends the sort at the list's size.
     */
    @Test
    fun endOfListLoadsTheNextPage() {
        val server = ApiServer.start(0)
        try {
            // The screen's first load fetches and loads the ranking script the served config names (no script loaded before).
            val app = ApplicationProvider.getApplicationContext<Application>()
            JsEngine.appContext = app
            DiscoverRepo.appContext = app
            System.setProperty("lanerc.config.url", server.configUrl())
            runBlocking { unnamed.RemoteConfigManager.syncConfig(app, false) }
            DiscoverRepo.rankingScript.cachedValue = null
            val vm = TrendingViewModel()
            awaitTrue("the first page") { (vm.uiState.value as RankingUiState).items.size == 6 }
            // As if only the first three of a longer sort were listed.
            val listed = (vm.uiState.value as RankingUiState).items
            TrendingViewModel.storeSortResult(vm, SortOrder.TRENDING, RankingPageData(listed.take(3), 10))
            fun stored() = (vm.sortResults.value as Map<*, *>)[SortOrder.TRENDING] as RankingPageData
            fun loadingMore() = (vm.uiState.value as RankingUiState).loadingMore
            RankingCallbacks(vm, SortOrder.TRENDING, 2).invoke()
            awaitTrue("the next page merged") { (stored().items as List<*>).size == 6 && !loadingMore() }
            assertTrue(stored().total > 6)
            RankingCallbacks(vm, SortOrder.TRENDING, 2).invoke()
            awaitTrue("the sort ends at its list") { stored().total == 6 && !loadingMore() }
            assertEquals(listed.map { (it as RankingItem).id }, (vm.uiState.value as RankingUiState).items.map { (it as RankingItem).id })
            // After 30 listed items the next page is the script's page 2 (30 a page, as the first page counts); it has none here.
            val thirty = (0 until 30).map { RankingItem(100 + it, "第$it", "第$it", "", "", 0, 0.0, 0, 0, emptyList<String>(), "") }
            TrendingViewModel.storeSortResult(vm, SortOrder.TRENDING, RankingPageData(thirty, 60))
            RankingCallbacks(vm, SortOrder.TRENDING, 2).invoke()
            awaitTrue("page 2 asked for") { stored().total == 30 && !loadingMore() }
            assertEquals(thirty.map { it.id }, (stored().items as List<*>).map { (it as RankingItem).id })
        } finally {
            System.clearProperty("lanerc.config.url")
            server.close()
        }
    }
}

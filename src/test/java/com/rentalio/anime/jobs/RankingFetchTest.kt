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
import unnamed.RankingItem
import unnamed.RemoteConfigParser
import unnamed.SortOrder
import java.net.URL

/** Job 7: the ranking script the served config names gives the first page, in the source's order. */
@RunWith(AndroidJUnit4::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class RankingFetchTest {
    @Test
    @Config(qualifiers = "w360dp-h1600dp") // tall enough for the whole first page and its footer
    fun trendingFirstPage() {
        val server = ApiServer.start(0)
        try {
            val app = ApplicationProvider.getApplicationContext<Application>()
            JsEngine.appContext = app
            DiscoverRepo.appContext = app
            val config = RemoteConfigParser.parseConfig(URL(server.configUrl()).readText())
            runBlocking {
                assertTrue(DiscoverRepo.ensureScriptLoaded(DiscoverRepo.rankingScript, config.ranking) {})
                val page = DiscoverRepo.instance.fetchRanking(SortOrder.TRENDING, 1, 20, 0, 2)!!
                @Suppress("UNCHECKED_CAST")
                val names = (page.items as List<RankingItem>).map { it.nameCn }
                assertEquals("星海旅人", names.first())
                assertEquals(6, names.size)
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
}

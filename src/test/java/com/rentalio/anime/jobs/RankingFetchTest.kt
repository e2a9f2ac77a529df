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
import org.robolectric.annotation.ConscryptMode
import unnamed.DiscoverRepo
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
        } finally {
            server.close()
        }
    }
}

package com.rentalio.anime.jobs

import androidx.test.core.app.ApplicationProvider
import com.rentalio.anime.LanercApp
import com.rentalio.anime.StartRunner
import com.rentalio.anime.StartScreens
import community.awaitTrue
import community.screenTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import unnamed.FavItem
import unnamed.FavoritesStore
import unnamed.FilterTags
import unnamed.GuessCard
import unnamed.NoRecommendations
import unnamed.NoWatchHistory
import unnamed.ReadyBatch
import unnamed.ResultViewModel
import unnamed.SourceManager
import unnamed.VideoItem

/** Job 8: guess/liked — no history, no round; a new round drops watched titles; a liked card is a favourite. */
@RunWith(StartRunner::class)
@Config(application = LanercApp::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class GuessLikedTest {
    private fun ResultViewModel.settled(): Any? {
        val until = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < until) {
            val s = state.value
            if (s === NoWatchHistory || s is NoRecommendations || (s is ReadyBatch && s.complete)) return s
            Thread.sleep(20)
        }
        return state.value
    }

    @Test
    fun roundSkipsWatchedAndLikeFavourites() {
        val app = ApplicationProvider.getApplicationContext<LanercApp>()
        assertEquals(NoWatchHistory, ResultViewModel(app).settled())

        SourceManager.saveSourceEntry(app, "v1", "星海旅人", null, "第1集", "http://h/media/v1/0.wav", "local")
        // The cards of the round before, as the last load left them.
        val tea = GuessCard(item = VideoItem(0, "v7", "月下茶会", "", ""), title = "月下茶会", sourceKey = "local")
        FilterTags.INSTANCE.setItems(listOf(GuessCard(title = " 星海 旅人"), tea), LinkedHashSet<String>())

        val vm = ResultViewModel(app)
        val batch = vm.settled() as ReadyBatch
        assertEquals(tea, batch.cards.first())
        assertTrue(batch.cards.none { (it as GuessCard).title.contains("星海") })

        vm.like(tea)
        assertTrue(FavoritesStore.loadFavorites(app).any { (it as FavItem).videoId == "v7" })
        // A dismissed card's title is kept for the next start's rounds (GuessLoaderJob reads it).
        vm.dismiss(GuessCard(title = "风之 小镇"))
        assertTrue("风之小镇" in unnamed.loadDismissedTitles(app))
        FilterTags.names.clear() // a new start: only the stored dismissals hold the title back
        FilterTags.INSTANCE.setItems(listOf(GuessCard(title = "风之小镇"), tea), LinkedHashSet<String>())
        assertTrue((ResultViewModel(app).settled() as ReadyBatch).cards.none { (it as GuessCard).title == "风之小镇" })
    }

    /**
     * From the app's start, home's 猜你喜欢 with Douban pointed at the stand-in (lanerc.douban.url): a watched show's
     * recommendations are the cards, the top card shows its intro; like files a favourite, 不感兴趣 keeps the title
     * back, play opens the player on the card's show.
     */
    @Test
    fun cardsFromTheServedDouban() {
        val server = lanerc.apiserver.ApiServer.start(0)
        try {
            val app = ApplicationProvider.getApplicationContext<LanercApp>()
            System.setProperty("lanerc.config.url", server.configUrl())
            System.setProperty("lanerc.douban.url", server.baseUrl())
            kotlinx.coroutines.runBlocking { unnamed.RemoteConfigManager.refreshNow(app) }
            unnamed.JsSourceRepo.instance = null
            FilterTags.INSTANCE.setItems(emptyList<Any?>(), LinkedHashSet<String>()) // no round before this one
            SourceManager.saveSourceEntry(app, "v1", "星海旅人", null, "第1集", server.baseUrl() + "/media/v1/0.wav", "local")
            StartScreens.setPrivacyAgreed(true)
            val main = StartScreens.launch()
            assertTrue(StartScreens.click(main, "猜你喜欢"))
            awaitTrue("the cards", { StartScreens.semanticsText(main) }) { screenTexts(main).containsAll(listOf("风之小镇日常", "海边小镇里平静又温暖的日常。")) }
            assertTrue(StartScreens.tap(main, StartScreens.string("guess_stamp_like")))
            awaitTrue("the liked show a favourite") { FavoritesStore.loadFavorites(app).any { (it as FavItem).videoId == "v2" } }
            assertTrue(StartScreens.tap(main, StartScreens.string("guess_stamp_nope")))
            awaitTrue("the dismissed title kept back") { "时光邮局" in unnamed.loadDismissedTitles(app) }
            assertTrue(StartScreens.tap(main, StartScreens.string("guess_action_play")))
            val nav = StartScreens.navController(main)
            awaitTrue("the player on the card's show", { nav.currentBackStackEntry?.arguments }) { nav.currentBackStackEntry?.arguments?.getString("id") == "v5" }
        } finally {
            StartScreens.close()
            System.clearProperty("lanerc.config.url")
            System.clearProperty("lanerc.douban.url")
            server.close()
        }
    }
}

package com.rentalio.anime.jobs

import androidx.test.core.app.ApplicationProvider
import com.rentalio.anime.LanercApp
import com.rentalio.anime.StartRunner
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
}

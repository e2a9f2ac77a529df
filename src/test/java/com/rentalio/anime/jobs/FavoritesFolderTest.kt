package com.rentalio.anime.favorites

import androidx.test.core.app.ApplicationProvider
import com.rentalio.anime.LanercApp
import com.rentalio.anime.StartRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.ConscryptMode
import unnamed.FavItem
import unnamed.FavoritesStore

/** Job 10: a favourite filed into a new folder is in that folder when the store is read again. */
@RunWith(StartRunner::class)
@org.robolectric.annotation.Config(application = LanercApp::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class FavoritesFolderTest {
    @Test
    fun favouriteStaysInItsFolder() {
        val app = ApplicationProvider.getApplicationContext<LanercApp>()
        val item = FavItem("v1", "星海旅人", "", "local", 0L, null, 80)
        val folder = FavoritesStore.INSTANCE.createFolder(app, "想看")
        assertTrue(FavoritesStore.INSTANCE.addFavorite(app, item))
        FavoritesStore.INSTANCE.addToFolders(app, listOf(item), setOf(folder.id))

        // What a restart reads: the stored lists, not the in-memory flows.
        val stored = FavoritesStore.loadFavorites(app).filterIsInstance<FavItem>().single { it.videoId == "v1" }
        assertEquals(setOf(folder.id), stored.folderIds)
        assertEquals(listOf("想看"), FavoritesStore.loadFolders(app).map { (it as unnamed.FavFolder).name })
    }
}

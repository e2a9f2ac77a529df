package com.rentalio.anime.jobs

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.ConscryptMode
import unnamed.AppSettings
import unnamed.CoroutineBuilders
import unnamed.Episode
import unnamed.SourceManager
import unnamed.SyncManager

/** Job 9: watching records history; it lists newest first and resumes the episode where it stopped. */
@RunWith(AndroidJUnit4::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class WatchHistoryTest {
    @Test
    fun recordsListsAndResumes() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val episodes = listOf(Episode("第1集", "http://h/media/v1/0.wav", ""), Episode("第2集", "http://h/media/v1/1.wav", ""))

        SourceManager.saveSourceEntry(app, "v2", "风之小镇日常", null, "第1集", "http://h/media/v2/0.wav", "local")
        SourceManager.saveSourceEntry(app, "v1", "星海旅人", null, "第2集", episodes[1].url, "local")
        SourceManager.savePlayback(app, "v1", episodes[1].url, 120_000L, 600_000L)
        // Watched again: listed once, keeping where it stopped.
        SourceManager.saveSourceEntry(app, "v1", "星海旅人", null, "第2集", episodes[1].url, "local")
        // Kept in the preference file the old package's import brings over (MigrationUtils.preferenceFiles).
        assertTrue(app.getSharedPreferences("lanerc_watch_history", 0).all.isNotEmpty())

        // Listed as the history screen lists it: under the signed-in owner (an earlier test may have signed in).
        val listed = CoroutineBuilders.loadContinueItems(app, SyncManager.getOwnerId())
        assertEquals(listOf("星海旅人", "风之小镇日常"), listed.map { it.title })
        assertEquals(Pair(1, 120_000L), SourceManager.getResumeInfo(app, "v1", episodes))

        // Within 15 s of the end the episode starts over.
        SourceManager.savePlayback(app, "v1", episodes[1].url, 590_000L, 600_000L)
        assertEquals(Pair(1, 0L), SourceManager.getResumeInfo(app, "v1", episodes))
        // An entry past 90 % is not offered for resuming; the other one is.
        assertEquals("风之小镇日常", SourceManager.getResumableEntry(app)?.title)
        assertNull(SourceManager.getResumeInfo(app, "v9", episodes))

        // The retention setting (7 days) leaves out an entry last watched 10 days ago; "forever" (0) lists it again.
        val aged = CoroutineBuilders.loadHistory(app).onEach { if (it.videoId == "v2") it.updatedAt -= 10 * 86_400_000L }
        CoroutineBuilders.saveHistory(app, aged)
        AppSettings.INSTANCE.setHistoryRetentionDays(app, 7)
        assertEquals(listOf("星海旅人"), CoroutineBuilders.loadContinueItems(app, SyncManager.getOwnerId()).map { it.title })
        AppSettings.INSTANCE.setHistoryRetentionDays(app, 0)
        assertEquals(listOf("星海旅人", "风之小镇日常"), CoroutineBuilders.loadContinueItems(app, SyncManager.getOwnerId()).map { it.title })
        // The history page's delete of the selected entries (its confirm runs deleteHistoryEntries).
        unnamed.deleteHistoryEntries(app, setOf("v2"))
        assertEquals(listOf("星海旅人"), CoroutineBuilders.loadContinueItems(app, SyncManager.getOwnerId()).map { it.title })
    }
}

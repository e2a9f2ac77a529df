package com.rentalio.anime.migrate

import android.os.Process
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowBinder
import unnamed.DownloadSecurity
import java.io.File
import java.util.zip.ZipFile

/** Job 32: the migration provider hands a snapshot and the download list to this app's own uid only. */
@RunWith(AndroidJUnit4::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class MigrationExportProviderTest {
    @After
    fun resetUid() = ShadowBinder.reset()

    @Test
    fun answersOwnUidAndRefusesAStranger() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val prefs = File(context.dataDir, "shared_prefs/lanerc_settings.xml")
        prefs.parentFile!!.mkdirs()
        prefs.writeText("<map><string name=\"k\">v</string></map>")
        val episode = File(DownloadSecurity.getDownloadsDir(context), "v1/ep1.mp4")
        episode.parentFile!!.mkdirs()
        episode.writeBytes(ByteArray(10))

        val provider = Robolectric.buildContentProvider(MigrationExportProvider::class.java).create().get()

        ShadowBinder.setCallingUid(Process.myUid())
        val snapshot = provider.call("snapshot", null, null)!!
        assertTrue(snapshot.getBoolean("ok"))
        val zip = File(File(context.cacheDir, "pkg_migrate"), "snapshot.zip")
        ZipFile(zip).use { assertTrue(it.getEntry("shared_prefs/lanerc_settings.xml") != null) }
        val list = provider.call("dlList", null, null)!!
        assertEquals("v1/ep1.mp4", org.json.JSONArray(list.getString("dlItems")).getJSONObject(0).getString("p"))
        assertEquals(null, provider.call("other", null, null))

        ShadowBinder.setCallingUid(Process.myUid() + 1)
        try {
            provider.call("snapshot", null, null)
            fail("an untrusted caller got a snapshot")
        } catch (expected: SecurityException) {
        }
    }
}

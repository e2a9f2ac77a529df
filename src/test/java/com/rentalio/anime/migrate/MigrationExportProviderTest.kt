/*
 * Tests the migration provider and the import that reads from it. The first test puts a prefs file
 * and a download under this app's storage. It sets the calling uid through ShadowBinder and calls
 * the provider's "snapshot" and "dlList" methods as this app's own uid, then as a different uid.
 * The second test points a ContextWrapper's data, cache and external dirs at a "donor" folder and
 * attaches a provider instance to that context. It registers the provider under "$pkg.migrate" so
 * MigrationUtils.importFromDonor and CacheCleanupTask(28, ...) reach it through the content
 * resolver. Each test resets ShadowBinder afterwards.
 */
package com.rentalio.anime.migrate

import android.os.Process
import android.content.ContextWrapper
import android.content.pm.ProviderInfo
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBinder
import org.robolectric.shadows.ShadowContentResolver
import unnamed.CacheCleanupTask
import unnamed.DownloadSecurity
import unnamed.MigrationUtils
import java.io.File
import java.util.zip.ZipFile

/** Job 32: the migration provider hands a snapshot and the download list to this app's own uid only. */
@RunWith(AndroidJUnit4::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class MigrationExportProviderTest {
    /**
     * ShadowBinder's calling uid is static, so without this reset the stranger uid set at the end
     * of the first test would carry into later tests.
     */
    @After
    fun resetUid() = ShadowBinder.reset()

    @Test
    fun answersOwnUidAndRefusesAStranger() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // The snapshot zip is later checked for this exact relative path, so the file is written
        // under dataDir before the provider is built.
        val prefs = File(context.dataDir, "shared_prefs/lanerc_settings.xml")
        prefs.parentFile!!.mkdirs()
        prefs.writeText("<map><string name=\"k\">v</string></map>")
        // dlList reports paths relative to the downloads dir; this file is expected back as
        // "v1/ep1.mp4" in the first item's "p" field.
        val episode = File(DownloadSecurity.getDownloadsDir(context), "v1/ep1.mp4")
        episode.parentFile!!.mkdirs()
        episode.writeBytes(ByteArray(10))

        val provider = Robolectric.buildContentProvider(MigrationExportProvider::class.java).create().get()

        // With the calling uid equal to Process.myUid(), the provider's calls succeed.
        ShadowBinder.setCallingUid(Process.myUid())
        val snapshot = provider.call("snapshot", null, null)!!
        assertTrue(snapshot.getBoolean("ok"))
        // The snapshot is read from cacheDir/pkg_migrate/snapshot.zip rather than from the
        // returned Bundle, which only carries "ok".
        val zip = File(File(context.cacheDir, "pkg_migrate"), "snapshot.zip")
        ZipFile(zip).use { assertTrue(it.getEntry("shared_prefs/lanerc_settings.xml") != null) }
        val list = provider.call("dlList", null, null)!!
        assertEquals("v1/ep1.mp4", org.json.JSONArray(list.getString("dlItems")).getJSONObject(0).getString("p"))
        // An unknown method name returns null instead of throwing.
        assertEquals(null, provider.call("other", null, null))

        // Any uid other than this process's own stands in here for a stranger; the call must throw
        // SecurityException, and fail() runs only if it returns.
        ShadowBinder.setCallingUid(Process.myUid() + 1)
        try {
            provider.call("snapshot", null, null)
            fail("an untrusted caller got a snapshot")
        } catch (expected: SecurityException) {
        }
    }

    /**
     * The import side as LanercApp runs it for a trusted old package (importFromDonor, then CacheCleanupTask 28):
     * the old package's provider (this provider class on the old package's storage and authority) answers this
     * app's uid, as both run in one process here; its signer gate in LanercApp is not passed here.
     */
    @Test
    @Config(application = com.rentalio.anime.LanercApp::class)
    fun importsTheOldPackagesSnapshotAndDownloads() {
        val app = ApplicationProvider.getApplicationContext<com.rentalio.anime.LanercApp>()
        // All donor storage lives under cacheDir/donor, so the donor's files and this app's files
        // never share a path.
        val root = File(app.cacheDir, "donor")
        // getExternalFilesDir(type) maps to root/ext/<type>, so the file written at ext/downloads
        // is what the donor sees under getExternalFilesDir("downloads").
        val donor = object : ContextWrapper(app) {
            override fun getDataDir() = root
            override fun getCacheDir() = File(root, "cache")
            override fun getExternalFilesDir(type: String?) = File(root, "ext/$type")
        }
        fun put(file: File, text: String) = file.apply { parentFile!!.mkdirs(); writeText(text) }
        put(File(root, "shared_prefs/lanerc_watch_history.xml"), "<map><string name=\"h\">donor</string></map>")
        // The same relative file exists on both sides with different contents, to show that import
        // keeps the local copy.
        put(File(root, "files/jssrc/kept.js"), "donor")
        put(File(app.dataDir, "files/jssrc/kept.js"), "local")
        put(File(root, "ext/downloads/v1/ep1.mp4"), "0123456789")
        val pkg = DownloadSecurity.trustedPackages[0]
        val provider = MigrationExportProvider()
        // attachInfo gives the provider the donor wrapper as its context, so it reads the donor's
        // files while running in this process.
        provider.attachInfo(donor, ProviderInfo().apply { authority = "$pkg.migrate"; exported = true })
        ShadowContentResolver.registerProviderInternal("$pkg.migrate", provider)

        // importFromDonor returns true on success; the donor's watch history prefs must then be in
        // this app's dataDir.
        assertTrue(MigrationUtils.importFromDonor(app, pkg))
        assertTrue(File(app.dataDir, "shared_prefs/lanerc_watch_history.xml").readText().contains("donor"))
        // A file this app already has is kept.
        assertEquals("local", File(app.dataDir, "files/jssrc/kept.js").readText())
        // Task 28 runs separately from importFromDonor. It copies the donor's download byte for
        // byte and writes a .pkg_dl_migrated marker beginning with "done from <pkg>".
        CacheCleanupTask(28, app, pkg).run()
        assertEquals("0123456789", File(DownloadSecurity.getDownloadsDir(app), "v1/ep1.mp4").readText())
        assertTrue(File(app.dataDir, ".pkg_dl_migrated").readText().startsWith("done from $pkg"))
    }
}

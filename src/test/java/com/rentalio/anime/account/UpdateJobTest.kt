/*
 * Tests the in-app update download against a local HTTP server on a free loopback port. The first
 * test serves three bodies: a small ZIP, an HTML page typed text/html, and four raw bytes. It
 * checks that BillingHelper.downloadApk keeps only the ZIP, and that startUpdate on that ZIP ends
 * with the invalid-package toast and no cache/update/update.apk left behind. The second test
 * builds a real package with aapt and serves it. It then follows startUpdate through the
 * unknown-sources permission screen to the install intent and repeats the offer. Each test stops
 * its server in finally, so the port is freed even when an assertion fails.
 */
package com.rentalio.anime.account

import android.app.Application
import android.content.Intent
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.sun.net.httpserver.HttpServer
import android.os.Looper
import androidx.activity.ComponentActivity
import com.rentalio.anime.LanercApp
import com.shell.guard.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import unnamed.BillingHelper
import unnamed.IoMessageException
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** Job 28: the in-app update download keeps a ZIP (APK) body and refuses a page that is not one; an archive of this app is installed. */
@RunWith(AndroidJUnit4::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class UpdateJobTest {
    @Test
    fun downloadKeepsApkAndRefusesOther() {
        // The archive holds one AndroidManifest.xml entry of 64 bytes. It is a well-formed ZIP for
        // the download check, but the toast assertion below expects the install step to reject it
        // as not this app.
        val zip = ByteArrayOutputStream().also { bytes ->
            ZipOutputStream(bytes).use { it.putNextEntry(ZipEntry("AndroidManifest.xml")); it.write(ByteArray(64)); it.closeEntry() }
        }.toByteArray()
        // Port 0 lets the OS choose a free port, read back through http.address.port. A backlog of
        // 0 takes the system default.
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // The declared length equals zip.size, so the saved file's length can be compared byte for
        // byte with what was sent.
        http.createContext("/app.apk") { ex -> ex.sendResponseHeaders(200, zip.size.toLong()); ex.responseBody.use { it.write(zip) } }
        // The page answers 200, so its refusal has to come from its Content-Type or body, not from
        // the status code.
        http.createContext("/page") { ex ->
            val page = "<html>moved</html>".toByteArray()
            ex.responseHeaders.add("Content-Type", "text/html")
            ex.sendResponseHeaders(200, page.size.toLong()); ex.responseBody.use { it.write(page) }
        }
        // Four bytes with no Content-Type header are neither HTML nor a ZIP, so refusing them
        // depends on the body alone.
        http.createContext("/blob") { ex -> ex.sendResponseHeaders(200, 4); ex.responseBody.use { it.write(byteArrayOf(1, 2, 3, 4)) } }
        http.start()
        try {
            val app = ApplicationProvider.getApplicationContext<Application>()
            val base = "http://127.0.0.1:${http.address.port}"
            // downloadApk returns the saved File, and its length shows the whole body was kept.
            val apk = BillingHelper.downloadApk(app, "$base/app.apk")
            assertEquals(zip.size.toLong(), apk.length())
            // runCatching turns the throw into a value. Its text is the assertion message, so a
            // wrong exception type is named in the failure.
            val refused = runCatching { BillingHelper.downloadApk(app, "$base/page") }.exceptionOrNull()
            assertTrue("$refused", refused is IoMessageException)
            assertTrue(runCatching { BillingHelper.downloadApk(app, "$base/blob") }.exceptionOrNull() is IoMessageException)
            // The offer's in-app download (startUpdate -> ApkDownloadCoroutine) hands the file to the installer, which refuses an archive that is not this app and drops it.
            BillingHelper.startUpdate(app, "$base/app.apk")
            // The download and check run off the test thread. The loop advances the main looper in
            // 20 ms steps and sleeps, so both sides progress until a toast shows or 30 s pass.
            val until = System.currentTimeMillis() + 30_000
            while (ShadowToast.getLatestToast() == null && System.currentTimeMillis() < until) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(20) }
            // With no toast, the safe calls yield null, whose string "null" fails the comparison.
            assertEquals(app.getString(R.string.update_inapp_pkg_invalid), (ShadowToast.getLatestToast()?.view as? android.widget.TextView)?.text.toString())
            // The refused archive must be deleted from the cache, not left for a later install.
            assertFalse(java.io.File(app.cacheDir, "update/update.apk").exists())
        } finally {
            // stop(0) closes at once, without waiting for open exchanges.
            http.stop(0)
        }
    }

    /** An archive of this app passes the check; the install asks for the permission, then gets the file through the FileProvider. */
    @Test
    @Config(application = LanercApp::class)
    fun validArchiveGoesToInstaller() {
        // Its own method: Robolectric caches an archive read by its path, and the app always writes cache/update/update.apk.
        val dir = java.nio.file.Files.createTempDirectory("apk").toFile()
        // The manifest names the app's own package, so the built archive passes the package check.
        // aapt needs the framework resources at that fixed path.
        java.io.File(dir, "AndroidManifest.xml").writeText("""<manifest xmlns:android="http://schemas.android.com/apk/res/android"
            package="com.shell.guard" android:versionCode="15"><application/></manifest>""")
        // waitFor returns aapt's exit code, and 0 means good.apk was written. inheritIO sends
        // aapt's output to the test log.
        assertEquals(0, ProcessBuilder("aapt", "package", "-M", "$dir/AndroidManifest.xml",
            "-I", "/usr/share/android-framework-res/framework-res.apk", "-F", "$dir/good.apk").inheritIO().start().waitFor())
        val good = java.io.File(dir, "good.apk").readBytes()
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        http.createContext("/good.apk") { ex -> ex.sendResponseHeaders(200, good.size.toLong()); ex.responseBody.use { it.write(good) } }
        http.start()
        try {
            val app = ApplicationProvider.getApplicationContext<Application>()
            val url = "http://127.0.0.1:${http.address.port}/good.apk"
            // Polls for up to 10 s, idling the main looper on each pass. nextStartedActivity
            // removes the intent it returns, so successive calls see successive starts, and null
            // means none came in time.
            fun started(): Intent? {
                val end = System.currentTimeMillis() + 10_000
                while (System.currentTimeMillis() < end) {
                    shadowOf(Looper.getMainLooper()).idle()
                    shadowOf(app).nextStartedActivity?.let { return it }
                    Thread.sleep(20)
                }
                return null
            }
            // The activity moves through real lifecycle states, so pause and resume reach the
            // app's lifecycle callbacks.
            val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup()
            BillingHelper.startUpdate(app, url)
            val ask = started()
            // Without the install permission, the first start is the unknown-sources settings
            // screen, scoped to the app's own package.
            assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, ask?.action)
            assertEquals("package:com.shell.guard", ask?.dataString)
            screen.pause()
            // Granted in the settings screen: the user's return resumes the app, which installs the waiting file (AppLifecycleCallbacks).
            shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
            screen.resume()
            // The !! fails the test if no install intent starts within 10 s of the resume.
            val install = started()!!
            assertEquals(Intent.ACTION_VIEW, install.action)
            assertEquals("application/vnd.android.package-archive", install.type)
            // The file must reach the installer through the app's FileProvider authority, as a
            // content URI.
            assertEquals("content://com.shell.guard.fileprovider", "${install.data?.scheme}://${install.data?.authority}")
            assertTrue(install.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
            // Reading the URI through the content resolver must yield exactly the served bytes.
            assertTrue(good.contentEquals(app.contentResolver.openInputStream(install.data!!)!!.use { it.readBytes() }))
            // The same offer again installs the downloaded file.
            BillingHelper.startUpdate(app, url)
            // If nothing starts, started() returns null, and the comparison fails.
            assertEquals(install.data, started()?.data)
        } finally {
            // The server is stopped even when an assertion or aapt fails.
            http.stop(0)
        }
    }
}

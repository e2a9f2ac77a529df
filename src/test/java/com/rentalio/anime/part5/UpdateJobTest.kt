package com.rentalio.anime.part5

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.sun.net.httpserver.HttpServer
import android.os.Looper
import com.shell.guard.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import unnamed.BillingHelper
import unnamed.IoMessageException
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** Job 28: the in-app update download keeps a ZIP (APK) body and refuses a page that is not one. */
@RunWith(AndroidJUnit4::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class UpdateJobTest {
    @Test
    fun downloadKeepsApkAndRefusesOther() {
        val zip = ByteArrayOutputStream().also { bytes ->
            ZipOutputStream(bytes).use { it.putNextEntry(ZipEntry("AndroidManifest.xml")); it.write(ByteArray(64)); it.closeEntry() }
        }.toByteArray()
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        http.createContext("/app.apk") { ex -> ex.sendResponseHeaders(200, zip.size.toLong()); ex.responseBody.use { it.write(zip) } }
        http.createContext("/page") { ex ->
            val page = "<html>moved</html>".toByteArray()
            ex.responseHeaders.add("Content-Type", "text/html")
            ex.sendResponseHeaders(200, page.size.toLong()); ex.responseBody.use { it.write(page) }
        }
        http.createContext("/blob") { ex -> ex.sendResponseHeaders(200, 4); ex.responseBody.use { it.write(byteArrayOf(1, 2, 3, 4)) } }
        http.start()
        try {
            val app = ApplicationProvider.getApplicationContext<Application>()
            val base = "http://127.0.0.1:${http.address.port}"
            val apk = BillingHelper.downloadApk(app, "$base/app.apk")
            assertEquals(zip.size.toLong(), apk.length())
            val refused = runCatching { BillingHelper.downloadApk(app, "$base/page") }.exceptionOrNull()
            assertTrue("$refused", refused is IoMessageException)
            assertTrue(runCatching { BillingHelper.downloadApk(app, "$base/blob") }.exceptionOrNull() is IoMessageException)
            // The offer's in-app download (startUpdate -> ApkDownloadCoroutine) hands the file to the installer, which refuses an archive that is not this app and drops it.
            BillingHelper.startUpdate(app, "$base/app.apk")
            val until = System.currentTimeMillis() + 10_000
            while (ShadowToast.getLatestToast() == null && System.currentTimeMillis() < until) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
            assertEquals(app.getString(R.string.update_inapp_pkg_invalid), (ShadowToast.getLatestToast()?.view as? android.widget.TextView)?.text.toString())
            assertFalse(java.io.File(app.cacheDir, "update/update.apk").exists())
        } finally {
            http.stop(0)
        }
    }
}

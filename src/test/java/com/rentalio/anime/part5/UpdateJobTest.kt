package com.rentalio.anime.part5

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.ConscryptMode
import unnamed.BillingHelper
import unnamed.DownloadStatus2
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
            // The update offer's in-app download (startUpdate -> ApkDownloadCoroutine) ends DONE and is kept for the next start.
            BillingHelper.startUpdate(app, "$base/app.apk")
            val until = System.currentTimeMillis() + 10_000
            while (BillingHelper.updateState.value.status != DownloadStatus2.DONE && System.currentTimeMillis() < until) Thread.sleep(20)
            assertEquals(DownloadStatus2.DONE, BillingHelper.updateState.value.status)
            assertEquals("$base/app.apk", app.getSharedPreferences("lanerc_apk_update", 0).getString("done_url", null))
        } finally {
            http.stop(0)
        }
    }
}

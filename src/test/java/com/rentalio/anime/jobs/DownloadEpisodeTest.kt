package com.rentalio.anime.download

import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.rentalio.anime.StartScreens
import community.awaitMain
import community.awaitTrue
import community.screenTexts
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import org.robolectric.Robolectric
import androidx.compose.ui.semantics.getOrNull
import unnamed.PlayerUiState
import unnamed.PlayerViewModel
import org.robolectric.Shadows.shadowOf
import unnamed.DownloadScreen
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.ConscryptMode
import unnamed.DownloadStatus
import unnamed.DownloadTask
import unnamed.DownloadTasks
import unnamed.MediaInfo
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Job 17: an episode is queued in the app's DownloadTasks and downloaded by its own job
 * (DownloadExportTask -> M3u8Downloader) from content this test serves: an HLS playlist whose
 * first segment is AES-128 encrypted, and a plain MP4. The merged HLS output (DownloadTasks.writeTo)
 * is the decrypted segments in order.
 */
@RunWith(AndroidJUnit4::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class DownloadEpisodeTest {
    private lateinit var server: HttpServer
    private val content = java.util.concurrent.ConcurrentHashMap<String, ByteArray>()
    private val key = ByteArray(16) { (it * 7 + 3).toByte() }
    private val iv = ByteArray(16) { (15 - it).toByte() }
    private fun hex(s: String) = s.chunked(2).map { it.toInt(16).toByte() }.toByteArray()
    private fun ts(pid: Int, cc: Int, payload: ByteArray) = byteArrayOf(0x47, ((if (cc == 0) 0x40 else 0) or (pid shr 8)).toByte(), pid.toByte(), (0x10 or (cc and 15)).toByte()) + payload + ByteArray(184 - payload.size) { -1 }
    // A playable TS (PAT, PMT with MPEG audio on 0x101, silent MP3 frames), as in PlayerEpisodeTest.
    private val seg0 = (1..40).fold(hex("000001c000008080052100010001")) { a, _ -> a + hex("fffb9000") + ByteArray(413) }.toList().chunked(184).withIndex()
        .fold(ts(0, 0, hex("0000b00d0001c100000001e100e8f95e7d")) + ts(0x100, 0, hex("0002b0120001c10000e101f00003e101f0008dff3411"))) { a, (i, c) -> a + ts(0x101, i, c.toByteArray()) }
    private val seg1 = ByteArray(188 * 3) { if (it % 188 == 0) 0x47.toByte() else (it % 241).toByte() }
    // The single-file episode: a 3 s 8 kHz mono WAV (the player's extractors sniff the container).
    private val mp4 = java.nio.ByteBuffer.allocate(44 + 48_000).order(java.nio.ByteOrder.LITTLE_ENDIAN).apply {
        put("RIFF".toByteArray()); putInt(36 + 48_000); put("WAVEfmt ".toByteArray()); putInt(16); putShort(1); putShort(1)
        putInt(8000); putInt(16_000); putShort(2); putShort(16); put("data".toByteArray()); putInt(48_000)
    }.array()
    private val bigMp4 = ByteArray(2_300_000) { (it % 239).toByte() }
    private val playlistHeld = java.util.concurrent.CountDownLatch(1)

    @Before
    fun serve() {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), IvParameterSpec(iv))
        val encrypted = cipher.doFinal(seg0)
        val ivHex = iv.joinToString("") { "%02x".format(it) }
        val playlist = """
            #EXTM3U
            #EXT-X-VERSION:3
            #EXT-X-TARGETDURATION:4
            #EXT-X-MEDIA-SEQUENCE:0
            #EXT-X-KEY:METHOD=AES-128,URI="key.bin",IV=0x$ivHex
            #EXTINF:4.0,
            seg0.ts
            #EXT-X-KEY:METHOD=NONE
            #EXTINF:4.0,
            seg1.ts
            #EXT-X-ENDLIST
        """.trimIndent()
        content.putAll(mapOf(
            "/hls/index.m3u8" to playlist.toByteArray(),
            "/hls/key.bin" to key,
            "/hls/seg0.ts" to encrypted,
            "/hls/seg1.ts" to seg1,
            "/ep2.mp4" to mp4,
            "/ep3.mp4" to bigMp4,
        ))
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            if (ex.requestURI.path == "/hls/index.m3u8") playlistHeld.await(10, java.util.concurrent.TimeUnit.SECONDS)
            val body = content[ex.requestURI.path]
            val range = ex.requestHeaders.getFirst("Range")?.removePrefix("bytes=")?.split("-")
            if (body == null) {
                ex.sendResponseHeaders(404, -1)
            } else if (range != null) {
                // Byte ranges (206 + Content-Range), which the parallel part download needs.
                val start = range[0].toInt()
                val end = minOf(range[1].toInt(), body.size - 1)
                ex.responseHeaders.add("Content-Range", "bytes $start-$end/${body.size}")
                ex.sendResponseHeaders(206, (end - start + 1).toLong())
                ex.responseBody.use { it.write(body, start, end - start + 1) }
            } else {
                ex.sendResponseHeaders(200, body.size.toLong())
                ex.responseBody.use { it.write(body) }
            }
            ex.close()
        }
        server.start()
    }

    @After
    fun stop() = server.stop(0)

    private fun media(url: String, type: String) = MediaInfo().apply { originalUrl = url; playUrl = url; this.type = type }

    private fun awaitDone(id: String): DownloadTask {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            val task = DownloadTasks.tasksFlow.value.firstOrNull { it.id == id }
            if (task != null && (task.status == DownloadStatus.COMPLETED || task.status == DownloadStatus.FAILED)) return task
            Thread.sleep(50)
        }
        error("download $id did not finish")
    }

    @Test
    fun downloadsAnEncryptedHlsEpisodeAndAnMp4() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val base = "http://127.0.0.1:${server.address.port}"

        // With the export to the public Downloads on, the playlist keeps its local files until a copy is made.
        unnamed.AppSettings.INSTANCE.setDownloadPath(context, "external_pub", "")
        val hls = DownloadTasks.createTask(context, "v1", "测试番", "", "第1集", "$base/detail/1", media("$base/hls/index.m3u8", "m3u8"), "", "")
        // The queue starts the foreground DownloadService (DownloadTasks.startService); run it as Android would.
        val started = shadowOf(context as android.app.Application).nextStartedService
        assertEquals(DownloadService::class.java.name, started?.component?.className)
        val service = Robolectric.buildService(DownloadService::class.java, started).create().startCommand(0, 1)
        // The playlist is held back until the service has seen the episode downloading, as it would on a device.
        repeat(200) { shadowOf(Looper.getMainLooper()).idle(); if (hls.id !in service.get().activeIds) Thread.sleep(20) }
        playlistHeld.countDown()
        val done = awaitDone(hls.id)
        repeat(100) { if (DownloadTasks.scope.coroutineContext[kotlinx.coroutines.Job]!!.children.any { it.isActive }) Thread.sleep(20) }
        // With the queue empty the service posts its summary and stops itself.
        repeat(200) { shadowOf(Looper.getMainLooper()).idle(); if (!shadowOf(service.get()).isStoppedBySelf) Thread.sleep(20) }
        val summary = shadowOf(service.get().notificationManager).getNotification(DownloadService.NOTIFICATION_ID)
        assertEquals("1 个下载已完成", summary?.extras?.getCharSequence(android.app.Notification.EXTRA_TEXT)?.toString())
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
        service.destroy()
        unnamed.AppSettings.INSTANCE.setDownloadPath(context, "external_app", "")
        assertEquals(done.error, DownloadStatus.COMPLETED, done.status)
        assertTrue(File(done.saveDir, "index.m3u8").isFile)
        val merged = ByteArrayOutputStream().also { DownloadTasks.writeTo(done, it) }.toByteArray()
        // The segment is decrypted whole blocks at a time and its PKCS#7 padding is removed.
        assertArrayEquals(seg0 + seg1, merged)
        assertArrayEquals(seg0, merged.copyOfRange(0, seg0.size))
        assertArrayEquals(seg1, merged.copyOfRange(merged.size - seg1.size, merged.size))

        // Resume: a segment stored with its .ok marker is kept, so a rerun fetches only the missing one.
        content.remove("/hls/seg0.ts")
        File(done.saveDir, "segments/seg-0001.ts").delete()
        val progress = object : unnamed.DownloadProgressListener {
            override fun onSegmentProgress(done: Int, total: Int) {}
            override fun onByteProgress(done: Long, total: Long) {}
        }
        val rerun = kotlinx.coroutines.runBlocking { DownloadTasks.fileLock.downloadM3u8("$base/hls/index.m3u8", emptyMap(), File(done.saveDir), progress, 1) }
        assertTrue(rerun.toString(), rerun.isSuccess)
        assertArrayEquals(merged, ByteArrayOutputStream().also { DownloadTasks.writeTo(done, it) }.toByteArray())

        val file = DownloadTasks.createTask(context, "v1", "测试番", "", "第2集", "$base/detail/2", media("$base/ep2.mp4", "mp4"), "", "")
        val fileDone = awaitDone(file.id)
        assertEquals(fileDone.error, DownloadStatus.COMPLETED, fileDone.status)
        assertArrayEquals(mp4, File(fileDone.saveDir, fileDone.saveFile).readBytes())

        // With the public Downloads picked, a finished episode is exported (DownloadExportTask: MediaStore, here the test's
        // provider): the task keeps the export's uri, which holds the episode.
        Robolectric.setupContentProvider(MediaStoreFiles::class.java, android.provider.MediaStore.AUTHORITY)
        unnamed.AppSettings.INSTANCE.setDownloadPath(context, "external_pub", "")
        val export = DownloadTasks.createTask(context, "v4", "导出番", "", "第1集", "$base/detail/4", media("$base/ep2.mp4", "mp4"), "", "")
        awaitDone(export.id)
        var exportUri = ""
        repeat(200) { exportUri = DownloadTasks.tasksFlow.value.first { it.id == export.id }.exportUri; if (exportUri.isEmpty()) Thread.sleep(20) }
        unnamed.AppSettings.INSTANCE.setDownloadPath(context, "external_app", "")
        assertArrayEquals(mp4, context.contentResolver.openInputStream(android.net.Uri.parse(exportUri))!!.use { it.readBytes() })

        // Over 2 MiB with ranges served: downloaded in parts (partFileMergeCoroutine) and merged in order.
        val big = DownloadTasks.createTask(context, "v1", "测试番", "", "第3集", "$base/detail/3", media("$base/ep3.mp4", "mp4"), "", "")
        val bigDone = awaitDone(big.id)
        assertEquals(bigDone.error, DownloadStatus.COMPLETED, bigDone.status)
        assertArrayEquals(bigMp4, File(bigDone.saveDir, bigDone.saveFile).readBytes())

        // A missing episode (404) waits for its retry with the reason shown; it does not fail at once.
        val missing = DownloadTasks.createTask(context, "v3", "缺集番", "", "第1集", "$base/detail/8", media("$base/none.mp4", "mp4"), "", "")
        var retry = missing
        repeat(200) { retry = DownloadTasks.tasksFlow.value.first { it.id == missing.id }; if (retry.error.isNullOrEmpty()) Thread.sleep(50) }
        assertEquals(DownloadStatus.PENDING to "HTTP 404", retry.status to retry.error)
        DownloadTasks.deleteTasks(context, setOf(missing.id))

        // The route opened with a task id (local=, as the tap navigates) plays the saved file: LoadPlayerSuspend's local
        // load hands the show's finished episodes to FileCleanupTask, which starts at that task's; ExoPlayer gets ready.
        // Frames at a fixed pace, so the route's loading animation cannot keep the looper busy (as PlayerEpisodeTest).
        org.robolectric.shadows.ShadowChoreographer.setPaused(true); org.robolectric.shadows.ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(16))
        for ((task, index) in listOf(done to 0, fileDone to 1)) {
            val route = Robolectric.buildActivity(ComponentActivity::class.java).setup()
            route.get().setContent { unnamed.PlayerScreen("", "", "", 0, task.id, "", "", true, {}, { _, _, _, _ -> }, { _, _, _, _ -> }, { _, _, _ -> }, {}, {}) }
            fun find(v: android.view.View): PlayerView? = v as? PlayerView ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
            val player = awaitMain("the local ${task.saveFile} ready") { find(route.get().window.decorView)?.player?.takeIf { it.playbackState == Player.STATE_READY } }
            assertEquals(Uri.fromFile(File(task.saveDir, task.saveFile)), player.currentMediaItem!!.localConfiguration!!.uri)
            val state = ViewModelProvider(route.get())[PlayerViewModel::class.java].getPlayerStateFlow().value as PlayerUiState
            assertEquals(listOf(true, index), listOf(state.isLocal, state.currentIndex))
            route.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idle()
        }
        org.robolectric.shadows.ShadowChoreographer.setPaused(false)
        // The downloads route's screen lists an episode still downloading (its first composition: the
        // served file is held back until the screen has been read).
        val held = java.util.concurrent.CountDownLatch(1)
        server.createContext("/slow.mp4") { ex -> held.await(); ex.sendResponseHeaders(200, mp4.size.toLong()); ex.responseBody.use { it.write(mp4) }; ex.close() }
        val slow = DownloadTasks.createTask(context, "v2", "慢速番", "", "第1集", "$base/detail/9", media("$base/slow.mp4", "mp4"), "", "")
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        var played = ""
        val activity = screen.get().apply { setContent { DownloadScreen({}, { local, _, _ -> played = local }, null) } }
        awaitTrue("the downloading episode", { StartScreens.semanticsText(activity) }) { screenTexts(activity).contains("慢速番") }
        held.countDown()
        awaitDone(slow.id)
        // A finished episode opens the player route's local load, which looks the task up by its id.
        assertTrue(StartScreens.click(activity, "已完成"))
        awaitTrue("the finished show", { StartScreens.semanticsText(activity) }) { screenTexts(activity).contains("测试番") }
        assertTrue(StartScreens.click(activity, "测试番"))
        assertTrue(played, DownloadTasks.tasksFlow.value.any { it.id == played })
        // The finished list is kept for the next start (persistTasks -> loadTasks).
        assertEquals(DownloadStatus.COMPLETED, DownloadTasks.loadTasks(context).first { it.id == bigDone.id }.status)
        // The list's delete: the show's delete button (beside its row), then 移除 in the confirm (deleteTasks) drops its
        // tasks, then their files in the background.
        val nodes = StartScreens.clickableNodes(activity.window.decorView)
        val row = nodes.indexOfFirst { n -> n.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text)?.any { it.text == "测试番" } == true }
        nodes[row + 1].config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!()
        awaitTrue("the delete confirm", { StartScreens.semanticsText(activity) }) { StartScreens.click(activity, "移除") }
        screen.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        val gone = File(fileDone.saveDir, fileDone.saveFile)
        repeat(100) { if (gone.exists()) Thread.sleep(20) }
        assertTrue(gone.path, DownloadTasks.tasksFlow.value.none { it.id == fileDone.id } && !gone.exists())
    }

    /** A tap on a paused episode's row checks it; the selection bar's delete then removes it. */
    @Test
    fun tappingARowSelectsItForBulkDelete() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        DownloadTasks.ensureInitialized(context)
        val paused = DownloadTask("sel-1", "v3", "多选番", "", "第1集", "", "", "mp4", emptyMap<String, String>(), context.cacheDir.path, "sel-1.mp4", "",
            0L, DownloadStatus.PAUSED, 0L, 0L, 0, 0, 0L, "", "", null)
        DownloadTasks.tasksFlow.value = listOf(paused)
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = screen.get().apply { setContent { DownloadScreen({}, { _, _, _ -> }, null) } }
        StartScreens.settle()
        assertTrue(StartScreens.click(activity, "已暂停"))
        awaitTrue("the paused episode", { StartScreens.semanticsText(activity) }) { screenTexts(activity).contains("多选番") }
        assertTrue(StartScreens.click(activity, "多选番"))
        assertTrue(StartScreens.click(activity, "删除所选 (1)"))
        assertTrue(StartScreens.click(activity, "移除"))
        screen.pause().stop().destroy()
        assertTrue(DownloadTasks.tasksFlow.value.none { it.id == "sel-1" })
    }
}

/** The system's MediaStore for the export (Robolectric has none): an inserted item is a file in the cache. */
class MediaStoreFiles : android.content.ContentProvider() {
    private fun file(uri: android.net.Uri) = File(context!!.cacheDir, "media-" + uri.lastPathSegment)
    override fun onCreate() = true
    override fun insert(uri: android.net.Uri, values: android.content.ContentValues?): android.net.Uri = uri.buildUpon().appendPath(System.nanoTime().toString()).build()
    override fun openFile(uri: android.net.Uri, mode: String): android.os.ParcelFileDescriptor = android.os.ParcelFileDescriptor.open(file(uri), android.os.ParcelFileDescriptor.parseMode(mode))
    override fun update(uri: android.net.Uri, values: android.content.ContentValues?, selection: String?, args: Array<out String>?) = 1
    override fun delete(uri: android.net.Uri, selection: String?, args: Array<out String>?) = if (file(uri).delete()) 1 else 0
    override fun query(uri: android.net.Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): android.database.Cursor? = null
    override fun getType(uri: android.net.Uri): String? = null
}

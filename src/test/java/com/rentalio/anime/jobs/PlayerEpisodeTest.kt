package com.rentalio.anime.player

import android.app.Application
import android.net.Uri
import android.os.Looper
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import lanerc.apiserver.ApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.rentalio.anime.StartScreens
import unnamed.AppSettings
import unnamed.CoroutineBuilders
import unnamed.Episode
import unnamed.JsSourceRepo
import unnamed.LoadPlayerSuspend
import unnamed.PlayerController
import unnamed.PlayerUiState
import unnamed.PlayerViewModel
import unnamed.RemoteConfigManager
import unnamed.SkipConfigStore
import unnamed.loadSubtitle
import unnamed.skipIntroLoop
import unnamed.SourceManager
import unnamed.SourceScripts
import java.io.File

/**
 * Job 12: the player route's load (LoadPlayerSuspend, as PlayerScreen launches it) opens an
 * episode of the active source — the user source the served config lists — through the view
 * model: detail, episode list, play(url) resolved by the source's script; then the ExoPlayer
 * engine (PlayerController) plays the resolved media until it is ready.
 */
@RunWith(AndroidJUnit4::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class PlayerEpisodeTest {
    @Test
    fun playerOpensAnEpisodeOfTheActiveSource() {
        val server = ApiServer.start(0)
        System.setProperty("lanerc.config.url", server.configUrl())
        val app = ApplicationProvider.getApplicationContext<Application>()
        var controller: PlayerController? = null
        try {
            runBlocking { RemoteConfigManager.refreshNow(app) }
            JsSourceRepo.instance = null // a fresh repository for this server (an earlier test's may hold another)
            val key = SourceManager.getCurrentSourceKey(app)
            assertNotNull("the served source is active", key)
            val item = SourceScripts.withSource(app, key) { engine ->
                CoroutineBuilders.parseItems(engine.evaluate("search", "星海", 1)).first()
            }!!

            val vm = PlayerViewModel(app)
            @Suppress("UNCHECKED_CAST")
            val load = LoadPlayerSuspend(true, "", vm, item.name, item.pic, "", item.id, 1, key!!, null)
                as suspend CoroutineScope.() -> Unit
            runBlocking { load() }

            // The episode list and the resolved media arrive on the view model's scope.
            val state = waitFor(20_000) { (vm.getPlayerStateFlow().value as PlayerUiState).takeIf { it.play != null || it.error != null } }
            assertEquals(null, state.error)
            assertTrue("episodes listed", state.episodes.isNotEmpty())
            assertEquals("the picked (second) episode plays", 1, state.currentIndex)
            val play = state.play!!
            assertTrue(play.originalUrl, play.originalUrl.startsWith(server.baseUrl()) && play.originalUrl.endsWith(".wav"))
            assertEquals((state.episodes[0] as Episode).name, (vm.getPlayerStateFlow().value as PlayerUiState).episodes.filterIsInstance<Episode>()[0].name)
            // The related list (LoadListCoroutine: the source's related(id)) follows.
            val related = waitFor(20_000) { (vm.getPlayerStateFlow().value as PlayerUiState).related.filterIsInstance<unnamed.VideoItem>().takeIf { it.isNotEmpty() } }
            assertTrue(related.map { it.id }.toString(), related.none { it.id == item.id })

            // The ExoPlayer engine plays the resolved episode.
            val engine = PlayerController(app, null)
            controller = engine
            engine.skipForward(state.resumeSeekMs)
            engine.addListener(play)
            waitFor(20_000) { engine.player.playbackState.takeIf { it == Player.STATE_READY } }
            assertTrue("duration known", engine.duration > 0)

            // The route's subtitle pick (loadSubtitle) and intro skip (skipIntroLoop, the show's 2 s).
            engine.pause()
            val srt = File(app.filesDir, "pick.srt").apply { writeText("1\n00:00:00,500 --> 00:00:02,000\nhello\n") }
            val subtitleStatus = mutableIntStateOf(0)
            runBlocking { loadSubtitle(app, engine, Uri.fromFile(srt), subtitleStatus) }
            assertEquals(1, subtitleStatus.intValue)
            assertTrue(engine.subtitlePaths.toString(), engine.subtitlePaths.any { (it as String).endsWith("subtitles/pick.srt") })
            // The subtitle re-prepares the item: wait until it is ready with its duration known again.
            waitFor(20_000) { engine.player.playbackState.takeIf { it == Player.STATE_READY && engine.duration > 0 } }
            // The pick is a selected text track, and its cue (0.5 s to 2 s) reaches the player's cues.
            assertTrue(engine.player.currentTracks.groups.map { it.type }.toString(), engine.player.currentTracks.groups.any { it.type == C.TRACK_TYPE_TEXT && it.isSelected })
            engine.seekTo(1000)
            waitFor(20_000) { engine.player.currentCues.cues.takeIf { cues -> cues.any { it.text.toString() == "hello" } } }
            // Playback may have run on while the item loaded; the route runs the skip at the episode's start.
            engine.seekTo(0)
            val show = (vm.getPlayerStateFlow().value as PlayerUiState).item?.name?.trim().orEmpty()
            SkipConfigStore.setStart(app, show, 2)
            val skipped = mutableStateOf(false)
            runBlocking { skipIntroLoop(vm, app, engine, mutableStateOf(vm.getPlayerStateFlow().value as PlayerUiState), skipped) }
            SkipConfigStore.setStart(app, show, null)
            assertTrue("intro skipped: duration ${engine.duration} at ${engine.currentPosition}, in room ${unnamed.RoomSyncManager.isInRoom}, start ${SkipConfigStore.getStart(app, show)}, play at ${(vm.getPlayerStateFlow().value as PlayerUiState).play?.position}", skipped.value)
            assertTrue("past the intro", engine.currentPosition >= 2000)
        } finally {
            controller?.release()
            System.clearProperty("lanerc.config.url")
            server.close()
            // Runs the UI dispatch that the state writes above posted: one left queued at the test's end stalls later routes' compositions.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** On a tablet in landscape the route's pane beside the video has 选集: it opens the episode sheet, and a pick plays that episode. */
    @Test
    @Config(qualifiers = "w1280dp-h800dp-land")
    fun tabletEpisodeSheetPlaysThePick() = StartScreens.withServedShow { _, key, item ->
        val screen = StartScreens.playerRoute(item, key)
        waitFor(20_000) { StartScreens.texts(screen.get()).takeIf { "正在播放：第1集" in it } }
        // The pane's episode chip, related show and inactive action tile are drawn in the theme's text colour: dark on the light page.
        waitFor(20_000) { community.screenTexts(screen.get()).takeIf { "风之小镇日常" in it } }
        assertTrue(StartScreens.textLuminance(screen.get(), "第2集")!! < 0.5f && StartScreens.textLuminance(screen.get(), "风之小镇日常")!! < 0.5f && StartScreens.textLuminance(screen.get(), "分享")!! < 0.5f)
        org.robolectric.shadows.ShadowChoreographer.setPaused(true); org.robolectric.shadows.ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(16))
        assertTrue(StartScreens.click(screen.get(), "选集"))
        // The sheet's window (not the pane's own chips): 第2集 picked.
        waitFor(20_000) { StartScreens.windows(screen.get()).takeIf { it.size > 1 }?.let { w -> StartScreens.clickableNodes(w.last()) }
            ?.firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "第2集" } == true }?.config?.get(SemanticsActions.OnClick)?.action?.invoke()?.takeIf { it } }
        waitFor(20_000) { StartScreens.texts(screen.get()).takeIf { "正在播放：第2集" in it && StartScreens.windows(screen.get()).size == 1 } }
        screen.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The route's 已收藏 opens the favourite menu: 加入收藏夹 files the show into a folder the picker's 新建 makes; 取消收藏 removes it. */
    @Test
    fun favouriteMenuFilesIntoANewFolderAndRemoves() = StartScreens.withServedShow { _, key, item ->
        val screen = StartScreens.playerRoute(item, key)
        waitFor(20_000) { StartScreens.texts(screen.get()).takeIf { "第1集" in it } }
        org.robolectric.shadows.ShadowChoreographer.setPaused(true); org.robolectric.shadows.ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(16))
        assertTrue(StartScreens.click(screen.get(), "收藏"))
        waitFor(20_000) { StartScreens.texts(screen.get()).takeIf { "已收藏" in it } }
        val tap = { text: String -> waitFor(20_000) { StartScreens.windows(screen.get()).takeIf { it.size > 1 }?.let { w -> StartScreens.clickableNodes(w.last()) }
            ?.firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }?.config?.get(SemanticsActions.OnClick)?.action?.invoke()?.takeIf { it } } }
        assertTrue(StartScreens.click(screen.get(), "已收藏"))
        tap("加入收藏夹")
        tap("新建")
        val field = waitFor(20_000) { StartScreens.roots(StartScreens.windows(screen.get()).last()).flatMap { r -> generateSequence(listOf(r.semanticsOwner.unmergedRootSemanticsNode)) { l -> l.flatMap { it.children }.ifEmpty { null } }.flatten() }
            .firstOrNull { it.config.contains(SemanticsActions.SetText) } }
        field.config[SemanticsActions.SetText].action!!(androidx.compose.ui.text.AnnotatedString("追番"))
        tap("确定")
        val folder = waitFor(20_000) { (unnamed.FavoritesStore.foldersFlow.value as List<*>).map { it as unnamed.FavFolder }.firstOrNull { it.name == "追番" } }
        assertEquals(setOf(folder.id), (unnamed.FavoritesStore.favoritesFlow.value as List<*>).filterIsInstance<unnamed.FavItem>().single { it.videoId == item.id }.folderIds)
        assertTrue(StartScreens.click(screen.get(), "已收藏"))
        tap("取消收藏")
        waitFor(20_000) { StartScreens.texts(screen.get()).takeIf { "收藏" in it && "已收藏" !in it } }
        assertTrue(!unnamed.FavoritesStore.containsVideo(item.id, key))
        screen.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** An HLS episode whose segment is a TS behind a PNG header plays through HlsPreprocessor's local proxy (PlayerRunnable). */
    @Test
    fun hlsEpisodePlaysThroughTheLocalProxy() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        fun hex(s: String) = s.chunked(2).map { it.toInt(16).toByte() }.toByteArray()
        // 188-byte TS packets (payload unit start on each PID's first); PAT, PMT (MPEG audio on 0x101), then silent MP3 frames.
        fun ts(pid: Int, cc: Int, payload: ByteArray) = byteArrayOf(0x47, ((if (cc == 0) 0x40 else 0) or (pid shr 8)).toByte(), pid.toByte(), (0x10 or (cc and 15)).toByte()) + payload + ByteArray(184 - payload.size) { -1 }
        val pes = (1..40).fold(hex("000001c000008080052100010001")) { a, _ -> a + hex("fffb9000") + ByteArray(413) }
        val segment = pes.toList().chunked(184).withIndex().fold(hex("89504e470d0a1a0a") + ts(0, 0, hex("0000b00d0001c100000001e100e8f95e7d")) +
            ts(0x100, 0, hex("0002b0120001c10000e101f00003e101f0008dff3411"))) { a, (i, c) -> a + ts(0x101, i, c.toByteArray()) }
        val content = mapOf("/hls/index.m3u8" to "#EXTM3U\n#EXT-X-TARGETDURATION:2\n#EXTINF:1.0,\nseg0.ts\n".toByteArray(), "/hls/seg0.ts" to segment)
        // Not on 127.0.0.1: a url there is taken for the local proxy's own and plays as it is (isDirectUrl).
        val server = com.sun.net.httpserver.HttpServer.create(java.net.InetSocketAddress("127.0.0.2", 0), 0)
        server.createContext("/") { ex -> val body = content[ex.requestURI.path]; if (body == null) ex.sendResponseHeaders(404, -1) else { ex.sendResponseHeaders(200, body.size.toLong()); ex.responseBody.use { it.write(body) } }; ex.close() }
        server.start()
        var controller: PlayerController? = null
        try {
            val engine = PlayerController(app, null).also { controller = it }
            engine.addListener(unnamed.MediaInfo().apply { originalUrl = "http://127.0.0.2:${server.address.port}/hls/index.m3u8" })
            waitFor(20_000) { engine.player.playbackState.takeIf { it == Player.STATE_READY } }
            // The player loads the rewritten playlist from the local proxy, not the source's.
            val uri = engine.player.currentMediaItem!!.localConfiguration!!.uri
            assertTrue(uri.toString(), uri.host == "127.0.0.1" && uri.path!!.startsWith("/p/"))
            waitFor(5_000) { engine.isPlaying.takeIf { it } }
        } finally {
            controller?.release()
            server.stop(0)
        }
    }

    /** mpv on an HLS episode: the engine's load task (PlayerTask) prefetches the playlist through HlsPreprocessor, so mpv is handed the local proxy's playlist. */
    @Test
    fun mpvLoadsHlsThroughTheLocalProxy() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val content = mapOf("/hls/index.m3u8" to "#EXTM3U\n#EXT-X-TARGETDURATION:2\n#EXTINF:1.0,\nseg0.ts\n".toByteArray(), "/hls/seg0.ts" to ByteArray(188 * 4) { if (it % 188 == 0) 0x47 else -1 })
        val server = com.sun.net.httpserver.HttpServer.create(java.net.InetSocketAddress("127.0.0.2", 0), 0)
        server.createContext("/") { ex -> val body = content[ex.requestURI.path]; if (body == null) ex.sendResponseHeaders(404, -1) else { ex.sendResponseHeaders(200, body.size.toLong()); ex.responseBody.use { it.write(body) } }; ex.close() }
        server.start()
        val engine = unnamed.MpvEngine(app)
        try {
            unnamed.MpvSurfaceListener(unnamed.SurfaceCallbacks(), android.view.TextureView(app), engine).onSurfaceTextureAvailable(android.graphics.SurfaceTexture(0), 1280, 720)
            val source = "http://127.0.0.2:${server.address.port}/hls/index.m3u8"
            engine.addListener(unnamed.MediaInfo().apply { originalUrl = source })
            val path = waitFor(20_000) { unnamed.MpvEngine.mpvLib.getPropertyString("path")?.takeIf { it != source } }
            assertTrue(path, path.startsWith("http://127.0.0.1:") && "/p/" in path)
        } finally {
            engine.release()
            server.stop(0)
        }
    }

    /** A master playlist whose first variant can't be reached: HlsPreprocessor goes on to the next variant and rewrites that one. */
    @Test
    fun hlsMasterSkipsAnUnreachableVariant() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // A TS behind a PNG header, so the variant's playlist is rewritten to the local proxy.
        val segment = byteArrayOf(0x89.toByte(), 0x50, 0x4e, 0x47, 0x0d, 0x0a, 0x1a, 0x0a) + ByteArray(188 * 4) { if (it % 188 == 0) 0x47 else -1 }
        val content = mapOf(
            "/hls/master.m3u8" to "#EXTM3U\n#EXT-X-STREAM-INF:BANDWIDTH=800000\nhttp://127.0.0.2:1/gone/index.m3u8\n#EXT-X-STREAM-INF:BANDWIDTH=400000\nindex.m3u8\n".toByteArray(),
            "/hls/index.m3u8" to "#EXTM3U\n#EXT-X-TARGETDURATION:2\n#EXTINF:1.0,\nseg0.ts\n".toByteArray(), "/hls/seg0.ts" to segment)
        val server = com.sun.net.httpserver.HttpServer.create(java.net.InetSocketAddress("127.0.0.2", 0), 0)
        server.createContext("/") { ex -> val body = content[ex.requestURI.path]; if (body == null) ex.sendResponseHeaders(404, -1) else { ex.sendResponseHeaders(200, body.size.toLong()); ex.responseBody.use { it.write(body) } }; ex.close() }
        server.start()
        try {
            val source = "http://127.0.0.2:${server.address.port}/hls/master.m3u8"
            val result = unnamed.HlsPreprocessor(app).preprocessPlaylist(unnamed.MediaInfo().apply { originalUrl = source }, "Mozilla/5.0")
            val url = (result as unnamed.AnimationResult).media.originalUrl.orEmpty()
            assertTrue(url, url.startsWith("http://127.0.0.1:") && "/p/" in url)
        } finally {
            server.stop(0)
        }
    }

    /** The settings' engine pick (mpv): the route runs MpvEngine, which plays once its surface comes; the speed chip reaches mpv; its end shows the ended pane. */
    @Test
    fun mpvEnginePlaysTheRoute() = StartScreens.withServedShow { app, key, item ->
        unnamed.updateSettingPlayerEngine(app, unnamed.EngineKind.MPV)
        val screen = StartScreens.playerRoute(item, key)
        waitFor(20_000) { StartScreens.texts(screen.get()).takeIf { "第1集" in it } }
        org.robolectric.shadows.ShadowChoreographer.setPaused(true); org.robolectric.shadows.ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(16))
        // mpv draws on the route's TextureView; Robolectric renders none, so its surface is handed over as a renderer would.
        val listener = find(screen.get().window.decorView, android.view.TextureView::class.java)!!.surfaceTextureListener as unnamed.MpvSurfaceListener
        listener.onSurfaceTextureAvailable(android.graphics.SurfaceTexture(0), 1280, 720)
        val engine = listener.`$engine`
        waitFor(20_000) { engine.takeIf { it.fileLoaded && it.playbackState == unnamed.PlaybackState.READY && it.isPlaying } }
        // Paused, a resized surface redraws the held frame (mpv's video-zoom nudge).
        engine.pause()
        listener.onSurfaceTextureSizeChanged(android.graphics.SurfaceTexture(0), 720, 1280)
        assertNotNull(unnamed.MpvEngine.mpvLib.getPropertyDouble("video-zoom"))
        val tap = { w: android.view.View, text: String -> StartScreens.clickableNodes(w).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }?.config?.get(SemanticsActions.OnClick)?.action?.invoke() == true }
        assertTrue(tap(screen.get().window.decorView, "1.0x"))
        waitFor(20_000) { StartScreens.windows(screen.get()).takeIf { it.size > 1 }?.let { tap(it.last(), "2.0x") }?.takeIf { it } }
        waitFor(20_000) { unnamed.MpvEngine.mpvLib.getPropertyDouble("speed")?.takeIf { it == 2.0 } }
        // The file's end as libmpv tells it (its time and duration, then end-file) reaches the route through the engine's
        // listener (SessionEffect): with auto-next off, the ended pane.
        unnamed.MpvEngine.mpvLib.setPropertyDouble("duration", 1440.0); unnamed.MpvEngine.mpvLib.setPropertyDouble("time-pos", 1439.0)
        engine.propertyObserver.event(7)
        waitFor(20_000) { StartScreens.texts(screen.get()).takeIf { "\u91cd\u64ad" in it } }
        screen.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** mpv decoding (a size, a running clock) with no frame on the route's TextureView: the black-screen probe's third strike hands the route to ExoPlayer. */
    @Test
    fun mpvBlackScreenFallsBackToExoPlayer() = StartScreens.withServedShow { app, key, item ->
        unnamed.updateSettingPlayerEngine(app, unnamed.EngineKind.MPV)
        val screen = StartScreens.playerRoute(item, key)
        waitFor(20_000) { StartScreens.texts(screen.get()).takeIf { "第1集" in it } }
        val listener = find(screen.get().window.decorView, android.view.TextureView::class.java)!!.surfaceTextureListener as unnamed.MpvSurfaceListener
        listener.onSurfaceTextureAvailable(android.graphics.SurfaceTexture(0), 1280, 720)
        val engine = listener.`$engine`
        waitFor(20_000) { engine.takeIf { it.fileLoaded && it.playbackState == unnamed.PlaybackState.READY && it.isPlaying } }
        val mpv = unnamed.MpvEngine.mpvLib
        mpv.setPropertyDouble("dwidth", 1280.0); mpv.setPropertyDouble("dheight", 720.0); engine.propertyObserver.eventProperty("dwidth", 1280L)
        var seconds = 1.0
        waitFor(30_000) { mpv.setPropertyDouble("time-pos", seconds); seconds += 0.05; engine.takeIf { it.released } }
        waitFor(20_000) { find(screen.get().window.decorView, androidx.media3.ui.PlayerView::class.java) }
        screen.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The first view of [type] in [v]'s tree. */
    private fun <V : android.view.View> find(v: android.view.View, type: Class<V>): V? = if (type.isInstance(v)) type.cast(v)
        else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), type) } }

    /** Runs the main looper until [probe] gives a value, failing after [timeoutMs]. */
    private fun <T : Any> waitFor(timeoutMs: Long, probe: () -> T?): T {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < deadline) {
            // Advancing the main clock lets the Choreographer draw frames, so compositions catch up too.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            probe()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out after $timeoutMs ms")
    }
}

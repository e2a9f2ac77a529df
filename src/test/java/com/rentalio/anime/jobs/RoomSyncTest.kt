package com.rentalio.anime.rooms

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
import lanerc.apiserver.ApiServer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.ConscryptMode
import unnamed.AuthState
import unnamed.AuthStore
import unnamed.RemoteConfigManager
import unnamed.RoomInfo
import unnamed.RoomRepository
import unnamed.RoomSyncManager
import java.net.HttpURLConnection
import java.net.URL

/**
 * Job 16: watch-together rooms against the API server stand-in. The app's RoomSyncManager creates
 * a room (CreateRoomAction), its socket (RoomSocketListener) gets the hello as host, a chat line
 * comes back over the socket, the public list shows the room, and leaving closes it.
 */
@RunWith(AndroidJUnit4::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class RoomSyncTest {
    private fun login(base: String): String {
        val conn = URL("$base/auth/login").openConnection() as HttpURLConnection
        conn.requestMethod = "POST"
        conn.doOutput = true
        conn.setRequestProperty("Content-Type", "application/json")
        conn.outputStream.use { it.write("""{"account":"admin@lanerc.local","password":"admin123456"}""".toByteArray()) }
        return JSONObject(conn.inputStream.bufferedReader().readText()).getString("token")
    }

    private fun post(base: String, path: String, body: JSONObject, token: String = ""): JSONObject {
        val conn = URL("$base$path").openConnection() as HttpURLConnection
        conn.requestMethod = "POST"
        conn.doOutput = true
        conn.setRequestProperty("Content-Type", "application/json")
        if (token.isNotEmpty()) conn.setRequestProperty("Authorization", "Bearer $token")
        conn.outputStream.use { it.write(body.toString().toByteArray()) }
        return JSONObject(conn.inputStream.bufferedReader().readText())
    }

    private fun waitFor(what: String, check: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!check()) {
            if (System.currentTimeMillis() > deadline) error("timed out waiting for $what")
            Thread.sleep(50)
        }
    }

    @Test
    @org.robolectric.annotation.Config(application = com.rentalio.anime.LanercApp::class)
    fun createRoomChatAndLeave() = runBlocking {
        val server = ApiServer.start(0)
        try {
            val context = ApplicationProvider.getApplicationContext<Context>()
            System.setProperty("lanerc.config.url", server.configUrl())
            RemoteConfigManager.syncConfig(context, false)
            AuthStore.state.value = AuthState.copy(AuthStore.state.value, login(server.baseUrl()), null, 0L, null, null, null, null, 0x7fffffff and 1.inv())

            val video = RoomInfo("v1", "local", "测试番", "", "本地源", "")
            val roomId = RoomSyncManager.createRoom(video, 0, "第1集", 0L, true, "一起看测试", "").getOrThrow()
            waitFor("hello") { RoomSyncManager.roomState.value?.connected == true }
            val state = RoomSyncManager.roomState.value!!
            assertTrue(state.isHost)
            assertEquals("测试番", state.video.name)
            // The app hands the room manager its context: the hello saved the rejoin snapshot.
            waitFor("the rejoin snapshot") { context.getSharedPreferences("lanerc_room_resume", 0).getString("roomId", "") == roomId }
            // The hello started the host service; it runs in the foreground as the manifest declares it (dataSync).
            val started = generateSequence { org.robolectric.Shadows.shadowOf(context as android.app.Application).nextStartedService }
                .first { it.component?.className == com.rentalio.anime.data.RoomHostService::class.java.name }
            val host = org.robolectric.Robolectric.buildService(com.rentalio.anime.data.RoomHostService::class.java, started).create().startCommand(0, 1).get()
            assertEquals(android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC, host.foregroundServiceType)

            RoomSyncManager.sendChat("大家好")
            waitFor("chat echo") { RoomSyncManager.roomState.value?.chats?.any { (it as unnamed.RoomChatMessage).text == "大家好" } == true }

            val listed = RoomRepository.searchRooms("")
            assertTrue(listed.any { (it as unnamed.PublicRoom).roomId == roomId })

            RoomSyncManager.leaveRoom()
            assertEquals(null, RoomSyncManager.roomState.value)
            // The host's leave closes the room: the public list drops it.
            var open = true
            repeat(100) { if (open) { open = RoomRepository.searchRooms("").any { (it as unnamed.PublicRoom).roomId == roomId }; if (open) Thread.sleep(50) } }
            assertTrue("the left room is still listed", !open)
        } finally {
            server.close()
        }
    }

    /** Job 16, join: another user's locked room is joined through JoinRoomJob (lookup, then the socket checks the password). */
    @Test
    fun joinLockedRoomOfAnotherUser() = runBlocking {
        val server = ApiServer.start(0)
        try {
            val context = ApplicationProvider.getApplicationContext<Context>()
            System.setProperty("lanerc.config.url", server.configUrl())
            RemoteConfigManager.syncConfig(context, false)
            AuthStore.state.value = AuthState.copy(AuthStore.state.value, login(server.baseUrl()), null, 0L, null, null, null, null, 0x7fffffff and 1.inv())
            RoomSyncManager.appContext = context
            val hostToken = post(server.baseUrl(), "/auth/register", JSONObject().put("email", "host@test.local").put("nickname", "房主").put("password", "secret123")).getString("token")
            val roomId = post(server.baseUrl(), "/room", JSONObject().put("videoId", "v2").put("sourceKey", "local").put("name", "另一部番").put("password", "8888").put("episodeName", "第3集").put("positionMs", 42000), hostToken).getString("roomId")

            val wrong = RoomSyncManager.joinRoomWithPassword(roomId, "1234")
            assertEquals("ROOM_LOCKED", (wrong.exceptionOrNull() as unnamed.CodedException).code)

            // Joined from the invite text the room pane copies (RoomInviteDetector's parser: the code and the password).
            val invite = unnamed.parseInviteText("房间码 $roomId，密码 8888")!!
            val joined = RoomSyncManager.joinRoomWithPassword(invite.roomCode, invite.password).getOrThrow()
            assertEquals("另一部番", joined.name)
            val state = RoomSyncManager.roomState.value!!
            assertTrue(state.connected && !state.isHost)
            // The member starts where the host is (the hello's state).
            assertEquals("第3集 42000", state.hostState.episodeName + " " + state.hostState.positionMs)

            RoomSyncManager.leaveRoom()
        } finally {
            server.close()
        }
    }

    /** Job 16, playback sync: a member's player route follows the host's state (the room socket's "state"): pause, seek, play. */
    @Test
    fun memberRouteFollowsTheHost() = com.rentalio.anime.StartScreens.withServedShow { context, key, item ->
        val base = System.getProperty("lanerc.config.url")!!.removeSuffix("/config")
        AuthStore.state.value = AuthState.copy(AuthStore.state.value, login(base), null, 0L, null, null, null, null, 0x7fffffff and 1.inv())
        RoomSyncManager.appContext = context
        val hostToken = post(base, "/auth/register", JSONObject().put("email", "sync@test.local").put("nickname", "房主").put("password", "secret123")).getString("token")
        val roomId = post(base, "/room", JSONObject().put("videoId", item.id).put("sourceKey", key).put("name", item.name).put("episodeName", "第1集"), hostToken).getString("roomId")
        val host = okhttp3.OkHttpClient().newWebSocket(okhttp3.Request.Builder().url(base.replace("http://", "ws://") + "/room/$roomId/ws?token=$hostToken").build(), object : okhttp3.WebSocketListener() {})
        runBlocking { RoomSyncManager.joinRoomWithPassword(roomId, "") }.getOrThrow()
        val screen = com.rentalio.anime.StartScreens.playerRoute(item, key)
        fun player(v: android.view.View): androidx.media3.common.Player? = (v as? androidx.media3.ui.PlayerView)?.player
            ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { player(g.getChildAt(it)) } }
        fun idleUntil(what: String, check: () -> Boolean) {
            val deadline = System.currentTimeMillis() + 20_000
            while (!check()) {
                if (System.currentTimeMillis() > deadline) error("timed out waiting for $what")
                // The looper's clock moves no faster than the real one: the sync's one-second delay runs on real time, the player on the looper's.
                org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)); Thread.sleep(20)
            }
        }
        // Robolectric's AudioTrack counts each byte written as played, so the audio renderer could run the clip out at once; with audio off the player keeps the looper's time.
        idleUntil("the player") { player(screen.get().window.decorView)?.also { it.trackSelectionParameters = it.trackSelectionParameters.buildUpon().setTrackTypeDisabled(androidx.media3.common.C.TRACK_TYPE_AUDIO, true).build() } != null }
        // The hello's state (paused) pauses the member's player; the host's state a seek away (over the 2 s the sync lets drift) moves it there.
        idleUntil("the hello's pause") { player(screen.get().window.decorView)?.let { it.playbackState == androidx.media3.common.Player.STATE_READY && !it.playWhenReady } == true }
        val target = if (player(screen.get().window.decorView)!!.currentPosition >= 2200) 0L else 4500L
        host.send(JSONObject().put("type", "state").put("playing", false).put("positionMs", target).put("episode", 0).put("episodeName", "第1集").put("rate", 1.0).toString())
        idleUntil("the host's seek") { player(screen.get().window.decorView)!!.let { !it.playWhenReady && kotlin.math.abs(it.currentPosition - target) < 300 } }
        host.send(JSONObject().put("type", "state").put("playing", true).put("positionMs", target).put("episode", 0).put("episodeName", "第1集").put("rate", 1.0).toString())
        idleUntil("the host's play") { player(screen.get().window.decorView)!!.playWhenReady }
        host.close(1000, null)
        RoomSyncManager.leaveRoom()
        screen.pause().stop().destroy()
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** Job 16 from the community screen: a tap on a public room in the room list joins it, and its player opens with the room pane. */
    @Test
    @org.robolectric.annotation.Config(application = com.rentalio.anime.LanercApp::class)
    fun joinFromRoomListOpensRoomPane() = com.rentalio.anime.StartScreens.withServedShow { context, key, item ->
        val base = System.getProperty("lanerc.config.url")!!.removeSuffix("/config")
        val hostToken = post(base, "/auth/register", JSONObject().put("email", "kai@test.local").put("nickname", "kai").put("password", "secret123")).getString("token")
        val roomId = post(base, "/room", JSONObject().put("videoId", item.id).put("sourceKey", key).put("name", item.name), hostToken).getString("roomId")
        val member = unnamed.AuthApi.requestJson("/auth/register", JSONObject().put("email", "mei@test.local").put("nickname", "mei").put("password", "secret123"))
        AuthStore.onLoginResult((member as unnamed.ApiSuccess<*>).data as unnamed.UserProfile, context, null)
        com.rentalio.anime.StartScreens.setPrivacyAgreed(true)
        val main = com.rentalio.anime.StartScreens.launch()
        try {
            val nav = com.rentalio.anime.StartScreens.navController(main)
            assertTrue(com.rentalio.anime.StartScreens.tap(main, com.rentalio.anime.StartScreens.string("dock_community")))
            fun tabs(n: androidx.compose.ui.semantics.SemanticsNode): androidx.compose.ui.semantics.SemanticsNode? =
                if (n.config.contains(androidx.compose.ui.semantics.SemanticsActions.ScrollToIndex)) n else n.children.firstNotNullOfOrNull(::tabs)
            community.awaitTrue("the room category's tab", { community.screenTexts(main) }) {
                com.rentalio.anime.StartScreens.roots(main.window.decorView).firstNotNullOfOrNull { tabs(it.semanticsOwner.unmergedRootSemanticsNode) }
                    ?.config?.get(androidx.compose.ui.semantics.SemanticsActions.ScrollToIndex)?.action?.invoke(5) == true && "放映室" in community.screenTexts(main)
            }
            assertTrue(com.rentalio.anime.StartScreens.click(main, "放映室"))
            community.awaitTrue("the public room list", { community.screenTexts(main) }) { "kai 的房间" in community.screenTexts(main) }
            assertTrue(com.rentalio.anime.StartScreens.click(main, "kai 的房间"))
            community.awaitTrue("the room's player", { nav.currentDestination?.route }) { nav.currentBackStackEntry?.arguments?.getString("id") == item.id }
            community.awaitTrue("the room pane", { community.screenTexts(main) }) { "房间 $roomId" in community.screenTexts(main) }
        } finally {
            RoomSyncManager.leaveRoom()
            com.rentalio.anime.StartScreens.close()
        }
    }
}

package com.rentalio.anime.danmaku

import android.content.Context
import com.rentalio.anime.StartScreens
import unnamed.AppSettings
import unnamed.SourceManager
import android.os.Looper
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import lanerc.apiserver.ApiServer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import unnamed.ApiSuccess
import unnamed.AuthApi
import unnamed.AuthStore
import unnamed.BarrageFetcher
import unnamed.BarrageMessage
import unnamed.BarragePoster
import unnamed.KotlinUnit
import unnamed.RemoteConfigManager
import unnamed.UserProfile
import unnamed.danmakuSendEffect

/** Job 13: a danmaku sent with the app's BarragePoster comes back through its BarrageFetcher. */
@RunWith(AndroidJUnit4::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class BarrageTest {
    /** Signs the seeded admin (quiz passed) in as the login screen does: AuthApi, then AuthStore. */
    private fun login(context: Context) {
        val result = AuthApi.requestJson("/auth/login", JSONObject().put("account", ApiServer.ADMIN_EMAIL).put("password", ApiServer.ADMIN_PASSWORD))
        assertTrue(result.toString(), result is ApiSuccess<*>)
        AuthStore.onLoginResult((result as ApiSuccess<*>).data as UserProfile, context, null)
    }

    @Test
    fun sentDanmakuIsLoadedBack() = runBlocking {
        val server = ApiServer.start(0)
        try {
            val context = ApplicationProvider.getApplicationContext<Context>()
            System.setProperty("lanerc.config.url", server.configUrl())
            RemoteConfigManager.syncConfig(context, false)
            AuthStore.ensureLoaded(context)
            login(context)

            val sent = BarragePoster("v1", "第1集", "前方高能", 12L, 0xFFFFFFL, null).invokeSuspend(KotlinUnit.INSTANCE)
            assertTrue(sent.toString(), sent is ApiSuccess<*>)
            @Suppress("UNCHECKED_CAST")
            val loaded = BarrageFetcher(100, null, "v1", "第1集").invokeSuspend(KotlinUnit.INSTANCE) as List<BarrageMessage>
            assertEquals(1, loaded.size)
            assertEquals("shown at its time", 12L, loaded[0].positionSec)

            // The player route's send (danmakuSendEffect): the sent danmaku joins the list the
            // overlay draws, marked as the user's own.
            val shown = mutableStateOf<List<BarrageMessage>>(loaded)
            val own = mutableStateOf<Set<String>>(emptySet())
            danmakuSendEffect("v1", "第1集", "再来一条", 20L, 0xFF5252L, context, shown, own)
            assertEquals(listOf("前方高能", "再来一条"), shown.value.map { it.text })
            assertEquals(setOf(shown.value[1].id), own.value)
            // Refused sends add nothing: past 100 characters the server's answer is shown; with the quiz gate
            // on, a user who has not passed gets the quiz prompt (EventFlowHolder's tick) instead.
            danmakuSendEffect("v1", "第1集", "长".repeat(100), 21L, 0L, context, shown, own)
            danmakuSendEffect("v1", "第1集", "长".repeat(101), 21L, 0L, context, shown, own)
            assertEquals("弹幕不能超过 100 字", (org.robolectric.shadows.ShadowToast.getLatestToast()?.view as? android.widget.TextView)?.text?.toString())
            (java.net.URL(server.baseUrl() + "/debug/settings").openConnection() as java.net.HttpURLConnection).apply { doOutput = true; outputStream.use { it.write("{\"quizGate\":true}".toByteArray()) } }.inputStream.close()
            com.rentalio.anime.account.AccountSession.signUp(server, context, "dm@lanerc.test", "dm-pass-1")
            val ticks = java.util.concurrent.atomic.AtomicInteger()
            val job = kotlinx.coroutines.GlobalScope.launch(kotlinx.coroutines.Dispatchers.Unconfined) { unnamed.EventFlowHolder.eventFlow.collect { ticks.incrementAndGet() } }
            danmakuSendEffect("v1", "第1集", "答题前", 22L, 0L, context, shown, own)
            job.cancel()
            assertEquals(1, ticks.get())
            assertEquals(3, shown.value.size)
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            System.clearProperty("lanerc.config.url")
            server.close()
        }
    }

    /**
     * The player route loads the episode's danmaku (BarrageFetcher) into its PlayerState3: the
     * danmaku tab of the detail pane lists one sent before for that episode.
     */
    @Test
    fun playerRouteShowsTheEpisodeDanmaku() {
        val server = ApiServer.start(0)
        System.setProperty("lanerc.config.url", server.configUrl())
        val context = ApplicationProvider.getApplicationContext<Context>()
        try {
            runBlocking { RemoteConfigManager.refreshNow(context) }
            AuthStore.ensureLoaded(context)
            login(context)
            val (key, item) = StartScreens.servedShow(context)
            val sent = runBlocking { BarragePoster(item.id, "第1集", "这集好看", 3L, 0xFFFFFFL, null).invokeSuspend(KotlinUnit.INSTANCE) }
            assertTrue(sent.toString(), sent is ApiSuccess<*>)

            // The served episodes are 5 s long: no auto-play of the next, so the route stays on episode 1.
            AppSettings.INSTANCE.setAutoPlayNext(context, false)
            // Hosting a room on it (no episode named yet): the route reports its playback to the room.
            val roomId = runBlocking { unnamed.RoomSyncManager.createRoom(unnamed.RoomInfo(item.id, key, item.name, "", "", ""), 0, "", 0L, false, "", "") }.getOrThrow()
            // Opened for the room's video as a join leaves it (pending id and sync time): the route opens its room pane.
            unnamed.RoomSyncManager.pendingRoomId = item.id; unnamed.RoomSyncManager.lastSyncTime = System.currentTimeMillis()
            // The danmaku display was switched off in an earlier run: the route reads the saved settings.
            context.getSharedPreferences("lanerc_barrage_prefs", 0).edit().putBoolean("display_on", false).commit()
            unnamed.DanmakuPrefsHolder.loaded = false
            unnamed.DanmakuPrefsHolder.stateHolder.value = unnamed.BarrageStyle(-1L, 1, 1, 0, 3, true, emptyList<String>())
            val switched = ArrayList<String>()
            val screen = StartScreens.playerRoute(item, key) { src, id, _, _ -> switched += "$src/$id" }
            waitFor { StartScreens.texts(screen.get()).contains("房间 $roomId") }
            assertTrue(StartScreens.click(screen.get(), "解散"))
            waitFor { community.screenTexts(screen.get()).contains("第1集") }
            // The info page's action row: 一起看 while rooms are configured; 收藏 stores the show and reads 已收藏.
            assertTrue(StartScreens.texts(screen.get()).contains("一起看"))
            assertTrue(StartScreens.click(screen.get(), "收藏"))
            waitFor { StartScreens.texts(screen.get()).contains("已收藏") }
            assertTrue(unnamed.FavoritesStore.containsVideo(item.id, key))
            assertTrue((unnamed.FavoritesStore.favoriteIdsFlow.value as List<*>).any { (it as unnamed.FavItem).videoId == item.id && it.sourceKey == key }) // kept with its source
            // 换源 opens the source-switch sheet: the title's hit in another source (the same script imported as a user source),
            // picked, opens the video on that source.
            val other = SourceManager.importSourceFromUrl(context, server.baseUrl() + "/sources/local.js?copy", "").firstKey!!
            org.robolectric.shadows.ShadowChoreographer.setPaused(true); org.robolectric.shadows.ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(16))
            assertTrue(StartScreens.click(screen.get(), "换源"))
            waitFor { StartScreens.clickableNodes(StartScreens.windows(screen.get()).last()).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == item.name } == true }
                ?.config?.get(SemanticsActions.OnClick)?.action?.invoke() == true }
            waitFor { switched.remove("$other/${item.id}") }
            assertTrue(!(unnamed.DanmakuPrefsHolder.stateFlow.value as unnamed.BarrageStyle).displayOn)
            assertTrue(StartScreens.click(screen.get(), "弹幕"))
            waitFor { StartScreens.texts(screen.get()).also { lastTexts = it }.contains("这集好看") }
            assertTrue(StartScreens.textLuminance(screen.get(), "这集好看")!! < 0.5f) // a white danmaku in the page's text colour, on a light page
            waitFor { JSONObject(java.net.URL(server.baseUrl() + "/room/" + roomId).readText()).getJSONObject("room").optString("episodeName") == "第1集" }
            // The route shows the room's notices, and a member's episode request (the socket's epRequest) asks the host: "同意" plays it.
            unnamed.RoomSyncManager.chatChannel.tryEmit(unnamed.JoinResponse("ROOM_FULL", "房间已满"))
            waitFor { (org.robolectric.shadows.ShadowToast.getLatestToast()?.view as? android.widget.TextView)?.text?.toString() == "房间已满" }
            unnamed.RoomSyncManager.memberChannel.tryEmit(unnamed.ListItem("eq1:u2", "u2", "小明", 1, "第2集"))
            waitFor { StartScreens.texts(screen.get()).contains("小明 请求切换到 第2集") }
            assertTrue(StartScreens.click(screen.get(), "同意"))
            waitFor { JSONObject(java.net.URL(server.baseUrl() + "/room/" + roomId).readText()).getJSONObject("room").optString("episodeName") == "第2集" }
            // Out of the room, 一起看 opens the pane's create: 创建并邀请好友 hosts a room on this video, and the pane shows it.
            unnamed.RoomSyncManager.leaveRoom()
            assertTrue(StartScreens.click(screen.get(), "简介"))
            waitFor { StartScreens.click(screen.get(), "一起看") }
            waitFor { StartScreens.texts(screen.get()).contains("创建并邀请好友") }
            // With 设置密码 on and no password the create is refused with its toast (ClickActionHandler 2); off again, it goes on.
            fun passwordSwitch() = StartScreens.clickableNodes(screen.get().window.decorView).single { it.config.getOrNull(SemanticsProperties.Role) == androidx.compose.ui.semantics.Role.Switch }
            assertTrue(passwordSwitch().config[SemanticsActions.OnClick].action!!())
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(StartScreens.click(screen.get(), "创建并邀请好友"))
            waitFor { (org.robolectric.shadows.ShadowToast.getLatestToast()?.view as? android.widget.TextView)?.text?.toString() == "请先设置房间密码" }
            assertEquals(null, unnamed.RoomSyncManager.roomStateFlow.value)
            assertTrue(passwordSwitch().config[SemanticsActions.OnClick].action!!())
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(StartScreens.click(screen.get(), "创建并邀请好友"))
            waitFor { unnamed.RoomSyncManager.roomStateFlow.value?.let { it.isHost && it.video.videoId == item.id && StartScreens.texts(screen.get()).contains("房间 ${it.roomId}") } == true }
            // Left again, a code typed in the pane joins another user's room on another video: the route opens that video.
            unnamed.RoomSyncManager.leaveRoom()
            fun post(path: String, body: JSONObject, token: String = "") = (java.net.URL(server.baseUrl() + path).openConnection() as java.net.HttpURLConnection).run {
                doOutput = true; setRequestProperty("Content-Type", "application/json"); if (token.isNotEmpty()) setRequestProperty("Authorization", "Bearer $token")
                outputStream.use { it.write(body.toString().toByteArray()) }; JSONObject(inputStream.bufferedReader().readText())
            }
            val hostToken = post("/auth/register", JSONObject().put("email", "host2@test.local").put("nickname", "房主").put("password", "secret123")).getString("token")
            val otherRoom = post("/room", JSONObject().put("videoId", "v2").put("sourceKey", key).put("name", "另一部番"), hostToken).getString("roomId")
            waitFor { community.typeInto(screen.get(), "房间码", otherRoom) }
            assertTrue(StartScreens.click(screen.get(), "加入"))
            waitFor { switched == listOf("$key/v2") }
            unnamed.RoomSyncManager.leaveRoom()
            // Out of a room again, the pane's 收起 closes it before a room is made: the detail page (简介) is back.
            waitFor { StartScreens.texts(screen.get()).contains("创建并邀请好友") }
            assertTrue(StartScreens.clickableNodes(screen.get().window.decorView).first { n -> n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("收起") == true }.config[SemanticsActions.OnClick].action!!())
            waitFor { StartScreens.texts(screen.get()).let { "简介" in it && "创建并邀请好友" !in it } }
            // The danmaku pill's compose button shows once the display is on; it opens the send sheet, whose 发送 posts the
            // line at the position of the playing episode (第2集 since the request was agreed to): the server has it.
            assertTrue(StartScreens.clickableNodes(screen.get().window.decorView).first { n -> n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("开启弹幕显示") == true }.config[SemanticsActions.OnClick].action!!())
            fun sendFromRoute(text: String) {
                val windows = StartScreens.windows(screen.get()).size
                waitFor { StartScreens.clickableNodes(screen.get().window.decorView).let { ns -> ns.indexOfFirst { n -> n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("关闭弹幕显示") == true }
                    .takeIf { it > 0 }?.let { ns[it - 1] }?.takeIf { it.config.getOrNull(SemanticsProperties.Text) == null }?.config?.get(SemanticsActions.OnClick)?.action?.invoke() == true } }
                val field = { StartScreens.roots(StartScreens.windows(screen.get()).last()).flatMap { r -> generateSequence(listOf(r.semanticsOwner.unmergedRootSemanticsNode)) { l -> l.flatMap { it.children }.ifEmpty { null } }.flatten() }
                    .firstOrNull { it.config.contains(SemanticsActions.SetText) } }
                waitFor { StartScreens.windows(screen.get()).size > windows && field() != null }
                field()!!.config[SemanticsActions.SetText].action!!(androidx.compose.ui.text.AnnotatedString(text))
                waitFor { StartScreens.clickableNodes(StartScreens.windows(screen.get()).last()).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "发送" } == true }
                    ?.config?.get(SemanticsActions.OnClick)?.action?.invoke() == true }
            }
            @Suppress("UNCHECKED_CAST")
            fun served() = runBlocking { BarrageFetcher(100, null, item.id, "第2集").invokeSuspend(KotlinUnit.INSTANCE) as List<BarrageMessage> }.map { it.text }
            sendFromRoute("从播放页发的")
            waitFor { "从播放页发的" in served() }
            // With the quiz gate on, a user who has not passed is refused: the tick (QUIZ_REQUIRED) opens the app shell's 转正
            // prompt (AppNavHost's observeExamPrompt), and the server has no line.
            (java.net.URL(server.baseUrl() + "/debug/settings").openConnection() as java.net.HttpURLConnection).apply { doOutput = true; outputStream.use { it.write("{\"quizGate\":true}".toByteArray()) } }.inputStream.close()
            com.rentalio.anime.account.AccountSession.signUp(server, context, "dm2@lanerc.test", "dm-pass-2")
            val observers = unnamed.EventFlowHolder.eventFlow.subscriptionCount.value
            val shell = org.robolectric.Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup()
            shell.get().setContent { unnamed.AppNavHost(androidx.navigation.compose.rememberNavController()) }
            waitFor { unnamed.EventFlowHolder.eventFlow.subscriptionCount.value > observers }
            sendFromRoute("未转正")
            waitFor { StartScreens.texts(shell.get()).contains("需要先转正") }
            assertTrue("未转正" !in served())
            shell.pause().stop().destroy()
            screen.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            org.robolectric.shadows.ShadowChoreographer.reset()
            AppSettings.INSTANCE.setAutoPlayNext(context, true)
            AppSettings.initialized = false // the next test's app binds its own preferences
            unnamed.DanmakuPrefsHolder.loaded = false
            System.clearProperty("lanerc.config.url")
            server.close()
        }
    }

    /** A wider danmaku takes the lane whose last bullet is 36px or more ahead: every bullet moves the same pixels per frame. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun widerDanmakuTakesALaneWithTheGap() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val measurer = androidx.compose.ui.text.TextMeasurer(
            androidx.compose.ui.text.font.createFontFamilyResolver(context), androidx.compose.ui.unit.Density(1f), androidx.compose.ui.unit.LayoutDirection.Ltr,
        )
        val ahead = unnamed.BarrageItem("a", "短", androidx.compose.ui.graphics.Color.White, 0f, 20f, false, 944f)
        val items = androidx.compose.runtime.mutableStateListOf(ahead)
        val message = BarrageMessage("b", 0L, 0xFFFFFFL, "这一条弹幕比前面那一条宽得多", "")
        unnamed.placeDanmaku(message, items, floatArrayOf(0f), 10f, 1000f, measurer, androidx.compose.ui.text.TextStyle(fontSize = androidx.compose.ui.unit.TextUnit(16f, androidx.compose.ui.unit.TextUnitType.Sp)), false, 0f, 2f, emptyList())
        assertEquals(listOf("a", "b"), items.map { it.key })
    }

    /** With two danmaku sources, the merge keeps same-colour danmaku of one second that differ in text. */
    @Test
    fun mergedSourcesKeepDifferentDanmakuOfOneSecond() = runBlocking {
        @Suppress("UNCHECKED_CAST")
        val config = RemoteConfigManager::class.java.getDeclaredField("configState").apply { isAccessible = true }.get(null) as kotlinx.coroutines.flow.MutableStateFlow<unnamed.RemoteConfigModel>
        config.value = unnamed.RemoteConfigParser.parseConfig("""{"barrage":{"enabled":true,"danmuApiUrl":"http://a","danmuApiUrl2":"http://b"}}""")
        val items = listOf(BarrageMessage("1", 5L, 0xFFFFFFL, "一", ""), BarrageMessage("2", 5L, 0xFFFFFFL, "二", ""))
        for (url in listOf("http://a", "http://b")) unnamed.DanmakuFetcher.putCache("$url|番|0", unnamed.CacheEntry2(System.currentTimeMillis(), items))
        assertEquals(listOf("一", "二"), unnamed.DanmakuFetcher.loadDanmaku("番", 0).map { it.text })
        config.value = unnamed.RemoteConfigModel.DEFAULT
    }

    private var lastTexts: List<String> = emptyList()

    /** Runs the main looper until [done], failing after 30 s. */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("timed out: " + lastTexts)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }
}

package community

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.ConscryptMode
import unnamed.ApiError
import unnamed.BadgeResult
import unnamed.Category
import unnamed.Comment
import unnamed.CommentViewModel
import unnamed.CommunityCategoriesFetch
import unnamed.CommunityPostRequest
import unnamed.CommunityRepliesLoader
import unnamed.CommunityUi
import unnamed.CreatePostRequest
import unnamed.FollowResult
import unnamed.FollowUserRequest
import unnamed.DeletePostTask
import kotlinx.coroutines.launch
import unnamed.MuteInfo
import unnamed.FetchReportsPage
import unnamed.Report
import unnamed.ReportPage
import unnamed.submitReport
import unnamed.likeComment
import kotlinx.coroutines.runBlocking
import unnamed.MuteUserCoroutine
import unnamed.Post
import unnamed.PostReplyLambda
import unnamed.ReplyPage
import unnamed.ReportPostCoroutine
import androidx.navigation.compose.composable
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.rentalio.anime.StartScreens
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Job 18: the community feed, post detail with replies, like, follow, report and mute. The feed and
 * its like go through the community screen's view model ([CommentViewModel]); the rest through the
 * request coroutines the detail screen launches.
 */
@RunWith(AndroidJUnit4::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class FeedJobTest {
    private lateinit var session: CommunitySession

    @Before fun start() { session = CommunitySession(ApplicationProvider.getApplicationContext()) }
    @After fun stop() { session.close() }

    /** Signs up [nickname] and has them post [text] in the first category; returns the post's id. */
    private fun post(nickname: String, text: String): String {
        session.signUp(nickname)
        val categories = call(CommunityCategoriesFetch(2, null)).ok<List<Category>>()
        val created = call(CreatePostRequest(text, "", arrayListOf<String>(), categories.first().id,
            "", "", "", "", "", 0, "", "", null)).ok<BadgeResult>()
        return created.id
    }

    @Test fun job18_feedPostDetailLikeFollowReportMute() {
        val postId = post("alice", "第一帖：今天看完了新番")
        val alice = call(CommunityPostRequest(postId, null)).ok<Post>().userId
        session.signUp("bob")
        // The "all" tab of the community screen: the view model loads the first page and the like
        // button toggles the post at once, then takes the server's answer.
        val vm = CommentViewModel(ApplicationProvider.getApplicationContext())
        fun shown() = (vm.state.value as CommunityUi).getFeed("").items.filterIsInstance<Post>().firstOrNull { it.postId == postId }
        vm.ensureLoaded("")
        awaitMain("the feed shows the post") { shown() }
        vm.editItem(postId) { message: Any? -> throw AssertionError(message.toString()) }
        awaitTrue("the like is shown") { shown()?.liked == true && shown()?.likeCount == 1L }
        val detail = awaitMain("the server has the like") { call(CommunityPostRequest(postId, null)).ok<Post>().takeIf { it.liked } }
        assertEquals(1L, detail.likeCount)
        call(PostReplyLambda("同感", "", emptyList<String>(), postId, null)).ok<Comment>()
        val replies = call(CommunityRepliesLoader(1, null, postId, "")).ok<ReplyPage>()
        val reply = replies.items.single() as Comment
        assertEquals("同感", reply.text)
        // A reply to it shows under it on the post page (the page's children).
        call(PostReplyLambda("我也是", reply.id, emptyList<String>(), postId, null)).ok<Comment>()
        assertEquals(listOf("我也是"), (call(CommunityRepliesLoader(1, null, postId, "")).ok<ReplyPage>().items.single() as Comment).replies.map { it.text })
        // Past 20 replies the page loads the next page.
        repeat(20) { call(PostReplyLambda("回复$it", "", emptyList<String>(), postId, null)).ok<Comment>() }
        assertEquals(listOf("回复19"), call(CommunityRepliesLoader(2, null, postId, "")).ok<ReplyPage>().items.map { (it as Comment).text })
        // The post page's like of a reply (likeComment).
        val liked = runBlocking { ApplicationProvider.getApplicationContext<android.content.Context>().likeComment(reply.id, reply) }
        assertTrue(liked.liked); assertEquals(1L, liked.likeCount)
        // The post page's comment row like (toggleLike) takes it back on the server.
        unnamed.toggleLike(CoroutineScope(Dispatchers.Main), true, ApplicationProvider.getApplicationContext(), {}, mutableStateOf(listOf(liked)), liked)
        awaitTrue("the row's unlike") { call(CommunityRepliesLoader(1, null, postId, "")).ok<ReplyPage>().items.any { (it as Comment).id == reply.id && it.likeCount == 0L } }
        // The post page's report of a reply (the report sheet's "post_reply").
        assertTrue(runBlocking { submitReport("post_reply", reply.id, "广告", null) }.first)
        val follow = call(FollowUserRequest(true, alice, null)).ok<FollowResult>()
        assertTrue(follow.following); assertEquals(1L, follow.followers)
        call(ReportPostCoroutine("广告", postId, null)).ok<Any>()
        // Muting needs the moderator's flag: bob is refused, the admin is not.
        assertTrue(call(MuteUserCoroutine(10L, "刷屏", alice, null)) is ApiError)
        session.signInAdmin()
        val reported = call(FetchReportsPage(1, null)).ok<ReportPage>().items.map { it as Report }.single { it.targetId == reply.id }
        assertEquals("post_reply" to "同感", reported.targetType to reported.targetText)
        assertEquals(false, call(MuteUserCoroutine(10L, "刷屏", alice, null)).ok<MuteInfo>().forever)
        // The post page's reply rows offer another's reply the report flag (onReportReply).
        val page = session.show { unnamed.PostDetailScreen(postId, {}, {}, { _, _, _, _, _ -> }, {}, {}, {}, {}, "", "", false) }
        awaitTrue("a reply row's report", { screenTexts(page) }) { "举报" in screenTexts(page) }
        // A thread of four: its sheet loads page 1 over the three-reply preview and lists each reply once.
        val thread = call(PostReplyLambda("一楼", "", emptyList<String>(), postId, null)).ok<Comment>()
        repeat(4) { call(PostReplyLambda("楼中楼$it", thread.id, emptyList<String>(), postId, null)).ok<Comment>() }
        org.robolectric.RuntimeEnvironment.setQualifiers("+h1600dp") // the sheet lists the whole thread
        val again = session.show { unnamed.PostDetailScreen(postId, {}, {}, { _, _, _, _, _ -> }, {}, {}, {}, {}, "", "", false) }
        awaitTrue("the thread's link", { screenTexts(again) }) { "查看全部 4 条回复" in screenTexts(again) }
        org.robolectric.shadows.ShadowChoreographer.setPaused(true); org.robolectric.shadows.ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(16))
        assertTrue(StartScreens.click(again, "查看全部 4 条回复"))
        awaitTrue("the thread's page 1", { screenTexts(again) }) { screenTexts(again).any { "楼中楼3" in it } }
        assertEquals(1, screenTexts(again).count { "楼中楼2" in it })
        org.robolectric.shadows.ShadowChoreographer.setPaused(false)
    }

    /** The post page: a reply sent from its bar counts in the replies header with the loaded one; a reply's like counts once. */
    @Test fun job18_postPageReplyCountAndLike() {
        val postId = post("dora", "回复计数")
        call(PostReplyLambda("一楼", "", emptyList<String>(), postId, null)).ok<Comment>()
        org.robolectric.RuntimeEnvironment.setQualifiers("+h1600dp") // both replies in view
        val page = session.show { unnamed.PostDetailScreen(postId, {}, {}, { _, _, _, _, _ -> }, {}, {}, {}, {}, "", "", false) }
        // The page's replies are loaded before the bar sends (a send during the first load is replaced by its answer).
        awaitTrue("the loaded reply", { screenTexts(page) }) { "一楼" in screenTexts(page) }
        awaitTrue("the reply bar", { screenTexts(page) }) { typeInto(page, "写下你的回复…", "二楼") }
        assertTrue(StartScreens.click(page, "发送"))
        awaitTrue("the reply 二楼", { screenTexts(page) }) { screenTexts(page).let { "二楼" in it && "写下你的回复…" in it } }
        assertEquals(2, call(CommunityPostRequest(postId, null)).ok<Post>().replyCount)
        awaitTrue("the header's count", { screenTexts(page) }) { "2 条回复" in screenTexts(page) }
        // The like's labels with a count (the post's own and the replies'), once the server has the like and its answer is in.
        fun likeCounts() = StartScreens.clickableNodes(page.window.decorView)
            .filter { n -> n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("赞") == true }
            .mapNotNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text } }
        assertTrue(StartScreens.click(page, "点赞"))
        awaitTrue("the server's like") { call(CommunityRepliesLoader(1, null, postId, "")).ok<ReplyPage>().items.count { (it as Comment).likeCount == 1L } == 1 }
        val answered = System.currentTimeMillis() + 1_500
        awaitTrue("the like's answer") { System.currentTimeMillis() > answered }
        assertTrue(likeCounts().toString(), "1" in likeCounts() && "2" !in likeCounts())
    }

    /** The post page: with its first 20 replies all in view, the page loads the next page. */
    @Test fun job18_postPageLoadsNextPage() {
        val postId = post("erin", "翻页")
        repeat(21) { call(PostReplyLambda("楼层$it", "", emptyList<String>(), postId, null)).ok<Comment>() }
        val second = (call(CommunityRepliesLoader(2, null, postId, "new")).ok<ReplyPage>().items.single() as Comment).text
        org.robolectric.RuntimeEnvironment.setQualifiers("+h6000dp") // the whole first page in view
        val page = session.show { unnamed.PostDetailScreen(postId, {}, {}, { _, _, _, _, _ -> }, {}, {}, {}, {}, "", "", false) }
        awaitTrue("the second page's reply $second", { screenTexts(page) }) { second in screenTexts(page) }
    }

    /** A reply whose picked image cannot be read shows its toast and leaves the bar free to send again. */
    @Test fun job18_replyWithUnreadableImage() {
        val postId = post("erin", "带图的回复")
        val app = ApplicationProvider.getApplicationContext<android.content.Context>()
        val submitting = mutableStateOf(false)
        val missing = android.net.Uri.fromFile(java.io.File(app.cacheDir, "missing.png"))
        runBlocking {
            kotlinx.coroutines.coroutineScope {
                unnamed.sendReply(this, submitting, app, mutableStateOf(call(CommunityPostRequest(postId, null)).ok<Post>()), true, {}, postId,
                    mutableStateOf(""), mutableStateOf(null), mutableStateOf(null), "看图", null, listOf(missing), {})
            }
        }
        assertEquals(false, submitting.value)
    }

    /** The author deletes a post from their list (the list shows it gone already): DeletePostTask deletes it on the server. */
    @Test fun job18_deleteOwnPost() {
        val postId = post("carol", "要删除的帖子")
        val post = call(CommunityPostRequest(postId, null)).ok<Post>()
        val vm = CommentViewModel(ApplicationProvider.getApplicationContext())
        fun shown() = (vm.state.value as CommunityUi).getFeed("").items.filterIsInstance<Post>().firstOrNull { it.postId == postId }
        vm.ensureLoaded("")
        awaitMain("the feed shows the post") { shown() }
        val list = mutableStateOf<List<Any?>>(emptyList())
        val count = mutableLongStateOf(0L)
        val scope = CoroutineScope(Dispatchers.Main)
        val task = DeletePostTask(post, ApplicationProvider.getApplicationContext(), listOf(post), 1L, list,
            mutableStateOf(false), scope, mutableStateOf(false), count, mutableStateOf<Any?>(false),
            mutableStateOf<Any?>(null), mutableStateOf<Any?>(false))
        scope.launch { task.invoke(this) }
        awaitTrue("the server no longer has the post") { call(CommunityPostRequest(postId, null)) is ApiError }
        // On success the list and count keep what the screen showed; only a failure puts the post back.
        assertTrue(list.value.isEmpty()); assertEquals(0L, count.longValue)
        // A like of the gone post fails: the feed shows the post as it was, and the server's message.
        var error: Any? = null
        vm.editItem(postId) { message: Any? -> error = message; null }
        assertEquals("内容不存在或已被删除", awaitMain("the like's error") { error })
        assertEquals(false, shown()!!.liked)
    }

    /** Signed out, the community screen shows its empty state in place of the category pages (CommunityContent). */
    @Test fun guestSeesNoFeed() {
        unnamed.AuthStore.syncAuthState(unnamed.AuthStore, ApplicationProvider.getApplicationContext(), 0)
        val screen = session.show {
            val nav = androidx.navigation.compose.rememberNavController()
            androidx.navigation.compose.NavHost(nav, "community") { composable("community") { unnamed.CommunityScreen(nav, false) } }
        }
        awaitTrue("the signed-out state", { screenTexts(screen) }) { "社区暂未开放" in screenTexts(screen) }
    }

    /** Job 16 from the feed: another user's room attached to a post; its card's join opens the room's video as a member. */
    @Test fun job16_joinRoomFromFeedInvite() {
        fun host(room: String) = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(session.server.baseUrl() + "/room")
            .header("Authorization", "Bearer " + unnamed.AuthStore.state.value.token)
            .post(room.toRequestBody(null)).build()).execute()
            .use { org.json.JSONObject(it.body!!.string()).getString("roomId") }
        session.signUp("jun")
        val openRoomId = host("""{"videoId":"v2","sourceKey":"local","name":"公开的番"}""")
        session.signUp("hana")
        val roomId = host("""{"videoId":"v1","sourceKey":"local","name":"一起看的番","episode":2,"password":"8888"}""")
        val category = call(CommunityCategoriesFetch(2, null)).ok<List<Category>>().first().id
        call(CreatePostRequest("一起看吗", "", arrayListOf<String>(), category, "room", "v1", "一起看的番", "", "local", 0, roomId, "", null)).ok<BadgeResult>()
        session.signUp("ivan")
        lateinit var nav: androidx.navigation.NavHostController
        val screen = session.show {
            nav = androidx.navigation.compose.rememberNavController()
            androidx.navigation.compose.NavHost(nav, "community") {
                composable("community") { unnamed.CommunityScreen(nav, false) }
                composable("player?id={id}&name={name}&pic={pic}&ep={ep}&local={local}&direct={direct}&src={src}") { }
            }
        }
        val card = "房间号：$roomId"
        awaitTrue("the invite's room card", { screenTexts(screen) }) { card in screenTexts(screen) }
        assertTrue(StartScreens.click(screen, card))
        awaitTrue("the join dialog", { screenTexts(screen) }) { "加入" in screenTexts(screen) }
        assertTrue(StartScreens.click(screen, "加入"))
        awaitTrue("the password dialog", { screenTexts(screen) }) { "房间密码" in screenTexts(screen) }
        assertTrue("房间密码错误" !in screenTexts(screen)) // a locked room asks first, as RoomPasswordCheck does
        assertTrue(typeInto(screen, "房间密码", "8888") && StartScreens.click(screen, "加入"))
        awaitTrue("the player route", { nav.currentDestination?.route }) { nav.currentDestination?.route?.startsWith("player") == true }
        assertEquals("v1", nav.currentBackStackEntry?.arguments?.getString("id"))
        assertEquals("2", nav.currentBackStackEntry?.arguments?.getString("ep")) // the room's episode, not the post's
        assertEquals("v1", unnamed.RoomSyncManager.pendingRoomId) // the route's PendingFlagChecker opens the room pane on it
        assertTrue(unnamed.RoomSyncManager.roomState.value!!.let { it.roomId == roomId && !it.isHost })
        unnamed.RoomSyncManager.leaveRoom()
        // The room category's page lists the public rooms (PostListBuilder); a tap joins one.
        nav.popBackStack()
        fun tabs(n: SemanticsNode): SemanticsNode? = if (n.config.contains(SemanticsActions.ScrollToIndex)) n else n.children.firstNotNullOfOrNull(::tabs)
        awaitTrue("the tabs scroll to the room category", { screenTexts(screen) }) {
            StartScreens.windows(screen).flatMap { StartScreens.roots(it) }.firstNotNullOfOrNull { tabs(it.semanticsOwner.unmergedRootSemanticsNode) }
                ?.config?.get(SemanticsActions.ScrollToIndex)?.action?.invoke(5) == true && "放映室" in screenTexts(screen)
        }
        assertTrue(StartScreens.click(screen, "放映室"))
        awaitTrue("the public room list", { screenTexts(screen) }) { "jun 的房间" in screenTexts(screen) }
        assertTrue(StartScreens.click(screen, "jun 的房间")) // one tap: joined, its player opens (the page answers "joined")
        awaitTrue("the joined room's player", { nav.currentDestination?.route }) { nav.currentBackStackEntry?.arguments?.getString("id") == "v2" }
        assertEquals("local", nav.currentBackStackEntry?.arguments?.getString("src")) // on the room's source
        assertTrue(unnamed.RoomSyncManager.roomState.value!!.let { it.roomId == openRoomId && it.connected })
        unnamed.RoomSyncManager.leaveRoom()
        nav.popBackStack() // a locked room asks its password (the page answers "password"); the right one joins
        awaitTrue("the list again", { screenTexts(screen) }) { "hana 的房间" in screenTexts(screen) }
        assertTrue(StartScreens.click(screen, "hana 的房间"))
        awaitTrue("the locked room's password dialog", { screenTexts(screen) }) { "房间密码" in screenTexts(screen) }
        assertTrue(StartScreens.click(screen, "取消")) // 取消 closes it; a second tap asks again
        awaitTrue("the password dialog closed", { screenTexts(screen) }) { "房间密码" !in screenTexts(screen) }
        assertTrue(StartScreens.click(screen, "hana 的房间"))
        awaitTrue("the password dialog again", { screenTexts(screen) }) { "房间密码" in screenTexts(screen) }
        assertTrue(typeInto(screen, "房间密码", "8888") && StartScreens.click(screen, "加入"))
        awaitTrue("the locked room's player", { nav.currentDestination?.route }) { nav.currentBackStackEntry?.arguments?.getString("id") == "v1" }
        unnamed.RoomSyncManager.leaveRoom()
    }
}

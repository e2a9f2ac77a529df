package community

import android.content.Context
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.launch
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.ConscryptMode
import unnamed.Comment2
import unnamed.CommentLikeRequest
import unnamed.CommunityImageUploader
import unnamed.ResultPayload
import unnamed.CommentsSection
import unnamed.FetchCommentsLambda
import unnamed.Page
import unnamed.PlayerState3
import unnamed.PlayerUiState
import unnamed.PostCommentCoroutine
import unnamed.SplashShowTask
import unnamed.VideoItem
import unnamed.reportComment
import unnamed.copy
import com.rentalio.anime.StartScreens
import sun.misc.Unsafe
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.Shadows.shadowOf

/**
 * Job 14: a player comment sent through the comment box's sender ([CommunityImageUploader]: its
 * images first, here none, then the comment, which goes to the top of the list and clears the box),
 * liked by another user and reported.
 */
@RunWith(AndroidJUnit4::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class CommentsJobTest {
    private lateinit var session: CommunitySession

    @Before fun start() { session = CommunitySession(ApplicationProvider.getApplicationContext()) }
    @After fun stop() { session.close() }

    @Test fun job14_playerComments() {
        session.signUp("ivy")
        val key = "src:demo|ep:1"
        val comments = mutableStateOf<List<Comment2>>(emptyList())
        val loading = mutableStateOf(true)
        val input = mutableStateOf(TextFieldValue("这集好看"))
        runBlocking {
            CommunityImageUploader(emptyList(), ApplicationProvider.getApplicationContext<Context>(), key, "这集好看", "", null, "",
                mutableStateOf(emptyMap()), loading, comments, mutableLongStateOf(0L), input, mutableStateOf(null),
                mutableStateOf(""), mutableStateOf(emptyList())).run()
        }
        val comment = comments.value.single()
        assertEquals("这集好看", comment.text)
        assertEquals("", input.value.text)
        assertFalse(loading.value)
        session.signUp("jack")
        val like = call(CommentLikeRequest(comment.id, null)).ok<ResultPayload>()
        assertTrue(like.liked)
        // A reply goes under its comment, whose like count stays.
        comments.value = listOf(comment.copy(likeCount = like.likeCount, liked = true))
        runBlocking {
            CommunityImageUploader(emptyList(), ApplicationProvider.getApplicationContext<Context>(), key, "同感", comment.id, comment, "",
                mutableStateOf(emptyMap()), loading, comments, mutableLongStateOf(0L), input, mutableStateOf(null),
                mutableStateOf(""), mutableStateOf(emptyList())).run()
        }
        assertEquals(listOf(1L, 1L), comments.value.map { it.likeCount } + comments.value.single().replyCount.toLong())
        assertEquals(listOf("同感"), comments.value.single().replies.map { (it as Comment2).text })
        // The list's delete of that reply (SplashShowTask 1) takes it from under its comment, and the server's delete follows.
        runBlocking { SplashShowTask(this, mutableStateOf(null), comments, comments.value.single().replies.single() as Comment2,
            ApplicationProvider.getApplicationContext<Context>(), mutableStateOf(1L), mutableStateOf(null)).invoke() }
        assertEquals(emptyList<Any>(), comments.value.single().replies)
        // The report sheet's submit (reportComment) answers whether the report went through.
        assertTrue(runBlocking { reportComment(comment, "广告", "") })
        session.signInAdmin()
        assertEquals("广告", call(unnamed.FetchReportsPage(1, null)).ok<unnamed.ReportPage>().items.map { it as unnamed.Report }.single { it.targetId == comment.id }.reason)
        // The player page's comment list: its row buttons like (the count shows and the server keeps it) and delete.
        session.signInAs("ivy")
        call(PostCommentCoroutine("v1#0", "第二条", "", "", "", emptyList<Any>(), null)).ok<Any>()
        val activity = session.show { CommentsSection(playerOn("v1")) }
        awaitTrue("the comment row", { StartScreens.semanticsText(activity) }) { StartScreens.texts(activity).contains("第二条") }
        assertTrue(StartScreens.click(activity, "赞 0"))
        awaitTrue("liked", { StartScreens.semanticsText(activity) }) { StartScreens.texts(activity).contains("已赞 1") && serverComments("v1#0").single().likeCount == 1L }
        // Reply: the send goes under the comment, not as a new one.
        assertTrue(StartScreens.click(activity, "回复 0"))
        typeInto(activity, "同意")
        assertTrue(StartScreens.click(activity, "发送"))
        awaitTrue("the reply", { StartScreens.semanticsText(activity) }) { serverComments("v1#0").singleOrNull()?.replyCount == 1 }
        // The reply shows under its comment (renderReplies), the box emptied.
        awaitTrue("the reply under its comment", { StartScreens.semanticsText(activity) }) { StartScreens.texts(activity).let { "同意" in it && "发一条友善的评论" in it } }
        // A tapped reply is answered under the same comment, not as a new one.
        assertTrue(StartScreens.click(activity, "同意"))
        typeInto(activity, "再同意")
        assertTrue(StartScreens.click(activity, "发送"))
        awaitTrue("the second reply", { StartScreens.semanticsText(activity) }) { serverComments("v1#0").singleOrNull()?.replyCount == 2 && "发一条友善的评论" in StartScreens.texts(activity) }
        // Past two replies under it, 查看全部 opens the sheet with the whole thread.
        assertTrue(StartScreens.click(activity, "同意"))
        typeInto(activity, "三楼")
        assertTrue(StartScreens.click(activity, "发送"))
        awaitTrue("the thread's link", { StartScreens.semanticsText(activity) }) { StartScreens.texts(activity).contains("查看全部 3 条回复") }
        assertTrue(StartScreens.click(activity, "查看全部 3 条回复"))
        awaitTrue("the thread's sheet", { StartScreens.semanticsText(activity) }) { StartScreens.windows(activity).size > 1 && "三楼" in StartScreens.texts(activity) }
        // A reply's like and delete act as the comment row's do.
        assertTrue(StartScreens.click(activity, "赞 0"))
        awaitTrue("the reply's like", { StartScreens.semanticsText(activity) }) {
            serverComments("v1#0").single().replies.count { (it as Comment2).likeCount == 1L } == 1 && StartScreens.texts(activity).count { it == "已赞 1" } >= 2
        }
        StartScreens.clickableNodes(activity.window.decorView).filter { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "删除" } == true }[1]
            .config[SemanticsActions.OnClick].action!!.invoke().also { StartScreens.settle() }
        assertTrue(StartScreens.click(activity, "确定"))
        awaitTrue("the reply deleted", { StartScreens.semanticsText(activity) }) { serverComments("v1#0").single().replyCount == 2 && "同意" !in StartScreens.texts(activity) }
        assertTrue(StartScreens.click(activity, "关闭"))
        assertTrue(StartScreens.click(activity, "删除"))
        assertTrue(StartScreens.click(activity, "确定"))
        awaitTrue("deleted", { StartScreens.semanticsText(activity) }) { !StartScreens.texts(activity).contains("第二条") && serverComments("v1#0").isEmpty() }
        // The empty list's 随便说点 sends a random text as a comment (RandomTextAction 0), not only into the box.
        assertTrue(StartScreens.click(activity, "随便说点"))
        awaitTrue("the random comment", { StartScreens.semanticsText(activity) }) { serverComments("v1#0").singleOrNull()?.text in unnamed.commentTexts }
        // With the quiz gate on, a send from the list by a user who has not passed opens the quiz prompt (EventFlowHolder's tick).
        okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(session.server.baseUrl() + "/debug/settings")
            .post("{\"quizGate\":true}".toRequestBody(null)).build()).execute().close()
        val ticks = java.util.concurrent.atomic.AtomicInteger()
        val job = kotlinx.coroutines.GlobalScope.launch(kotlinx.coroutines.Dispatchers.Unconfined) { unnamed.EventFlowHolder.eventFlow.collect { ticks.incrementAndGet() } }
        typeInto(activity, "答题前")
        assertTrue(StartScreens.click(activity, "发送"))
        awaitTrue("the quiz prompt", { StartScreens.semanticsText(activity) }) { ticks.get() == 1 }
        job.cancel()
    }

    private fun typeInto(activity: android.app.Activity, text: String) {
        val field = StartScreens.windows(activity).flatMap { StartScreens.roots(it) }.flatMap { r ->
            generateSequence(listOf(r.semanticsOwner.unmergedRootSemanticsNode)) { l -> l.flatMap { it.children }.ifEmpty { null } }.flatten().toList()
        }.first { it.config.contains(SemanticsActions.SetText) }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Suppress("UNCHECKED_CAST")
    private fun serverComments(key: String) = call(FetchCommentsLambda(1, null, key, "new")).ok<Page>().items as List<Comment2>

    /** The player page's state with only the playing video set (what CommentsSection reads), built past its 66 checks. */
    private fun playerOn(videoId: String): PlayerState3 {
        val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
        val state = unsafe.allocateInstance(PlayerState3::class.java) as PlayerState3
        val ui = PlayerUiState(false, VideoItem(14, videoId, null, null, null), emptyList<Any>(), 0, null, null, "", 0)
        unsafe.putObject(state, unsafe.objectFieldOffset(PlayerState3::class.java.getField("ui")), ui)
        return state
    }
}

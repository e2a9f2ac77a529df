package community

import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import com.rentalio.anime.StartScreens
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.ConscryptMode
import unnamed.BadgeResult
import unnamed.Category
import unnamed.Comment
import unnamed.CommunityCategoriesFetch
import unnamed.CommunityScreen
import unnamed.CreatePostRequest
import unnamed.FetchMessagesCoroutine
import unnamed.FollowResult
import unnamed.FollowUserRequest
import unnamed.MessageList
import unnamed.MessagesScreen
import unnamed.NotificationApi
import unnamed.PlaybackClock
import unnamed.PostLikeFunction
import unnamed.PostReplyLambda
import unnamed.UnreadCounts

/** Job 22: messages: a new follower shows in the inbox (the messages screen) with an unread count, and its "mark all read" clears it. */
@RunWith(AndroidJUnit4::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class MessagesJobTest {
    private lateinit var session: CommunitySession

    @Before fun start() { session = CommunitySession(ApplicationProvider.getApplicationContext()) }
    @After fun stop() { session.close() }

    @Test fun job22_messagesUnreadAndMarkRead() {
        val gina = session.signUp("gina")
        val category = call(CommunityCategoriesFetch(2, null)).ok<List<Category>>().first().id
        val postId = call(CreatePostRequest("吉娜的帖子", "", arrayListOf<String>(), category, "", "", "", "", "", 0, "", "", null)).ok<BadgeResult>().id
        session.signUp("hank")
        call(FollowUserRequest(true, gina.userId, null)).ok<FollowResult>()
        val reply = call(PostReplyLambda("汉克的回复", "", emptyList<String>(), postId, null)).ok<Comment>()
        call(PostLikeFunction(postId, null)).ok<Any>()
        session.signInAs("gina")
        assertTrue(NotificationApi.unreadCount().ok<UnreadCounts>().total >= 1)
        // The community screen's sync fills the unread count its header's bell shows.
        session.show { CommunityScreen(rememberNavController(), false) }
        awaitTrue("the bell's unread count") { PlaybackClock.stateFlow.value >= 2L }
        val page = call(FetchMessagesCoroutine(1, NotificationApi.MESSAGE_TYPES, null)).ok<MessageList>()
        val follow = page.items.first { it.type == "follow" }
        assertEquals("hank", follow.fromNick)
        assertFalse(follow.read)
        // The like shows on the likes tab (the app's like types).
        assertEquals("hank", call(FetchMessagesCoroutine(1, NotificationApi.LIKE_TYPES, null)).ok<MessageList>().items.single().fromNick)
        // The messages screen lists the follow and offers to mark everything read.
        val opened = ArrayList<String>()
        val activity = session.show { MessagesScreen({}, {}, {}, { post, replyId, parentId -> opened += listOf(post, replyId, parentId) }, {}, {}) }
        awaitTrue("the inbox shows hank", { StartScreens.semanticsText(activity) }) { screenTexts(activity).contains("hank") }
        // Opening the reply's message opens the post at that reply (the route's anchor reply and parent ids).
        assertTrue(StartScreens.click(activity, "汉克的回复"))
        assertEquals(listOf(postId, reply.id, ""), opened)
        awaitTrue("the opened message is read") { call(FetchMessagesCoroutine(1, NotificationApi.MESSAGE_TYPES, null)).ok<MessageList>().items.first { it.type == "reply" }.read }
        assertTrue(StartScreens.click(activity, StartScreens.string("msg_screen_mark_all")))
        awaitTrue("all read on the server") { NotificationApi.unreadCount().ok<UnreadCounts>().total == 0L }
        // The system tab lists the first-post badge notice.
        assertTrue(StartScreens.click(activity, StartScreens.string("msg_screen_tab_system")))
        awaitTrue("the system tab shows the badge", { StartScreens.semanticsText(activity) }) { screenTexts(activity).contains("获得勋章：初次发帖") }
    }
}

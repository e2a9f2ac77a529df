package community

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
import unnamed.FetchMessagesCoroutine
import unnamed.FollowResult
import unnamed.FollowUserRequest
import unnamed.MessageList
import unnamed.MessagesScreen
import unnamed.NotificationApi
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
        session.signUp("hank")
        call(FollowUserRequest(true, gina.userId, null)).ok<FollowResult>()
        session.signInAs("gina")
        assertTrue(NotificationApi.unreadCount().ok<UnreadCounts>().total >= 1)
        val page = call(FetchMessagesCoroutine(1, NotificationApi.MESSAGE_TYPES, null)).ok<MessageList>()
        val follow = page.items.first { it.type == "follow" }
        assertEquals("hank", follow.fromNick)
        assertFalse(follow.read)
        // The messages screen lists the follow and offers to mark everything read.
        val activity = session.show { MessagesScreen({}, {}, {}, { _, _, _ -> }, {}, {}) }
        awaitTrue("the inbox shows hank", { StartScreens.semanticsText(activity) }) { screenTexts(activity).contains("hank") }
        assertTrue(StartScreens.click(activity, StartScreens.string("msg_screen_mark_all")))
        awaitTrue("all read on the server") { NotificationApi.unreadCount().ok<UnreadCounts>().total == 0L }
    }
}

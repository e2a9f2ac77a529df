package community

import androidx.test.core.app.ApplicationProvider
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
import unnamed.MarkMessagesReadSuspend
import unnamed.MessageList
import unnamed.NotificationApi
import unnamed.UnreadCounts

/** Job 22: messages: a new follower shows in the inbox with an unread count, and marking all read clears it. */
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
        call(MarkMessagesReadSuspend(true, "", null)).ok<Long>()
        assertEquals(0L, NotificationApi.unreadCount().ok<UnreadCounts>().total)
    }
}

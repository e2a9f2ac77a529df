package community

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.ConscryptMode
import unnamed.CommentLikeRequest
import unnamed.PostCommentCoroutine
import unnamed.ReportCommentCoroutine
import unnamed.ResultPayload

/** Job 14 (API side): player comments posted, liked by another user and reported. */
@RunWith(AndroidJUnit4::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class CommentsJobTest {
    private lateinit var session: CommunitySession

    @Before fun start() { session = CommunitySession(ApplicationProvider.getApplicationContext()) }
    @After fun stop() { session.close() }

    @Test fun job14_playerCommentsApi() {
        session.signUp("ivy")
        val key = "src:demo|ep:1"
        val comment = call(PostCommentCoroutine(key, "这集好看", "", "", "", emptyList<String>(), null)).ok<unnamed.Comment2>()
        session.signUp("jack")
        val like = call(CommentLikeRequest(comment.id, null)).ok<ResultPayload>()
        assertTrue(like.liked)
        call(ReportCommentCoroutine(comment.id, "剧透", "", null)).ok<Any>()
    }
}

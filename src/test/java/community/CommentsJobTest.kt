package community

import android.content.Context
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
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
import unnamed.ReportCommentCoroutine
import unnamed.ResultPayload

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
        call(ReportCommentCoroutine(comment.id, "剧透", "", null)).ok<Any>()
    }
}

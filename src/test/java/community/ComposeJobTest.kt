package community

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.ConscryptMode
import unnamed.BadgeResult
import unnamed.Category
import unnamed.CommunityCategoriesFetch
import unnamed.CommunityPostRequest
import unnamed.CreatePostRequest
import unnamed.Post

/** Job 19: composing a post (CreatePostRequest) and reading it back as its author. */
@RunWith(AndroidJUnit4::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ComposeJobTest {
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

    @Test fun job19_composePost() {
        val postId = post("carol", "带图的帖子")
        val detail = call(CommunityPostRequest(postId, null)).ok<Post>()
        assertEquals("带图的帖子", detail.text)
        assertTrue(detail.mine)
    }
}

package community

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.ConscryptMode
import unnamed.ApiError
import unnamed.BadgeResult
import unnamed.Category
import unnamed.CommunityProfile
import unnamed.CommunityCategoriesFetch
import unnamed.CommunityPostRequest
import unnamed.CreatePostRequest
import unnamed.LockPostRequest
import unnamed.ModerationPendingCount
import unnamed.Post
import unnamed.PendingCountCoroutine
import unnamed.ReloadJob

/** Job 21: moderation shown and allowed only with the server's permission flags. */
@RunWith(AndroidJUnit4::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ModerationJobTest {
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

    /** The community standing the screens read (ReloadJob, /community/me): its permission flags gate the moderation panes. */
    private fun standing(): CommunityProfile {
        val data = mutableStateOf<CommunityProfile?>(null)
        val error = mutableStateOf<String?>(null)
        runBlocking { ReloadJob(data, error, mutableStateOf(true)).run() }
        return data.value ?: throw AssertionError(error.value)
    }

    @Test fun job21_moderationByPermission() {
        val postId = post("frank", "需要锁定的帖子")
        // An ordinary user has no moderation flag, and the server refuses the moderation calls.
        assertFalse(standing().hasPermission("post.lock"))
        assertTrue(call(PendingCountCoroutine(2, null)) is ApiError)
        session.signInAdmin()
        assertTrue(standing().hasPermission("post.lock"))
        call(PendingCountCoroutine(2, null)).ok<ModerationPendingCount>()
        assertTrue(call(LockPostRequest("讨论已结束", postId, null)).ok<Boolean>())
        assertTrue(call(CommunityPostRequest(postId, null)).ok<Post>().locked)
    }
}

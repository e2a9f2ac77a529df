/*
 * Drives the community screens and request objects through a CommunitySession that is made fresh
 * before each test and closed after it. The test first has dave post and reply, then checks the
 * my-posts screen and where a replies row leads. It then has erin follow and unfollow dave through
 * FollowToggleAction, which writes into Compose state the test holds. Finally it pages dave's
 * profile screen by firing the list's ScrollToIndex semantics action, on both the posts and the
 * replies tab.
 */
package community

import androidx.test.core.app.ApplicationProvider
import com.rentalio.anime.StartScreens
import androidx.compose.ui.semantics.getOrNull
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.ConscryptMode
import unnamed.BadgeResult
import unnamed.Category
import unnamed.Comment
import unnamed.CommunityProfile
import unnamed.CommunityCategoriesFetch
import unnamed.CommunityPostRequest
import unnamed.CreatePostRequest
import unnamed.FollowToggleAction
import unnamed.FollowersPageLoader
import unnamed.MyPostsScreen
import unnamed.Post
import unnamed.PostReplyLambda
import unnamed.ProfileReplyPage
import unnamed.UserRepliesFetcher
import unnamed.PostPage
import unnamed.PostsPageFetcher
import unnamed.ReloadJob
import unnamed.UserBrief
import unnamed.UserPage

/** Job 20: my posts (the my-posts screen) and following a user from a follow list row. */
@RunWith(AndroidJUnit4::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ProfileJobTest {
    private lateinit var session: CommunitySession

    /**
     * Every test gets a new session from the application context, so no sign-in carries over from
     * an earlier test.
     */
    @Before fun start() { session = CommunitySession(ApplicationProvider.getApplicationContext()) }
    @After fun stop() { session.close() }

    /** Signs up [nickname] and has them post [text] in the first category; returns the post's id. */
    private fun post(nickname: String, text: String): String {
        session.signUp(nickname)
        // The post goes into the first category this fetch returns.
        val categories = call(CommunityCategoriesFetch(2, null)).ok<List<Category>>()
        // The second argument is the post title, which the replies page below reports back as
        // postTitle.
        val created = call(CreatePostRequest(text, "戴夫的帖子", arrayListOf<String>(), categories.first().id,
            "", "", "", "", "", 0, "", "", null)).ok<BadgeResult>()
        return created.id
    }

    @Test fun job20_myPostsAndFollowers() {
        val postId = post("dave", "我的第一帖")
        // The author id is read from the stored post. It keys the replies fetch, the follow rows
        // and the profile screen further down.
        val dave = call(CommunityPostRequest(postId, null)).ok<Post>().userId
        // Page 1 of the signed-in user's posts must hold exactly the one post just made.
        val mine = call(PostsPageFetcher(1, null)).ok<PostPage>()
        assertEquals(listOf(postId), mine.items.map { (it as Post).postId })
        // The "my posts" screen lists it.
        val reply = call(PostReplyLambda("我的回复", "", emptyList<String>(), postId, null)).ok<Comment>()
        // single() also checks that dave has exactly one reply at this point.
        assertEquals("戴夫的帖子", call(UserRepliesFetcher(1, null, dave)).ok<ProfileReplyPage>().items.single().postTitle)
        val opened = ArrayList<String>()
        // Only the open-post callback is recorded. Each call appends the post id and then the
        // anchor reply id, so one click gives a two-element list. A second click would make it
        // longer and fail the check below.
        val activity = session.show { MyPostsScreen({}, {}, { post, anchorReplyId, _ -> opened += listOf(post, anchorReplyId) }, null, null, null) }
        awaitTrue("my posts shows the post", { StartScreens.semanticsText(activity) }) { screenTexts(activity).any { it.contains("我的第一帖") } }
        // A row of my replies opens its post at that reply (the route's anchor reply id).
        assertTrue(StartScreens.click(activity, StartScreens.string("community_profile_tab_replies")))
        awaitTrue("my replies shows the reply", { StartScreens.semanticsText(activity) }) { screenTexts(activity).contains("我的回复") }
        assertTrue(StartScreens.click(activity, "我的回复"))
        // The route carries both the post and the reply, so the post opens at that reply.
        assertEquals(listOf(postId, reply.id), opened)
        // From here on the calls act as erin, which is why erin is expected to be dave's only
        // follower.
        session.signUp("erin")
        // Erin follows dave from a row of a follow list (FollowToggleAction): the row takes the
        // server's follow state and is no longer pending.
        val row = UserBrief(dave, "dave", "", null, false, false, false, false)
        val rows = mutableStateOf(listOf(row))
        // Pending starts holding dave, so the check below shows the action removing the row's id
        // once it finishes.
        val pending = mutableStateOf(setOf(dave))
        // The boolean asks to follow. Running it in runBlocking means the state is settled before
        // the assertions read it.
        runBlocking { FollowToggleAction(row, true, ApplicationProvider.getApplicationContext(), rows, pending).run() }
        assertTrue(rows.value.single().following)
        assertTrue(pending.value.isEmpty())
        val followers = call(FollowersPageLoader(1, null, dave)).ok<UserPage>()
        assertEquals(listOf("erin"), followers.items.map { it.nickname })
        // The updated row is passed back with false to unfollow, and following must drop again.
        runBlocking { FollowToggleAction(rows.value.single(), false, ApplicationProvider.getApplicationContext(), rows, pending).run() }
        assertTrue(!rows.value.single().following)
        // A failed follow (no such user) puts the row back as it was.
        val gone = UserBrief("nobody", "", "", null, false, false, false, false)
        // The row in state differs from the one handed to the action only in its seventh flag.
        // Only following is checked after the failed call.
        rows.value = listOf(UserBrief("nobody", "", "", null, false, false, true, false))
        runBlocking { FollowToggleAction(gone, true, ApplicationProvider.getApplicationContext(), rows, pending).run() }
        assertTrue(!rows.value.single().following)
        // The user page pages on (loadListCoroutine4): past page 1's 20 posts its footer
        // loads page 2, which holds dave's first post.
        session.signInAs("dave")
        val category = call(CommunityCategoriesFetch(2, null)).ok<List<Category>>().first().id
        repeat(20) { call(CreatePostRequest("后来的帖子$it", "", arrayListOf<String>(), category, "", "", "", "", "", 0, "", "", null)).ok<BadgeResult>() }
        val page = session.show { unnamed.UserProfileComposables.UserProfileScreen(dave, {}, {}, { _, _, _ -> }, {}, { _, _, _, _, _ -> }, {}) }
        awaitTrue("the user page lists page 1", { StartScreens.semanticsText(page) }) { screenTexts(page).any { it.startsWith("后来的帖子") } }
        // Collects every node that exposes ScrollToIndex by walking the unmerged semantics tree of
        // each window root. single() then requires exactly one scrollable list on screen.
        val lists = ArrayList<androidx.compose.ui.semantics.SemanticsNode>()
        fun collect(n: androidx.compose.ui.semantics.SemanticsNode) { if (n.config.getOrNull(androidx.compose.ui.semantics.SemanticsActions.ScrollToIndex) != null) lists.add(n); n.children.forEach(::collect) }
        StartScreens.roots(page.window.decorView).forEach { collect(it.semanticsOwner.unmergedRootSemanticsNode) }
        // Scrolling past page 1's rows brings the footer into view, and the footer triggers the
        // page 2 load.
        lists.single().config[androidx.compose.ui.semantics.SemanticsActions.ScrollToIndex].action!!.invoke(22)
        awaitTrue("the footer loads page 2", { StartScreens.semanticsText(page) }) { screenTexts(page).contains("我的第一帖") }
        // Its replies tab likewise (loadItems): dave's first reply is on page 2.
        repeat(20) { call(PostReplyLambda("后来的回复$it", "", emptyList<String>(), postId, null)).ok<Comment>() }
        // Scrolling back to the top brings the tab row into view so it can be clicked.
        lists.single().config[androidx.compose.ui.semantics.SemanticsActions.ScrollToIndex].action!!.invoke(0)
        awaitTrue("back at the tabs", { StartScreens.semanticsText(page) }) { screenTexts(page).any { it.startsWith(StartScreens.string("community_profile_tab_replies")) } }
        // The tab's text is matched by prefix and the full text is clicked.
        assertTrue(StartScreens.click(page, screenTexts(page).first { it.startsWith(StartScreens.string("community_profile_tab_replies")) }))
        awaitTrue("the replies tab lists page 1", { StartScreens.semanticsText(page) }) { screenTexts(page).any { it.startsWith("后来的回复") } }
        // Old nodes are dropped and the tree is searched again, so the scroll acts on the list
        // shown after the tab switch.
        lists.clear()
        StartScreens.roots(page.window.decorView).forEach { collect(it.semanticsOwner.unmergedRootSemanticsNode) }
        lists.single().config[androidx.compose.ui.semantics.SemanticsActions.ScrollToIndex].action!!.invoke(22)
        awaitTrue("the footer loads replies page 2", { StartScreens.semanticsText(page) }) { screenTexts(page).contains("我的回复") }
    }

    /** The community standing the screens read (ReloadJob, /community/me): its permission flags gate the moderation panes. */
    private fun standing(): CommunityProfile {
        val data = mutableStateOf<CommunityProfile?>(null)
        val error = mutableStateOf<String?>(null)
        runBlocking { ReloadJob(data, error, mutableStateOf(true)).run() }
        return data.value ?: throw AssertionError(error.value)
    }
}

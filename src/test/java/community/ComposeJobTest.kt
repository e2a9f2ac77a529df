/*
 * Two Robolectric tests drive post composition against the API server that CommunitySession starts
 * before each test and closes after it. The first shows PostComposeScreen on its own and fills it
 * through its semantics nodes. It toggles the server's quiz gate to see a refusal and then a
 * successful send, and checks the stored post and two edits with direct API calls. The second
 * launches the whole app, opens the community dock, switches category tabs and publishes from the
 * feed's compose button. Screen text and server state are polled with awaitTrue or awaitMain,
 * which idle the main looper while requests run on the IO dispatcher.
 */
package community

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.rentalio.anime.StartScreens
import unnamed.PostComposeScreen
import unnamed.PostPage
import unnamed.PostsPageFetcher
import org.robolectric.annotation.ConscryptMode
import unnamed.Category
import unnamed.CommunityCategoriesFetch
import unnamed.CommunityApi
import unnamed.CommunityPostRequest
import unnamed.ShareResult
import unnamed.submitPost
import kotlinx.coroutines.runBlocking
import androidx.compose.ui.semantics.getOrNull
import unnamed.Post

/** Job 19: composing a post (CreatePostRequest) and reading it back as its author. */
@RunWith(AndroidJUnit4::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ComposeJobTest {
    private lateinit var session: CommunitySession

    @Before fun start() { session = CommunitySession(ApplicationProvider.getApplicationContext()) }
    @After fun stop() { session.close() }

    /** The compose screen itself: pick a category, write the text, send; the post is on the server and the user stays in the community. */
    @Test fun job19_composePost() {
        session.signUp("kate")
        // The category must match "video", the attachment type given to the screen below; first
        // throws and fails the test if none does.
        val category = call(CommunityCategoriesFetch(2, null)).ok<List<Category>>().first { it.matchesType("video") }
        var stayed = false
        // Only the last lambda sets stayed, which the end of the test expects to be true after the
        // stay choice is tapped.
        val activity = session.show { PostComposeScreen("video", "v1", "番剧", "", "src", 2, "", "", "", "", {}, {}, { stayed = true }) }
        // screenTexts measures and lays out each root first, so lazily composed category rows are
        // present before their names are searched.
        awaitTrue("the categories are offered", { StartScreens.semanticsText(activity) }) { screenTexts(activity).contains(category.name) }
        assertTrue(StartScreens.click(activity, category.name))
        // The field is found by its placeholder, read from the app's resources, and typeInto
        // answers false if no field shows it.
        assertTrue(typeInto(activity, StartScreens.string("community_compose_body_hint"), "屏幕上写的帖子"))
        // With the quiz gate on, the send shows the server's refusal.
        session.settings("{\"quizGate\":true}")
        assertTrue(StartScreens.click(activity, StartScreens.string("community_compose_send")))
        // The refusal is read from the latest toast's TextView, so it must be the last toast
        // shown.
        awaitTrue("the refusal is shown") { (org.robolectric.shadows.ShadowToast.getLatestToast()?.view as? android.widget.TextView)?.text == "通过转正答题后才能发帖" }
        session.settings("{\"quizGate\":false}")
        assertTrue(StartScreens.click(activity, StartScreens.string("community_compose_send")))
        // Only the first page of posts is searched, each poll a fresh request, and the matched
        // Post supplies the id for the detail calls.
        val sent = awaitMain("the post is on the server") {
            call(PostsPageFetcher(1, null)).ok<PostPage>().items.map { it as Post }.firstOrNull { it.text == "屏幕上写的帖子" }
        }
        val detail = call(CommunityPostRequest(sent.postId, null)).ok<Post>()
        assertEquals(category.id, detail.category?.id)
        assertTrue(detail.mine)
        // The heading and the attachment's type and video id are the values passed to the screen
        // at its creation.
        assertEquals(listOf("番剧", "video", "v1"), listOf(detail.heading, detail.attachType, detail.attachVideoId))
        // An edit (as the screen sends it) keeps the post's attachment.
        runBlocking { CommunityApi.submitPost(sent.postId, "", "改过的帖子", category.id, emptyList(), "video", "v1", "番剧", "", "src", 2, "", null) }.ok<ShareResult>()
        assertEquals(listOf("video", "v1"), call(CommunityPostRequest(sent.postId, null)).ok<Post>().let { listOf(it.attachType, it.attachVideoId) })
        // An uploaded image (the screen's upload step) reaches the post by the id the upload returns.
        val image = runBlocking { CommunityApi.uploadImage(byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47, 0x0D, 0x0A, 0x1A, 0x0A)) }.ok<unnamed.UploadedImage>()
        runBlocking { CommunityApi.submitPost(sent.postId, "", "改过的帖子", category.id, listOf(image.imageId), "video", "v1", "番剧", "", "src", 2, "", null) }.ok<ShareResult>()
        assertEquals(listOf(image.imageId), call(CommunityPostRequest(sent.postId, null)).ok<Post>().images)
        awaitTrue("the share choice is offered", { StartScreens.semanticsText(activity) }) { screenTexts(activity).contains(StartScreens.string("community_compose_share_stay")) }
        assertTrue(StartScreens.click(activity, StartScreens.string("community_compose_share_stay")))
        assertTrue(stayed)
    }

    /** From the app's start: the community feed shown, a post published from its compose button is in the feed on return and in its category's tab. */
    @Test @org.robolectric.annotation.Config(application = com.rentalio.anime.LanercApp::class)
    fun publishedPostShowsInFeed() {
        session.signUp("lena")
        val category = call(CommunityCategoriesFetch(2, null)).ok<List<Category>>().first()
        // A post made through the API before launch gives the feed and the category tab a known
        // row to wait for.
        call(unnamed.CreatePostRequest("早先的帖子", "", arrayListOf<String>(), category.id, "", "", "", "", "", 0, "", "", null)).ok<unnamed.BadgeResult>()
        StartScreens.setPrivacyAgreed(true)
        val main = StartScreens.launch()
        // A match may be part of a longer shown string.
        fun shows(text: String) = screenTexts(main).any { text in it }
        // The dock button is found by content description rather than text, and its click action
        // is invoked directly.
        StartScreens.clickableNodes(main.window.decorView).first { it.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.ContentDescription)?.contains(StartScreens.string("dock_community")) == true }
            .config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke()
        awaitTrue("the feed", { StartScreens.semanticsText(main) }) { shows("早先的帖子") }
        // The category's tab is loaded too, then "all" again.
        awaitTrue("the category tabs", { StartScreens.semanticsText(main) }) { category.name in screenTexts(main) }
        assertTrue(StartScreens.click(main, category.name))
        awaitTrue("the category's feed", { StartScreens.semanticsText(main) }) { shows("早先的帖子") }
        assertTrue(StartScreens.click(main, StartScreens.string("category_filter_all")))
        assertTrue(StartScreens.click(main, StartScreens.string("community_compose")))
        awaitTrue("the compose screen's categories", { StartScreens.semanticsText(main) }) { StartScreens.string("community_compose_send") in screenTexts(main) && category.name in screenTexts(main) }
        assertTrue(StartScreens.click(main, category.name))
        assertTrue(typeInto(main, StartScreens.string("community_compose_body_hint"), "刚发的帖子"))
        assertTrue(StartScreens.click(main, StartScreens.string("community_compose_send")))
        awaitTrue("the share choice", { StartScreens.semanticsText(main) }) { StartScreens.string("community_compose_share_stay") in screenTexts(main) }
        assertTrue(StartScreens.click(main, StartScreens.string("community_compose_share_stay")))
        awaitTrue("the new post in the feed", { StartScreens.semanticsText(main) }) { shows("刚发的帖子") }
        // The category tab is checked last, which shows the new post was filed under the category
        // picked on the compose screen.
        assertTrue(StartScreens.click(main, category.name))
        awaitTrue("the new post in its category", { StartScreens.semanticsText(main) }) { shows("刚发的帖子") }
    }
}

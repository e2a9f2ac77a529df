package community

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.runBlocking
import com.rentalio.anime.StartScreens
import org.robolectric.Shadows.shadowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.ConscryptMode
import unnamed.ApiError
import unnamed.BadgeResult
import unnamed.Category
import unnamed.CommentViewModel
import unnamed.CommunityLockToggle
import unnamed.CommunityUi
import unnamed.CommunityProfile
import unnamed.CommunityCategoriesFetch
import unnamed.CommunityPostRequest
import unnamed.CreatePostRequest
import unnamed.ModerationPendingCount
import unnamed.MovePostSheetContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import unnamed.Post
import unnamed.PendingCountCoroutine
import unnamed.ReloadJob
import androidx.compose.ui.semantics.getOrNull
import unnamed.ReportPostCoroutine
import unnamed.deleteReportedComment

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

    private fun feedPost(vm: CommentViewModel, postId: String): Post? =
        (vm.state.value as CommunityUi).getFeed("").items.filterIsInstance<Post>().firstOrNull { it.postId == postId }

    @Test fun job21_moderationByPermission() {
        val postId = post("frank", "需要锁定的帖子")
        // An ordinary user has no moderation flag, and the server refuses the moderation calls.
        assertFalse(standing().hasPermission("post.lock"))
        assertTrue(call(PendingCountCoroutine(2, null)) is ApiError)
        // The community screen offers them no review tab.
        val own = CommentViewModel(ApplicationProvider.getApplicationContext())
        own.restartFollowing()
        assertFalse(awaitMain("frank's standing") { (own.state.value as CommunityUi).takeIf { it.profile != null } }.canReview())
        // Another user reports the post: it waits in the moderators' queue.
        session.signUp("gus")
        call(ReportPostCoroutine("广告", postId, null)).ok<Any>()
        session.signInAdmin()
        assertTrue(standing().hasPermission("post.lock"))
        // The hot and essence rows of the post sheets ask for badge.grant.
        assertTrue(standing().hasPermission("badge.grant"))
        call(PendingCountCoroutine(2, null)).ok<ModerationPendingCount>()
        // The community screen's view model reads the moderator's standing, then the pending
        // counts its review tab shows.
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val vm = CommentViewModel(app)
        vm.restartFollowing()
        awaitTrue("the review tab is offered") { (vm.state.value as CommunityUi).canReview() }
        awaitTrue("the open report is counted") { (vm.state.value as CommunityUi).pendingReportsCount >= 1L }
        // Locking from the post's action sheet: the request, then the post in the feed shows locked.
        vm.ensureLoaded("")
        val post = awaitMain("the feed shows the post") { feedPost(vm, postId) }
        runBlocking { CommunityLockToggle(post, "讨论已结束", app, vm).toggle() }
        assertTrue(feedPost(vm, postId)!!.locked)
        assertTrue(call(CommunityPostRequest(postId, null)).ok<Post>().locked)
        // The post page's essence toggle (essenceToggleEffect over EssenceRequest) shows the server's answer.
        val page = mutableStateOf<Post?>(post)
        runBlocking { unnamed.essenceToggleEffect(post, app, page) }
        assertTrue(page.value!!.essence)
        // The reports tab (for report.handle) lists the open report in its pane.
        val screen = session.show { unnamed.CommunityScreen(androidx.navigation.compose.rememberNavController(), false) }
        awaitTrue("the reports tab is offered", { StartScreens.semanticsText(screen) }) { screenTexts(screen).contains(StartScreens.string("community_reports_tab")) }
        assertTrue(StartScreens.click(screen, StartScreens.string("community_reports_tab")))
        awaitTrue("the report is listed", { StartScreens.semanticsText(screen) }) { screenTexts(screen).contains("广告") }
        // With every post held for review, a new post waits in the review tab; its 通过
        // (LaunchOnceAction, as PostOrReviewItemLambda hands it to ReviewItemCard) publishes it and drops it from the list.
        session.settings("""{"reviewMode":"all"}""")
        val heldId = post("ivy", "等待审核的帖子")
        session.settings("""{"reviewMode":"rules"}""")
        session.signInAdmin()
        assertTrue(StartScreens.click(screen, StartScreens.string("community_review_tab")))
        awaitTrue("the held post is listed", { StartScreens.semanticsText(screen) }) { screenTexts(screen).any { it.contains("等待审核的帖子") } }
        assertTrue(StartScreens.click(screen, StartScreens.string("community_review_approve")))
        awaitTrue("the approved post leaves the list", { StartScreens.semanticsText(screen) }) { screenTexts(screen).none { it.contains("等待审核的帖子") } }
        assertEquals("ok", call(CommunityPostRequest(heldId, null)).ok<Post>().status)
        // Deleting the reported post (the pane's delete) closes its report.
        runBlocking { unnamed.CommunityFeature.repository().deletePost(postId) }
        assertEquals(0L, call(PendingCountCoroutine(2, null)).ok<ModerationPendingCount>().reports)
        // A reported player comment ("comment") is deleted from the pane through /comments/{id}, which closes its report.
        session.signUp("hank")
        val comment = call(unnamed.PostCommentCoroutine("v1#0", "剧透内容", "", "", "", emptyList<Any>(), null)).ok<unnamed.Comment2>()
        call(unnamed.ReportCommentCoroutine(comment.id, "剧透", "", null)).ok<Any>()
        session.signInAdmin()
        runBlocking { app.deleteReportedComment("comment", comment.id) }
        assertEquals(0L, call(PendingCountCoroutine(2, null)).ok<ModerationPendingCount>().reports)
        // The author's system tab lists the essence notice and the first-post badge.
        session.signInAs("frank")
        val system = call(unnamed.FetchMessagesCoroutine(1, unnamed.NotificationApi.SYSTEM_TYPES, null)).ok<unnamed.MessageList>()
        assertEquals(setOf("system_post_essence", "system_badge"), system.items.map { it.type }.toSet())
    }

    /**
     * From the app's start, an admin opens a poster's page from the feed: its more button opens the admin sheet; a one-hour
     * mute reaches the server as sixty minutes, then unmute, ban and unban; each row follows the server's answer.
     */
    @Test @org.robolectric.annotation.Config(application = com.rentalio.anime.LanercApp::class)
    fun job21_adminMutesAndBansFromProfile() {
        val mia = call(CommunityPostRequest(post("mia", "米娅的帖子"), null)).ok<Post>().userId
        session.signInAdmin()
        StartScreens.setPrivacyAgreed(true)
        val main = StartScreens.launch()
        fun clickDesc(desc: String) = StartScreens.clickableNodes(main.window.decorView)
            .last { it.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.ContentDescription)?.contains(desc) == true }
            .config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke().also { StartScreens.settle() }
        fun shown(text: String) = text in screenTexts(main)
        fun server() = call(unnamed.FetchUserProfile(mia, null)).ok<unnamed.UserProfile3>()
        clickDesc(StartScreens.string("dock_community"))
        awaitTrue("mia's post in the feed", { StartScreens.semanticsText(main) }) { screenTexts(main).any { "米娅的帖子" in it } }
        assertTrue(StartScreens.click(main, "m")) // her avatar opens her page
        awaitTrue("mia's page", { StartScreens.semanticsText(main) }) { shown(StartScreens.string("profile_screen_follow")) && !shown(StartScreens.string("community_compose")) }
        val more = StartScreens.string("community_more")
        awaitTrue("the admin's more button", { StartScreens.semanticsText(main) }) { more in StartScreens.texts(main) }
        // Frames at a fixed pace while the sheets are up (an open sheet's popup polls every frame).
        org.robolectric.shadows.ShadowChoreographer.setPaused(true); org.robolectric.shadows.ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(16))
        clickDesc(more)
        awaitTrue("the admin sheet", { StartScreens.semanticsText(main) }) { shown(StartScreens.string("community_ban")) }
        assertTrue(StartScreens.click(main, StartScreens.string("community_mute")))
        awaitTrue("the mute sheet", { StartScreens.semanticsText(main) }) { shown(StartScreens.string("community_mute_one_hour")) }
        assertTrue(StartScreens.click(main, StartScreens.string("community_mute_one_hour")))
        val before = System.currentTimeMillis()
        assertTrue(StartScreens.click(main, StartScreens.string("community_confirm")))
        awaitTrue("the server's mute") { server().mutedUntil > 0L }
        assertTrue(server().mutedUntil in before + 59 * 60_000L..System.currentTimeMillis() + 60 * 60_000L)
        clickDesc(more)
        awaitTrue("the unmute row", { StartScreens.semanticsText(main) }) { shown(StartScreens.string("community_unmute")) }
        assertTrue(StartScreens.click(main, StartScreens.string("community_unmute")))
        awaitTrue("the server's unmute") { server().mutedUntil == 0L }
        clickDesc(more)
        awaitTrue("the mute row again", { StartScreens.semanticsText(main) }) { shown(StartScreens.string("community_mute")) }
        assertTrue(StartScreens.click(main, StartScreens.string("community_ban")))
        awaitTrue("the ban sheet", { StartScreens.semanticsText(main) }) { shown(StartScreens.string("community_ban_confirm")) }
        assertTrue(StartScreens.click(main, StartScreens.string("community_ban_confirm")))
        awaitTrue("the server's ban") { server().banned }
        clickDesc(more)
        awaitTrue("the unban row", { StartScreens.semanticsText(main) }) { shown(StartScreens.string("community_unban")) }
        assertTrue(StartScreens.click(main, StartScreens.string("community_unban")))
        awaitTrue("the server's unban") { !server().banned }
        // A user without the mute and ban flags is offered no more button.
        session.signUp("nora")
        awaitTrue("no admin button for a user", { StartScreens.semanticsText(main) }) { more !in StartScreens.texts(main) }
        org.robolectric.shadows.ShadowChoreographer.setPaused(false)
    }

    /**
     * Moving a post from the move sheet (MovePostSheet's content, MovePostSheetContent; the sheet
     * around it is left out, as a ModalBottomSheet keeps Robolectric's looper busy): the other
     * categories are offered, a tap moves the post there.
     */
    @Test fun job21_movePost() {
        session.signInAdmin()
        val categories = call(CommunityCategoriesFetch(2, null)).ok<List<Category>>()
        val created = call(CreatePostRequest("要移动的帖子", "", arrayListOf<String>(), categories.first().id,
            "", "", "", "", "", 0, "", "", null)).ok<BadgeResult>()
        val post = call(CommunityPostRequest(created.id, null)).ok<Post>()
        val target = categories.first { it.id != post.category?.id }
        var moved: Category? = null
        val activity = session.show {
            val scope = rememberCoroutineScope()
            val context = LocalContext.current
            val content = remember {
                MovePostSheetContent(categories.filter { it.id != post.category?.id }, mutableStateOf(false), scope, post,
                    context, { moved = it }, mutableStateOf(false))
            }
            Column { content() }
        }
        awaitTrue("the other categories are offered", { StartScreens.semanticsText(activity) }) { screenTexts(activity).contains(target.name) }
        assertTrue(StartScreens.click(activity, target.name))
        assertEquals(target.id, awaitMain("the sheet reports the move") { moved }.id)
        assertEquals(target.id, call(CommunityPostRequest(created.id, null)).ok<Post>().category?.id)
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }
}

/*
 * Renders one community page as a composable body that its host calls with a page id, the composer
 * and a changed mask. Three reserved ids get dedicated content: a reports pane, a following feed
 * gated on login, and a review pane. Any other id is treated as a feed category read from
 * pagesState. Each branch wraps its output in its own replace group and caches its callbacks in
 * the composer's slot table, rebuilding a callback only when an input it captures changes. Feed
 * branches choose between a skeleton, an error view, an empty view and PostList, based on the
 * feed's items, loading flags and error.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import com.shell.guard.R
import kotlinx.coroutines.CoroutineScope

/**
 * The constructor values act as the closure of the page body, so every cached callback below is
 * built from these fields. The MutableState fields are shared with whatever else holds the same
 * state objects.
 */
@Suppress("UNCHECKED_CAST")
class CommunityCategoryContent(
    val headerHeight: Float,
    val navController: NavHostController,
    val actions: CommentViewModel,
    val isLoggedIn: Boolean,
    val onSelect: (String) -> Unit,
    val showError: Boolean,
    val context: Context,
    val pagesState: State<CommunityUi>,
    val loadingState: State<Boolean>,
    val scope: CoroutineScope,
    val selectedCategory: MutableState<String>,
    val pendingTab: MutableState<String?>,
    val listState: MutableState<String?>,
    val refreshState: MutableState<Boolean>,
    val errorState: MutableState<String?>,
) : Function3<String, Composer, Int, Unit> {
    /**
     * Runs on every composition of a page. The body must call rememberedValue and
     * updateRememberedValue, and start and end its groups, in the same order on every run, because
     * the slot table is read by position rather than by name.
     */
    override fun invoke(pageCategoryId: String, composer: Composer, changed: Int) {
        var dirty = changed
        // When the low two bits are zero, the caller did not say whether the id changed, so it is
        // compared here: 4 means changed and 2 means the same. Example: changed = 0 and a new id
        // gives dirty = 4.
        if (dirty and 6 == 0) {
            dirty = dirty or if (composer.changed(pageCategoryId)) 4 else 2
        }
        // 0x13 keeps bits 0, 1 and 4, so the first argument is false only when that masked value
        // is exactly 18, meaning the id bits read 2 (unchanged) and bit 16 is set. Example: dirty
        // = 2 gives 2 != 18, so the body runs. dirty and 1 goes in as the second argument.
        if (composer.shouldExecute(dirty and 0x13 != 18, dirty and 1)) {
            if (isTraceInProgress()) {
                // The trace section opens only while a trace is being recorded, and is closed by
                // the matching check after the when.
                traceEventStart(-303980065, dirty, -1, "com.rentalio.anime.ui.community.CommunityScreen.<anonymous>.<anonymous>.<anonymous> (CommunityScreen.kt:487)")
            }
            // The three reserved ids are matched literally. Any other string, including an empty
            // one, falls through to the category branch.
            when (pageCategoryId) {
                "__reports__" -> {
                    // Each branch opens a replace group with its own key. When the id moves to a
                    // different branch, the old branch's slots are discarded instead of being read
                    // back as this branch's remembered values.
                    composer.startReplaceGroup(-2078004398)
                    val navChanged = composer.changedInstance(navController)
                    var openReportDetail = composer.rememberedValue()
                    // On first composition the slot holds Composer.Empty, so the callback is
                    // created. After that it is recreated only for a different navController
                    // instance, so ReportPane keeps receiving the same lambda object between
                    // compositions.
                    if (navChanged || openReportDetail === Composer.Empty) {
                        openReportDetail = NavigateWithArg(navController, 24)
                        composer.updateRememberedValue(openReportDetail)
                    }
                    // Three consecutive slots are keyed on actions. Each changedInstance and
                    // rememberedValue pair reads the next slot, so reordering these blocks would
                    // hand one callback's slot to another.
                    val actionsChanged = composer.changedInstance(actions)
                    var onRetry = composer.rememberedValue()
                    if (actionsChanged || onRetry === Composer.Empty) {
                        onRetry = ViewModelAction(actions, 6)
                        composer.updateRememberedValue(onRetry)
                    }
                    val actionsChanged1 = composer.changedInstance(actions)
                    var onRefresh = composer.rememberedValue()
                    if (actionsChanged1 || onRefresh === Composer.Empty) {
                        onRefresh = ViewModelAction(actions, 7)
                        composer.updateRememberedValue(onRefresh)
                    }
                    val actionsChanged2 = composer.changedInstance(actions)
                    var viewAllReports = composer.rememberedValue()
                    if (actionsChanged2 || viewAllReports === Composer.Empty) {
                        viewAllReports = ViewModelArgAction(actions, 4)
                        composer.updateRememberedValue(viewAllReports)
                    }
                    // The casts restore function types to the untyped values stored in the slots.
                    // The order of the arguments must match the order in which ReportPane expects
                    // its callbacks.
                    ReportPane(
                        headerHeight,
                        openReportDetail as (Any?) -> Unit,
                        onRetry as () -> Unit,
                        onRefresh as () -> Unit,
                        viewAllReports as (Any?) -> Unit,
                        composer,
                        0,
                    )
                    composer.endReplaceGroup()
                }

                "__following__" -> {
                    composer.startReplaceGroup(-2077028022)
                    // Logged-out users get a centred login guide instead of the feed. The Box node
                    // holding the guide is emitted by hand below.
                    if (!isLoggedIn) {
                        composer.startReplaceGroup(-2076567641)
                        val modifier = Modifier.fillMaxSize()
                        // Centre alignment with propagateMinConstraints set to false, so the guide
                        // is centred in the full-size area without being forced to fill it.
                        val measurePolicy: MeasurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                        // The key hash and the composition locals are read before the node starts,
                        // so they describe this position in the tree.
                        val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                        val localMap = composer.currentCompositionLocalMap
                        val materialized = composer.materializeModifier(modifier)
                        val nodeCompanion = ComposeUiNode.Companion
                        val constructor = nodeCompanion.Constructor
                        // Emitting a UI node requires an applier on the composer; invalidApplier
                        // throws when none is attached.
                        if (composer.applier == null) {
                            invalidApplier()
                        }
                        composer.startReusableNode()
                        // On first insertion a new ComposeUiNode is created; later compositions
                        // reuse the existing node. Either way, the matching endNode below must
                        // always run.
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        val nodeComposer = composer
                        // Measure policy, locals, key hash and modifier are written into the node
                        // through its Updater. Nothing outside this block positions the guide.
                        setMeasurePolicyAndLocals(nodeCompanion, nodeComposer, measurePolicy, nodeComposer, localMap)
                        Updater<ComposeUiNode>(nodeComposer).set(
                            materialized,
                            applyCompositeKeyHash(nodeCompanion, nodeComposer, compositeKeyHash, nodeComposer) as ComposeUiNode.(Modifier) -> Unit,
                        )
                        val boxScope = BoxScopeInstance
                        // The strings are resolved inside the composition, so a configuration
                        // change that swaps resources recomposes them.
                        val title = stringResource(R.string.community_following_login, composer, 6)
                        val rationale = stringResource(R.string.community_following_login_hint, composer, 6)
                        val loginLabel = stringResource(R.string.community_go_login, composer, 6)
                        val navChanged = composer.changedInstance(navController)
                        var onLogin = composer.rememberedValue()
                        if (navChanged || onLogin === Composer.Empty) {
                            onLogin = NavigateAction(navController, 7)
                            composer.updateRememberedValue(onLogin)
                        }
                        // onLogin is rebuilt only when the navController instance changes. The
                        // remaining strings and the callback go to FollowingLoginGuide inside the
                        // Box.
                        FollowingLoginGuide(title, rationale, loginLabel, onLogin as () -> Unit, composer, 0)
                        composer.endNode()
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-2075893639)
                        // The feed is stored under the same reserved key as the page id. Reading
                        // pagesState.value here subscribes this page to every CommunityUi update.
                        val state = pagesState.value.getFeed("__following__")
                        val posts = state.items
                        // changed compares onSelect by equality rather than by instance, so a new
                        // but equal lambda keeps the cached refresh callback.
                        val selectChanged = composer.changed(onSelect)
                        var onFollowingRefresh = composer.rememberedValue()
                        if (selectChanged || onFollowingRefresh === Composer.Empty) {
                            onFollowingRefresh = CallbackAction(onSelect, 5)
                            composer.updateRememberedValue(onFollowingRefresh)
                        }
                        val onReload = onFollowingRefresh as () -> Unit
                        // The order of the checks decides what an empty feed shows. A load, a
                        // refresh or showError shows the skeleton even when an error is set; an
                        // error appears only once those are all false; only a quiet empty feed
                        // shows the empty view. Example: items empty, loading false, refreshing
                        // false, showError false and error set gives the error view.
                        if (posts.isEmpty() && (showError || state.loading || state.refreshing)) {
                            composer.startReplaceGroup(-66954312)
                            PostListSkeleton(headerHeight, composer, 0)
                            composer.endReplaceGroup()
                        } else if (posts.isEmpty() && state.error != null) {
                            composer.startReplaceGroup(-66949744)
                            CommunityPullable(
                                onReload,
                                rememberComposableLambda(-1112323475, true, FeedErrorContent(state, onReload, 0), composer, 54),
                                composer,
                                48,
                            )
                            composer.endReplaceGroup()
                        } else if (posts.isEmpty()) {
                            composer.startReplaceGroup(-66935982)
                            // The empty view also sits inside CommunityPullable with onReload, so
                            // a feed with no posts can still be reloaded.
                            CommunityPullable(
                                onReload,
                                rememberComposableLambda(1440419980, true, ViewModelContent(actions, 6), composer, 54),
                                composer,
                                48,
                            )
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(-66913240)
                            // selected tells PostList whether this page is the one chosen in
                            // selectedCategory. Reading the state also recomposes this page when
                            // the selection moves.
                            val selected = selectedCategory.value == "__following__"
                            val navChanged = composer.changedInstance(navController)
                            var loadPosts = composer.rememberedValue()
                            if (navChanged || loadPosts === Composer.Empty) {
                                loadPosts = NavigateWithArg(navController, 16)
                                composer.updateRememberedValue(loadPosts)
                            }
                            val navChanged1 = composer.changedInstance(navController)
                            var onOpenDm = composer.rememberedValue()
                            if (navChanged1 || onOpenDm === Composer.Empty) {
                                onOpenDm = NavigateWithArg(navController, 17)
                                composer.updateRememberedValue(onOpenDm)
                            }
                            // or is used instead of ||, so every changed call runs on each
                            // composition. Each call consumes a slot, and short-circuiting would
                            // shift the slots read after it.
                            val clickInvalid = composer.changed(isLoggedIn) or composer.changedInstance(context) or
                                composer.changedInstance(navController) or composer.changedInstance(actions)
                            var onClick = composer.rememberedValue()
                            if (clickInvalid || onClick === Composer.Empty) {
                                // LoginCheckedAction captures the login flag, context,
                                // navController and actions, so it is rebuilt whenever any of
                                // those four inputs differs.
                                onClick = LoginCheckedAction(isLoggedIn, context, navController, actions, 0)
                                composer.updateRememberedValue(onClick)
                            }
                            var pendVoteRefresh = composer.rememberedValue()
                            // No input is checked here, so this setter is built once and keeps the
                            // pendingTab state object that was present on first composition.
                            if (pendVoteRefresh === Composer.Empty) {
                                pendVoteRefresh = StateSetter(pendingTab, 4)
                                composer.updateRememberedValue(pendVoteRefresh)
                            }
                            val actionsChanged = composer.changedInstance(actions)
                            var onPostComment = composer.rememberedValue()
                            if (actionsChanged || onPostComment === Composer.Empty) {
                                onPostComment = ViewModelAction(actions, 2)
                                composer.updateRememberedValue(onPostComment)
                            }
                            val navChanged2 = composer.changedInstance(navController)
                            var openComments = composer.rememberedValue()
                            if (navChanged2 || openComments === Composer.Empty) {
                                openComments = NavigateWithArgs(navController, 4)
                                composer.updateRememberedValue(openComments)
                            }
                            val navChanged3 = composer.changedInstance(navController)
                            var openUser = composer.rememberedValue()
                            if (navChanged3 || openUser === Composer.Empty) {
                                openUser = NavigateWithArg(navController, 18)
                                composer.updateRememberedValue(openUser)
                            }
                            val navChanged4 = composer.changedInstance(navController)
                            var openComposer = composer.rememberedValue()
                            if (navChanged4 || openComposer === Composer.Empty) {
                                openComposer = NavigateAction(navController, 5)
                                composer.updateRememberedValue(openComposer)
                            }
                            val navChanged5 = composer.changedInstance(navController)
                            var openRoom = composer.rememberedValue()
                            if (navChanged5 || openRoom === Composer.Empty) {
                                openRoom = NavigateWithArg(navController, 19)
                                composer.updateRememberedValue(openRoom)
                            }
                            // For the following feed, PostList gets false and two nulls where a
                            // category page passes its room action and error banner. The cached
                            // callbacks follow in the fixed order that their casts must match.
                            PostList(
                                state,
                                headerHeight,
                                selected,
                                false,
                                null,
                                null,
                                loadPosts as (Any?) -> Unit,
                                onOpenDm as (Any?) -> Unit,
                                onClick as (Any?) -> Unit,
                                pendVoteRefresh as (Any?) -> Unit,
                                onReload,
                                onPostComment as () -> Unit,
                                openComments as (Any?, Any?, Any?, Any?, Any?) -> Unit,
                                openUser as (Any?) -> Unit,
                                openComposer as () -> Unit,
                                openRoom as (Any?) -> Unit,
                                composer,
                                805309440,
                                0,
                                48,
                            )
                            composer.endReplaceGroup()
                        }
                        // Groups close in the reverse of their opening order: the inner feed group
                        // first, then the logged-in group, then the branch group.
                        composer.endReplaceGroup()
                    }
                    composer.endReplaceGroup()
                }

                "__review__" -> {
                    composer.startReplaceGroup(-2078936010)
                    // The review pane receives the whole CommunityUi instead of one feed, so it
                    // recomposes on any change to pagesState.
                    val ui = pagesState.value
                    val navChanged = composer.changedInstance(navController)
                    var openKnowledgeDetail = composer.rememberedValue()
                    if (navChanged || openKnowledgeDetail === Composer.Empty) {
                        openKnowledgeDetail = NavigateWithArg(navController, 15)
                        composer.updateRememberedValue(openKnowledgeDetail)
                    }
                    val actionsChanged = composer.changedInstance(actions)
                    var reloadKnowledge = composer.rememberedValue()
                    if (actionsChanged || reloadKnowledge === Composer.Empty) {
                        reloadKnowledge = ViewModelAction(actions, 3)
                        composer.updateRememberedValue(reloadKnowledge)
                    }
                    val actionsChanged1 = composer.changedInstance(actions)
                    var onRetry = composer.rememberedValue()
                    if (actionsChanged1 || onRetry === Composer.Empty) {
                        onRetry = ViewModelAction(actions, 4)
                        composer.updateRememberedValue(onRetry)
                    }
                    val actionsChanged2 = composer.changedInstance(actions)
                    var submitProposal = composer.rememberedValue()
                    if (actionsChanged2 || submitProposal === Composer.Empty) {
                        submitProposal = ViewModelAction(actions, 5)
                        composer.updateRememberedValue(submitProposal)
                    }
                    // ReviewPane gets one navigation callback and three actions callbacks, each
                    // kept across compositions until its navController or actions instance
                    // changes.
                    ReviewPane(
                        ui,
                        headerHeight,
                        openKnowledgeDetail as (Any?) -> Unit,
                        reloadKnowledge as () -> Unit,
                        onRetry as () -> Unit,
                        submitProposal as () -> Unit,
                        composer,
                        0,
                    )
                    composer.endReplaceGroup()
                }

                else -> {
                    composer.startReplaceGroup(-2072027908)
                    // Any other id is looked up as a feed. isRoomCategory decides whether it
                    // renders as a room list, and room lists skip the skeleton, error and empty
                    // views.
                    val state = pagesState.value.getFeed(pageCategoryId)
                    val errorText = state.error
                    val posts = state.items
                    val isRoom = pagesState.value.isRoomCategory(pageCategoryId)
                    val selectChanged = composer.changed(onSelect)
                    // Bits of the dirty mask that track pageCategoryId.
                    val idDirty = dirty and 0xe
                    // The refresh callback captures the id, so it is rebuilt when onSelect differs
                    // or the id bits equal 4. Example: switching categories with changed = 0 makes
                    // dirty 4, so idDirty is 4 and a new CategoryCallbackAction is stored.
                    val refreshInvalid = selectChanged or (idDirty == 4)
                    var onCategoryRefresh = composer.rememberedValue()
                    if (refreshInvalid || onCategoryRefresh === Composer.Empty) {
                        onCategoryRefresh = CategoryCallbackAction(1, pageCategoryId, onSelect)
                        composer.updateRememberedValue(onCategoryRefresh)
                    }
                    val onReload = onCategoryRefresh as () -> Unit
                    // This is the same ladder as the following feed, except that each rung
                    // requires !isRoom. A room id always reaches PostList, even with no items or
                    // with an error.
                    if (!isRoom && posts.isEmpty() && (showError || state.loading || state.refreshing)) {
                        composer.startReplaceGroup(-66815432)
                        PostListSkeleton(headerHeight, composer, 0)
                        composer.endReplaceGroup()
                    } else if (!isRoom && posts.isEmpty() && errorText != null) {
                        composer.startReplaceGroup(-66810594)
                        CommunityPullable(
                            onReload,
                            rememberComposableLambda(-712559862, true, FeedErrorContent(state, onReload, 1), composer, 54),
                            composer,
                            48,
                        )
                        composer.endReplaceGroup()
                    } else if (!isRoom && posts.isEmpty()) {
                        composer.startReplaceGroup(-66797167)
                        // The empty view here is built from the id and pagesState, not from
                        // actions as in the following feed.
                        CommunityPullable(
                            onReload,
                            rememberComposableLambda(294121385, true, CategoryContent(5, pageCategoryId, pagesState), composer, 54),
                            composer,
                            48,
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-66754210)
                        // Compared against the id this page was invoked with, so only the page
                        // whose id matches selectedCategory is marked selected.
                        val selected = selectedCategory.value == pageCategoryId
                        val loadNextPage: ((Any?) -> Unit)?
                        if (isRoom) {
                            composer.startReplaceGroup(-2069235490)
                            // or keeps all seven changed calls running so the slots stay aligned.
                            // The room action is rebuilt when any of these seven checked inputs
                            // differs, and it also captures listState, refreshState and
                            // errorState.
                            val roomInvalid = composer.changed(pagesState) or composer.changed(loadingState) or
                                composer.changedInstance(actions) or composer.changedInstance(navController) or
                                composer.changedInstance(context) or composer.changed(isLoggedIn) or
                                composer.changedInstance(scope)
                            var roomAction = composer.rememberedValue()
                            if (roomInvalid || roomAction === Composer.Empty) {
                                roomAction = RoomEntryAction(
                                    pagesState,
                                    listState,
                                    loadingState,
                                    actions,
                                    navController,
                                    isLoggedIn,
                                    context,
                                    scope,
                                    refreshState,
                                    errorState,
                                )
                                composer.updateRememberedValue(roomAction)
                            }
                            loadNextPage = roomAction as (Any?) -> Unit
                            composer.endReplaceGroup()
                        } else {
                            // The non-room path still opens and closes an empty group with its own
                            // key. This gives both sides of the if the same group shape, so the
                            // slots that follow stay aligned when isRoom flips.
                            composer.startReplaceGroup(-2068671074)
                            composer.endReplaceGroup()
                            loadNextPage = null
                        }
                        val errorBanner: ComposableLambda?
                        if (isRoom && errorText != null) {
                            composer.startReplaceGroup(-2068441487)
                            errorBanner = rememberComposableLambda(-1120966769, true, FeedErrorContent(state, onReload, 2), composer, 54)
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(-2068141346)
                            composer.endReplaceGroup()
                            errorBanner = null
                        }
                        val navChanged = composer.changedInstance(navController)
                        var loadPosts = composer.rememberedValue()
                        if (navChanged || loadPosts === Composer.Empty) {
                            loadPosts = NavigateWithArg(navController, 20)
                            composer.updateRememberedValue(loadPosts)
                        }
                        val navChanged1 = composer.changedInstance(navController)
                        var onOpenDm = composer.rememberedValue()
                        if (navChanged1 || onOpenDm === Composer.Empty) {
                            onOpenDm = NavigateWithArg(navController, 21)
                            composer.updateRememberedValue(onOpenDm)
                        }
                        val clickInvalid = composer.changed(isLoggedIn) or composer.changedInstance(context) or
                            composer.changedInstance(navController) or composer.changedInstance(actions)
                        var clickHandler = composer.rememberedValue()
                        if (clickInvalid || clickHandler === Composer.Empty) {
                            clickHandler = LoginCheckedAction(isLoggedIn, context, navController, actions, 1)
                            composer.updateRememberedValue(clickHandler)
                        }
                        var pendVoteRefresh = composer.rememberedValue()
                        if (pendVoteRefresh === Composer.Empty) {
                            pendVoteRefresh = StateSetter(pendingTab, 5)
                            composer.updateRememberedValue(pendVoteRefresh)
                        }
                        // The comment action captures the id, so it is rebuilt when the id changes
                        // as well as when a new actions instance arrives.
                        val commentInvalid = composer.changedInstance(actions) or (idDirty == 4)
                        var onPostComment = composer.rememberedValue()
                        if (commentInvalid || onPostComment === Composer.Empty) {
                            onPostComment = CategoryViewModelAction(11, actions, pageCategoryId)
                            composer.updateRememberedValue(onPostComment)
                        }
                        val navChanged2 = composer.changedInstance(navController)
                        var openComments = composer.rememberedValue()
                        if (navChanged2 || openComments === Composer.Empty) {
                            openComments = NavigateWithArgs(navController, 5)
                            composer.updateRememberedValue(openComments)
                        }
                        val navChanged3 = composer.changedInstance(navController)
                        var openUser = composer.rememberedValue()
                        if (navChanged3 || openUser === Composer.Empty) {
                            openUser = NavigateWithArg(navController, 22)
                            composer.updateRememberedValue(openUser)
                        }
                        val navChanged4 = composer.changedInstance(navController)
                        var openComposer = composer.rememberedValue()
                        if (navChanged4 || openComposer === Composer.Empty) {
                            openComposer = NavigateAction(navController, 6)
                            composer.updateRememberedValue(openComposer)
                        }
                        val navChanged5 = composer.changedInstance(navController)
                        var openRoom = composer.rememberedValue()
                        if (navChanged5 || openRoom === Composer.Empty) {
                            openRoom = NavigateWithArg(navController, 23)
                            composer.updateRememberedValue(openRoom)
                        }
                        // Unlike the following feed, this call passes the room action and the
                        // banner, and both are null for ordinary categories. The remaining
                        // callbacks use their own cached instances.
                        PostList(
                            state,
                            headerHeight,
                            selected,
                            false,
                            loadNextPage,
                            errorBanner,
                            loadPosts as (Any?) -> Unit,
                            onOpenDm as (Any?) -> Unit,
                            clickHandler as (Any?) -> Unit,
                            pendVoteRefresh as (Any?) -> Unit,
                            onReload,
                            onPostComment as () -> Unit,
                            openComments as (Any?, Any?, Any?, Any?, Any?) -> Unit,
                            openUser as (Any?) -> Unit,
                            openComposer as () -> Unit,
                            openRoom as (Any?) -> Unit,
                            composer,
                            805306368,
                            0,
                            8,
                        )
                        composer.endReplaceGroup()
                    }
                    composer.endReplaceGroup()
                }
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // When the body is skipped, the composer jumps past this page's group and keeps the UI
            // and remembered callbacks from the previous composition.
            composer.skipToGroupEnd()
        }
    }
}

/*
 * Draws the body of a my-posts screen as a composable function object: a full-size column holds a
 * header whose content carries onRetry, then one of three states chosen from unavailable and
 * loggedIn. An available, logged-in screen shows a stats header and tab row above a horizontal
 * pager whose pages are built by MyPostsPagerContent from most of the shared state. An unavailable
 * screen shows a placeholder, and a logged-out one shows an image, a message and a button calling
 * onLoginClick. Every node start and replace group is closed in the reverse order it was opened,
 * which the composer requires.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.pager.PagerKt
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitKt
import com.shell.guard.R
import kotlinx.coroutines.CoroutineScope

/**
 * Captures the screen's state holders, callbacks and flags; invoke only reads them, and most
 * fields go unchanged into MyPostsPagerContent.
 */
class MyPostsScreenContent(
    val unavailable: Boolean,
    val loggedIn: Boolean,
    val selectedPost: MutableState<Any?>,
    val scrollTarget: MutableState<Int?>,
    val pagerState: PagerState,
    val onRetry: () -> Unit,
    val userStats: MutableState<UserStats?>,
    val pageIndex: State<Int>,
    val firstItemOffset: MutableLongState,
    val lastItemOffset: MutableLongState,
    val onLoginClick: () -> Unit,
    val postCount: MutableState<Int>,
    val postList: MutableState<List<*>>,
    val isRefreshing: MutableState<Boolean>,
    val hasMorePosts: MutableState<Boolean>,
    val scope: CoroutineScope,
    val isLoadingMore: MutableState<Boolean>,
    val errorState: MutableState<Boolean>,
    val context: Context,
    val itemContent: Function3<*, *, *, *>,
    val selectedTab: MutableState<String>,
    val itemRenderer: Function5<*, *, *, *, *, *>,
    val onPostClick: (postId: String) -> Unit,
    val deleteMode: MutableState<Boolean>,
    val editMode: MutableState<Boolean>,
    val sortOrder: MutableState<Boolean>,
    val filterState: MutableState<Int>,
    val userId: String?,
    val showDialog: MutableState<Any?>,
    val dialogTarget: MutableState<Any?>,
    val menuState: MutableState<Any?>
) : Function2<Composer, Int, Unit> {

    /**
     * Called by the composer with changed carrying the caller's change bits; it either emits the
     * whole tree or skips the group.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2, nothing relevant changed, so shouldExecute may
        // return false and skipToGroupEnd keeps the previous output; bit 0 is passed as the force
        // flag.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // Trace markers run only while a trace is being recorded, and each is paired with
            // traceEventEnd at the end of the body.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-808114861, changed, -1, "com.rentalio.anime.ui.community.MyPostsScreen.<anonymous> (MyPostsScreen.kt:312)")
            }
            val companion = Modifier.Companion
            // The outer column fills the screen, stacks its children from the top and aligns them
            // to the start.
            val modifier = SizeKt.`fillMaxSize$default`(companion, 0.0f, 1, null)
            val arrangement = Arrangement.INSTANCE
            val top = arrangement.getTop()
            val alignments = Alignment.Companion
            val columnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, alignments.getStart(), composer, 0)
            // The key hash and composition locals are read before the node starts so they describe
            // this position; they are then written into the node through the updater.
            val keyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
            val currentCompositionLocalMap = composer.getCurrentCompositionLocalMap()
            val materialized = ComposedModifierKt.materializeModifier(composer, modifier)
            val compose = ComposeUiNode.Companion
            val factory = compose.getConstructor()
            // A node cannot be emitted without an applier, so composition fails here instead of
            // producing a broken tree.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier()
            }
            // On first composition a new layout node is created from the factory, and on later
            // passes the existing node is reused; each start here is balanced by an endNode after
            // the content.
            composer.startReusableNode()
            if (composer.getInserting()) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val updater = Updater.constructor_impl(composer)
            // The updater applies the measure policy, locals, key hash and modifier to the node
            // just started, before any child is emitted.
            setMeasurePolicyAndLocals(compose, updater, columnMeasurePolicy, updater, currentCompositionLocalMap)
            Updater.set_impl_2(updater, materialized, updateCompositeKeyHash(compose, updater, keyHash, updater))
            // The header's content lambda is remembered under a fixed key, so the same instance
            // survives recompositions while it carries the current onRetry.
            topFadeHeader(
                null,
                ComposableLambdaKt.rememberComposableLambda(-97983397, true, ScreenHeaderLambda(4, this.onRetry), composer, 54),
                composer,
                48
            )
            // Locals copy the fields once, so every branch below sees the same values.
            val unavailable = this.unavailable
            val loggedIn = this.loggedIn
            val firstItemOffset = this.firstItemOffset
            val lastItemOffset = this.lastItemOffset
            // Both branches open a replace group with their own key so the composer can tell which
            // one was emitted last time; the single endReplaceGroup after the if closes either
            // one.
            if (!unavailable && loggedIn) {
                composer.startReplaceGroup(431409609)
                val userStats = this.userStats
                // Before the stats load, userStats is null, so both counts reach MyStatsHeader as
                // null.
                val replyCount: Long? = userStats.getValue()?.replyCount
                val followersCount: Long? = userStats.getValue()?.followersCount
                val selectedPost = this.selectedPost
                // Each callback is rebuilt only when the selectedPost state object changes or its
                // slot is still empty. Remembered slots are read in call order, so these blocks
                // must keep their order.
                val changedPost = composer.changed(selectedPost)
                var rememberedValue = composer.rememberedValue()
                if (changedPost || rememberedValue === Composer.Companion.getEmpty()) {
                    rememberedValue = StateCallback(selectedPost, 8)
                    composer.updateRememberedValue(rememberedValue)
                }
                val reference = rememberedValue as Function0<*>
                val changedPost2 = composer.changed(selectedPost)
                var rememberedValue2 = composer.rememberedValue()
                if (changedPost2 || rememberedValue2 === Composer.Companion.getEmpty()) {
                    rememberedValue2 = StateCallback(selectedPost, 12)
                    composer.updateRememberedValue(rememberedValue2)
                }
                // The two callbacks wrap the same state and differ only in the integer given to
                // StateCallback.
                MyStatsHeader(replyCount, followersCount, reference, rememberedValue2 as Function0<*>, composer, 0)
                // Reading these values here subscribes this scope to them, so a new page index or
                // offset recomposes the tab row.
                val intValue = this.pageIndex.getValue()
                val longValue3 = firstItemOffset.getLongValue()
                val longValue4 = lastItemOffset.getLongValue()
                val scrollTarget = this.scrollTarget
                // The tab-row callback over scrollTarget is remembered the same way and is keyed
                // on that state object.
                val changedTarget = composer.changed(scrollTarget)
                var rememberedValue3 = composer.rememberedValue()
                if (changedTarget || rememberedValue3 === Composer.Companion.getEmpty()) {
                    rememberedValue3 = StateConsumer(scrollTarget, 21)
                    composer.updateRememberedValue(rememberedValue3)
                }
                MyPostsTabRow(intValue, longValue3, longValue4, rememberedValue3 as Function1<*, *>, composer, 0)
            } else {
                // An empty group keeps the group structure alike when the header rows are not
                // shown.
                composer.startReplaceGroup(416907685)
            }
            composer.endReplaceGroup()
            // unavailable takes precedence over loggedIn: an unavailable screen shows only the
            // placeholder, and its stats header was already skipped above.
            if (unavailable) {
                composer.startReplaceGroup(-2064271875)
                EmptyPlaceholder(
                    StringResources_androidKt.stringResource(R.string.community_unavailable, composer, 6),
                    null, null, composer, 0, 6
                )
                composer.endReplaceGroup()
            } else {
                val onLoginClick = this.onLoginClick
                // Logged out: a centred full-size box holds a column with the empty-data image, a
                // message and a login button.
                if (!loggedIn) {
                    composer.startReplaceGroup(-2064263634)
                    val modifier2 = SizeKt.`fillMaxSize$default`(companion, 0.0f, 1, null)
                    val boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignments.getCenter(), false)
                    val keyHash2 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap()
                    val materialized2 = ComposedModifierKt.materializeModifier(composer, modifier2)
                    val factory2 = compose.getConstructor()
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(factory2)
                    } else {
                        composer.useNode()
                    }
                    val updater2 = Updater.constructor_impl(composer)
                    setMeasurePolicyAndLocals(compose, updater2, boxMeasurePolicy, updater2, currentCompositionLocalMap2)
                    Updater.set_impl_2(updater2, materialized2, updateCompositeKeyHash(compose, updater2, keyHash2, updater2))
                    val alignment = alignments.getCenterHorizontally()
                    // The column is shifted up by 36dp from the box centre and padded 40dp on each
                    // side; its vertical padding keeps the default.
                    val modifier3 = PaddingKt.`padding_VpY3zN4$default`(
                        OffsetKt.`offset_VpY3zN4$default`(companion, 0.0f, Dp.constructor_impl(-36f), 1, null),
                        Dp.constructor_impl(40f), 0.0f, 2, null
                    )
                    val col2 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment, composer, 48)
                    val keyHash3 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val providables2 = composer.getCurrentCompositionLocalMap()
                    val materialized3 = ComposedModifierKt.materializeModifier(composer, modifier3)
                    val factory3 = compose.getConstructor()
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(factory3)
                    } else {
                        composer.useNode()
                    }
                    val updater4 = Updater.constructor_impl(composer)
                    setMeasurePolicyAndLocals(compose, updater4, col2, updater4, providables2)
                    Updater.set_impl_2(updater4, materialized3, updateCompositeKeyHash(compose, updater4, keyHash3, updater4))
                    // The 180dp image has no content description.
                    ImageKt.Image(
                        PainterResources_androidKt.painterResource(R.drawable.ic_empty_data, composer, 6), null,
                        SizeKt.size_3ABfNKs(companion, Dp.constructor_impl(180f)), null,
                        null, 0.0f, null, composer, Painter.`$stable` or 0x1b0, 120
                    )
                    // verticalSpacer separates the image, message and button, with 4 before the
                    // message and 14 before the button.
                    verticalSpacer(4, companion, composer, 6)
                    val text = StringResources_androidKt.stringResource(R.string.community_my_posts_login, composer, 6)
                    val color = ThemeColors2.getTextMain(composer)
                    val fontSize = TextUnitKt.getSp(14)
                    val fontWeights = FontWeight.Companion
                    TextKt.Text_Nvy7gAk(
                        text, null, color, null, fontSize, null, fontWeights.getSemiBold(), null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 1597440, 0, 262058
                    )
                    verticalSpacer(14, companion, composer, 6)
                    val goLogin = StringResources_androidKt.stringResource(R.string.community_go_login, composer, 6)
                    val onDark = ThemeColors2.getOnDark(composer)
                    val fontSize2 = TextUnitKt.getSp(13)
                    val semiBold = fontWeights.getSemiBold()
                    // Modifier order matters here. The clip to RoundedCornerShape(50) rounds the
                    // corners by half the height, the red background fills that shape, and the
                    // 24dp by 9dp padding is applied inside clickable, so the whole padded pill
                    // calls onLoginClick.
                    TextKt.Text_Nvy7gAk(
                        goLogin,
                        PaddingKt.padding_VpY3zN4(
                            ClickableKt.`clickable_oSLSa3U$default`(
                                BackgroundKt.`background_bw27NRU$default`(
                                    ClipKt.clip(companion, RoundedCornerShapeKt.RoundedCornerShape(50)),
                                    ThemeColors2.getRed(composer), null, 2, null
                                ),
                                false, null, null, null, onLoginClick, 15, null
                            ),
                            Dp.constructor_impl(24f), Dp.constructor_impl(9f)
                        ),
                        onDark, null, fontSize2, null, semiBold, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 1597440, 0, 262056
                    )
                    // These close the inner column and then the box, in reverse order of opening;
                    // the outer column stays open.
                    composer.endNode()
                    composer.endNode()
                    composer.endReplaceGroup()
                } else {
                    // Logged in and available: a full-size posts pager follows the header rows.
                    composer.startReplaceGroup(-2064211427)
                    val modifier4 = SizeKt.`fillMaxSize$default`(companion, 0.0f, 1, null)
                    val alignment2 = alignments.getTop()
                    // rememberComposableLambda keeps one lambda instance under this key and swaps
                    // in the new MyPostsPagerContent on each pass, so the pager receives a stable
                    // content object.
                    val content = ComposableLambdaKt.rememberComposableLambda(
                        597573019, true,
                        MyPostsPagerContent(
                            this.postCount, this.postList, this.isRefreshing, this.hasMorePosts, this.scope,
                            firstItemOffset, this.isLoadingMore, this.errorState, this.context,
                            this.itemContent, loggedIn, onLoginClick, this.selectedTab,
                            this.itemRenderer, this.onPostClick, this.deleteMode, this.editMode,
                            this.sortOrder, this.filterState, this.userId, lastItemOffset,
                            this.showDialog, this.dialogTarget, this.menuState
                        ), composer, 54
                    )
                    // The page count and current page come from pagerState, pages are aligned to
                    // the top, and the content is invoked once per page with that page's index.
                    PagerKt.HorizontalPager__8jOkeI(
                        this.pagerState, modifier4, null, null, 0, 0.0f, alignment2, null, false, false, null,
                        null, null, null, content as Function4<*, *, *, *, *>, composer, 1572912, 24576, 16316
                    )
                    composer.endReplaceGroup()
                }
            }
            // Closes the outer column opened at the start of the body.
            composer.endNode()
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            // Skipping keeps the nodes emitted last time unchanged.
            composer.skipToGroupEnd()
        }
    }
}

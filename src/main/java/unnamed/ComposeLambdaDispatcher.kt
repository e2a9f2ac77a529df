package unnamed

import android.content.Context
import android.text.Spannable
import androidx.compose.animation.AnimatedContentKt
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Indication
import androidx.compose.foundation.IndicationKt
import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuUiKt
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridDslKt
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.TextFieldPressGestureFilterKt
import androidx.compose.foundation.text.selection.SelectionMagnifierKt
import androidx.compose.material3.SearchBarKt
import androidx.compose.material3.`TabRowKt$ScrollableTabRowImpl$1$scope$1$1`
import androidx.compose.material3.`TabRowKt$TabRowImpl$1$scope$1$1`
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.res.VectorResources_androidKt
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.platform.extensions.SpannableExtensions_androidKt
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.serialization.RouteBuilder
import androidx.navigation.serialization.RouteSerializerKt
import com.shell.guard.R

/**
 * 合并的 Compose Lambda 调度器。
 * 原始 Function3<P1,P2,P3,R> 复制模式的合并，通过 ID 分发。
 */
@Suppress("UNCHECKED_CAST")
class ComposeLambdaDispatcher(val id: Int, val arg0: Any?, val arg1: Any?) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * The secondary constructor always builds id 6 and stores favlist in arg0 and title in arg1,
     * the reverse of its parameter order, matching how branch 6 reads them back.
     */
    constructor(title: String, favlist: FavlistInfo) : this(6, favlist, title)

    /**
     * Any id without its own branch, including negatives and values above 25, falls through to the
     * profile-tabs branch. Each branch casts arg0, arg1 and p1..p3 to fixed types, so a mismatched
     * id and argument set fails with ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (id) {
            // ── 跳转到关联条目 ──
            0 -> {
                val controller = arg0 as NavHostController
                val source = arg1 as String
                val itemId = p1 as String
                val name = p2 as String
                val pic = p3 as String
                // The route is built with kind 8 and the arguments in the order item id, name,
                // picture, source. The order must match what the route reader expects.
                controller.navigate(RouteFormat.build(8, itemId, name, pic, source), NavOptionsLambda(0))
                Unit
            }
            // ── 底部 insets 与最小高度取较大者的布局 ──
            1 -> {
                val insets = arg0 as WindowInsets
                val minHeight = arg1 as State<Dp>
                val scope = p1 as MeasureScope
                val measurable = p2 as Measurable
                val constraints = p3 as Constraints
                // The child gets the larger of the bottom inset and the minimum height, both in
                // pixels. For example, an inset of 48px and a minimum of 20dp at density 2 (40px)
                // gives 48px.
                val height = maxOf(insets.getBottom(scope), scope.roundToPx(minHeight.value))
                // Min and max height are both pinned to that value, so the child is always exactly
                // that tall, whatever height constraints came in.
                val placeable = measurable.measure(constraints.copy(minHeight = height, maxHeight = height))
                scope.layout(placeable.width, height, emptyMap(), PlacementLambda(4, placeable))
            }
            // ── PostCardSkeleton ──
            2 -> {
                // The shimmer state and colors are passed unchanged to every tile, so all tiles
                // animate together.
                val shimmerProgress = arg0 as State<*>
                val shimmerColors = arg1 as List<*>
                val scope = p1 as BoxWithConstraintsScope
                val composer = p2 as Composer
                var changed = p3 as Int
                // When the scope slot bits (mask 6) are still unknown, they are filled from
                // composer.changed(scope): 4 means changed, 2 means the same. The skip test below
                // relies on this.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                // The bit test skips the body only when the parameter bits report "unchanged" and
                // bit 1 (force) is clear. Otherwise skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(81203276, changed, -1, "com.rentalio.anime.ui.community.PostCardSkeleton.<anonymous>.<anonymous> (CommunityScreen.kt:2512)")
                    }
                    // 三列等宽，扣除两侧内边距
                    val tileSize = (scope.maxWidth - Dp(CommunityDimens.contentPadding * 2)) / 3
                    ShimmerBlocks.box(Modifier.size(tileSize), shimmerProgress, shimmerColors, RoundedCornerShape(Dp(CommunityDimens.cornerRadius)), composer, 0, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // ── PostList 列表尾部 ──
            3 -> {
                val listState = arg0 as PostListState
                val onLoadMore = arg1 as () -> Unit
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(253942177, changed, -1, "com.rentalio.anime.ui.community.PostList.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CommunityScreen.kt:1645)")
                    }
                    // The two branches use different replace-group keys, so switching between the
                    // error footer and the normal footer never reuses the other branch's slots.
                    if (listState.loadFailed) {
                        composer.startReplaceGroup(1754035020)
                        PostListFooters.errorFooter(onLoadMore, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1754261878)
                        val size: Int = listState.posts.size
                        val page: Int? = listState.page
                        val callbackChanged = composer.changed(onLoadMore)
                        var effect = composer.rememberedValue()
                        // The effect is rebuilt only when onLoadMore changes. Otherwise the same
                        // instance is reused, so LaunchedEffect does not restart just because of
                        // recomposition.
                        if (callbackChanged || effect === Composer.Empty) {
                            effect = LoadMoreEffect(onLoadMore, null)
                            composer.updateRememberedValue(effect)
                        }
                        // The effect is keyed on the post count and page, so it restarts whenever
                        // the list grows or the page changes. That is what lets it fire again for
                        // the next load.
                        EffectsKt.LaunchedEffect(size, page, effect as Function2<*, *, *>, composer, 0)
                        PostListFooters.footer(composer, 6, ComposableLambdaKt.rememberComposableLambda(1416614871, true, PostListFooterContent(listState, 4), composer, 54))
                        composer.endReplaceGroup()
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // ── ReasonSheet 原因选项 ──
            4 -> {
                val reasons = arg0 as Array<String>
                val selectedReason = arg1 as MutableState<String?>
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(288844494, changed, -1, "com.rentalio.anime.ui.community.ReasonSheet.<anonymous>.<anonymous>.<anonymous> (CommunitySheets.kt:252)")
                    }
                    // Remembered click lambdas are taken from slots in loop order, one per reason.
                    // Each is rebuilt only when the reason at that position changes.
                    for (reason in reasons) {
                        // Selection is an equality match against the state value. A null selection
                        // leaves every chip unselected.
                        val selected = selectedReason.value == reason
                        val reasonChanged = composer.changed(reason)
                        var onClick = composer.rememberedValue()
                        if (reasonChanged || onClick === Composer.Empty) {
                            onClick = SelectReasonLambda(reason, selectedReason, 0)
                            composer.updateRememberedValue(onClick)
                        }
                        ReasonChips.chip(reason, selected, onClick as () -> Unit, composer, 0)
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            5 -> ContextMenuUiKt.e(arg0 as Function1<*, *>, arg1 as ContextMenuColors, p1 as ColumnScope, p2 as Composer, p3 as Int)
            // ── FavlistViewerScreen 头部 ──
            6 -> {
                val title = arg1 as String
                val favlist = arg0 as FavlistInfo
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(2092684177, changed, -1, "com.rentalio.anime.ui.community.FavlistViewerScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FavlistViewerScreen.kt:150)")
                    }
                    FavlistViewerItems.header(title, favlist, composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // ── SectionedCurated 分区标题 ──
            7 -> {
                val section = arg0 as CuratedSection
                val onMore = arg1 as (String) -> Unit
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1974514132, changed, -1, "com.rentalio.anime.ui.home.SectionedCurated.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeScreen.kt:1733)")
                    }
                    val title = section.title
                    val moreKey = section.moreKey
                    var onMoreClick: (() -> Unit)? = null
                    // Both branches open a replace group with different keys, and the single
                    // endReplaceGroup below closes whichever one was opened. When moreKey is null,
                    // onMoreClick stays null and the header gets no "more" action.
                    if (moreKey == null) {
                        composer.startReplaceGroup(-1121464562)
                    } else {
                        composer.startReplaceGroup(-1121464561)
                        // The click lambda captures both onMore and moreKey, so a change to either
                        // one rebuilds it.
                        val invalid = composer.changed(onMore) or composer.changed(moreKey)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick === Composer.Empty) {
                            onClick = ArgumentClickLambda(2, moreKey, onMore)
                            composer.updateRememberedValue(onClick)
                        }
                        onMoreClick = onClick as () -> Unit
                    }
                    composer.endReplaceGroup()
                    SectionHeaders.header(0, 0, composer, title, onMoreClick)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            8 -> IndicationKt.b(arg0 as Indication, arg1 as InteractionSource, p1 as Modifier, p2 as Composer, p3 as Int)
            // ── LoginScreen 标题栏 ──
            9 -> {
                val onBack = arg0 as () -> Unit
                val accountState = arg1 as State<AccountState>
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(2146932033, changed, -1, "com.rentalio.anime.ui.login.LoginScreen.<anonymous>.<anonymous>.<anonymous> (LoginScreen.kt:150)")
                    }
                    // The title text depends only on whether the account state reports logged in,
                    // and it is re-read whenever that state changes.
                    TitleBars.titleBar(if (accountState.value.isLoggedIn()) "\u6211\u7684\u8d26\u53f7" else "\u767b\u5f55 / \u6ce8\u518c", onBack, null, null, composer, 0, 12)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // ── PortraitContent 播放器覆盖层 ──
            10 -> {
                val videoSection = arg0 as (PlayerUiState, Composer, Int) -> Any?
                val state = arg1 as PlayerUiState
                val boxScope = p1 as BoxScope
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(boxScope)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-2029846124, changed, -1, "com.rentalio.anime.ui.player.PortraitContent.<anonymous> (PlayerContentScaffold.kt:103)")
                    }
                    // The calls run in this order, and later overlays draw above earlier ones. The
                    // video goes at the bottom and the cast stage ends up on top.
                    videoSection(state, composer, 8)
                    BarrageOverlays.PlayerBarrageOverlay(state, true, composer, 56)
                    BarrageOverlays.PlayerBarrageBar(state, true, composer, 56)
                    RoomOverlays.RoomChatOverlay(state, true, composer, 56)
                    PlayerOverlaysKt.VideoOverlays(state, true, composer, 56)
                    PlayerOverlaysKt.PortraitControlBar(state, composer, 8)
                    PlayerOverlaysKt.LongPressIndicator(state, true, composer, 56)
                    PlayerOverlaysKt.GestureFeedback(state, true, composer, 56)
                    // Only this call receives the BoxScope. Its scope change bits come from
                    // (changed and 0xe), merged with the fixed flags for the other arguments.
                    PlayerOverlaysKt.Anime4kRevealOverlay(boxScope, state, true, composer, (changed and 0xe) or 0x1c0)
                    PlayerOverlaysKt.EndedAndErrorOverlays(state, true, composer, 56)
                    CastOverlays.PlayerCastStage(state, true, composer, 56)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // ── PortraitContent 房间面板切换 ──
            11 -> {
                val pagerState = arg0 as PagerState
                val roomTabState = arg1 as MutableState<*>
                val state = p1 as PlayerUiState
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    // If bit 8 is set, the state is compared by instance. Otherwise it is compared
                    // with changed().
                    changed = changed or if (if ((changed and 8) == 0) composer.changed(state) else composer.changedInstance(state)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1974360537, changed, -1, "com.rentalio.anime.ui.player.PortraitContent.<anonymous>.<anonymous> (PlayerContentScaffold.kt:132)")
                    }
                    val showRoomPane = state.showRoomPane
                    val fillModifier = Modifier.fillMaxSize()
                    var transitionSpec = composer.rememberedValue()
                    // The transition spec has no keys, so it is created once per slot and kept
                    // across recompositions.
                    if (transitionSpec === Composer.Empty) {
                        transitionSpec = TransitionSpecLambda(12)
                        composer.updateRememberedValue(transitionSpec)
                    }
                    AnimatedContentKt.AnimatedContent(showRoomPane, fillModifier, transitionSpec as Function1<*, *>, null, "roomPaneSwitch", null, ComposableLambdaKt.rememberComposableLambda(13227524, true, RoomPaneContentLambda(1, state, pagerState, roomTabState), composer, 54), composer, 1597872, 40)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // ── ShareChoiceSheet ──
            12 -> {
                val onShareToCommunity = arg0 as () -> Unit
                val onShareOutside = arg1 as () -> Unit
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-898368709, changed, -1, "com.rentalio.anime.ui.player.ShareChoiceSheet.<anonymous> (PlayerDetailPane.kt:2337)")
                    }
                    val sideSpacing = 16f
                    val columnModifier = Modifier.fillMaxWidth().padding(horizontal = Dp(sideSpacing)).padding(top = Dp(6f), bottom = Dp(sideSpacing))
                    val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val columnKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = composer.materializeModifier(columnModifier)
                    val nodeFactory = ComposeUiNode.Companion
                    val columnConstructor = nodeFactory.Constructor
                    // Each layout node is created when inserting and reused otherwise. Every
                    // startReusableNode needs a matching endNode: the box is closed before the
                    // spacers, and the column is closed last.
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(columnConstructor)
                    } else {
                        composer.useNode()
                    }
                    val columnUpdater = Updater.constructor_impl(composer)
                    // The measure policy, composition locals, key hash and modifier are written
                    // through the updater on every pass. Updater writes only apply when a value
                    // differs.
                    LayoutNodeSetup.applyPolicyAndLocals(nodeFactory, columnUpdater, columnPolicy, columnUpdater, columnLocals)
                    Updater.set_impl_2(columnUpdater, columnMaterialized, LayoutNodeKeys.applyKeyHash(nodeFactory, columnUpdater, columnKeyHash, columnUpdater))
                    // 标题行
                    val boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.CenterStart, false)
                    val boxKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxMaterialized = composer.materializeModifier(Modifier)
                    val boxConstructor = nodeFactory.Constructor
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(boxConstructor)
                    } else {
                        composer.useNode()
                    }
                    val boxUpdater = Updater.constructor_impl(composer)
                    LayoutNodeSetup.applyPolicyAndLocals(nodeFactory, boxUpdater, boxPolicy, boxUpdater, boxLocals)
                    Updater.set_impl_2(boxUpdater, boxMaterialized, LayoutNodeKeys.applyKeyHash(nodeFactory, boxUpdater, boxKeyHash, boxUpdater))
                    SheetTitleMarks.mark(null, Dp(22f), Dp(18f), 0L, 0.36f, composer, 25008, 9)
                    val title = StringResources_androidKt.stringResource(R.string.player_action_share, composer, 6)
                    val titleColor = AppColors.textPrimary(composer)
                    val titleSize = 16.sp
                    val bold = FontWeight.Bold
                    // The 8dp gap is used both for the title's start padding and for the spacer
                    // between the two option rows.
                    val gap = 8f
                    TextKt.Text_Nvy7gAk(title, Modifier.padding(start = Dp(gap)), titleColor, null, titleSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597488, 0, 262056)
                    composer.endNode()
                    Spacers.vertical(12f, Modifier, composer, 6)
                    ShareOptionRows.optionRow(CommunityIcon.image, StringResources_androidKt.stringResource(R.string.community_share_to_community, composer, 6), onShareToCommunity, composer, 6)
                    Spacers.vertical(gap, Modifier, composer, 6)
                    ShareOptionRows.optionRow(VectorResources_androidKt.vectorResource(ImageVector.Companion, R.drawable.ic_player_share, composer, 54), StringResources_androidKt.stringResource(R.string.player_share_chooser, composer, 6), onShareOutside, composer, 0)
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // ── 关联条目点击，必要时先挂起待确认 ──
            13 -> {
                val onRelated = arg0 as (String, String, String) -> Any?
                val pendingAction = arg1 as MutableState<Any?>
                val relId = p1 as String
                val relName = p2 as String
                val relPic = p3 as String
                val action = DeferredCall(onRelated, relId, relName, relPic, 12)
                // When deferral is required, the call is stored in pendingAction and not run now,
                // and a later store replaces any earlier pending one. Otherwise it runs
                // immediately with the same arguments.
                if (ActionGate.shouldDefer()) {
                    pendingAction.value = action
                } else {
                    action.invoke()
                }
                Unit
            }
            // ── PlayerScreenImpl 底部弹窗 ──
            14 -> {
                val state = arg0 as PlayerUiState
                val sheetState = arg1 as MutableState<*>
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-47177271, changed, -1, "com.rentalio.anime.ui.player.PlayerScreenImpl.<anonymous> (PlayerScreen.kt:3402)")
                    }
                    var onDismiss = composer.rememberedValue()
                    // The dismiss lambda has no keys, so it is created once per slot and keeps the
                    // first sheetState it saw.
                    if (onDismiss === Composer.Empty) {
                        onDismiss = StateSetterLambda(sheetState, 12)
                        composer.updateRememberedValue(onDismiss)
                    }
                    PlayerSheetContents.content(state, onDismiss as () -> Unit, false, composer, 440)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // ── LocalDeleteSheetContent 网格 ──
            15 -> {
                val items = arg0 as List<*>
                val selection = arg1 as SnapshotStateList<*>
                val scope = p1 as BoxWithConstraintsScope
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(33884210, changed, -1, "com.rentalio.anime.ui.player.LocalDeleteSheetContent.<anonymous>.<anonymous> (PlayerSheets.kt:337)")
                    }
                    // The column count is derived from the available width with an 88dp cell width
                    // and the values 4 and 8, so the grid reflows when the width changes.
                    val columns = GridCells.Fixed(GridColumns.count(scope.maxWidth, Dp(88f), 4, 8, composer))
                    val gridModifier = Modifier.fillMaxSize()
                    val spacing = 8f
                    val horizontalSpacing = Arrangement.spacedBy(Dp(spacing))
                    val verticalSpacing = Arrangement.spacedBy(Dp(spacing))
                    val contentPadding = PaddingValues(top = Dp(2f), bottom = Dp(spacing))
                    val itemsChanged = composer.changed(items)
                    var content = composer.rememberedValue()
                    // The grid content is rebuilt only when the items list changes. A change to
                    // selection alone does not rebuild it.
                    if (itemsChanged || content === Composer.Empty) {
                        content = GridContentLambda(20, items, selection)
                        composer.updateRememberedValue(content)
                    }
                    LazyGridDslKt.LazyVerticalGrid(columns, gridModifier, null, contentPadding, false, verticalSpacing, horizontalSpacing, null, false, null, content as Function1<*, *>, composer, 1772592, 0, 916)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            16 -> RouteSerializerKt.a(arg0 as Map<*, *>, arg1 as RouteBuilder<*>, p1 as Int, p2 as String, p3 as NavType<*>)
            17 -> SearchBarKt.m(arg0 as Density, arg1 as Animatable<*, *>, p1 as Path, p2 as Size, p3 as LayoutDirection)
            18 -> SelectionMagnifierKt.a(arg0 as Function0<*>, arg1 as Function1<*, *>, p1 as Modifier, p2 as Composer, p3 as Int)
            // ── SourceConfigScreen 数据源统计 ──
            19 -> {
                val sources = arg0 as List<SourceItem>
                val context = arg1 as Context
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1489327872, changed, -1, "com.rentalio.anime.ui.source.SourceConfigScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SourceConfigScreen.kt:232)")
                    }
                    // The enabled count is recomputed on every composition by checking each
                    // source's key against the context. An empty list gives 0.
                    val enabledCount = sources.count { source -> SourceSwitches.isEnabled(context, source.key) }
                    val edge = 4f
                    val rowModifier = Modifier.fillMaxWidth().padding(start = Dp(edge), end = Dp(edge), bottom = Dp(2f))
                    val rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 48)
                    val rowKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = composer.materializeModifier(rowModifier)
                    val nodeFactory = ComposeUiNode.Companion
                    val rowConstructor = nodeFactory.Constructor
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(rowConstructor)
                    } else {
                        composer.useNode()
                    }
                    val rowUpdater = Updater.constructor_impl(composer)
                    LayoutNodeSetup.applyPolicyAndLocals(nodeFactory, rowUpdater, rowPolicy, rowUpdater, rowLocals)
                    Updater.set_impl_2(rowUpdater, rowMaterialized, LayoutNodeKeys.applyKeyHash(nodeFactory, rowUpdater, rowKeyHash, rowUpdater))
                    val rowScope = RowScopeInstance
                    TextKt.Text_Nvy7gAk("\u5168\u90e8\u6570\u636e\u6e90", null, AppColors.textPrimary(composer), null, 13.sp, null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 262058)
                    // A weight of 1 pushes the count text to the end of the row.
                    SpacerKt.Spacer(with(rowScope) { Modifier.weight(1f) }, composer, 0)
                    // This reads as enabled count over total, for example "3/5" followed by the
                    // suffix.
                    TextKt.Text_Nvy7gAk("$enabledCount/${sources.size} \u542f\u7528", null, AppColors.textSecondary(composer), null, 11.sp, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122)
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            20 -> SpannableExtensions_androidKt.a(arg0 as Spannable, arg1 as Function4<*, *, *, *, *>, p1 as SpanStyle, p2 as Int, p3 as Int)
            21 -> `TabRowKt$ScrollableTabRowImpl$1$scope$1$1`.a(arg0 as Function4<*, *, *, *, *>, arg1 as `TabRowKt$ScrollableTabRowImpl$1$scope$1$1`, p1 as MeasureScope, p2 as Measurable, p3 as Constraints)
            22 -> `TabRowKt$TabRowImpl$1$scope$1$1`.a(arg0 as Function4<*, *, *, *, *>, arg1 as `TabRowKt$TabRowImpl$1$scope$1$1`, p1 as MeasureScope, p2 as Measurable, p3 as Constraints)
            23 -> TextFieldPressGestureFilterKt.b(arg0 as Function1<*, *>, arg1 as MutableInteractionSource, p1 as Modifier, p2 as Composer, p3 as Int)
            // ── CardTextureRow「无纹理」选项 ──
            24 -> {
                val selectedTexture = arg0 as Int?
                val onSelect = arg1 as (Int?) -> Unit
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1959701980, changed, -1, "com.rentalio.anime.ui.theme.CardTextureRow.<anonymous>.<anonymous>.<anonymous> (ThemeCenterScreen.kt:1504)")
                    }
                    val label = StringResources_androidKt.stringResource(R.string.theme_center_card_texture_none, composer, 6)
                    val selected = selectedTexture == null
                    val callbackChanged = composer.changed(onSelect)
                    var onClick = composer.rememberedValue()
                    if (callbackChanged || onClick === Composer.Empty) {
                        onClick = CallbackLambda(onSelect, 28)
                        composer.updateRememberedValue(onClick)
                    }
                    TextureChips.chip(label, selected, onClick as () -> Unit, null, false, ThemeCenterLambdas.emptyPreview, composer, 221184, 8)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // ── ThemeCenterScreen 标题栏 ──
            25 -> {
                val navController = arg0 as NavHostController
                val context = arg1 as Context
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1565396580, changed, -1, "com.rentalio.anime.ui.theme.ThemeCenterScreen.<anonymous>.<anonymous>.<anonymous> (ThemeCenterScreen.kt:221)")
                    }
                    val title = StringResources_androidKt.stringResource(R.string.theme_center_title, composer, 6)
                    val controllerChanged = composer.changedInstance(navController)
                    var onBack = composer.rememberedValue()
                    if (controllerChanged || onBack === Composer.Empty) {
                        onBack = NavControllerLambda(navController, 26)
                        composer.updateRememberedValue(onBack)
                    }
                    TitleBars.titleBar(title, onBack as () -> Unit, null, ComposableLambdaKt.rememberComposableLambda(-1982954838, true, ContextContentLambda(context, 17), composer, 54), composer, 3072, 4)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // ── UserProfileScreen 帖子/回复标签 ──
            else -> {
                val profile = arg0 as UserProfile
                val selectedTab = arg1 as MutableState<*>
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1910656227, changed, -1, "com.rentalio.anime.ui.community.UserProfileScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (UserProfileScreen.kt:396)")
                    }
                    val tabSpacing = Arrangement.spacedBy(Dp(8f))
                    val rowPolicy = RowKt.rowMeasurePolicy(tabSpacing, Alignment.Top, composer, 6)
                    val rowKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = composer.materializeModifier(Modifier)
                    val nodeFactory = ComposeUiNode.Companion
                    val rowConstructor = nodeFactory.Constructor
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(rowConstructor)
                    } else {
                        composer.useNode()
                    }
                    val rowUpdater = Updater.constructor_impl(composer)
                    LayoutNodeSetup.applyPolicyAndLocals(nodeFactory, rowUpdater, rowPolicy, rowUpdater, rowLocals)
                    Updater.set_impl_2(rowUpdater, rowMaterialized, LayoutNodeKeys.applyKeyHash(nodeFactory, rowUpdater, rowKeyHash, rowUpdater))
                    // 计数为 0 时不显示后缀
                    val postsLabel = StringResources_androidKt.stringResource(R.string.community_profile_tab_posts, composer, 6)
                    val postCount = profile.postCount
                    // A post count of zero or below yields no suffix, so the tab shows the bare
                    // label. A count of 12 gets a formatted suffix.
                    val postNumber: Long? = if (postCount <= 0L) null else postCount
                    val postsSuffix = postNumber?.let { CountFormat.format(it, " ") } ?: ""
                    val postsTitle = Labels.withSuffix(postsLabel, postsSuffix)
                    // selectedTab must hold a Number. A value of 0 selects posts and 1 selects
                    // replies, and any other value leaves both tabs unselected.
                    val postsSelected = (selectedTab.value as Number).toInt() == 0
                    // Both click lambdas are keyed on the selectedTab instance, not its value.
                    // Changing the value keeps the existing lambdas.
                    val postsChanged = composer.changed(selectedTab)
                    var onPostsClick = composer.rememberedValue()
                    if (postsChanged || onPostsClick === Composer.Empty) {
                        onPostsClick = TabSelectLambda(selectedTab, 0)
                        composer.updateRememberedValue(onPostsClick)
                    }
                    ProfileTabs.tab(postsTitle, postsSelected, onPostsClick as () -> Unit, null, 0L, 0L, null, composer, 0, 120)
                    val repliesLabel = StringResources_androidKt.stringResource(R.string.community_profile_tab_replies, composer, 6)
                    val replyCount = profile.replyCount
                    // Replies follow the same rule as posts: only a positive count adds a suffix.
                    val replyNumber: Long? = if (replyCount > 0L) replyCount else null
                    val repliesSuffix = replyNumber?.let { CountFormat.format(it, " ") } ?: ""
                    val repliesTitle = Labels.withSuffix(repliesLabel, repliesSuffix)
                    val repliesSelected = (selectedTab.value as Number).toInt() == 1
                    val repliesChanged = composer.changed(selectedTab)
                    var onRepliesClick = composer.rememberedValue()
                    if (repliesChanged || onRepliesClick === Composer.Empty) {
                        onRepliesClick = TabSelectLambda(selectedTab, 1)
                        composer.updateRememberedValue(onRepliesClick)
                    }
                    ProfileTabs.tab(repliesTitle, repliesSelected, onRepliesClick as () -> Unit, null, 0L, 0L, null, composer, 0, 120)
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}

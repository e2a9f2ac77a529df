/*
 * Implements one three-argument function whose behaviour is picked by the integer id fixed at
 * construction. arg0 and arg1 are the values captured when the dispatcher is built, and p1 to p3
 * are the arguments of each call. Most ids render UI: they take p2 as the Composer and p3 as the
 * change flags and pass a body to composeBody, which runs it inside a keyed composable lambda. The
 * other ids navigate, measure a layout, hold back an action, build a modifier or forward to a
 * library lambda through callLibraryLambda. Any id outside 0 to 25 falls through to the
 * profile-tab branch.
 */
package unnamed

import android.content.Context
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.Indication
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.shell.guard.R
import android.text.Spannable
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.navigation.NavType

/**
 * 合并的 Compose Lambda 调度器。
 * 原始 Function3<P1,P2,P3,R> 复制模式的合并，通过 ID 分发。
 */
@Suppress("UNCHECKED_CAST")
class ComposeLambdaDispatcher(val id: Int, val arg0: Any?, val arg1: Any?) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Fixes id 6 and stores favlist as arg0 and title as arg1, the reverse of the parameter order;
     * branch 6 reads them back in that same order.
     */
    constructor(title: String, favlist: FavoriteAttachment) : this(6, favlist, title)

    /**
     * Each branch casts its values with `as`, which throws ClassCastException when a value has
     * another type. The result is Unit for UI and action branches, a MeasureResult for id 1, a
     * Modifier for id 8, and whatever callLibraryLambda returns for the library ids.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Ids 0 to 25 each have their own branch, and else catches every other value, negatives
        // included.
        return when (id) {
            // ── 跳转到关联条目 ──
            0 -> {
                // Called with the related item's id, name and picture as p1 to p3; the controller
                // and the source are captured.
                val controller = arg0 as NavHostController
                val source = arg1 as String
                val itemId = p1 as String
                val name = p2 as String
                val pic = p3 as String
                // The player route is built with the arguments in the order item id, name,
                // picture, source, and replaces the player that is showing.
                controller.navigate(AppHelper.buildPlayerUrl(0, itemId, name, pic, source)) {
                    // With inclusive set, the matching player destination and everything above it
                    // leave the back stack before the new route is pushed, so following related
                    // items does not pile up players.
                    popUpTo("player?id={id}&name={name}&pic={pic}&ep={ep}&local={local}&direct={direct}&src={src}") { inclusive = true }
                }
                // Branches that only act still return Unit, because the function must yield a
                // value.
                Unit
            }
            // ── 底部 insets 与最小高度取较大者的布局 ──
            1 -> {
                val insets = arg0 as WindowInsets
                val minHeight = arg1 as State<Dp>
                val scope = p1 as MeasureScope
                val measurable = p2 as Measurable
                val constraints = p3 as Constraints
                // Takes the larger of the bottom inset and the minimum height, both in pixels.
                // Example: an inset of 48px and a 16dp minimum at density 2 (32px) give 48px.
                // Reading minHeight here, during measuring, makes a change to that State trigger a
                // new measure.
                val height = maxOf(insets.getBottom(scope), with(scope) { minHeight.value.roundToPx() })
                // Pinning both the minimum and the maximum height to the same value forces the
                // child to exactly that height; the width constraints pass through unchanged.
                val placeable = measurable.measure(constraints.copy(minHeight = height, maxHeight = height))
                // The layout reports the child's own width and places it at the top-left corner.
                scope.layout(placeable.width, height) { placeable.place(0, 0) }
            }
            // ── PostCardSkeleton ──
            2 -> {
                val shimmerProgress = arg0 as State<Float>
                val shimmerColors = arg1 as List<Color>
                val scope = p1 as BoxWithConstraintsScope
                composeBody(81203276, p2 as Composer, p3 as Int) {
                    // 三列等宽，扣除两侧内边距
                    val tileSize = (scope.maxWidth - 12.dp * 2) / 3
                    // The highlight of the gradient moves across the tile with the shared progress.
                    val shift = shimmerProgress.value * 400f
                    // Example with a 360dp width: (360 − 24) / 3 = 112dp per tile. At progress 0
                    // the gradient runs from (−200, 0) to (0, 200), and at 0.5 it runs from (0, 0)
                    // to (200, 200).
                    Box(
                        Modifier.size(tileSize).clip(RoundedCornerShape(8.dp))
                            .background(Brush.linearGradient(shimmerColors, start = Offset(shift - 200f, 0f), end = Offset(shift, 200f)))
                    )
                }
            }
            // ── PostList 列表尾部 ──
            3 -> {
                val listState = arg0 as PostListState
                val onLoadMore = arg1 as () -> Unit
                composeBody(253942177, p2 as Composer, p3 as Int) {
                    // After a failed load, the footer shows a text that calls onLoadMore on tap
                    // and does not load again by itself.
                    if (listState.loadFailed) {
                        Text(
                            "\u52a0\u8f7d\u5931\u8d25\uff0c\u70b9\u51fb\u91cd\u8bd5",
                            fontSize = 12.sp,
                            color = AppColors.textSecondary(),
                            modifier = Modifier.fillMaxWidth().clickable(onClick = onLoadMore).padding(16.dp),
                        )
                    } else {
                        // Runs onLoadMore when the footer enters composition and again each time
                        // the post count or the page changes. If a load changes neither, no new
                        // load starts while the footer stays composed.
                        LaunchedEffect(listState.posts.size, listState.page) { onLoadMore() }
                        Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                            CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
                        }
                    }
                }
            }
            // ── ReasonSheet 原因选项 ──
            4 -> {
                val reasons = arg0 as Array<String>
                val selectedReason = arg1 as MutableState<String?>
                composeBody(288844494, p2 as Composer, p3 as Int) {
                    for (reason in reasons) {
                        // Matching is by string value. A null selection highlights no chip, and
                        // duplicate reasons are highlighted together.
                        val selected = selectedReason.value == reason
                        // The 4dp vertical padding comes before the clip, so that outer space is
                        // neither filled nor clickable; the inner padding comes after clickable,
                        // so the whole chip reacts to taps.
                        Text(
                            reason,
                            fontSize = 13.sp,
                            color = if (selected) ColorHelper.onAccent() else AppColors.textPrimary(),
                            modifier = Modifier
                                .padding(vertical = 4.dp)
                                .clip(RoundedCornerShape(16.dp))
                                .background(if (selected) ColorHelper.primaryColor() else GlassColors.readColorInGroup())
                                .clickable(onClick = remember(reason) { StateSetterLambda(reason, selectedReason, 0) } as () -> Unit) // SelectReasonLambda 0 (= StateSetterLambda)
                                .padding(horizontal = 14.dp, vertical = 8.dp),
                        )
                    }
                }
            }
            // The library's context-menu column content, run as the library's own member.
            5 -> callLibraryLambda("androidx.compose.foundation.contextmenu.ContextMenuUiKt", "ContextMenuColumnBuilder\$lambda\$0", arg0 as Function1<*, *>, arg1, p1 as ColumnScope, p2 as Composer, p3 as Int)
            // ── FavlistViewerScreen 头部 ──
            6 -> {
                val title = arg1 as String
                val favlist = arg0 as FavoriteAttachment
                // p1 is not read here; only the composer and the flags are used.
                composeBody(2092684177, p2 as Composer, p3 as Int) {
                    FavlistViewerComposables.favlistViewerHeader(title, favlist)
                }
            }
            // ── SectionedCurated 分区标题 ──
            7 -> {
                val section = arg0 as ProgramRecord
                val onMore = arg1 as (String) -> Unit
                composeBody(1974514132, p2 as Composer, p3 as Int) {
                    val title = section.title
                    // A blank key means the section has no "more" page, and the header gets no
                    // "more" action.
                    val moreKey = section.key.takeUnless { it.isBlank() }
                    Row(Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                        // The weight lets the title take all the remaining width, which pushes the
                        // "more" text to the end of the row.
                        Text(title, fontSize = 16.sp, fontWeight = FontWeight.Bold, color = AppColors.textPrimary(), modifier = Modifier.weight(1f))
                        if (moreKey != null) {
                            // moreKey is the non-blank key captured above, and onMore receives it
                            // unchanged.
                            Text(
                                "\u66f4\u591a",
                                fontSize = 12.sp,
                                color = AppColors.textSecondary(),
                                modifier = Modifier.clickable { onMore(moreKey) }.padding(4.dp),
                            )
                        }
                    }
                }
            }
            // The indication modifier factory: the modifier with the indication drawn for the
            // interaction source.
            8 -> (p1 as Modifier).indication(arg1 as InteractionSource, arg0 as Indication)
            // ── LoginScreen 标题栏 ──
            9 -> {
                val onBack = arg0 as () -> Unit
                val accountState = arg1 as State<AuthState>
                composeBody(2146932033, p2 as Composer, p3 as Int) {
                    // The auth state is read inside the body, so the title switches when that
                    // state changes and the body recomposes. onBack goes straight to the title
                    // bar.
                    DispatcherTitleBar(if (accountState.value.hasToken()) "\u6211\u7684\u8d26\u53f7" else "\u767b\u5f55 / \u6ce8\u518c", onBack)
                }
            }
            // ── PortraitContent 播放器覆盖层 ──
            10 -> {
                val videoSection = arg0 as ComposableLambda
                val state = arg1 as PlayerState3
                val boxScope = p1 as BoxScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // The video section is composed first, outside this body's group, and gets the
                // fixed flag value 8 instead of the caller's flags.
                videoSection(state, composer, 8)
                // In the Box, each overlay below is drawn above the ones called before it. The
                // video is at the bottom and the cast stage is on top.
                composeBody(-2029846124, composer, changed) {
                    BarrageOverlay(state, true)
                    AnnouncementBarrageOverlay(state, true)
                    videoOverlays(state, true)
                    portraitControlBar(state)
                    longPressIndicator(state, true)
                    gestureFeedback(state, true)
                    // Only this call receives the BoxScope.
                    with(boxScope) { anime4kRevealOverlay(state, true) }
                    endedAndErrorOverlays(state, true)
                    PlayerCastStage.CastActiveStage(state, true)
                }
            }
            // ── PortraitContent 房间面板切换 ──
            11 -> {
                val pagerState = arg0 as PagerState
                val roomTabState = arg1 as MutableState<Boolean>
                val state = p1 as PlayerState3
                composeBody(-1974360537, p2 as Composer, p3 as Int) {
                    // When roomPaneOpen changes, AnimatedContent animates from one content to the
                    // other.
                    val showRoomPane = state.roomPaneOpen
                    // The content (RoomPaneContentLambda, RowItemContent's kind 1): the target
                    // state true shows the room panel, false shows the detail content.
                    AnimatedContent(showRoomPane, Modifier.fillMaxSize(), label = "roomPaneSwitch") { inRoom ->
                        if (inRoom) {
                            // Outside a room the pane offers to create or join one (RoomComponents.joinCreateRoomContent, whose
                            // restart lambda is SettingsSheetGroupUpdate): 一起看 opens it signed in.
                            // Its 收起 icon (ComposableLambdaDispatcher 1, PlayerRoom's) closes the pane, as the close handed to roomPanel does.
                            if (RoomSyncManager.roomStateFlow.collectAsState().value == null) Column {
                                // Sits at the end edge of the column and closes the pane through
                                // onRoomPaneOpen(false).
                                IconButton(onClick = { state.onRoomPaneOpen.invoke(false) }, modifier = Modifier.align(Alignment.End), content = ComposableLambdaHolder4.secondLambda as @Composable () -> Unit)
                                // The flag is true only when a room is configured and barrage
                                // login is done; the trailing lambda is empty.
                                RoomComponents.joinCreateRoomContent(state, state.roomConfigured && state.barrageLoggedIn) {}
                            }
                            else RoomComponents.roomPanel(state.vm) { state.onRoomPaneOpen.invoke(false) }
                        } else {
                            // The callback only sets roomTabState to true and does not itself open
                            // the room pane.
                            DetailContent(state, pagerState) { roomTabState.value = true }
                        }
                    }
                }
            }
            // ── ShareChoiceSheet ──
            12 -> {
                val onShareToCommunity = arg0 as () -> Unit
                val onShareOutside = arg1 as () -> Unit
                composeBody(-898368709, p2 as Composer, p3 as Int) {
                    val sideSpacing = 16.dp
                    // The horizontal padding and the top and bottom padding are applied one after
                    // the other, giving 16dp at the sides and bottom and 6dp at the top.
                    Column(Modifier.fillMaxWidth().padding(horizontal = sideSpacing).padding(top = 6.dp, bottom = sideSpacing)) {
                        // 标题行
                        Text(
                            stringResource(R.string.player_action_share),
                            modifier = Modifier.padding(start = 8.dp),
                            color = AppColors.textPrimary(),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                        )
                        Spacer(Modifier.height(12.dp))
                        // This row passes no icon, so iconRes keeps its null default and the label
                        // stands alone.
                        ShareOptionRow(stringResource(R.string.community_share_to_community), onShareToCommunity)
                        Spacer(Modifier.height(8.dp))
                        // Only the outside-share row gets an icon.
                        ShareOptionRow(stringResource(R.string.player_share_chooser), onShareOutside, R.drawable.ic_player_share)
                    }
                }
            }
            // ── 关联条目点击，必要时先挂起待确认 ──
            13 -> {
                val onRelated = arg0 as (String, String, String) -> Any?
                val pendingAction = arg1 as MutableState<Any?>
                val relId = p1 as String
                val relName = p2 as String
                val relPic = p3 as String
                // action has type () -> Unit, so whatever onRelated returns is dropped, whether
                // the call runs now or later.
                val action: () -> Unit = { onRelated(relId, relName, relPic) }
                // Switching the film while in a room needs a confirmation first, so the call is
                // stored in pendingAction and not run now, and a later store replaces any earlier
                // pending one. Otherwise it runs immediately with the same arguments.
                if (RoomSyncManager.roomState.value != null) {
                    pendingAction.value = action
                } else {
                    // Without a room, the item opens immediately and pendingAction is not touched.
                    action.invoke()
                }
                // Storing or running the action both end in Unit, the function's result.
                Unit
            }
            // ── PlayerScreenImpl 底部弹窗 ──
            14 -> {
                val state = arg0 as PlayerState3
                val sheetState = arg1 as MutableState<Boolean>
                composeBody(-47177271, p2 as Composer, p3 as Int) {
                    // remember has no keys, so every recomposition passes on the same lambda,
                    // bound to the sheetState seen in the first composition. Calling it closes the
                    // sheet by setting that state to false.
                    val onDismiss = remember { { sheetState.value = false } }
                    PlayerSheetContents.content(state, onDismiss, false)
                }
            }
            // ── LocalDeleteSheetContent 网格 ──
            15 -> {
                val items = arg0 as List<*>
                val selection = arg1 as SnapshotStateList<Any?>
                val scope = p1 as BoxWithConstraintsScope
                composeBody(33884210, p2 as Composer, p3 as Int) {
                    // The column count is derived from the available width with an 88dp cell width
                    // and the bounds 4 and 8, so the grid reflows when the width changes.
                    val columns = GridCells.Fixed((scope.maxWidth / 88.dp).toInt().coerceIn(4, 8))
                    // Example: a width of 400dp gives 4.54, truncated to 4 columns; 800dp gives 9,
                    // capped at 8; 300dp gives 3, raised to 4. The cells are spaced 8dp apart both
                    // ways.
                    LazyVerticalGrid(
                        columns,
                        Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(top = 2.dp, bottom = 8.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        // The cell: ListItemContent2 kind 1 (the episode name; a tap picks or unpicks the task's id).
                        items(items.size) { index -> ListItemContent2(items as List<Any>, selection, 1)(this, index, currentComposer, 0) }
                    }
                }
            }
            // Library lambdas (navigation route serializer, search bar shape, selection
            // magnifier), run as the libraries' own members.
            16 -> callLibraryLambda("androidx.navigation.serialization.RouteSerializerKt", "generateRouteWithArgs\$lambda\$0", arg0 as Map<*, *>, arg1, p1 as Int, p2 as String, p3 as NavType<*>)
            // The captured pair goes first and the three call arguments follow in order, each cast
            // to the type the target takes.
            17 -> callLibraryLambda("androidx.compose.material3.SearchBarKt", "SearchBarImpl_j1jLAyQ\$lambda\$35\$lambda\$34", arg0 as Density, arg1 as Animatable<*, *>, p1 as Path, p2 as Size, p3 as LayoutDirection)
            18 -> callLibraryLambda("androidx.compose.foundation.text.selection.SelectionMagnifierKt", "animatedSelectionMagnifier\$lambda\$0", arg0 as Function0<*>, arg1 as Function1<*, *>, p1 as Modifier, p2 as Composer, p3 as Int)
            // ── SourceConfigScreen 数据源统计 ──
            19 -> {
                val sources = arg0 as List<ItemModel>
                val context = arg1 as Context
                composeBody(-1489327872, p2 as Composer, p3 as Int) {
                    // The count is taken again on each composition, calling isSourceEnabled once
                    // for each source's key. An empty list shows 0/0.
                    val enabledCount = sources.count { source -> CoroutineBuilders.isSourceEnabled(context, source.key) }
                    Row(Modifier.fillMaxWidth().padding(start = 4.dp, end = 4.dp, bottom = 2.dp), verticalAlignment = Alignment.CenterVertically) {
                        Text("\u5168\u90e8\u6570\u636e\u6e90", color = AppColors.textPrimary(), fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
                        Spacer(Modifier.weight(1f))
                        // Example: with 5 sources of which 3 are enabled, the count reads 3/5
                        // followed by the suffix text. The weighted spacer before it pushes it to
                        // the right edge.
                        Text("$enabledCount/${sources.size} \u542f\u7528", color = AppColors.textSecondary(), fontSize = 11.sp)
                    }
                }
            }
            // Library lambdas (span font attributes, tab row measuring, text field press
            // gestures), run as the libraries' own members.
            20 -> callLibraryLambda("androidx.compose.ui.text.platform.extensions.SpannableExtensions_androidKt", "setFontAttributes\$lambda\$2", arg0 as Spannable, arg1 as Function4<*, *, *, *, *>, p1 as SpanStyle, p2 as Int, p3 as Int)
            // Ids 21 and 22 pass the same arguments and differ only in the class holding the
            // target: one is the scrollable tab row, the other the fixed one.
            21 -> callLibraryLambda("androidx.compose.material3.TabRowKt\$ScrollableTabRowImpl\$1\$scope\$1\$1", "tabIndicatorLayout\$lambda\$0", arg0 as Function4<*, *, *, *, *>, arg1, p1 as MeasureScope, p2 as Measurable, p3 as Constraints)
            22 -> callLibraryLambda("androidx.compose.material3.TabRowKt\$TabRowImpl\$1\$scope\$1\$1", "tabIndicatorLayout\$lambda\$0", arg0 as Function4<*, *, *, *, *>, arg1, p1 as MeasureScope, p2 as Measurable, p3 as Constraints)
            23 -> callLibraryLambda("androidx.compose.foundation.text.TextFieldPressGestureFilterKt", "tapPressTextFieldModifier\$lambda\$0", arg0 as Function1<*, *>, arg1 as MutableInteractionSource, p1 as Modifier, p2 as Composer, p3 as Int)
            // ── CardTextureRow「无纹理」选项 ──
            24 -> {
                val selectedTexture = arg0 as Int?
                val onSelect = arg1 as (Int?) -> Unit
                composeBody(1959701980, p2 as Composer, p3 as Int) {
                    // The "none" chip is selected exactly when no texture is chosen, and tapping
                    // it reports null to onSelect.
                    val selected = selectedTexture == null
                    Text(
                        stringResource(R.string.theme_center_card_texture_none),
                        fontSize = 12.sp,
                        color = if (selected) ColorHelper.onAccent() else AppColors.textPrimary(),
                        modifier = Modifier
                            .clip(RoundedCornerShape(10.dp))
                            .background(if (selected) ColorHelper.primaryColor() else GlassColors.readColorInGroup())
                            .clickable { onSelect(null) }
                            .padding(horizontal = 14.dp, vertical = 10.dp),
                    )
                }
            }
            // ── ThemeCenterScreen 标题栏 ──
            25 -> {
                val navController = arg0 as NavHostController
                composeBody(1565396580, p2 as Composer, p3 as Int) {
                    // The Boolean returned by popBackStack is ignored, and p1 is not read.
                    DispatcherTitleBar(stringResource(R.string.theme_center_title)) { navController.popBackStack() }
                }
            }
            // ── UserProfileScreen 帖子/回复标签 ──
            else -> {
                val profile = arg0 as UserProfile3
                val selectedTab = arg1 as MutableState<Any?>
                composeBody(-1910656227, p2 as Composer, p3 as Int) {
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // 计数为 0 时不显示后缀
                        val postCount = profile.postCount
                        // Example: 12 posts give the tab text followed by " 12", while 0 posts
                        // give the tab text alone.
                        val postsTitle = stringResource(R.string.community_profile_tab_posts) + if (postCount > 0L) " $postCount" else ""
                        // selectedTab must hold a Number. A value of 0 selects posts and 1 selects
                        // replies, and any other value leaves both tabs unselected.
                        // TabSelectLambda 0/1 (= StateResetAction 0/1, rule 1: the profile's setters) select them.
                        ProfileTab(postsTitle, (selectedTab.value as Number).toInt() == 0, remember(selectedTab) { StateResetAction(selectedTab, 0) } as () -> Unit)
                        // Replies follow the same rule: the count is added only when it is above
                        // zero.
                        val replyCount = profile.replyCount
                        val repliesTitle = stringResource(R.string.community_profile_tab_replies) + if (replyCount > 0L) " $replyCount" else ""
                        // Both handlers are remembered with selectedTab as the key, so they are
                        // made again only when a different MutableState object is passed in.
                        ProfileTab(repliesTitle, (selectedTab.value as Number).toInt() == 1, remember(selectedTab) { StateResetAction(selectedTab, 1) } as () -> Unit)
                    }
                }
            }
        }
    }
}

/** Runs [content] as this lambda's body with the caller's composer and change flags. */
private fun composeBody(key: Int, composer: Composer, changed: Int, content: @Composable () -> Unit) {
    // Each call builds a new tracked ComposableLambda and invokes it at once. Its invoke starts a
    // restart group under key, so each branch's body gets its own group and can recompose on its
    // own.
    composableLambdaInstance(key, true, content).invoke(composer, changed)
}

/** A plain title bar: back button and title. */
@Composable
private fun DispatcherTitleBar(title: String, onBack: () -> Unit) {
    // The row is 52dp tall with the back button first and the title after it, both centred
    // vertically.
    Row(Modifier.fillMaxWidth().height(52.dp).padding(horizontal = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBack) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = AppColors.textPrimary())
        }
        Text(title, fontSize = 17.sp, fontWeight = FontWeight.Bold, color = AppColors.textPrimary())
    }
}

/** One option row of the share sheet. */
@Composable
private fun ShareOptionRow(label: String, onClick: () -> Unit, iconRes: Int? = null) {
    // The clip comes before the background and clickable, so the fill and the touch feedback stay
    // inside the rounded corners. The padding comes last, so the whole padded row is tappable.
    Row(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(GlassColors.readColorInGroup()).clickable(onClick = onClick).padding(horizontal = 14.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon and the 10dp gap after it appear only when a drawable id is given.
        if (iconRes != null) {
            Icon(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(20.dp), tint = AppColors.textPrimary())
            Spacer(Modifier.size(10.dp))
        }
        Text(label, fontSize = 14.sp, color = AppColors.textPrimary())
    }
}

/** One profile tab: bold with a pill background when selected. */
@Composable
private fun ProfileTab(title: String, selected: Boolean, onClick: () -> Unit) {
    // The circle clip makes the selected background a pill. When not selected, the background is
    // transparent but the tab can still be tapped.
    Text(
        title,
        fontSize = 14.sp,
        fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
        color = if (selected) ColorHelper.onAccent() else AppColors.textSecondary(),
        modifier = Modifier.clip(CircleShape).background(if (selected) ColorHelper.primaryColor() else Color.Transparent).clickable(onClick = onClick).padding(horizontal = 14.dp, vertical = 6.dp),
    )
}

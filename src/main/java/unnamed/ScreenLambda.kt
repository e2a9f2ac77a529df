/*
 * Holds the bodies of several UI callbacks in one Function2 object: a folder-name input dialog, a
 * drag handler that moves an animated offset, a profile list of navigation rows, a paged ranking
 * screen, a playback settings list and a source enable toggle. The branch value fixed at
 * construction decides which body invoke runs. The four captured slots are cast to the types that
 * body expects, so a caller must fill them in the order that branch reads them. Composable
 * branches treat the two invoke arguments as a Composer and change flags and run their content
 * through runComposable, while the others treat them as ordinary callback arguments.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider
import androidx.compose.foundation.text.contextmenu.provider.e
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.Article
import androidx.compose.material.icons.rounded.AutoAwesome
import androidx.compose.material.icons.rounded.ChevronRight
import androidx.compose.material.icons.rounded.EmojiEvents
import androidx.compose.material.icons.rounded.History
import androidx.compose.material.icons.rounded.MilitaryTech
import androidx.compose.material.icons.rounded.PlayCircle
import androidx.compose.material.icons.rounded.Search
import androidx.compose.material.icons.rounded.SwapHoriz
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.shell.guard.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Several lambda bodies merged into one class; branch selects which one runs.
class ScreenLambda(
    @JvmField val captured1: Any?,
    @JvmField val captured2: Any?,
    @JvmField val captured3: Any?,
    @JvmField val captured4: Any?,
    @JvmField val branch: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Builds the settings-list callback for branch 5. The argument order differs from the slot
     * order: showSearchDialog is stored in captured2 and settings in captured3, which is exactly
     * how branch 5 reads them back. Swapping them here would make the casts there fail at runtime.
     */
    constructor(
        context: Context,
        settings: State<*>,
        showSearchDialog: MutableState<*>,
        showRetentionDialog: MutableState<*>,
    ) : this(context, showSearchDialog, settings, showRetentionDialog, 5)

    /**
     * Casts to generic types such as MutableState<String> are unchecked, so a wrong element type
     * does not fail at the cast but only later, where a value of the wrong type is read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        // Any branch value outside 0 to 5 falls into the else body, the source toggle handler.
        when (branch) {
            // Forwards the four captures in slot order, plus the composer and change flags, to e
            // and returns its result as is; this is the only branch whose result is not Unit.
            0 -> return e(
                captured1 as Modifier,
                captured2 as MutableState<*>,
                captured3 as Function2<*, *, *>,
                captured4 as BasicTextContextMenuProvider,
                arg1 as Composer,
                arg2 as Int
            )
            // Folder-name dialog body. The text lives in the caller-owned folderName state, so it
            // survives recomposition and the caller can read or reset it.
            1 -> {
                val title = captured1 as String
                val folderName = captured2 as MutableState<String>
                val onCancel = captured3 as () -> Unit
                val onConfirm = captured4 as (String) -> Unit
                // arg1 and arg2 must be the Composer and change flags handed in by the composition
                // runtime; any other values fail the casts inside runComposable.
                runComposable(arg1, arg2) {
                    // Outer card: clipping happens before background so the opaque surface color
                    // takes the 16.dp rounded shape, and padding comes last so it insets the
                    // content, not the color.
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(16.dp))
                            .background(themedSurfaceOpaque())
                            .padding(horizontal = 20.dp, vertical = 18.dp),
                    ) {
                        Column(modifier = Modifier.fillMaxWidth()) {
                            Text(
                                text = title,
                                color = TextMain,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold,
                                textAlign = TextAlign.Center,
                                modifier = Modifier.fillMaxWidth(),
                            )
                            Spacer(Modifier.height(14.dp))
                            // Input Area
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clip(RoundedCornerShape(10.dp))
                                    .background(themedSurfaceSoftOpaque())
                                    .padding(horizontal = 12.dp, vertical = 10.dp),
                            ) {
                                // Writes every edit straight into folderName, so the caller's
                                // state and the field never diverge.
                                BasicTextField(
                                    value = folderName.value,
                                    onValueChange = { folderName.value = it },
                                    modifier = Modifier.fillMaxWidth(),
                                    textStyle = TextStyle(color = TextMain, fontSize = 14.sp),
                                    cursorBrush = SolidColor(themedBackground()),
                                    singleLine = true,
                                    decorationBox = { innerTextField ->
                                        if (folderName.value.isBlank()) {
                                            // The hint shows only while the text is blank, which
                                            // includes whitespace-only text such as "   ". The
                                            // inner field is drawn in every case so the cursor
                                            // stays usable under the hint.
                                            Text(
                                                "输入文件夹名称",
                                                color = TextHint,
                                                fontSize = 14.sp,
                                            )
                                        }
                                        innerTextField()
                                    },
                                )
                            }
                            // Cancel and Confirm split the row width equally. Confirm is enabled
                            // only when the trimmed text is non-empty, yet onConfirm receives the
                            // untrimmed value: for "  a " the button is enabled and "  a " is
                            // passed on.
                            Spacer(Modifier.height(18.dp))
                            // Buttons
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.spacedBy(10.dp),
                                verticalAlignment = Alignment.Top,
                            ) {
                                // Cancel
                                AppButton(
                                    text = stringResource(R.string.action_cancel),
                                    isPrimary = false,
                                    modifier = Modifier.weight(1f),
                                    onClick = onCancel,
                                )
                                // Confirm
                                AppButton(
                                    text = stringResource(R.string.action_confirm),
                                    isPrimary = true,
                                    modifier = Modifier.weight(1f),
                                    enabled = folderName.value.trim().isNotEmpty(),
                                    onClick = { onConfirm(folderName.value) },
                                )
                            }
                        }
                    }
                }
            }
            // Drag callback: arg1 is the pointer change and arg2 the drag delta since the previous
            // event.
            2 -> {
                val scope = captured1 as CoroutineScope
                val isShaking = captured2 as MutableState<Boolean>
                val offsetX = captured3 as Animatable<Float, AnimationVector1D>
                val offsetY = captured4 as Animatable<Float, AnimationVector1D>
                val change = arg1 as PointerInputChange
                val dragAmount = arg2 as Offset
                // Consuming the change keeps parent gesture or scroll handlers from also acting on
                // this drag; it is consumed even while shaking.
                change.consume()
                // While isShaking is true the delta is dropped, so the shake animation is not
                // disturbed by dragging.
                if (!isShaking.value) {
                    // snapTo is a suspend call, so it runs in the captured scope. Each event adds
                    // its delta to the current value with no animation and no clamp: offsetX at
                    // 10f with dragAmount.x 4f becomes 14f.
                    scope.launch {
                        offsetX.snapTo(offsetX.value + dragAmount.x)
                        offsetY.snapTo(offsetY.value + dragAmount.y)
                    }
                }
            }
            // Profile list rows; each row navigates through the captured navController when
            // tapped.
            3 -> {
                val navController = captured1 as NavHostController
                val themeState = captured2 as State<*>
                val themeColors = captured3 as ThemeColors
                val selectedSourceLabel = captured4 as State<String>
                runComposable(arg1, arg2) {
                    // The my-posts row and its divider appear only while ConfigHelper.state yields
                    // true, starting from ConfigHelper.isEnabled() until the flow emits.
                    if (ConfigHelper.state.collectAsStateWithLifecycle(ConfigHelper.isEnabled()).value) {
                        listRow(
                            icon = Icons.AutoMirrored.Rounded.Article,
                            iconTint = Color(0xFF10B981),
                            iconBackground = Color(0xFFD1FAE5),
                            title = stringResource(R.string.community_my_posts),
                            trailing = {
                                Icon(
                                    imageVector = AppIcons.ChevronRight,
                                    contentDescription = null,
                                    tint = Color.Gray,
                                    modifier = Modifier.size(18.dp),
                                )
                            },
                            onClick = {
                                navController.navigate("community?tab=2")
                            },
                        )
                        HDivider(startPadding = 56.dp, horizontalPadding = 16.dp)
                    }
                    // Login status starts from the stored session and then follows isLoggedInFlow.
                    // When it is false, the exam and badge rows and their dividers are all left
                    // out.
                    val loggedIn = SessionStore.isLoggedInFlow.collectAsStateWithLifecycle(SessionStore.get().isLoggedIn())
                    val authState = AccountRepository.authState.collectAsStateWithLifecycle()
                    if (loggedIn.value) {
                        // The exam row is hidden only when all three hold: the user is a pending
                        // admin, hasAdminCollaborator is false and isAdminCollaborator is true. It
                        // is shown in every other combination.
                        if (!(authState.value.isPendingAdmin() && !authState.value.hasAdminCollaborator && authState.value.isAdminCollaborator)) {
                            listRow(
                                icon = Icons.Rounded.MilitaryTech,
                                iconTint = Color(0xFFF59E0B),
                                iconBackground = Color(0xFFFEF3C7),
                                title = "转正答题",
                                trailing = {
                                    Icon(
                                        imageVector = AppIcons.ChevronRight,
                                        contentDescription = null,
                                        tint = Color.Gray,
                                        modifier = Modifier.size(18.dp),
                                    )
                                },
                                onClick = {
                                    navController.navigate(Routes.AUTH_TRAINEE_EXAM)
                                },
                            )
                            // This divider belongs to the exam row and is left out together with
                            // it.
                            HDivider(startPadding = 56.dp, horizontalPadding = 16.dp)
                        }
                        // The badge row's target is chosen at click time from the current
                        // authState. A pending admin with both collaborator flags false goes to
                        // TRAINING_ENTRY; any other state goes to BADGE_PROMPT_CENTER.
                        listRow(
                            icon = Icons.Rounded.EmojiEvents,
                            iconTint = Color(0xFF6366F1),
                            iconBackground = Color(0xFFE0E7FF),
                            title = "勋章称号",
                            trailing = {
                                Icon(
                                    imageVector = AppIcons.ChevronRight,
                                    contentDescription = null,
                                    tint = Color.Gray,
                                    modifier = Modifier.size(18.dp),
                                )
                            },
                            onClick = {
                                navController.navigate(if (authState.value.isPendingAdmin() && !authState.value.hasAdminCollaborator && !authState.value.isAdminCollaborator) Routes.TRAINING_ENTRY else Routes.BADGE_PROMPT_CENTER)
                            },
                        )
                        HDivider(startPadding = 56.dp, horizontalPadding = 16.dp)
                    }
                    // 主题
                    val themeIcon = appIconVector(AppIcon.THEME)
                    // The theme row takes its icon from appIconVector with a fixed pink tint and a
                    // matching light background.
                    val themeIconTint = Color(0xFFEC4899)
                    appIconTint(themeIconTint)
                    listRow(
                        icon = themeIcon,
                        iconTint = themeIconTint,
                        iconBackground = Color(0xFFFCE7F3),
                        title = stringResource(R.string.profile_list_theme),
                        trailing = {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                // The label is recomputed from themeState and themeColors on each
                                // recomposition, so a theme change updates the trailing text.
                                Text(
                                    text = themeLabel(themeState.value, themeColors),
                                    fontSize = 13.sp,
                                    color = TextSecondary,
                                    maxLines = 1,
                                )
                                Icon(
                                    imageVector = AppIcons.ChevronRight,
                                    contentDescription = null,
                                    tint = Color.Gray,
                                    modifier = Modifier.size(18.dp),
                                )
                            }
                        },
                        onClick = { navController.navigate(Routes.THEME_LIBRARY) },
                    )
                    // Each divider starts at 56.dp, so it begins after the icon column rather than
                    // at the row edge.
                    HDivider(startPadding = 56.dp, horizontalPadding = 16.dp)
                    // 动漫源
                    listRow(
                        icon = Icons.Rounded.SwapHoriz,
                        iconTint = Color(0xFF8B5CF6),
                        iconBackground = Color(0xFFEDE9FE),
                        title = stringResource(R.string.profile_list_source),
                        trailing = {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                // Reading selectedSourceLabel.value inside the trailing content
                                // means a change of source recomposes just this label.
                                Text(
                                    text = selectedSourceLabel.value,
                                    fontSize = 13.sp,
                                    color = TextSecondary,
                                    maxLines = 1,
                                )
                                Icon(
                                    imageVector = AppIcons.ChevronRight,
                                    contentDescription = null,
                                    tint = Color.Gray,
                                    modifier = Modifier.size(18.dp),
                                )
                            }
                        },
                        onClick = { navController.navigate(Routes.SOURCE_SETTINGS) },
                    )
                }
            }
            // Ranking screen: one pager page per ranking category, kept in step with the view
            // model's selected category in both directions.
            4 -> {
                val uiState = captured1 as State<RankingUiState>
                val viewModel = captured2 as RankingViewModel
                val onBack = captured3 as () -> Unit
                val onItemClick = captured4 as (Any?) -> Unit
                runComposable(arg1, arg2) {
                    Column(modifier = Modifier.fillMaxSize()) {
                        // The category list is built once and fixes both the page count and the
                        // page order, so page i always shows categories[i].
                        val categories = remember { RankingCategory.entries.toList() }
                        val index = categories.indexOf(uiState.value.category)
                        // If the state's category is not in the list, indexOf returns -1 and the
                        // pager starts at page 0.
                        val initialPage = if (index < 0) 0 else index
                        val pagerState = rememberPagerState(initialPage) { categories.size }
                        // Restarts whenever the state's category changes and animates the pager to
                        // it, so a category chosen outside the pager moves the pages. It does
                        // nothing when the pager is already there or the category is missing.
                        LaunchedEffect(uiState.value.category) {
                            val target = categories.indexOf(uiState.value.category)
                            if (target >= 0 && target != pagerState.currentPage) {
                                pagerState.animateScrollToPage(target)
                            }
                        }
                        // Reports each settled page back to the view model, but only if it differs
                        // from the state's category. That check keeps the two effects from echoing
                        // each other, since a scroll started by the effect above settles on the
                        // category already in state.
                        LaunchedEffect(pagerState) {
                            snapshotFlow { pagerState.settledPage }.collect { page ->
                                val category = categories[page]
                                if (category != uiState.value.category) {
                                    viewModel.selectCategory(category)
                                }
                            }
                        }
                        // currentPage follows the page nearest the snap position during a swipe,
                        // while the view model only learns of settledPage. The top bar can
                        // therefore show a category before it becomes the selected one in state.
                        val selectedCategory = remember(pagerState) {
                            derivedStateOf { categories[pagerState.currentPage] }
                        }
                        ScreenHeader(null) {
                            RankingTopBar(onBack, viewModel, uiState.value, selectedCategory.value)
                        }
                        // One rankings value is shared by all pages, and each page receives its
                        // own category alongside it and the ui state.
                        val rankings = viewModel.rankings.collectAsStateWithLifecycle()
                        HorizontalPager(
                            state = pagerState,
                            modifier = Modifier.fillMaxSize(),
                            verticalAlignment = Alignment.Top,
                        ) { page ->
                            RankingPage(categories[page], rankings.value, uiState.value, viewModel, onItemClick)
                        }
                    }
                }
            }
            // Playback settings rows; every value shown is read from the settings snapshot, not
            // from local state.
            5 -> {
                val context = captured1 as Context
                // Slots are read in the order the secondary constructor stores them: captured3 is
                // settings and captured2 is the search dialog flag.
                val settings = captured3 as State<SettingsSnapshot>
                val showSearchDialog = captured2 as MutableState<Boolean>
                val showRetentionDialog = captured4 as MutableState<Boolean>
                runComposable(arg1, arg2) {
                    // Tapping sets showSearchDialog to true and changes nothing else; the number
                    // shown comes from settings.value.searchThreads.
                    SettingsListItem(
                        icon = Icons.Rounded.Search,
                        iconTint = Color(0xFF4A8FFF),
                        iconBg = Color(0xFFDCEBFF),
                        title = stringResource(R.string.settings_search_threads),
                        subtitle = stringResource(R.string.settings_search_threads_sub),
                        trailing = {
                            Text(
                                text = settings.value.searchThreads.toString(),
                                fontSize = 13.sp,
                                color = TextSecondary,
                            )
                        },
                        onClick = { showSearchDialog.value = true },
                    )
                    HDivider(startPadding = 54.dp, horizontalPadding = 16.dp)
                    // checked comes from settings rather than local state, so the switch shows
                    // whatever settings.value holds after the PlayerSettingsStore call.
                    SettingsSwitchItem(
                        icon = Icons.Rounded.PlayCircle,
                        iconTint = themedBackground(),
                        iconBg = themedCardBackground(),
                        title = stringResource(R.string.settings_show_startup_continue),
                        subtitle = stringResource(R.string.settings_show_startup_continue_sub),
                        checked = settings.value.showStartupContinue,
                        onCheckedChange = { enabled ->
                            PlayerSettingsStore.setShowStartupContinue(context, enabled)
                        },
                    )
                    HDivider(startPadding = 54.dp, horizontalPadding = 16.dp)
                    // Like the search row, tapping only raises showRetentionDialog, and the day
                    // count is read from settings.value.historyKeepDays.
                    SettingsListItem(
                        icon = Icons.Rounded.History,
                        iconTint = Color(0xFF6B7280),
                        iconBg = Color(0xFFE5E7EB),
                        title = stringResource(R.string.settings_history_retention),
                        trailing = {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                Text(
                                    text = settings.value.historyKeepDays.toString(),
                                    fontSize = 13.sp,
                                    color = TextSecondary,
                                )
                                Icon(
                                    Icons.Rounded.ChevronRight,
                                    contentDescription = null,
                                    tint = TextSecondary,
                                    modifier = Modifier.size(18.dp),
                                )
                            }
                        },
                        onClick = { showRetentionDialog.value = true },
                    )
                    HDivider(startPadding = 54.dp, horizontalPadding = 16.dp)
                    // 恢复默认
                    SettingsListItem(
                        icon = Icons.Rounded.AutoAwesome,
                        iconTint = Color(0xFF8B5CF6),
                        iconBg = Color(0xFFEDE9FE),
                        title = stringResource(R.string.settings_reset_defaults),
                        onClick = {
                            Toast.makeText(context, "即将推出", Toast.LENGTH_SHORT).show()
                        },
                    )
                }
            }
            else -> {
                // Source toggle callback: arg1 is the source key and arg2 the requested enabled
                // flag.
                val context = captured1 as Context
                val sources = captured2 as List<SourceEntry>
                val lastOpenedSource = captured3 as String?
                val scope = captured4 as CoroutineScope
                val key = arg1 as String
                val enabled = arg2 as Boolean
                // Enabling always succeeds and is synced to the global state right away.
                if (enabled) {
                    HomeSourceManager.setSourceEnabled(context, key, true)
                    HomeSourceManager.syncToGlobalState()
                } else {
                    // Counts enabled sources in the captured list by asking HomeSourceManager for
                    // each key, so the count reflects stored state. The key being disabled is
                    // included in it if it is currently enabled.
                    val enabledCount = sources.count { src ->
                        HomeSourceManager.isSourceEnabled(context, src.key)
                    }
                    // Disabling is refused while at most one source is enabled. With one enabled
                    // source the toast shows and nothing changes; with two, the source is
                    // disabled. A count of 0 is refused the same way.
                    if (enabledCount <= 1) {
                        AppToast.show(context, "至少保留一个启用的源", false)
                    } else {
                        // The stored flag is changed first and then synced, so the global state
                        // reflects the disable before any last-opened switch below.
                        HomeSourceManager.setSourceEnabled(context, key, false)
                        HomeSourceManager.syncToGlobalState()

                        // The disabled source was the last opened one: switch to the first enabled source
                        if (key == lastOpenedSource) {
                            // When the disabled source was the last opened one, the first enabled
                            // source becomes the new last opened. It is looked up after the
                            // disable above.
                            val nextSource: String? =
                                HomeSourceManager.getEnabledSources(context).firstOrNull()?.key
                            // If getEnabledSources returns nothing, the last opened source is left
                            // as it was.
                            if (nextSource != null) {
                                // setLastOpenedSource and the second sync run in the captured
                                // scope, so they may finish after this callback has returned.
                                scope.launch {
                                    HomeSourceManager.setLastOpenedSource(context, nextSource)
                                    HomeSourceManager.syncToGlobalState()
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every branch except 0 ends here, so Unit is what the other callers receive.
        return Unit
    }
}

// Runs a composable body with the composer and change flags this lambda was invoked with.
@Suppress("UNCHECKED_CAST")
private fun runComposable(composer: Any?, changed: Any?, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit)(composer as Composer, changed as Int)
}

/*
 * Renders one of thirteen-plus Compose content bodies from a single three-argument function object
 * whose behaviour is picked by the integer `kind`. `invoke` switches on `kind`. Each branch casts
 * the four untyped fields to the types it expects, so the order in which a caller fills `holder`,
 * `action`, `extra` and `host` must match that branch's casts, or the cast throws at composition
 * time. The second argument is always treated as the `Composer` and the third as the changed-bits
 * integer. The first argument is read only by kinds 2, 6 and 12. Most bodies are wrapped in a skip
 * check plus an optional trace section that is opened and closed around the drawing.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.layout.LazyLayoutKt
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextFieldCursorKt
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.CloudOff
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.material.icons.rounded.DeleteOutline
import androidx.compose.material.icons.rounded.DriveFileRenameOutline
import androidx.compose.material.icons.rounded.Edit
import androidx.compose.material.icons.rounded.IosShare
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.material.icons.rounded.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.shell.guard.R
import kotlinx.coroutines.CoroutineScope

/**
 * The four fields are untyped so that one class can carry the captured values of every body.
 * `kind` alone decides how each field is read. The same field means different things in different
 * branches; for example, `holder` is a `Modifier` for kind 9 but a `String` for kind 3.
 */
class ComposeSlotLambda(
    @JvmField val holder: Any?,
    @JvmField val action: Any?,
    @JvmField val extra: Any?,
    @JvmField val host: Any?,
    @JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds a kind 7 instance, which is the update dialog's button column. The arguments are
     * reordered so that `holder` holds the update info, `action` holds the dismiss callback,
     * `extra` holds the download URL and `host` holds the context, matching the casts in branch 7.
     */
    constructor(updateInfo: UpdateInfo, downloadUrl: String, context: Context, onDismiss: Function0<*>) :
        this(updateInfo, onDismiss, downloadUrl, context, 7)

    /**
     * Keeps the caller's `kind` but swaps the first two arguments, so the callback lands in
     * `action` and the `holder` argument lands in `holder`. The caller must pass a kind whose
     * branch expects those types.
     */
    constructor(action: Function0<*>, holder: Any?, extra: State<*>, host: Any?, kind: Int) :
        this(holder, action, extra, host, kind)

    /**
     * Fixes kind 11 for the source-config header. The two state holders go to `holder` and `host`,
     * and the two callbacks go to `action` (back) and `extra` (open check), as
     * `renderSourceConfigHeader` reads them.
     */
    constructor(action: Function0<*>, extra: Function0<*>, holder: MutableState<*>, host: MutableState<*>) :
        this(holder, action, extra, host, 11)

    /**
     * Fixes kind 6 for the post attachment card. The five-argument callback becomes `holder`, the
     * reply callback becomes `action`, and the two one-argument callbacks become `extra` and
     * `host`, matching branch 6's casts.
     */
    constructor(holder: Function5<*, *, *, *, *, *>, extra: Function1<*, *>, action: Function0<*>, host: Function1<*, *>) :
        this(holder, action, extra, host, 6)

    /**
     * Body for kind 9. Unlike most other bodies it has no skip check, so it rebuilds the whole bar
     * every time it is invoked, while still bracketing the work with the optional trace section.
     */
    private fun renderServiceUnavailableBar(p1: Any?, p2: Any?, p3: Any?): Any? {
        val bar = holder as Modifier
        val scopeLauncher = action as CoroutineScope
        val ctxLocal = extra as Context
        // This state is only handed to the close button's handler; this body never reads it.
        val retried = host as MutableState<*>
        val `$composer` = p2 as Composer
        val `$changed` = p3 as Int
        if (isTraceInProgress()) {
            traceEventStart(
                -311932420,
                `$changed`,
                -1,
                "com.rentalio.anime.ui.components.ServiceUnavailableBar.<anonymous> (ServiceUnavailableBar.kt:71)",
            )
        }

        /** 浅红底,红色文字与图标 */
        val inkColor = Color(0xFFE05151)
        // The text, the icons and their faded copies all derive from `inkColor` through alpha
        // changes, so the bar stays one hue with three strengths: 0.92 for the body text, 0.85 for
        // retry and 0.7 for close.
        val backgroundColor = Color(0xFFFFEBEB)

        // The modifier order matters. Outer padding comes first, so the margin sits outside the
        // rounded clip. Clip comes before background, so the fill is rounded. Clickable sits
        // inside the clip, so the ripple is rounded too. The last padding adds inner space around
        // the content. The click handler is remembered and keyed on the scope and context, so it
        // is rebuilt only when either changes.
        Row(
            modifier = bar
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 4.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(backgroundColor)
                .clickable(onClick = remember(scopeLauncher, ctxLocal) { ServiceBarAction(scopeLauncher, ctxLocal, 2) })
                .padding(horizontal = 12.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The decorative icon has no content description, so accessibility services skip it,
            // while the two buttons further on are labelled.
            Icon(
                imageVector = Icons.Rounded.CloudOff,
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = inkColor,
            )
            // Serves as the horizontal gap between the leading icon and the text column.
            Spacer(modifier = Modifier.size(10.dp, 0.dp).height(1.dp))
            // Weight 1 makes the text column take all width left over after the fixed-size icons.
            // This keeps the retry and close buttons pushed to the row's end however long the text
            // is.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The title is capped at one line and the body at two, both with an ellipsis, so
                // the bar height stays bounded on narrow screens.
                Text(
                    text = stringResource(R.string.service_unavailable_title),
                    color = inkColor,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                Spacer(modifier = Modifier.height(2.dp))
                Text(
                    text = stringResource(R.string.service_unavailable_body),
                    color = inkColor.copy(alpha = 0.92f),
                    fontSize = 12.sp,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
            }
            // The retry button has its own clickable inside the row's clickable. A tap on it is
            // consumed by this inner handler, so the row-wide handler does not fire as well. The
            // handler is built with a different variant number (3) from the row's (2), and both
            // are keyed on the same scope and context.
            Box(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .clickable(onClick = remember(scopeLauncher, ctxLocal) { ServiceBarAction(scopeLauncher, ctxLocal, 3) })
                    .padding(4.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                // The content description comes from a string resource, so screen readers announce
                // the button even though it shows only an icon.
                Icon(
                    imageVector = Icons.Rounded.Refresh,
                    contentDescription = stringResource(R.string.service_unavailable_retry),
                    tint = inkColor.copy(alpha = 0.85f),
                    modifier = Modifier.size(16.dp),
                )
            }
            // The close handler is remembered with no keys, so the same handler instance is reused
            // on every recomposition of this slot. It is the only place in this body that receives
            // the `retried` state.
            Box(
                modifier = Modifier
                    .padding(start = 4.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .clickable(onClick = remember { StateUpdateLambda(retried, 21) })
                    .padding(4.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                Icon(
                    imageVector = Icons.Rounded.Close,
                    contentDescription = stringResource(R.string.service_unavailable_dismiss),
                    tint = inkColor.copy(alpha = 0.7f),
                    modifier = Modifier.size(14.dp),
                )
            }
        }
        // The end call runs only when tracing is active, mirroring the start check, so start and
        // end stay paired while tracing stays on.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // Composable lambdas here return `Unit` as an untyped value to satisfy the three-argument
        // function signature.
        return Unit
    }

    /**
     * Body for kind 11, the source-config page header. It passes the back callback straight
     * through and builds a trailing slot that carries the open-check callback and both state
     * holders.
     */
    private fun renderSourceConfigHeader(p1: Any?, p2: Any?, p3: Any?): Any? {
        val onBack = action as () -> Unit
        val openCheck = extra as () -> Unit
        val entries = holder as MutableState<*>
        val homeTab = host as MutableState<*>
        val `$composer` = p2 as Composer
        val `$changed` = p3 as Int
        // Masking with 0x11 keeps bit 0 and bit 4 of the changed bits. For example, when
        // `$changed` is 16 the masked value equals 16 and bit 0 is clear, so the composer may skip
        // the body and jump to the group end. When `$changed` is 17 the masked value is 17, which
        // is not 16, so the body runs.
        if (`$composer`.shouldExecute((`$changed` and 0x11) != 16, `$changed` and 0x1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1116088691,
                    `$changed`,
                    -1,
                    "com.rentalio.anime.ui.source.SourceConfigScreen.<anonymous>.<anonymous>.<anonymous> (SourceConfigScreen.kt:202)",
                )
            }
            // The trailing content is wrapped with `rememberComposableLambda` under a fixed key
            // with tracking on. This gives it a stable identity across recompositions rather than
            // a fresh lambda each time.
            SimplePageHeader(
                title = stringResource(R.string.source_config_title),
                onBack = onBack,
                trailing = rememberComposableLambda(
                    -1653366419,
                    true,
                    HeaderTrailingLambda(openCheck, false, entries, homeTab, 19),
                ),
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else { `$composer`.skipToGroupEnd() }
        // Both the rendered path and the skipped path fall through to this return, so the result
        // is always `Unit`.
        return Unit
    }

    /**
     * Body for kind 12. It unpacks the brush, text-field state, current value and offset mapping
     * from the fields, takes the modifier from the first argument, and forwards all seven values
     * unchanged. It returns whatever the callee returns.
     */
    private fun drawTextFieldCursor(p1: Any?, p2: Any?, p3: Any?): Any? {
        val `$this$liveDrawBehind` = holder as Brush
        val `$state` = action as LegacyTextFieldState
        val `value` = extra as TextFieldValue
        val `offsetMap` = host as OffsetMapping
        val `$modifier` = p1 as Modifier
        val `$composer` = p2 as Composer
        val `$changed` = p3 as Int
        return TextFieldCursorKt.b(`$this$liveDrawBehind`, `$state`, `value`, `offsetMap`, `$modifier`, `$composer`, `$changed`)
    }

    /**
     * Single entry point for every variant. The `when` picks the body by `kind`, and every branch
     * either renders inline or delegates to one of the private helpers above. Any kind not listed,
     * including 13 or a negative value, falls into the final skin-management branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            // Kind 0 is the folder action sheet. It shows the folder name as a heading, then three
            // rows (rename, share, delete), each wired directly to its callback.
            0 -> {
                val target = holder as FavFolder
                val onRename = action as () -> Unit
                val onShare = extra as () -> Unit
                val onDelete = host as () -> Unit
                val `$composer` = p2 as Composer
                val `$changed` = p3 as Int
                // Uses the same 0x11 mask as the other single-input bodies. A masked value of 16
                // with bit 0 clear lets the composer skip.
                if (`$composer`.shouldExecute((`$changed` and 0x11) != 16, `$changed` and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1865212641,
                            `$changed`,
                            -1,
                            "com.rentalio.anime.ui.favorites.FolderMenuSheet.<anonymous> (FavoritesScreen.kt:745)",
                        )
                    }
                    // Horizontal padding is applied before the top and bottom padding, so the
                    // sheet gets 16dp sides, 6dp top and 16dp bottom, all inside the full width.
                    Column(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(top = 6.dp, bottom = 16.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // A `Box` stacks its children, so the dot is drawn behind the start of the
                        // title. The 8dp start padding on the text shifts it partly off the dot.
                        Box(
                            modifier = Modifier,
                            contentAlignment = Alignment.CenterStart,
                        ) {
                            IrregularDot(
                                width = 22.dp,
                                height = 18.dp,
                                alpha = 0.36f,
                            )
                            // The folder name is limited to one line with an ellipsis, so a long
                            // name cannot push the menu rows down.
                            Text(
                                text = target.name,
                                modifier = Modifier.padding(start = 8.dp),
                                color = ThemeColors.getRed(),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                            )
                        }
                        Spacer(modifier = Modifier.height(12.dp))
                        // `spacedBy(8.dp)` inserts gaps only between the three rows, not before
                        // the first or after the last.
                        Column(
                            modifier = Modifier,
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                            horizontalAlignment = Alignment.Start,
                        ) {
                            folderMenuRow(
                                icon = Icons.Rounded.Edit,
                                text = stringResource(R.string.fav_folder_menu_rename),
                                textColor = ThemeColors.getTextMain(),
                                onClick = onRename,
                            )
                            folderMenuRow(
                                icon = Icons.Rounded.Share,
                                text = stringResource(R.string.fav_folder_menu_share),
                                textColor = ThemeColors.getTextMain(),
                                onClick = onShare,
                            )
                            // The delete row reuses the red used for the heading, setting it apart
                            // from the two main-text rows above.
                            folderMenuRow(
                                icon = Icons.Rounded.Delete,
                                text = stringResource(R.string.fav_folder_menu_delete),
                                textColor = ThemeColors.getRed(),
                                onClick = onDelete,
                            )
                        }
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else { `$composer`.skipToGroupEnd() }
                return Unit
            }
            // Kind 1 is the history page header. The variables keep their given names: `folders`
            // is actually the callback taken from `action`, and `state` is the list taken from
            // `host`.
            1 -> {
                val folders = action as () -> Unit
                val editMode = holder as MutableState<*>
                val selectedIds = extra as MutableState<*>
                val state = host as List<*>
                val `$composer` = p2 as Composer
                val `$changed` = p3 as Int
                if (`$composer`.shouldExecute((`$changed` and 0x11) != 16, `$changed` and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1646234612,
                            `$changed`,
                            -1,
                            "com.rentalio.anime.ui.history.HistoryScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HistoryScreen.kt:130)",
                        )
                    }
                    // The back handler is remembered keyed only on `folders`, so a change to
                    // `editMode` or `selectedIds` alone does not rebuild it. The handler holds the
                    // state objects themselves, so it sees their current values at click time. The
                    // trailing slot gets the list and both states through a separate lambda with
                    // its own fixed key.
                    SimplePageHeader(
                        title = stringResource(R.string.history_title),
                        onBack = remember(folders) { HistoryBackLambda(folders, editMode, selectedIds, 3) },
                        trailing = rememberComposableLambda(
                            -1059360430,
                            true,
                            HeaderTrailingLambda(6, state, editMode, selectedIds),
                        ),
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else { `$composer`.skipToGroupEnd() }
                return Unit
            }
            // Kind 2 forwards the prefetch state, modifier, measure policy and state from the
            // fields, together with the first argument as the saveable state holder and the
            // composer and changed bits. It returns the callee's result directly, with no skip
            // check or trace section of its own.
            2 -> {
                return LazyLayoutKt.a(
                    holder as LazyLayoutPrefetchState,
                    action as Modifier,
                    extra as LazyLayoutMeasurePolicy,
                    host as State<*>,
                    p1 as SaveableStateHolder,
                    p2 as Composer,
                    p3 as Int,
                )
            }
            // Kind 3 is the detail information sheet. `detail` is the description text, `vodItem`
            // may be null, and `ui` is read from the player state for its episode list.
            3 -> {
                val detail = holder as String
                val vodItem = action as VideoItem?
                val title = extra as String
                val ui = (host as PlayerState3).ui
                val `$composer` = p2 as Composer
                val `$changed` = p3 as Int
                // The changed bits follow the same 0x11 rule, so a value of 16 with bit 0 clear
                // skips the whole sheet.
                if (`$composer`.shouldExecute((`$changed` and 0x11) != 16, `$changed` and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -204785650,
                            `$changed`,
                            -1,
                            "com.rentalio.anime.ui.player.DetailInfoSheet.<anonymous> (PlayerDetailPane.kt:1975)",
                        )
                    }
                    Column(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(top = 6.dp, bottom = 8.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Box(
                            modifier = Modifier,
                            contentAlignment = Alignment.CenterStart,
                        ) {
                            IrregularDot(
                                width = 22.dp,
                                height = 18.dp,
                                alpha = 0.36f,
                            )
                            Text(
                                text = stringResource(R.string.player_detail_title),
                                modifier = Modifier.padding(start = 8.dp),
                                color = ThemeColors.getTextMain(),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold,
                            )
                        }
                        Spacer(modifier = Modifier.height(12.dp))
                        // The inner column is capped at 480dp tall and scrolls vertically beyond
                        // that, so a long description cannot stretch the sheet off screen. The
                        // scroll state is remembered, so the scroll position survives
                        // recomposition.
                        Column(
                            modifier = Modifier.fillMaxWidth().heightIn(max = 480.dp).verticalScroll(rememberScrollState()),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            Row(
                                modifier = Modifier,
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top,
                            ) {
                                // The cover URL is null when there is no item, no picture, or a
                                // picture string that is blank. For example, a `pic` of "  "
                                // becomes null. The title is still passed so the cover has
                                // something to show without an image.
                                AsyncCover(
                                    url = vodItem?.pic?.takeIf { it.isNotBlank() },
                                    title = title,
                                    modifier = Modifier.size(110.dp, 154.dp),
                                    radius = 12.dp,
                                )
                                Spacer(modifier = Modifier.width(14.dp))
                                // Weight 1 lets the text column take whatever width is left after
                                // the fixed 110dp cover and the 14dp spacer.
                                Column(
                                    modifier = Modifier.weight(1.0f),
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start,
                                ) {
                                    Text(
                                        text = title,
                                        color = ThemeColors.getTextMain(),
                                        fontSize = 18.sp,
                                        fontWeight = FontWeight.Bold,
                                        lineHeight = 24.sp,
                                        maxLines = 3,
                                        overflow = TextOverflow.Ellipsis,
                                    )
                                    Spacer(modifier = Modifier.height(8.dp))
                                    Column(
                                        modifier = Modifier,
                                        verticalArrangement = Arrangement.spacedBy(6.dp),
                                        horizontalAlignment = Alignment.Start,
                                    ) {
                                        // The chips for year, type and remarks appear only when
                                        // there is an item and each field is non-blank. Only the
                                        // type chip is accented. The `!!` after each check is safe
                                        // because the null-or-blank test on the line above has
                                        // already failed.
                                        if (vodItem != null) {
                                            if (!vodItem.year.isNullOrBlank()) {
                                                MetaChip(
                                                    text = vodItem.year!!,
                                                    accent = false,
                                                )
                                            }
                                            if (!vodItem.type.isNullOrBlank()) {
                                                MetaChip(
                                                    text = vodItem.type!!,
                                                    accent = true,
                                                )
                                            }
                                            if (!vodItem.remarks.isNullOrBlank()) {
                                                MetaChip(
                                                    text = vodItem.remarks!!,
                                                    accent = false,
                                                )
                                            }
                                        }
                                        // The episode-count chip is independent of `vodItem`, so
                                        // it still shows without an item. For example, with 12
                                        // episodes it shows "全 12 集". With none, it is left out.
                                        if (!ui.episodes.isEmpty()) {
                                            MetaChip(
                                                text = "全 " + ui.episodes.size + " 集",
                                                accent = false,
                                            )
                                        }
                                    }
                                }
                            }
                            Spacer(modifier = Modifier.height(16.dp))
                            // A blank description is replaced by a placeholder string, and the
                            // colour differs too: a blank description uses the `getSub` colour and
                            // real text uses `getSub2`. Both checks test the same `detail`, so
                            // text and colour always agree.
                            val resolvedVal = if (detail.isBlank()) stringResource(R.string.player_detail_no_desc) else detail
                            Text(
                                text = resolvedVal,
                                color = if (detail.isBlank()) ThemeColors.getSub() else ThemeColors.getSub2(),
                                fontSize = 13.sp,
                                lineHeight = 20.sp,
                            )
                            Spacer(modifier = Modifier.height(20.dp))
                        }
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else { `$composer`.skipToGroupEnd() }
                return Unit
            }
            // Kind 4 is the episode list sheet for the player. It reads the episode list, the
            // current index and the sheet flag from state, and passes them with two remembered
            // handlers to `EpisodeListSheet`.
            4 -> {
                val vm = holder as PlayerViewModel
                val uiState = action as State<PlayerUiState>
                val episodeSheetState = extra as MutableState<Boolean>
                val sharedElementScope = host as MutableState<*>
                val `$composer` = p2 as Composer
                val `$changed` = p3 as Int
                if (`$composer`.shouldExecute((`$changed` and 0x11) != 16, `$changed` and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1793746109,
                            `$changed`,
                            -1,
                            "com.rentalio.anime.ui.player.PlayerScreenImpl.<anonymous> (PlayerScreen.kt:2987)",
                        )
                    }
                    // Reading `.value` from these `State` objects during composition subscribes
                    // this scope. A change to the UI state or the sheet flag therefore triggers a
                    // recomposition of this body.
                    val list = uiState.value.episodes
                    val currentIndex = uiState.value.currentIndex
                    val displayEp = episodeSheetState.value
                    // The toggle handler is remembered with no keys and holds the sheet-state
                    // object. The select handler is keyed on the view model, so a new view model
                    // yields a new handler.
                    val onToggle = remember { StateToggleLambda(episodeSheetState, 11) }
                    val onSelect = remember(vm) { EpisodeClickLambda(vm, sharedElementScope, 0) }
                    EpisodeListSheet(list, currentIndex, displayEp, onToggle, onSelect)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else { `$composer`.skipToGroupEnd() }
                return Unit
            }
            // Kind 5 is the comment input row. The variables keep their given names: `vm` is a
            // coroutine scope, and `rememberedImeLayout` is the boolean state whose value is
            // passed as `loading`.
            5 -> {
                val vm = holder as CoroutineScope
                val showDialog = action as MutableState<*>
                val rememberedImeLayout = extra as MutableState<Boolean>
                val dialogZIndex = host as MutableState<*>
                val `$composer` = p2 as Composer
                val `$changed` = p3 as Int
                if (`$composer`.shouldExecute((`$changed` and 0x11) != 16, `$changed` and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1533398246,
                            `$changed`,
                            -1,
                            "com.rentalio.anime.ui.community.PostDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PostDetailScreen.kt:1100)",
                        )
                    }
                    // Reading the value here subscribes this scope, so the row recomposes when the
                    // flag flips.
                    val loading = rememberedImeLayout.value
                    // The post handler is keyed on the scope and `showDialog` only. It also holds
                    // the loading state and `dialogZIndex` as state objects, so it reads their
                    // current values when invoked.
                    commentInputRow(
                        onPost = remember(vm, showDialog) {
                            AlertRouteLambda(vm, rememberedImeLayout, dialogZIndex, showDialog, 15)
                        },
                        loading = loading,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else { `$composer`.skipToGroupEnd() }
                return Unit
            }
            // Kind 6 is the post attachment card. Unlike the other bodies, it takes the post from
            // the first argument, so it also checks whether the post itself changed.
            6 -> {
                val activate = holder as Function5<*, *, *, *, *, *>
                val onMarkRead = extra as Function1<*, *>
                val onReply = action as () -> Unit
                val onNavigate = host as Function1<*, *>
                val post = p1 as Post
                val `$composer` = p2 as Composer
                var `$changed` = p3 as Int
                // When bits 1–2 of `$changed` carry no information about the post, the composer is
                // asked directly. A changed post adds 4 and an unchanged one adds 2. For example,
                // `$changed` 0 with an unchanged post becomes 2.
                if ((`$changed` and 6) == 0) {
                    `$changed` = `$changed` or if (`$composer`.changed(post)) 4 else 2
                }
                // The mask 0x13 keeps bit 0, the two post bits and bit 4. Skipping is allowed only
                // when the masked value is 18, meaning 16 plus the unchanged-post value 2 with bit
                // 0 clear. For example, 16 with an unchanged post gives 18 and may skip, but 16
                // with a changed post gives 20, masks to 16, and runs.
                if (`$composer`.shouldExecute((`$changed` and 0x13) != 18, `$changed` and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -802026310,
                            `$changed`,
                            -1,
                            "com.rentalio.anime.ui.community.PostDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PostDetailScreen.kt:1075)",
                        )
                    }
                    // Three callbacks are passed straight through. The notify-read handler is
                    // remembered keyed on both `onNavigate` and `post`, so each new post gets a
                    // handler bound to that post.
                    postAttachmentCard(
                        post = post,
                        onActivate = activate,
                        onMarkRead = onMarkRead,
                        onReply = onReply,
                        onMarkNotifyRead = remember(onNavigate, post) { PostActionLambda(onNavigate, post, 2) },
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else { `$composer`.skipToGroupEnd() }
                return Unit
            }
            // Kind 7 is the button column of the update dialog, laid out as primary confirm, an
            // optional backup entry, and skip, with spacers in between.
            7 -> {
                val updateInfo = holder as UpdateInfo
                val downloadUrl = extra as String
                val context = host as Context
                val onDismiss = action as () -> Unit
                val `$composer` = p2 as Composer
                val `$changed` = p3 as Int
                if (`$composer`.shouldExecute((`$changed` and 0x11) != 16, `$changed` and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1353237199,
                            `$changed`,
                            -1,
                            "com.rentalio.anime.ui.profile.ProfileScreen.<anonymous> (ProfileScreen.kt:531)",
                        )
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                    // The confirm button is always enabled. Its handler is keyed on the update
                    // info, URL and context and holds `onDismiss`, so a new dismiss callback alone
                    // does not rebuild it.
                    DialogPrimaryButton(
                        stringResource(R.string.soft_update_v2_confirm),
                        true,
                        remember(updateInfo, downloadUrl, context) {
                            AlertRouteLambda(updateInfo, context, onDismiss, downloadUrl, 16)
                        },
                    )
                    // 仅在有备用地址时显示备用入口
                    if (!updateInfo.backupUrl.isBlank()) {
                        // The spacer sits inside the condition, so when there is no backup entry
                        // the skip button follows the confirm button with a single 10dp gap rather
                        // than two.
                        Spacer(modifier = Modifier.height(10.dp))
                        DialogSecondaryButton(
                            stringResource(R.string.soft_update_v4_backup),
                            remember(context, updateInfo) { UpdateBackupLambda(context, updateInfo, onDismiss) },
                        )
                    }
                    Spacer(modifier = Modifier.height(10.dp))
                    // The skip button is given `onDismiss` directly and is always enabled, so
                    // skipping only closes the dialog.
                    DialogTextButton(stringResource(R.string.soft_update_v4_skip), true, onDismiss)
                    Spacer(modifier = Modifier.height(20.dp))
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else { `$composer`.skipToGroupEnd() }
                return Unit
            }
            // Kind 8 is the ranking page's top area: a top bar followed by the period tabs, both
            // driven by the view model and two state objects.
            8 -> {
                val refresh = action as () -> Unit
                val viewModel = holder as TrendingViewModel
                val uiState = extra as State<RankingUiState>
                val selectedPeriod = host as State<RankingPeriod>
                val `$composer` = p2 as Composer
                val `$changed` = p3 as Int
                if (`$composer`.shouldExecute((`$changed` and 0x11) != 16, `$changed` and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -46846429,
                            `$changed`,
                            -1,
                            "com.rentalio.anime.ui.ranking.RankingScreen.<anonymous>.<anonymous>.<anonymous> (RankingScreen.kt:139)",
                        )
                    }
                    // The busy flag is true when either loading or refreshing is set. For example,
                    // `isLoading` false with `isRefreshing` true still shows the bar as busy.
                    rankingTopBar(
                        uiState.value.isLoading || uiState.value.isRefreshing,
                        refresh,
                        viewModel::refresh,
                    )
                    // The current period is read from state here, so a period change recomposes
                    // this body and updates the selected tab.
                    sortTabBar(
                        selectedPeriod.value,
                        viewModel::selectPeriod,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else { `$composer`.skipToGroupEnd() }
                return Unit
            }
            9 -> {
                return renderServiceUnavailableBar(p1, p2, p3)
            }
            // Kind 10 is a picker sheet: a title, then a lazy list of string options with the
            // current value highlighted.
            10 -> {
                val title = holder as String
                val options = action as List<*>
                val currentValue = extra as String
                val onSelect = host as (String) -> Unit
                val `$composer` = p2 as Composer
                val `$changed` = p3 as Int
                if (`$composer`.shouldExecute((`$changed` and 0x11) != 16, `$changed` and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1335321879,
                            `$changed`,
                            -1,
                            "com.rentalio.anime.ui.settings.PickerSheet.<anonymous> (SettingsScreen.kt:806)",
                        )
                    }
                    Column(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        sectionHeaderTitle(
                            title = title,
                        )
                        Spacer(modifier = Modifier.height(10.dp))
                        // Reading the theme settings through a composition local ties this body to
                        // theme changes. In dark mode the rows use the card background and a
                        // translucent red (alpha 0.18) for the selected row. In light mode they
                        // use the page background and the red background colour.
                        val darkTheme = ThemeColors.LocalThemeSettings.current.isDark
                        val bg = if (darkTheme) ThemeColors.getBackgroundCard() else ThemeColors.getBackgroundPage()
                        val selectedBg = if (darkTheme) {
                            ThemeColors.getRed().copy(alpha = 0.18f)
                        } else {
                            ThemeColors.getRedBackground()
                        }
                        // The list content is remembered keyed on all five inputs it captures, so
                        // changing the options, the selection, either colour or the callback
                        // rebuilds the item builder.
                        LazyColumn(
                            verticalArrangement = Arrangement.spacedBy(6.dp),
                            content = remember(options, currentValue, selectedBg, bg, onSelect) {
                                PickerListContent(options, currentValue, selectedBg, bg, onSelect, 1)
                            },
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else { `$composer`.skipToGroupEnd() }
                return Unit
            }
            11 -> {
                return renderSourceConfigHeader(p1, p2, p3)
            }
            // Kind 12 uses the first argument as the modifier. The other bodies use it differently
            // or not at all.
            12 -> {
                return drawTextFieldCursor(p1, p2, p3)
            }
            else -> {
                // Default branch, reached for any kind outside 0–12. It shows the skin-management
                // sheet: the skin name, then rename, export and delete rows. It casts `holder` to
                // `ContextHolder` without checking, so an unrelated kind number fails here with a
                // cast error.
                val extHolder = holder as ContextHolder
                val onRename = action as () -> Unit
                val onExport = extra as () -> Unit
                val onDelete = host as () -> Unit
                val `$composer` = p2 as Composer
                val `$changed` = p3 as Int
                if (`$composer`.shouldExecute((`$changed` and 0x11) != 16, `$changed` and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -128199866,
                            `$changed`,
                            -1,
                            "com.rentalio.anime.ui.theme.SkinManageSheet.<anonymous> (ThemeCenterScreen.kt:2105)",
                        )
                    }
                    Column(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(top = 6.dp, bottom = 16.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The name is one line with an ellipsis. Unlike the folder sheet, there is
                        // no decorative dot behind it.
                        Text(
                            text = extHolder.name,
                            color = ThemeColors.getTextMain(),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                        Spacer(modifier = Modifier.height(10.dp))
                        // Separate 6dp spacers are used between the rows here, instead of a spaced
                        // arrangement. The result is the same gap only between rows.
                        manageRow(
                            icon = Icons.Rounded.DriveFileRenameOutline,
                            text = stringResource(R.string.theme_center_skin_rename),
                            textColor = ThemeColors.getTextMain(),
                            onClick = onRename,
                        )
                        Spacer(modifier = Modifier.height(6.dp))
                        manageRow(
                            icon = Icons.Rounded.IosShare,
                            text = stringResource(R.string.theme_center_skin_export),
                            textColor = ThemeColors.getTextMain(),
                            onClick = onExport,
                        )
                        Spacer(modifier = Modifier.height(6.dp))
                        // Delete uses the shared delete label rather than a skin-specific one, and
                        // is coloured red to set it apart from the other two rows.
                        manageRow(
                            icon = Icons.Rounded.DeleteOutline,
                            text = stringResource(R.string.action_delete),
                            textColor = ThemeColors.getRed(),
                            onClick = onDelete,
                        )
                    }
                    // The trace section is closed only on the rendered path. The skip path never
                    // opened one, so nothing is left unbalanced.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else { `$composer`.skipToGroupEnd() }
                return Unit
            }
        }
    }
}

/*
 * Draws one of several Compose blocks chosen by mode: a messages header with unread tabs, a room
 * info bar, a source-switch sheet, a clear-cache sheet, a download path sheet and a ban-reason
 * sheet, or forwards a search bar shape call to a library lambda. Each public constructor fixes
 * how its arguments land in the five generic fields scope, onClick, payload, extra and extra2.
 * invoke casts those fields back per mode, so a constructor and the mode it selects must agree on
 * slot order. In every drawing mode the Composer comes from the second invoke argument; only mode
 * 4 uses all three arguments and returns a value, and the rest return Unit.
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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.SearchBarState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.shell.guard.R

/**
 * Composable content blocks for several headers and sheets; [mode] selects which one is drawn.
 */
class ComposeContentLambda private constructor(
    val mode: Int,
    val scope: Any?,
    val onClick: Any?,
    val payload: Any?,
    val extra: Any?,
    val extra2: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds mode 1. text becomes scope and is read back as the expanded state handed to the row's
     * click handler. focused becomes onClick and serves as the invite action, and filtered is the
     * room. countText is read as the seen text and activeText as its suffix.
     */
    constructor(
        text: MutableState<*>,
        focused: () -> Unit,
        filtered: RoomState,
        countText: String,
        activeText: String,
    ) : this(1, text, focused, filtered, countText, activeText)

    /**
     * Builds mode 4. The argument order differs from the field order: state lands in scope, and
     * the two shapes, density and search bar state fill onClick through extra2, the slots mode 4
     * casts them from.
     */
    constructor(
        firstShape: Shape,
        secondShape: Shape,
        density: Density,
        searchBarState: SearchBarState,
        state: MutableState<*>,
    ) : this(4, state, firstShape, secondShape, density, searchBarState)

    /**
     * Shared by the modes whose number is passed as kind: state goes to scope, state2 to extra2,
     * and first, second and third to onClick, payload and extra. Mode 0 reads them as back action,
     * login state, auth state, selected tab and unread counts. Mode 2 reads title, view model,
     * confirm callback, dialog flag and trigger, and mode 3 reads cache breakdown, view model,
     * context, sheet flag and an int state. A kind outside 0 to 5 falls to the final branch.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        state: MutableState<*>,
        state2: MutableState<*>,
        kind: Int,
    ) : this(kind, state, first, second, third, state2)

    /**
     * Fills payload with text, extra with secondaryText, scope with value, onClick with action and
     * extra2 with callback. Mode 5 reads value as the path string and callback as a no-argument
     * action. The final branch reads value as the reason state and callback as a one-argument
     * function, so value's type must match the kind given.
     */
    constructor(
        text: String,
        secondaryText: String,
        value: Any?,
        action: () -> Unit,
        callback: ActionLambda,
        kind: Int,
    ) : this(kind, value, action, text, secondaryText, callback)

    /**
     * Every field is cast to the type its mode expects. A value of the wrong concrete type, such
     * as a non-String where a String is read, throws ClassCastException here rather than at
     * construction.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        // Mode 4 returns from inside its branch. Every other branch, including the else branch
        // taken for any mode other than 0 to 5, falls through to the final return of Unit.
        when (mode) {
            0 -> {
                val onBack = onClick as () -> Unit
                val isLoggedIn = payload as State<*>
                val authState = extra as State<*>
                val selectedTab = scope as MutableState<*>
                val unreadCounts = extra2 as State<*>
                val composer = p2 as Composer
                // The header is drawn on every call in this mode, before and regardless of the
                // login check below.
                PageHeader.SimplePageHeader("我的消息", onBack, null, null, composer, 6, 12)
                // Tabs appear only when all three hold: the login flag is true, the auth state has
                // a token, and it is not a guest. A logged-out or guest user sees the header
                // alone. The flag is cast to Boolean, so a null value throws.
                if (isLoggedIn.value as Boolean &&
                    (authState.value as AuthState).hasToken() &&
                    !(authState.value as AuthState).isGuest
                ) {
                    // Each count below reads unreadCounts.value again and casts it, so all of them
                    // assume the state holds an UnreadCounts.
                    val selected = selectedTab.value as MessageTab
                    val totalCount = (unreadCounts.value as UnreadCounts).total
                    val messageCount = (unreadCounts.value as UnreadCounts).countOf(NotificationApi.MESSAGE_TYPES)
                    // The like badge takes the larger of the stored like field and the like-type
                    // count, not their sum. With like 2 and a like-type count of 5 it shows 5.
                    val likeCount = Math.max(
                        (unreadCounts.value as UnreadCounts).like,
                        (unreadCounts.value as UnreadCounts).countOf(NotificationApi.LIKE_TYPES),
                    )
                    val systemCount = (unreadCounts.value as UnreadCounts).countOf(NotificationApi.SYSTEM_TYPES)
                    // Unread types outside the three known groups are added to the system count.
                    val otherCount = (unreadCounts.value as UnreadCounts).byType.entries
                        .filter {
                            !NotificationApi.MESSAGE_TYPES.contains(it.key) &&
                                !NotificationApi.SYSTEM_TYPES.contains(it.key) &&
                                !NotificationApi.LIKE_TYPES.contains(it.key)
                        }
                        .sumOf { (it.value as Number).toLong() }
                    // Example: if byType holds an unknown key with 4 unread, otherCount is 4 and
                    // only the system badge grows by 4. The tab callback is remembered with no
                    // keys, so it stays bound to the selectedTab seen on first composition.
                    MessageTabs(
                        selected,
                        totalCount,
                        messageCount,
                        likeCount,
                        systemCount + otherCount,
                        remember { TabSelectLambda(selectedTab, 19) } as (MessageTab) -> Unit,
                        composer,
                        196608,
                    )
                }
            }
            1 -> {
                val expanded = scope as MutableState<*>
                val onInvite = onClick as () -> Unit
                val room = payload as RoomState
                val seenText = extra as String
                val seenSuffix = extra2 as String
                val composer = p2 as Composer
                // The whole bar is one clickable surface whose handler is built over expanded and
                // remembered once with no keys. The invite pill carries its own clickable, so a
                // tap on it goes to onInvite rather than to the bar.
                Row(
                    modifier = clipRounded(Modifier.fillMaxWidth(), 12f)
                        .background(ThemeBackgrounds.themedSurfaceSoft(composer))
                        .clickable(onClick = remember { SubtitleDownloadLambda(expanded, 7) } as () -> Unit)
                        .padding(start = 12.dp, top = 8.dp, end = 6.dp, bottom = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The weighted inner row takes the width left over after the invite pill and
                    // arrow are measured, so long text is ellipsized instead of pushing them off
                    // the bar.
                    Row(
                        modifier = Modifier.weight(1f),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = room.roomId.chunked(3).joinToString(" "),
                            color = ThemeColors2.getTextMain(composer),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                        // The detail line always starts with the member count. The seen part is
                        // appended only when seenText is not blank, so with 4 members and a blank
                        // seenText the line is " · 4" plus the fixed count suffix.
                        val builder = StringBuilder()
                        builder.append(" · " + room.members.size + "人")
                        if (!seenText.isBlank()) {
                            builder.append(" · 看到 " + seenText + seenSuffix)
                        }
                        // Weighted children are measured last, so the room id keeps its width
                        // first and this detail line gets what remains, ellipsizing before the id
                        // does.
                        Text(
                            text = builder.toString(),
                            modifier = Modifier.weight(1f),
                            color = ThemeColors2.getSubText(composer),
                            fontSize = 11.5.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                    Text(
                        text = "邀请",
                        modifier = Modifier
                            .clip(RoundedCornerShape(percent = 50))
                            .background(ThemeColors2.getRed(composer).copy(alpha = 0.1f))
                            .clickable(onClick = onInvite)
                            .padding(horizontal = 10.dp, vertical = 5.dp),
                        color = ThemeColors2.getRed(composer),
                        fontSize = 11.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                    // The arrow has no click handler of its own, so a tap on it reaches the bar's
                    // handler.
                    Icon(
                        Icons.Rounded.KeyboardArrowDown,
                        "展开房间信息",
                        Modifier
                            .padding(start = 2.dp)
                            .size(22.dp),
                        tint = ThemeColors2.getSubText(composer),
                    )
                }
            }
            2 -> {
                val title = onClick as String
                val viewModel = payload as PlayerViewModel
                val onConfirm = extra as Function4<Any?, Any?, Any?, Any?, Unit>
                val showDialog = scope as MutableState<*>
                val trigger = extra2 as MutableState<*>
                val composer = p2 as Composer
                // The current source name is read from the view model each time this block
                // recomposes.
                SwitchSourceSheetContent(
                    title,
                    viewModel.getSourceName(),
                    remember(onConfirm) {
                        // The wrapper is keyed on onConfirm, so a new onConfirm rebuilds it.
                        // Changing showDialog or trigger alone keeps the old wrapper and the
                        // states it captured.
                        SourceSelectLambda(2, showDialog, onConfirm, trigger)
                    } as Function4<Any?, Any?, Any?, Any?, Unit>,
                    false,
                    composer,
                    0,
                    8,
                )
            }
            3 -> {
                val breakdown = onClick as CacheBreakdown
                val viewModel = payload as ProfileViewModel
                val context = extra as Context
                val showSheet = scope as MutableState<*>
                val progress = extra2 as MutableIntState
                val composer = p2 as Composer
                clearCacheSheet(
                    breakdown,
                    remember(viewModel, context) {
                        // Keyed on viewModel and context. showSheet and progress are captured when
                        // that key pair is first seen and are not keys themselves.
                        SubscribeToggleAction(viewModel, showSheet, context, progress, 0)
                    } as () -> Unit,
                    composer,
                    0,
                )
            }
            4 -> {
                // Mode 4 draws nothing itself. It passes the stored shapes, density, search bar
                // state and state, plus the three invoke arguments read as path, size and layout
                // direction, to the named library lambda and returns its result. Here p2 is a
                // Size, not a Composer.
                return callLibraryLambda("androidx.compose.material3.SearchBarKt", "FullScreenSearchBarLayout_EQC0FA8\$lambda\$62\$lambda\$61",
                    onClick as Shape,
                    payload as Shape,
                    extra as Density,
                    extra2 as SearchBarState,
                    scope as MutableState<*>,
                    p1 as Path,
                    p2 as Size,
                    p3 as LayoutDirection,
                )
            }
            5 -> {
                // Mode 5 takes the path from scope and reads both button actions as no-argument
                // functions.
                val currentName = payload as String
                val hint = extra as String
                val path = scope as String
                val onReset = onClick as () -> Unit
                val onModify = extra2 as () -> Unit
                val composer = p2 as Composer
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                ) {
                    SheetTitleBlock(
                        stringResource(R.string.settings_download_path),
                        null,
                        null,
                        false,
                        composer,
                        0,
                        14,
                    )
                    addSpacer(10f, Modifier, composer, 6)
                    Text(
                        text = stringResource(R.string.settings_download_path_current),
                        modifier = Modifier.padding(start = 4.dp),
                        color = ThemeColors2.getSubText(composer),
                        fontSize = 11.sp,
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        text = currentName,
                        modifier = Modifier.padding(start = 4.dp),
                        color = ThemeColors2.getTextMain(composer),
                        fontSize = 15.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                    addSpacer(12f, Modifier, composer, 6)
                    // The path box color depends on the customColors flag of the current
                    // LOCAL_SCHEME value, which must be an AppSettingsState or the cast throws.
                    // When the flag is true the color is read through readColorInGroup; when it is
                    // false the alternate card background is used.
                    val boxColor =
                        if ((ThemeColors2.LOCAL_SCHEME.current as AppSettingsState).customColors) {
                            ComposeShapeHelpers.readColorInGroup(composer, composer, -163174387)
                        } else {
                            ThemeColors2.getCardBackgroundAlt(composer)
                        }
                    Box(
                        modifier = clipRounded(Modifier.fillMaxWidth(), 10f)
                            .background(boxColor)
                            .padding(horizontal = 12.dp, vertical = 10.dp),
                    ) {
                        // The path is shown in monospace with no maxLines, so a long path wraps
                        // inside the box instead of being cut off.
                        Text(
                            text = path,
                            color = ThemeColors2.getTextMain(composer),
                            fontSize = 12.sp,
                            fontFamily = FontFamily.Monospace,
                            lineHeight = 17.sp,
                        )
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        text = hint,
                        modifier = Modifier.padding(start = 4.dp),
                        color = ThemeColors2.getSubText(composer),
                        fontSize = 11.sp,
                        lineHeight = 16.sp,
                    )
                    Spacer(modifier = Modifier.height(18.dp))
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                    ) {
                        // Both buttons have weight 1 and split the row equally around the 10 dp
                        // gap. They differ in label, action and the last flag, which is false for
                        // reset and true for modify.
                        dialogButton(
                            48,
                            composer,
                            Modifier.weight(1f),
                            stringResource(R.string.settings_download_path_reset),
                            onReset,
                            false,
                        )
                        dialogButton(
                            48,
                            composer,
                            Modifier.weight(1f),
                            stringResource(R.string.settings_download_path_modify),
                            onModify,
                            true,
                        )
                    }
                    Spacer(modifier = Modifier.height(12.dp))
                }
            }
            else -> {
                val name = payload as String
                val fallbackName = extra as String
                val reason = scope as MutableState<*>
                val onCancel = onClick as () -> Unit
                val onConfirm = extra2 as Function1<*, *>
                val composer = p2 as Composer
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(top = 6.dp, bottom = 16.dp),
                ) {
                    Box(contentAlignment = Alignment.CenterStart) {
                        IrregularDot(null, 22f, 18f, 0L, 0.36f, composer, 25008, 9)
                        // A blank name, including one made only of spaces, falls back to
                        // fallbackName in the title.
                        Text(
                            text = stringResource(
                                R.string.community_ban_title,
                                if (name.isBlank()) fallbackName else name,
                            ),
                            modifier = Modifier.padding(start = 8.dp),
                            color = ThemeColors2.getRed(composer),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                    addSpacer(10f, Modifier, composer, 6)
                    Text(
                        text = stringResource(R.string.community_ban_msg),
                        color = ThemeColors2.getSubText(composer),
                        fontSize = 13.sp,
                        lineHeight = 19.sp,
                    )
                    addSpacer(14f, Modifier, composer, 6)
                    Box(
                        modifier = clipRounded(Modifier.fillMaxWidth(), 10f)
                            .background(ThemeColors2.getInputBackground(composer))
                            .padding(horizontal = 12.dp, vertical = 10.dp),
                    ) {
                        // The field shows reason's value, which is cast to String, so reason must
                        // hold a String. Edits go back through a handler remembered with no keys,
                        // so it stays bound to the first reason state. maxLines 3 caps the visible
                        // height, not the length of the text.
                        BasicTextField(
                            value = reason.value as String,
                            onValueChange = remember { StateUpdateAction(reason, 23) } as (String) -> Unit,
                            modifier = Modifier.fillMaxWidth(),
                            textStyle = TextStyle(
                                color = ThemeColors2.getTextMain(composer),
                                fontSize = 13.sp,
                            ),
                            maxLines = 3,
                            cursorBrush = SolidColor(ThemeColors2.getRed(composer)),
                            decorationBox = rememberComposableLambda(
                                1066494947,
                                true,
                                FieldContentLambda(reason, 15),
                            ) as @Composable (@Composable () -> Unit) -> Unit,
                        )
                    }
                    Spacer(modifier = Modifier.height(18.dp))
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                    ) {
                        // Cancel calls onCancel directly. Confirm goes through a wrapper keyed on
                        // onConfirm and built over both onConfirm and reason.
                        SheetButton(
                            432,
                            composer,
                            Modifier.weight(1f),
                            stringResource(R.string.action_cancel),
                            onCancel,
                            false,
                            false,
                        )
                        SheetButton(
                            432,
                            composer,
                            Modifier.weight(1f),
                            stringResource(R.string.community_ban_confirm),
                            remember(onConfirm) { JoinRoomClick(onConfirm, reason, 8) } as () -> Unit,
                            true,
                            true,
                        )
                    }
                }
            }
        }
        // Function3 must return a value, so every drawing mode ends here with Unit; only mode 4
        // returns something else.
        return Unit
    }
}

/*
 * Draws one of two Compose bodies from a single callable object: a room panel built from RoomInfo
 * and PlayerState3, or a report sheet that collects a reason and sends it through
 * ReportRepository. Each constructor sets mode and packs its arguments into the same thirteen
 * untyped fields, and each body lambda casts those fields back to the types its constructor took.
 * invoke reads mode on every call, picks the matching body and passes the receiver scope, composer
 * and change flags straight to it. Clicks go to small action objects (RoomClickAction,
 * StateAction, JoinRoomClickHandler, SubmitAction), each built inside remember so that
 * recompositions reuse the same handler.
 */
package unnamed

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.shell.guard.R

// Both constructors fill the same fields; mode 0 shows the room panel, mode 1 the report sheet.
class RoomPanelContent : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Set once by the constructor and read by invoke on every call: 0 selects roomPanel and any
     * other value selects reportSheet.
     */
    @JvmField val mode: Int
    /**
     * Holds RoomInfo in mode 0 and ReportRepository in mode 1. The meaning of every shared field
     * depends on mode, so a body must only read fields through the casts that match its own
     * constructor.
     */
    @JvmField val roomInfo: Any?
    @JvmField val viewModel: Any?
    @JvmField val context: Any?
    @JvmField val clipboardManager: Any?
    @JvmField val onInvite: Any?
    @JvmField val reasonState: MutableState<*>
    /**
     * In mode 0 this is a State<String> holding the source title. In mode 1 it is the plain
     * targetId String, not a State.
     */
    @JvmField val sourceTitle: Any?
    @JvmField val statusFlow: Any?
    @JvmField val roleState: Any?
    @JvmField val roomCode: String
    /**
     * Appended directly after roomCode in the room panel, with no separator. In the report sheet
     * it is the reason label that reveals the free-text field.
     */
    @JvmField val roomCodeSuffix: String
    /**
     * In mode 0 this holds the RoomMember waiting for confirmation, or null when none is selected.
     * In mode 1 it holds the submitting flag that readBoolean checks.
     */
    @JvmField val selectedMember: MutableState<*>
    /**
     * In mode 0 this must hold a non-null Boolean, because the episode toggle casts it with as
     * Boolean and a null value would throw. In mode 1 it holds the error text, which must be a
     * non-null String.
     */
    @JvmField val expandedState: MutableState<*>

    /**
     * Room-panel constructor. The three State arguments are stored without being read, so the
     * panel reads their current values each time it composes.
     */
    constructor(
        roomInfo: RoomInfo,
        viewModel: PlayerState3,
        context: Context,
        clipboardManager: ClipboardManager,
        onInvite: Function0<*>,
        reasonState: MutableState<*>,
        sourceTitle: State<*>,
        statusFlow: State<*>,
        roleState: State<*>,
        roomCode: String,
        roomCodeSuffix: String,
        selectedMember: MutableState<*>,
        expandedState: MutableState<*>
    ) {
        // With mode 0, invoke always runs roomPanel, whose casts match the arguments of this
        // constructor.
        mode = 0
        this.roomInfo = roomInfo
        this.viewModel = viewModel
        this.context = context
        this.clipboardManager = clipboardManager
        this.onInvite = onInvite
        this.reasonState = reasonState
        this.sourceTitle = sourceTitle
        this.statusFlow = statusFlow
        this.roleState = roleState
        this.roomCode = roomCode
        this.roomCodeSuffix = roomCodeSuffix
        this.selectedMember = selectedMember
        this.expandedState = expandedState
    }

    /**
     * Report-sheet constructor. Its arguments go into fields named for the room panel: previewText
     * into roomCode, selectedReason into reasonState, submitting into selectedMember, errorMessage
     * into expandedState, and so on down to reasons into roleState.
     */
    constructor(
        previewText: String,
        otherReasonLabel: String,
        selectedReason: MutableState<*>,
        submitting: MutableState<*>,
        errorMessage: MutableState<*>,
        reportRepository: ReportRepository,
        onSubmit: Function3<*, *, *, *>,
        otherReasonText: MutableState<*>,
        onReported: Function1<*, *>,
        targetKind: String,
        targetId: String,
        targetOwnerId: String,
        reasons: List<*>
    ) {
        // Any non-zero mode sends invoke to reportSheet; this constructor uses 1.
        mode = 1
        this.roomCode = previewText
        this.roomCodeSuffix = otherReasonLabel
        this.reasonState = selectedReason
        this.selectedMember = submitting
        this.expandedState = errorMessage
        this.roomInfo = reportRepository
        this.viewModel = onSubmit
        this.context = otherReasonText
        this.clipboardManager = onReported
        this.onInvite = targetKind
        this.sourceTitle = targetId
        this.statusFlow = targetOwnerId
        this.roleState = reasons
    }

    /**
     * Room panel body. It casts the shared fields back to their mode-0 types, so it throws
     * ClassCastException if it runs on an object built with the report constructor. invoke
     * prevents that by checking mode first.
     */
    @Suppress("UNCHECKED_CAST")
    private val roomPanel: @Composable AnimatedVisibilityScope.() -> Unit = {
        val roomInfo = this@RoomPanelContent.roomInfo as RoomInfo
        val hostOnline = roomInfo.hostOnline
        val isHost = roomInfo.isHost
        val connected = roomInfo.connected
        val viewModel = this@RoomPanelContent.viewModel as PlayerState3
        val context = this@RoomPanelContent.context as Context
        val clipboardManager = this@RoomPanelContent.clipboardManager as ClipboardManager
        val onInvite = this@RoomPanelContent.onInvite as () -> Unit
        val sourceTitle = this@RoomPanelContent.sourceTitle as State<String>
        val castDevice = statusFlow as State<CastDevice?>
        val castState = roleState as State<CastState>

        Column(Modifier.fillMaxWidth()) {
            // Header card holding the grouped room code, a copy button, an invite button and a
            // collapse arrow.
            Row(
                modifier = Modifier.fillMaxWidth()
                    .clip(RoundedCornerShape(14.dp))
                    .background(themedSurfaceSoft())
                    .padding(start = 14.dp, top = 12.dp, end = 8.dp, bottom = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(Modifier.weight(1f)) {
                    Text(
                        text = "\u623f\u95f4\u7801",
                        color = getSubText(),
                        fontSize = 11.sp
                    )
                    // Splits the room id into groups of three joined by spaces: "123456" becomes
                    // "123 456" and "1234567" becomes "123 456 7".
                    val displayRoomCode = roomInfo.roomId.chunked(3).joinToString(" ")
                    Text(
                        text = displayRoomCode,
                        color = getTextMain(),
                        fontSize = 26.sp,
                        fontWeight = FontWeight.Bold
                    )
                }

                Text(
                    text = "\u590d\u5236",
                    color = getTextMain(),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    modifier = Modifier
                        .clip(RoundedCornerShape(50))
                        .background(themedSurface())
                        .clickable(
                            onClick = remember(clipboardManager, roomInfo, context) {
                                // The handler is rebuilt only when clipboardManager, roomInfo or
                                // context changes. The tag 26 is the value RoomClickAction
                                // receives for this button.
                                RoomClickAction(26, clipboardManager, roomInfo, context)
                            }
                        )
                        .padding(horizontal = 14.dp, vertical = 8.dp)
                )

                Spacer(Modifier.width(8.dp))
                Text(
                    text = "\u9080\u8bf7",
                    color = getOnDark(),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                    modifier = Modifier
                        .clip(RoundedCornerShape(50))
                        .background(themedSurfaceOpaque())
                        .clickable(onClick = onInvite)
                        .padding(horizontal = 14.dp, vertical = 8.dp)
                )

                // The down arrow is rotated 180 degrees so it points up. Its handler is remembered
                // without keys, so the StateAction built on the first composition, with
                // reasonState and tag 4, is reused afterwards.
                Icon(
                    imageVector = Icons.Rounded.KeyboardArrowDown,
                    contentDescription = "\u6536\u8d77\u623f\u95f4\u4fe1\u606f",
                    tint = getSubText(),
                    modifier = Modifier
                        .padding(start = 2.dp)
                        .size(26.dp)
                        .clip(CircleShape)
                        .clickable(onClick = remember { StateAction(reasonState, 4) })
                        .rotate(180f)
                )
            }

            // An 8dp gap separates the header card from the status line.
            Spacer(Modifier.height(8.dp))

            // Picks the status message by priority, checking connection loss first, then host
            // role, then host offline, then a non-blank source title, then casting. For example, a
            // connected guest with the host online, a blank title, a non-null cast device and a
            // cast state ordinal of 2 gets the casting message.
            val statusText = if (!connected) {
                "\u8fde\u63a5\u4e2d\u65ad\uff0c\u91cd\u8fde\u4e2d\u2026"
            } else if (isHost) {
                "\u4f60\u662f\u623f\u4e3b\uff0c\u957f\u6309\u5934\u50cf\u53ef\u8e22\u51fa\u6210\u5458"
            } else if (!hostOnline) {
                "\u623f\u4e3b\u79bb\u7ebf\uff0c\u623f\u95f4\u7a0d\u540e\u81ea\u52a8\u89e3\u6563"
            } else if (!sourceTitle.value.isBlank()) {
                "\u4f60\u7684\u7247\u6e90\u6ca1\u6709" + sourceTitle.value + "\uff0c\u5df2\u6682\u505c\u540c\u6b65"
            } else {
                // Both State values are read only when every earlier branch fails, so changes to
                // them cause recomposition only while this branch is reached.
                val device = castDevice.value
                val state = castState.value
                // Casting counts only when a device is present and the CastState ordinal is 1, 2
                // or 3. Any other ordinal, or a null device, falls through to the default message.
                if (device != null && (state.ordinal == 1 || state.ordinal == 2 || state.ordinal == 3)) {
                    "\u6295\u5c4f\u4e2d\uff0c\u6682\u4e0d\u8ddf\u968f\u623f\u4e3b\uff08\u9000\u51fa\u6295\u5c4f\u540e\u81ea\u52a8\u540c\u6b65\uff09"
                } else {
                    "\u8ddf\u968f\u623f\u4e3b\u540c\u6b65\u4e2d"
                }
            }

            Row(verticalAlignment = Alignment.CenterVertically) {
                // The dot uses the fixed green only when the client is connected and the host is
                // online, and otherwise uses the danger color. The status text color, by contrast,
                // depends on connected alone.
                val dotColor = if (connected && hostOnline) Color(0xFF4CD964) else getDanger()
                Box(
                    Modifier
                        .size(7.dp)
                        .clip(CircleShape)
                        .background(dotColor)
                )
                Spacer(Modifier.width(6.dp))
                Text(
                    text = statusText,
                    modifier = Modifier.weight(1f),
                    color = if (connected) getStatusText() else getDanger(),
                    fontSize = 12.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // The extra label appears only when roomCode is not blank, and roomCodeSuffix is
                // joined to it unchanged.
                if (!roomCode.isBlank()) {
                    Text(
                        text = "\u770b\u5230 " + roomCode + roomCodeSuffix,
                        color = getSubText(),
                        fontSize = 11.5.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
            }

            Spacer(Modifier.height(10.dp))
            // The member row content is rebuilt only when roomInfo changes. selectedMember is
            // handed to MemberRowContent together with tag 16.
            LazyRow(
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                content = remember(roomInfo) { MemberRowContent(16, roomInfo, selectedMember) }
            )

            // A non-null selection shows the confirmation dialog, which composes inside this
            // Column on every pass while the value stays set.
            val member = selectedMember.value as RoomMember?
            if (member != null) {
                // A blank nickname is replaced by a fixed fallback word in the dialog message.
                val name = member.nickname
                val message = "\u5c06 \u201c" + (if (name.isBlank()) "\u7528\u6237" else name) +
                        "\u201d \u79fb\u51fa\u623f\u95f4\uff1f\u79fb\u51fa\u540e\u5bf9\u65b9\u672c\u573a\u4e0d\u80fd\u518d\u8fdb\u3002"
                // The confirm handler is keyed on the member and the context, so picking a
                // different member builds a new RoomClickAction with tag 27.
                val onConfirm = remember(member, context) { RoomClickAction(27, member, context, selectedMember) }
                // The dismiss handler is a StateAction on selectedMember with tag 5, remembered
                // once.
                val onDismiss = remember { StateAction(selectedMember, 5) }
                ConfirmDialog(
                    title = "\u79fb\u51fa\u6210\u5458",
                    message = message,
                    confirmText = "\u79fb\u51fa",
                    onConfirm = onConfirm,
                    onDismiss = onDismiss
                )
            }

            // The whole episode section, including its header and toggle, is skipped when the
            // episode list is empty.
            if (viewModel.uiState.episodes.isNotEmpty()) {
                Spacer(Modifier.height(12.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = "\u9009\u96c6",
                        color = getTextMain(),
                        fontSize = 13.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                    Spacer(Modifier.width(8.dp))
                    // The hint text differs for the host and for guests. It takes the remaining
                    // width and is cut to one line with an ellipsis.
                    Text(
                        text = if (isHost) "\u70b9\u51fb\u5207\u6362\uff0c\u5168\u623f\u8ddf\u968f"
                        else "\u70b9\u51fb\u8bf7\u6c42\u5207\u6362\uff0c\u623f\u4e3b\u540c\u610f\u540e\u751f\u6548",
                        modifier = Modifier.weight(1f),
                        color = getSub2(),
                        fontSize = 10.5.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    // Toggle control. Its StateAction with tag 6 is remembered once, and its
                    // label, icon description and 180-degree rotation all follow expandedState.
                    Row(
                        modifier = Modifier
                            .clip(RoundedCornerShape(8.dp))
                            .clickable(onClick = remember { StateAction(expandedState, 6) })
                            .padding(horizontal = 4.dp, vertical = 2.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = if (expandedState.value as Boolean) "\u6536\u8d77" else "\u5168\u90e8",
                            color = getSubText(),
                            fontSize = 11.sp,
                            fontWeight = FontWeight.Bold
                        )
                        Icon(
                            imageVector = Icons.Rounded.KeyboardArrowDown,
                            contentDescription = if (expandedState.value as Boolean) "\u6536\u8d77\u5168\u90e8\u96c6\u6570"
                            else "\u5c55\u5f00\u5168\u90e8\u96c6\u6570",
                            tint = getSubText(),
                            modifier = Modifier
                                .size(16.dp)
                                .rotate(if (expandedState.value as Boolean) 180f else 0f)
                        )
                    }
                }
                Spacer(Modifier.height(8.dp))

                // The expanded view is a grid with as many columns as fit at 64dp each with 8dp
                // gaps: a 300dp width gives 4 columns, since 5 would need 352dp. Its height is
                // capped at 188dp, and the grid scrolls beyond that.
                if (expandedState.value as Boolean) {
                    LazyVerticalGrid(
                        columns = GridCells.Adaptive(64.dp),
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(max = 188.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        content = remember(viewModel, roomInfo, context) {
                            // The grid uses EpisodeListContent with flag 0 and is rebuilt only
                            // when viewModel, roomInfo or context changes.
                            EpisodeListContent(viewModel, roomInfo, context, 0)
                        }
                    )
                } else {
                    // This list state lives only in the collapsed branch. Expanding the grid drops
                    // it, and collapsing again creates a fresh state.
                    val listState = rememberLazyListState()
                    // Keeps the current episode in view.
                    LaunchedEffect(viewModel.uiState.currentEpisodeIndex) {
                        // The effect restarts whenever the current index changes and also when
                        // this branch enters composition. A null index leaves the scroll position
                        // where it is.
                        val index = viewModel.uiState.currentEpisodeIndex
                        if (index != null) {
                            listState.animateScrollToItem(index)
                        }
                    }
                    LazyRow(
                        state = listState,
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        content = remember(viewModel, roomInfo, context) {
                            // Same content source as the grid, with flag 1 for the horizontal row.
                            EpisodeListContent(viewModel, roomInfo, context, 1)
                        }
                    )
                }
            }
        }
    }

    /**
     * Report sheet body. It renames the shared fields back to their report meanings; the cast to
     * List<String> is not checked element by element.
     */
    @Suppress("UNCHECKED_CAST")
    private val reportSheet: @Composable ColumnScope.() -> Unit = {
        val previewText = roomCode
        val otherReasonLabel = roomCodeSuffix
        val selectedReason = reasonState
        val submitting = selectedMember
        val errorMessage = expandedState
        val reportRepository = this@RoomPanelContent.roomInfo as ReportRepository
        val onSubmit = this@RoomPanelContent.viewModel as Function3<*, *, *, *>
        val otherReasonText = this@RoomPanelContent.context as MutableState<*>
        val onReported = this@RoomPanelContent.clipboardManager as Function1<*, *>
        val targetKind = onInvite as String
        val targetId = sourceTitle as String
        val targetOwnerId = statusFlow as String
        val reasons = roleState as List<String>

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 6.dp, bottom = 16.dp)
        ) {
            // The icon and the title overlap in one Box, both aligned to the start edge, with the
            // title padded 8dp to the right.
            Box(contentAlignment = Alignment.CenterStart) {
                MemberReportSheet(
                    width = 22.dp,
                    height = 18.dp,
                    glowCoreAlpha = 0.36f
                )
                Text(
                    text = stringResource(R.string.community_report),
                    modifier = Modifier.padding(start = 8.dp),
                    color = getTextMain(),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            }

            // The preview is trimmed first, so text made only of whitespace shows no preview card.
            val string = previewText.trim().toString()
            if (!string.isBlank()) {
                Spacer(Modifier.height(Dimens.spacing))
                // Text longer than 60 characters is cut to its first 60 and given an ellipsis, so
                // 75 characters become 61. maxLines = 2 can shorten it further on screen.
                val displayString = if (string.length > 60) string.take(60) + "\u2026" else string
                Text(
                    text = displayString,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(Dimens.cornerRadius))
                        .background(getCardBackgroundAlt())
                        .padding(Dimens.cardPadding),
                    color = getSubText(),
                    fontSize = Dimens.bodyFontSize,
                    lineHeight = 16.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            }

            Spacer(Modifier.height(4.dp))

            // The reason list scrolls once it is taller than reasonListMaxHeight.
            Column(
                modifier = Modifier
                    .heightIn(max = reasonListMaxHeight)
                    .verticalScroll(rememberScrollState())
            ) {
                for (reason in reasons) {
                    // A row counts as selected by string equality with selectedReason. A null
                    // selection marks no row.
                    val selected = (selectedReason.value as String?) == reason
                    val onClick = remember(submitting, selectedReason, reason, errorMessage) {
                        // A handler is remembered for each reason and rebuilt only when one of its
                        // keys changes. The tag 19 is what JoinRoomClickHandler receives.
                        JoinRoomClickHandler(reason, submitting, selectedReason, errorMessage, 19)
                    }
                    ReasonRow(reason, selected, onClick)
                }
            }

            // The free-text field is shown only while the selected reason equals otherReasonLabel
            // exactly.
            if ((selectedReason.value as String?) == otherReasonLabel) {
                Spacer(Modifier.height(6.dp))
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(Dimens.cornerRadius))
                        .background(getCardBackgroundAlt())
                        .padding(horizontal = 12.dp, vertical = 10.dp)
                ) {
                    // otherReasonText must hold a non-null String, because the cast throws on
                    // null.
                    val value = otherReasonText.value as String
                    val textStyle = TextStyle(color = getTextMain(), fontSize = 13.sp)
                    val cursorBrush = SolidColor(themedSurfaceOpaque())
                    BasicTextField(
                        value = value,
                        onValueChange = remember(otherReasonText) { TextChangeLambda(otherReasonText, 13) },
                        modifier = Modifier.fillMaxWidth(),
                        textStyle = textStyle,
                        maxLines = 3,
                        cursorBrush = cursorBrush,
                        decorationBox = { innerTextField -> innerTextField() }
                    )
                }
                Spacer(Modifier.height(4.dp))
                // The limit text is a string resource formatted with 50.
                Text(
                    text = stringResource(R.string.community_report_other_limit, 50),
                    color = getSub2(),
                    fontSize = 10.5.sp
                )
            }

            // errorMessage must hold a String, so an empty string rather than null hides the error
            // line.
            val error = errorMessage.value as String
            if (!error.isBlank()) {
                Spacer(Modifier.height(8.dp))
                Text(
                    text = error,
                    color = themedSurfaceOpaque(),
                    fontSize = 12.sp,
                    lineHeight = 17.sp
                )
            }

            Spacer(Modifier.height(Dimens.spacing))

            // Submitting is possible only when a reason is chosen and the submitting flag is
            // false, so the button turns off while a request is in flight.
            val enabled = (selectedReason.value as String?) != null && !readBoolean(submitting)

            val backgroundColor = if (enabled) getDanger() else getCardBackgroundAlt()
            // The handler is rebuilt whenever any of the eleven values it captures changes.
            val onSubmitClick = remember(
                selectedReason, submitting, errorMessage, reportRepository, onSubmit, otherReasonLabel,
                otherReasonText, onReported, targetKind, targetId, targetOwnerId
            ) {
                // SubmitAction takes its arguments by position in this order: targetOwnerId comes
                // before otherReasonText, and targetId comes last.
                SubmitAction(
                    reportRepository,
                    selectedReason,
                    submitting,
                    errorMessage,
                    onSubmit,
                    otherReasonLabel,
                    onReported,
                    targetKind,
                    targetOwnerId,
                    otherReasonText,
                    targetId
                )
            }

            // When enabled is false, clickable ignores taps, and the background switches to the
            // card color.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(10.dp))
                    .background(backgroundColor)
                    .clickable(
                        enabled = enabled,
                        onClick = onSubmitClick
                    )
                    .padding(vertical = 11.dp),
                contentAlignment = Alignment.Center
            ) {
                // While submitting, a loading indicator replaces the label in the same Box.
                if (readBoolean(submitting)) {
                    brandedLoading(sizeDp = 18.dp)
                } else {
                    Text(
                        text = stringResource(R.string.community_report_submit),
                        color = if (enabled) getOnDanger() else getDisabledText(),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }
            }
        }
    }

    // Composable lambdas compile to functions that also take the composer and the change flags.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Dispatches on mode at call time. p1 is the receiver scope, which is an
        // AnimatedVisibilityScope for the panel and a ColumnScope for the sheet.
        val body = when (mode) {
            0 -> roomPanel
            else -> reportSheet
        } as Function3<Any?, Composer, Int, Any?>
        // p2 and p3 are cast to Composer and Int, and the body lambda's result is returned
        // unchanged.
        return body(p1, p2 as Composer, p3 as Int)
    }
}

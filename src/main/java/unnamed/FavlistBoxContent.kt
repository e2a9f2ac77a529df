/*
 * Renders one of seven sheet or list bodies from a single Function3 object, whose invoke receives
 * a scope, the Composer and an int of change flags. Each public constructor fixes kind and packs
 * its arguments into the same six generic slots plus state. The when in invoke casts those slots
 * back to the types that constructor stored, so slot order must match on both sides. Most branches
 * follow one pattern: ask shouldExecute whether to run, build and remember callbacks or list
 * builders keyed on the inputs they capture, then hand them to Compose layouts, or else call
 * skipToGroupEnd. Kinds 1 and 6 read the width from a BoxWithConstraintsScope passed as p1 to
 * centre a LazyColumn, and kind 4 is split out into renderMuteSheet.
 */
package unnamed

import androidx.compose.ui.unit.coerceAtLeast

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.shell.guard.R
import kotlinx.coroutines.CoroutineScope

/**
 * Composable content shared by several sheets and screens.
 * [kind] picks the body: 0 = reason sheet, 1 = favlist viewer list,
 * 2 = favorites header, 3 = move post sheet, 4 = mute user sheet,
 * 5 = player sheet, any other value = source config list.
 */
class FavlistBoxContent private constructor(
    @JvmField val kind: Int,
    @JvmField val firstArg: Any?,
    @JvmField val state: MutableState<*>,
    @JvmField val secondArg: Any?,
    @JvmField val thirdArg: Any?,
    @JvmField val fourthArg: Any?,
    @JvmField val callback: Any?,
    @JvmField val extra: Any?,
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Kind 1 layout: title goes to firstArg, listState to secondArg, details to thirdArg, uiState
     * to fourthArg, onItemAction to callback and context to extra. Branch 1 of invoke reads them
     * back from exactly these slots, so changing the order on one side only makes its casts throw
     * ClassCastException at composition time.
     */
    constructor(
        listState: LazyListState,
        title: String,
        details: FavlistDetails,
        uiState: State<*>,
        onItemAction: Function5<*, *, *, *, *, *>,
        context: Context,
        state: MutableState<*>,
    ) : this(1, title, state, listState, details, uiState, onItemAction, context)

    /**
     * Kind 0 layout: title to firstArg, placeholder to secondArg, confirmLabel to thirdArg,
     * reasons to fourthArg, onDismiss to callback and onConfirm to extra. The shared state must
     * hold a String, because branch 0 casts state.value to String for the text field and the
     * counter.
     */
    constructor(
        title: String,
        reasons: Array<String>,
        state: MutableState<*>,
        placeholder: String,
        onDismiss: Function0<*>,
        confirmLabel: String,
        onConfirm: Function1<*, *>,
    ) : this(0, title, state, placeholder, confirmLabel, reasons, onDismiss, onConfirm)

    /**
     * Kind 3 layout: folders, viewModel, post and context fill the first four slots, the loading
     * flag goes into callback and onMoved into extra. Branch 3 casts loading.value to Boolean, so
     * the state passed here must hold one.
     */
    constructor(
        folders: ArrayList<*>,
        state: MutableState<*>,
        viewModel: CommunityViewModel,
        post: CommunityPost,
        context: Context,
        onMoved: Function1<*, *>,
        loading: MutableState<*>,
    ) : this(3, folders, state, viewModel, post, context, loading, onMoved)

    /**
     * Builds kind 6. invoke has no case for 6, so this layout is handled by the final else branch:
     * sources, context, onAction and expandedState in the first four slots, editingState in
     * callback and dialogState in extra.
     */
    constructor(
        sources: List<*>,
        context: Context,
        onAction: Function2<*, *, *>,
        state: MutableState<*>,
        expandedState: MutableState<*>,
        editingState: MutableState<*>,
        dialogState: MutableState<*>,
    ) : this(6, sources, state, context, onAction, expandedState, editingState, dialogState)

    /**
     * Kind 2 layout: query to firstArg, items to secondArg, selection to thirdArg, onAction to
     * fourthArg, onBack to callback and uiState to extra. Note that the parameter order differs
     * from the slot order.
     */
    constructor(
        items: List<*>,
        onBack: Function0<*>,
        state: MutableState<*>,
        selection: MutableState<*>,
        onAction: Function2<*, *, *>,
        uiState: State<*>,
        query: String,
    ) : this(2, query, state, items, selection, onAction, onBack, uiState)

    /**
     * Generic layout that lets the caller choose kind. Its parameters run callback first and kind
     * last, unlike the primary constructor. Because the primary constructor is private, this is
     * the only way to build kinds 4 and 5. Kind 4 reads callback as the unmute click handler and
     * kind 5 calls it as a provider of a Number position.
     */
    constructor(
        callback: Function0<*>,
        firstArg: Any?,
        secondArg: Any?,
        thirdArg: Any?,
        state: MutableState<*>,
        fourthArg: Any?,
        extra: Any?,
        kind: Int,
    ) : this(kind, firstArg, state, secondArg, thirdArg, fourthArg, callback, extra)

    /**
     * p1 is read only by kind 1 and the else branch, as a BoxWithConstraintsScope. p2 is always
     * the Composer and p3 is the change-flag int. Every branch that declines to run must call
     * skipToGroupEnd so the composer keeps the output from the previous pass.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> { // reason sheet
            val title = firstArg as String
            val reasons = fourthArg as Array<String>
            val placeholder = secondArg as String
            val onDismiss = callback as () -> Unit
            val confirmLabel = thirdArg as String
            val onConfirm = extra as Function1<*, *>
            val composer = p2 as Composer
            val changed = p3 as Int
            // shouldExecute decides from the change flags whether this body has to run again. When
            // it returns false, the else branch at the end skips the whole group instead.
            if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(top = 6.dp, bottom = 16.dp),
                ) {
                    // The Box stacks the dot and the title at the start edge. The title is inset
                    // by only 8dp from that edge, so the two overlap rather than sitting side by
                    // side.
                    Box(contentAlignment = Alignment.CenterStart) {
                        IrregularDot(
                            modifier = null,
                            size = 22.dp,
                            length = 18.dp,
                            color = 0L,
                            strokeWidth = 0.36f,
                            composer = composer,
                            changed = 0x61B0,
                            mask0 = 9
                        )
                        Text(
                            text = title,
                            modifier = Modifier.padding(start = 8.dp),
                            color = ThemeColors2.getText2(composer),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                        )
                    }
                    Spacer(Modifier.height(12.dp))
                    // Reason chips wrap onto as many lines as needed, with 8dp gaps both ways.
                    // ChipRowContent gets the same state as the text field, which lets a chip and
                    // the typed note share one value.
                    FlowRow(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        content = rememberComposableLambda(288844494, true, ChipRowContent(4, reasons, state))
                            as @Composable FlowRowScope.() -> Unit,
                    )
                    Spacer(Modifier.height(12.dp))
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(SheetDimens.inputCorner))
                            .border(1.dp, ThemeColors2.getBorder(composer), RoundedCornerShape(SheetDimens.inputCorner))
                            .background(ThemeColors2.getInputBackground(composer))
                            .padding(horizontal = 12.dp, vertical = 10.dp),
                    ) {
                        // The value is read from state on every pass, so typing (which writes
                        // state) recomposes this field with the new text.
                        val value = state.value as String
                        val textStyle = TextStyle(
                            color = ThemeColors2.getSubText(composer),
                            fontSize = 13.5.sp,
                            lineHeight = 19.sp,
                        )
                        val cursorBrush = SolidColor(ThemeColors2.getText2(composer))
                        // The callback is remembered with no keys, so one StateUpdateLambda
                        // instance is reused for this slot and BasicTextField never sees a new
                        // onValueChange between passes. These rememberedValue calls must happen in
                        // the same order on every pass, because each call reads the next slot.
                        var onValueChange = composer.rememberedValue()
                        if (onValueChange == Composer.Empty) {
                            onValueChange = StateUpdateLambda(state, 6)
                            composer.updateRememberedValue(onValueChange)
                        }
                        BasicTextField(
                            value = value,
                            onValueChange = onValueChange as (String) -> Unit,
                            modifier = Modifier
                                .fillMaxWidth()
                                .heightIn(min = 44.dp),
                            textStyle = textStyle,
                            maxLines = 4,
                            cursorBrush = cursorBrush,
                            decorationBox = rememberComposableLambda(782959104, true, HintDecorationContent(placeholder, state, 1))
                                as @Composable (@Composable () -> Unit) -> Unit,
                        )
                        // Shows the length against 100. For example, 37 characters show "37/100"
                        // in the withinLimit colour, while 100 or more switch to limitReached.
                        // Nothing in this branch itself stops input at 100.
                        Text(
                            text = "" + (state.value as String).length + "/100",
                            modifier = Modifier.align(Alignment.End),
                            color = if ((state.value as String).length >= 100)
                                CounterColors.limitReached(composer, composer, 456589856)
                            else
                                CounterColors.withinLimit(composer, composer, 456590145),
                            fontSize = 10.5.sp,
                        )
                    }
                    Spacer(Modifier.height(18.dp))
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                    ) {
                        // Cancel passes onDismiss through unchanged. Confirm wraps onConfirm
                        // together with state in a ReasonConfirmAction, so the confirm handler has
                        // access to the current note.
                        val cancelLabel = stringResource(R.string.action_cancel)
                        SheetButtons.ActionButton(432, composer, Modifier.weight(1f), cancelLabel, onDismiss, false, false)
                        val confirmModifier = Modifier.weight(1f)
                        // The wrapper is rebuilt only when onConfirm changes, or on the first pass
                        // when the slot is still Composer.Empty.
                        val changedConfirm = composer.changed(onConfirm)
                        var confirmAction = composer.rememberedValue()
                        if (changedConfirm || confirmAction == Composer.Empty) {
                            confirmAction = ReasonConfirmAction(onConfirm, state, 0)
                            composer.updateRememberedValue(confirmAction)
                        }
                        SheetButtons.ActionButton(432, composer, confirmModifier, confirmLabel, confirmAction as () -> Unit, true, true)
                    }
                }
            } else {
                composer.skipToGroupEnd()
            }
            }
            1 -> { // favlist viewer list
            // Kind 1: the scrollable list of a favlist, centred and limited in width inside the
            // constraints scope given as p1.
            val listState = secondArg as LazyListState
            val title = firstArg as String
            val details = thirdArg as FavlistDetails
            val uiState = fourthArg as State<*>
            val onItemAction = callback as Function5<*, *, *, *, *, *>
            val context = extra as Context
            val scope = p1 as BoxWithConstraintsScope
            val composer = p2 as Composer
            var changed = p3 as Int
            // When the flags carry no verdict about the scope yet, the composer is asked directly
            // and the answer is merged into changed. This way the skip test below reruns the body
            // when maxWidth changes.
            if (changed and 6 == 0) {
                changed = changed or if (composer.changed(scope)) 4 else 2
            }

            if (composer.shouldExecute(changed and 0x13 != 18, changed and 1)) {
                // Example: with maxWidth 1000dp and a wide layout, the padding is (1000 − 700) / 2
                // = 150dp plus 24dp, giving 174dp each side. With 400dp on a narrow layout, the
                // negative half is clamped to 0, giving 12dp.
                val basePadding = if (FlowUtils.isWideLayout(composer)) 24.dp else 12.dp
                // Keeps the list at most 700dp wide and centred.
                val horizontalPadding =
                    (((scope.maxWidth - 700.dp) / 2).coerceAtLeast(0.dp) as Dp) + basePadding
                val contentPadding = PaddingValues(horizontalPadding, 12.dp, horizontalPadding, 12.dp)
                val spacedBy = Arrangement.spacedBy(8.dp)

                // The checks are joined with `or` rather than `||`, so every changed call runs on
                // each pass. Each call records its value in a slot, and short-circuiting would
                // leave the later slots out of step.
                val invalid = composer.changed(title) or composer.changed(details) or
                    composer.changed(uiState) or composer.changed(onItemAction) or composer.changedInstance(context)
                var rememberedValue = composer.rememberedValue()
                // The LazyColumn builder is cached and rebuilt only when one of the five keyed
                // inputs changes. Otherwise the same ListContent instance is passed again.
                if (invalid || rememberedValue == Composer.Empty) {
                    rememberedValue = ListContent(details, title, onItemAction, context, uiState, state, 1)
                    composer.updateRememberedValue(rememberedValue)
                }

                // The caller's listState is used, so the scroll position belongs to the caller and
                // survives this body being recomposed.
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = listState,
                    contentPadding = contentPadding,
                    verticalArrangement = spacedBy,
                    content = rememberedValue as (LazyListScope.() -> Unit),
                )
            } else {
                composer.skipToGroupEnd()
            }
            }
            2 -> { // favorites header
            // Kind 2: the page header for favorites, with a count and the action slot.
            val items = secondArg as List<*>
            val onBack = callback as () -> Unit
            val selection = thirdArg as MutableState<*>
            val onAction = fourthArg as Function2<*, *, *>
            val uiState = extra as State<*>
            val query = firstArg as String
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
                val title: String
                // Example: an empty items list gives the plain favorites title, and three items
                // give the title followed by "·3". Each branch has its own replace group, so the
                // two shapes do not share slots.
                if (items.isEmpty()) {
                    composer.startReplaceGroup(1300881651)
                    title = stringResource(R.string.favorites_title)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1300883790)
                    title = stringResource(R.string.favorites_title) + "·" + items.size
                    composer.endReplaceGroup()
                }
                // The back handler captures state and selection along with onBack, and is rebuilt
                // only when onBack changes.
                val invalid = composer.changed(onBack)
                var rememberedValue = composer.rememberedValue()
                if (invalid || rememberedValue == Composer.Empty) {
                    rememberedValue = HeaderBackAction(onBack, state, selection, 0)
                    composer.updateRememberedValue(rememberedValue)
                }
                // The header receives the title, the back handler, null, and a remembered
                // HeaderActions lambda that sees onAction, items, state, uiState, query and
                // selection.
                PageHeader.Header(
                    title,
                    rememberedValue as () -> Unit,
                    null,
                    rememberComposableLambda(
                        1238038609,
                        true,
                        HeaderActions(onAction, items, state, uiState, query, selection)
                    ),
                    composer,
                    0xC00,
                    4
                )
            } else {
                composer.skipToGroupEnd()
            }
            }
            3 -> { // move post sheet
            // Kind 3: a sheet for picking the target folder when moving a post.
            val folders = firstArg as ArrayList<*>
            val viewModel = secondArg as CommunityViewModel
            val post = thirdArg as CommunityPost
            val context = fourthArg as Context
            val onMoved = extra as Function1<*, *>
            val loading = callback as MutableState<*>
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(top = 6.dp, bottom = 16.dp),
                ) {
                    Box(contentAlignment = Alignment.CenterStart) {
                        IrregularDot(
                            modifier = null,
                            size = 22.dp,
                            length = 18.dp,
                            color = 0L,
                            strokeWidth = 0.36f,
                            composer = composer,
                            changed = 0x61B0,
                            mask0 = 9
                        )
                        Text(
                            text = stringResource(R.string.community_move_pick),
                            modifier = Modifier.padding(start = 8.dp),
                            color = ThemeColors2.getSubText(composer),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                        )
                    }
                    Spacer(Modifier.height(12.dp))
                    // The order matters: while loading is true the spinner shows even if folders
                    // is empty. The "none" message shows only when loading is false and the list
                    // is empty, and the list shows in every other case.
                    if (loading.value as Boolean) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 24.dp),
                            contentAlignment = Alignment.Center,
                        ) {
                            LoadingIndicators.Spinner(28.dp, 48, 5, composer, null, null)
                        }
                    } else if (folders.isEmpty()) {
                        Text(
                            text = stringResource(R.string.community_move_none),
                            modifier = Modifier.padding(vertical = 16.dp),
                            color = ThemeColors2.getSub2(composer),
                            fontSize = 13.sp,
                        )
                    } else {
                        // The builder is rebuilt when any of the six captured values changes.
                        // viewModel and context are compared by instance.
                        val invalid = composer.changed(folders) or composer.changed(state) or
                            composer.changedInstance(viewModel) or composer.changed(post) or
                            composer.changedInstance(context) or composer.changed(onMoved)
                        var rememberedValue = composer.rememberedValue()
                        if (invalid || rememberedValue == Composer.Empty) {
                            rememberedValue = ListContent(folders, state, viewModel, post, context, onMoved, 4)
                            composer.updateRememberedValue(rememberedValue)
                        }
                        // The height is capped at 420dp, so a long folder list scrolls inside the
                        // sheet instead of stretching it.
                        LazyColumn(
                            modifier = Modifier.heightIn(max = 420.dp),
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                            content = rememberedValue as (LazyListScope.() -> Unit),
                        )
                    }
                }
            } else {
                composer.skipToGroupEnd()
            }
            }
            // Kind 4 is drawn by renderMuteSheet, which receives the Composer and flags already
            // cast.
            4 -> renderMuteSheet(p1, p2 as Composer, p3 as Int)
            5 -> { // player sheet
            // Kind 5: the player sheet. It shows task progress while PlayerTasks has an active
            // task, and the playback options otherwise.
            val positionProvider = callback as () -> Any?
            val onSelect = firstArg as Function2<*, *, *>
            val context = secondArg as Context
            val onOpen = thirdArg as Function0<*>
            val playbackState = fourthArg as State<*>
            val settingsState = extra as State<*>
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
                // The active task is collected as State tied to the lifecycle, so reading
                // task.value below subscribes this body to changes.
                val task = PlayerTasks.activeTask.collectAsStateWithLifecycle()
                // Remembered with no key, so hadTask records only whether a task existed on the
                // first pass. Later changes to the task never update it.
                var initial = composer.rememberedValue()
                if (initial == Composer.Empty) {
                    initial = task.value != null
                    composer.updateRememberedValue(initial)
                }
                val hadTask = initial as Boolean
                val finished = task.value == null
                val changedTask = composer.changed(task)
                var effect = composer.rememberedValue()
                // The effect object is rebuilt when the task State changes. LaunchedEffect is
                // keyed on finished, so the coroutine restarts each time the task goes between
                // null and non-null, and each run receives hadTask, the task and state.
                if (changedTask || effect == Composer.Empty) {
                    effect = TaskCompletionEffect(hadTask, task, state, null)
                    composer.updateRememberedValue(effect)
                }
                LaunchedEffect(finished, effect as suspend CoroutineScope.() -> Unit)
                // Each branch is wrapped in its own replace group, because the two branches call
                // different composables and remember different slots.
                if (task.value != null) {
                    composer.startReplaceGroup(1675436209)
                    TaskProgressViews.ProgressContent(false, composer, 6)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1675566533)
                    val active = (playbackState.value as PlaybackInfo).isActive()
                    val enabled = (settingsState.value as PlayerSettings).enabled
                    // The position provider is called on every pass of this branch. Its result
                    // must be a Number, which is turned into a Long before formatting.
                    val positionText = TimeFormat.formatPosition((positionProvider() as Number).toLong())
                    val changedSelect = composer.changed(onSelect)
                    var selectAction = composer.rememberedValue()
                    if (changedSelect || selectAction == Composer.Empty) {
                        // The select and open handlers each close over state. They are rebuilt
                        // only when onSelect, or context and onOpen, change.
                        selectAction = PairCallback(11, onSelect, state)
                        composer.updateRememberedValue(selectAction)
                    }
                    val invalid = composer.changedInstance(context) or composer.changed(onOpen)
                    var openAction = composer.rememberedValue()
                    if (invalid || openAction == Composer.Empty) {
                        openAction = ClickAction(29, context, onOpen, state)
                        composer.updateRememberedValue(openAction)
                    }
                    PlayerOptionViews.OptionsContent(
                        active,
                        enabled,
                        positionText,
                        selectAction as Function2<*, *, *>,
                        openAction as () -> Unit,
                        false,
                        composer,
                        0,
                        32
                    )
                    composer.endReplaceGroup()
                }
            } else {
                composer.skipToGroupEnd()
            }
            }
            else -> { // source config list
            // Reached for kind 6, and for any kind not matched above, such as a value passed
            // through the generic constructor.
            val sources = firstArg as List<*>
            val context = secondArg as Context
            val onAction = thirdArg as Function2<*, *, *>
            val expandedState = fourthArg as MutableState<*>
            val editingState = callback as MutableState<*>
            val dialogState = extra as MutableState<*>
            val scope = p1 as BoxWithConstraintsScope
            val composer = p2 as Composer
            var changed = p3 as Int
            if (changed and 6 == 0) {
                changed = changed or if (composer.changed(scope)) 4 else 2
            }

            if (composer.shouldExecute(changed and 0x13 != 18, changed and 1)) {
                // This uses the same centring as kind 1, with 8dp vertical padding. Example: an
                // 800dp width on a narrow layout gives (800 − 700) / 2 = 50dp plus 12dp, so 62dp
                // per side.
                val basePadding = (if (FlowUtils.isWideLayout(composer)) 24 else 12).dp
                // Keeps the list at most 700dp wide and centred.
                val horiz = (((scope.maxWidth - 700.dp) / 2).coerceAtLeast(0.dp) as Dp) + basePadding

                val padding = PaddingValues(horizontal = horiz, vertical = 8.dp)
                val spacedBy = Arrangement.spacedBy(10.dp)
                // Only sources, context and onAction are keys. The four MutableStates are captured
                // by the first builder and reused while those keys stay the same.
                val invalid = composer.changed(sources) or composer.changedInstance(context) or composer.changed(onAction)
                var rememberedValue = composer.rememberedValue()
                if (invalid || rememberedValue == Composer.Empty) {
                    rememberedValue = SourceListContent(
                        sources, state, context, onAction, expandedState, editingState, dialogState, 2
                    )
                    composer.updateRememberedValue(rememberedValue)
                }
                // No list state is passed, so LazyColumn keeps its own default state for the
                // scroll position.
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = padding,
                    verticalArrangement = spacedBy,
                    content = rememberedValue as LazyListScope.() -> Unit,
                )
            } else {
                composer.skipToGroupEnd()
            }
            }
        }
    }

    /**
     * Draws the mute-user sheet for kind 4: title, scope note, duration chips, a note field,
     * cancel and confirm buttons, and an unmute link.
     */
    @Suppress("UNCHECKED_CAST")
    private fun renderMuteSheet(p1: Any?, p2: Composer, p3: Int) {
        // Slot mapping from the generic constructor: callback is onUnmute, firstArg is the name,
        // secondArg is the id, thirdArg is the selected duration as a MutableLongState, fourthArg
        // is onCancel and extra is onConfirm.
        val onUnmute = callback as () -> Unit
        val userName = firstArg as String
        val userId = secondArg as String
        val duration = thirdArg as MutableLongState
        val onCancel = fourthArg as () -> Unit
        val onConfirm = extra as Function2<*, *, *>

        if (p2.shouldExecute(p3 and 0x11 != 16, p3 and 1)) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 6.dp, bottom = 16.dp),
            ) {
                Box(contentAlignment = Alignment.CenterStart) {
                    IrregularDot(
                        modifier = null,
                        size = 22.dp,
                        length = 18.dp,
                        color = 0L,
                        strokeWidth = 0.36f,
                        composer = p2,
                        changed = 0x61B0,
                        mask0 = 9
                    )
                    // A blank user name (empty or whitespace only) falls back to the id. The
                    // result is shown on one line, with an ellipsis when it is too long.
                    val title = stringResource(
                        R.string.community_mute_title,
                        if (userName.isBlank()) userId else userName
                    )
                    val color = ThemeColors2.getText2(p2)
                    Text(
                        text = title,
                        modifier = Modifier.padding(start = 8.dp),
                        color = color,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
                Spacer(Modifier.height(8.dp))
                Text(
                    text = stringResource(R.string.community_mute_scope),
                    color = ThemeColors2.getSub2(p2),
                    fontSize = 12.sp,
                    lineHeight = 18.sp,
                )
                Spacer(Modifier.height(16.dp))
                Text(
                    text = stringResource(R.string.community_mute_duration),
                    color = ThemeColors2.getSubText(p2),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                Spacer(Modifier.height(8.dp))
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // The minute values are split into rows of three. For example, five values
                    // give one row of three and one row of two.
                    val groups = (CommunityApi.CACHE_TTL_MINUTES as Iterable<*>).chunked(3)
                    for (group in groups) {
                        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            for (g in group as List<*>) {
                                val minutes = (g as Number).toLong()
                                // The known counts 10, 60, 1440 and 10080, plus -1, get fixed
                                // labels. Any other count, such as 30, is joined with the suffix
                                // string by LogHelper.joinLongAndString.
                                val label = when (minutes) {
                                    10L -> stringResource(R.string.community_mute_10m)
                                    60L -> stringResource(R.string.community_mute_1h)
                                    1440L -> stringResource(R.string.community_mute_1d)
                                    10080L -> stringResource(R.string.community_mute_7d)
                                    -1L -> stringResource(R.string.community_mute_forever)
                                    else -> LogHelper.joinLongAndString(minutes, " 分钟")
                                }
                                // Exactly the chip whose minutes equal the stored duration is
                                // highlighted. If no chip matches, none is shown as selected.
                                val selected = minutes == duration.longValue
                                // One click handler is remembered per chip, keyed on its minutes.
                                // Clicking it stores those minutes into duration through
                                // LongStateSetter.
                                val changedMinutes = p2.changed(minutes)
                                var onSelect = p2.rememberedValue()
                                if (changedMinutes || onSelect == Composer.Empty) {
                                    onSelect = LongStateSetter(minutes, duration, 0)
                                    p2.updateRememberedValue(onSelect)
                                }
                                ChipComponents.PillChip(
                                    selected = selected,
                                    onClick = onSelect as (() -> Unit),
                                    label = label,
                                    modifier = null,
                                    composer = p2,
                                    changed = 0
                                )
                            }
                        }
                    }
                }
                Spacer(Modifier.height(16.dp))
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(10.dp))
                        .background(ThemeColors2.getCardBackground(p2))
                        .padding(horizontal = 12.dp, vertical = 10.dp),
                ) {
                    // The note text lives in the shared state, which must hold a String. The field
                    // allows up to three visible lines.
                    val value = state.value as String
                    val textStyle = TextStyle(color = ThemeColors2.getSubText(p2), fontSize = 13.sp)
                    val cursorBrush = SolidColor(ThemeColors2.getText2(p2))
                    var onValueChange = p2.rememberedValue()
                    if (onValueChange == Composer.Empty) {
                        onValueChange = StateUpdateLambda(state, 20)
                        p2.updateRememberedValue(onValueChange)
                    }
                    BasicTextField(
                        value = value,
                        onValueChange = onValueChange as (String) -> Unit,
                        modifier = Modifier.fillMaxWidth(),
                        textStyle = textStyle,
                        maxLines = 3,
                        cursorBrush = cursorBrush,
                        decorationBox = rememberComposableLambda(1881937467, true, InputDecorationContent(state, 4))
                            as @Composable (@Composable () -> Unit) -> Unit,
                    )
                }
                Spacer(Modifier.height(18.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    val cancelLabel = stringResource(R.string.action_cancel)
                    DialogButtons.ActionButton(48, p2, Modifier.weight(1f), cancelLabel, onCancel, false)
                    val confirmLabel = stringResource(R.string.community_mute_confirm)
                    val confirmModifier = Modifier.weight(1f)
                    val changedConfirm = p2.changed(onConfirm)
                    var confirmAction = p2.rememberedValue()
                    if (changedConfirm || confirmAction == Composer.Empty) {
                        // The confirm handler captures onConfirm, the chosen duration and the note
                        // state, and is rebuilt only when onConfirm changes.
                        confirmAction = ClickAction(22, onConfirm, duration, state)
                        p2.updateRememberedValue(confirmAction)
                    }
                    DialogButtons.ActionButton(48, p2, confirmModifier, confirmLabel, confirmAction as () -> Unit, true)
                }
                Spacer(Modifier.height(4.dp))
                // The unmute link calls onUnmute directly. It is clipped to a rounded shape so the
                // click ripple stays inside the padded area.
                val s5 = stringResource(R.string.community_unmute)
                val color = ThemeColors2.getDivider(p2)
                val fontSize = 12.5.sp
                Text(
                    text = s5,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .clip(RoundedCornerShape(8.dp))
                        .clickable(onClick = onUnmute)
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                    color = color,
                    fontSize = fontSize,
                )
            }
        } else {
            p2.skipToGroupEnd()
        }
    }
}

/*
 * Packs the arguments of one of four constructors into the same set of generic fields and tags
 * them with a kind number, then casts them back in invoke according to that number, so each field
 * means something different per kind. For kinds 0, 2 and 3, invoke treats its two arguments as a
 * Composer and change flags and renders a composable body through composableLambdaInstance. For
 * kind 1, the arguments are a typed String and a Long, and invoke launches a send task. The bodies
 * read the two MutableState fields directly and give them, with the context and scope, to click
 * lambdas held by remember. A reply send sets the sending flag before launching the request and
 * clears it after the result handlers run.
 */
package unnamed

import kotlinx.coroutines.launch

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.AltRoute
import androidx.compose.material.icons.automirrored.rounded.KeyboardArrowRight
import androidx.compose.material.icons.outlined.IosShare
import androidx.compose.material.icons.outlined.SystemUpdate
import androidx.compose.material.icons.rounded.CleaningServices
import androidx.compose.material.icons.rounded.FastForward
import androidx.compose.material.icons.rounded.Forward10
import androidx.compose.material.icons.rounded.Fullscreen
import androidx.compose.material.icons.rounded.Info
import androidx.compose.material.icons.rounded.Memory
import androidx.compose.material.icons.rounded.Movie
import androidx.compose.material.icons.rounded.PictureInPicture
import androidx.compose.material.icons.rounded.ScreenLockLandscape
import androidx.compose.material.icons.rounded.ScreenRotation
import androidx.compose.material.icons.rounded.SkipNext
import androidx.compose.material.icons.rounded.Speed
import androidx.compose.material.icons.rounded.SwapHoriz
import androidx.compose.material.icons.rounded.Timer
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.shell.guard.R
import kotlinx.coroutines.CoroutineScope

// Shared body for the reply dialog content, comment sending, the profile list and the
// player settings list; [kind] selects which of them runs.
public final class ComposableScreenLambda : Function2<Any?, Any?, Any?> {
    /**
     * Set only by the constructors, to 0, 1, 2 or 3. invoke switches on it, so it decides how
     * every other field is cast.
     */
    val kind: Int
    /**
     * Holds the message for kind 0, the settings State for kind 3, the NavHostController for kind
     * 2 and the first key String for kind 1.
     */
    val target: Any?
    val firstState: MutableState<*>
    /**
     * Holds the sending flag for kind 0, the speed state for kind 3, the update dialog text for
     * kind 2 and the second state for kind 1.
     */
    val secondState: MutableState<*>
    /**
     * Holds the cancel callback for kind 0, the long-press state for kind 3, the cache size String
     * for kind 2 and the position provider for kind 1.
     */
    val first: Any?
    val second: Any?
    val context: Context
    /**
     * Holds the sent callback for kind 0, the double-tap state for kind 3, the clear-cache state
     * for kind 2 and the second key String for kind 1.
     */
    val third: Any?

    constructor(
        message: MessageItem,
        replyText: MutableState<*>,
        isSending: MutableState<*>,
        onCancel: Function0<*>,
        scope: CoroutineScope,
        context: Context,
        onSent: Function0<*>,
    ) {
        // The assignment order does not matter. Only the slot each value lands in matters, because
        // invoke's kind 0 branch reads target, first, second and third back by position.
        kind = 0
        this.target = message
        this.firstState = replyText
        this.secondState = isSending
        this.first = onCancel
        this.second = scope
        this.context = context
        this.third = onSent
    }

    /**
     * The engine and speed states go into firstState and secondState. invoke does not forward
     * them; PlayerSettingsBody reads them from the fields for the engine and default-speed rows.
     */
    constructor(
        context: Context,
        settings: State<*>,
        engineState: MutableState<*>,
        speedState: MutableState<*>,
        longPressState: MutableState<*>,
        doubleTapState: MutableState<*>,
        skipState: MutableState<*>,
    ) {
        kind = 3
        this.context = context
        this.target = settings
        this.firstState = engineState
        this.secondState = speedState
        this.first = longPressState
        this.third = doubleTapState
        this.second = skipState
    }

    /**
     * updateStatus and updateDialog must be the MutableStates that ProfileListBody casts to
     * UpdateStatus and String. A state of another element type passes the unchecked cast and only
     * fails on a later read or write.
     */
    constructor(
        controller: NavHostController,
        context: Context,
        scope: CoroutineScope,
        updateStatus: MutableState<*>,
        updateDialog: MutableState<*>,
        cacheSize: String,
        clearCacheState: MutableState<*>,
    ) {
        kind = 2
        this.target = controller
        this.context = context
        this.second = scope
        this.firstState = updateStatus
        this.secondState = updateDialog
        this.first = cacheSize
        this.third = clearCacheState
    }

    /**
     * firstState and secondState are handed to danmakuSendEffect as a List state and a Set state.
     * The two String keys sit in target and third.
     */
    constructor(
        positionProvider: Function0<*>,
        scope: CoroutineScope,
        firstKey: String,
        secondKey: String,
        context: Context,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
    ) {
        kind = 1
        this.first = positionProvider
        this.second = scope
        this.target = firstKey
        this.third = secondKey
        this.context = context
        this.firstState = firstState
        this.secondState = secondState
    }

    /**
     * The argument types depend on kind. Kinds 0, 2 and 3 cast p0 to Composer and p1 to Int, while
     * kind 1 casts them to String and Long. A caller passing the wrong pair gets a
     * ClassCastException. Every branch returns Unit.
     */
    override fun invoke(p0: Any?, p1: Any?): Any? {
        // Copies the fields into locals once, so each branch casts the same snapshot of the slots.
        val kind = this.kind
        val second = this.second
        val third = this.third
        val first = this.first
        val target = this.target
        // The constructors only ever set 0 to 3, so the else branch is reached only for kind 3.
        when (kind) {
            0 -> {
                val message = target as MessageItem
                val onCancel = first as Function0<*>
                val scope = second as CoroutineScope
                val onSent = third as Function0<*>
                val composer = p0 as Composer
                // The change flags are passed straight to the composable lambda instance, which
                // uses them to decide whether its body can be skipped.
                val changed = p1 as Int
                // The body is skipped as a whole when the caller reports no changed inputs
                // (the restart group of the lambda below).
                composableLambdaInstance(-1941424784, true, @Composable { ReplyDialogBody(message, onCancel, scope, onSent) })
                    .invoke(composer, changed)
                // Unit is returned after composing, because the Function2 signature requires a
                // result.
                return Unit
            }
            // Sends a typed comment. p0 is the raw text and p1 a Long that is forwarded unchanged
            // to the send task.
            1 -> {
                val positionProvider = first as Function0<*>
                val scope = second as CoroutineScope
                val firstKey = target as String
                val secondKey = third as String
                val raw = p0 as String
                val value = p1 as Long
                // Trimming happens before the emptiness test, so whitespace-only input such as
                // three spaces becomes an empty string and nothing is launched.
                val text = raw.trim().toString()
                if (text.length > 0) {
                    // The provider's value is divided by 1000 with integer division, which
                    // truncates toward zero. For example, 12345 gives 12, −500 gives 0, and −1500
                    // gives −1, which the next line raises to 0.
                    val seconds = (positionProvider.invoke() as Number).toLong() / 1000L
                    val position = if (seconds < 0L) 0L else seconds
                    // The task runs in the provided scope with the default context and start.
                    // The position, the Long value, the context, both states and both keys
                    // travel with the task (SendCommentTask is danmakuSendEffect).
                    @Suppress("UNCHECKED_CAST")
                    scope.launch {
                        // Runs inside the launched coroutine, so invoke returns before the send
                        // finishes. The generic casts on the two state fields are unchecked at
                        // runtime.
                        danmakuSendEffect(
                            firstKey, secondKey, text, position, value, this@ComposableScreenLambda.context,
                            this@ComposableScreenLambda.firstState as MutableState<List<BarrageMessage>>,
                            this@ComposableScreenLambda.secondState as MutableState<Set<String>>
                        )
                    }
                }
                // Returns at once whether or not a task was launched. The caller gets no signal
                // about the send.
                return Unit
            }
            // Renders the profile list. The cache size, scope and clear-cache state come from the
            // fields and do not change between invocations of the same instance.
            2 -> {
                val controller = target as NavHostController
                val scope = second as CoroutineScope
                val cacheSize = first as String
                val clearCacheState = third as MutableState<*>
                val composer = p0 as Composer
                val changed = p1 as Int
                composableLambdaInstance(2092265366, true, @Composable { ProfileListBody(controller, scope, cacheSize, clearCacheState) })
                    .invoke(composer, changed)
                return Unit
            }
            else -> {
                // The slot reads must mirror the kind 3 constructor: first is long-press, third is
                // double-tap and second is skip. Swapping them would wire the wrong dialogs to the
                // rows.
                val settings = target as State<*>
                val longPressState = first as MutableState<*>
                val doubleTapState = third as MutableState<*>
                val skipState = second as MutableState<*>
                val composer = p0 as Composer
                val changed = p1 as Int
                // Engine and speed states are not passed here; PlayerSettingsBody reads them from
                // firstState and secondState.
                composableLambdaInstance(378212081, true, @Composable { PlayerSettingsBody(settings, longPressState, doubleTapState, skipState) })
                    .invoke(composer, changed)
                return Unit
            }
        }
    }

    /** Kind 0: the reply dialog body (MessagesScreen.kt:944). */
    @Composable
    private fun ReplyDialogBody(message: MessageItem, onCancel: Function0<*>, scope: CoroutineScope, onSent: Function0<*>) {
        // The plain Modifier starts every modifier chain in this body.
        val companion = Modifier
        val f = 16f
        // The background comes before the padding, so it fills the padding area as well. The
        // padding only insets the column's content by 18 horizontally and 16 vertically.
        val modifier = LayoutHelpers.roundedCard(f, companion).background(AppColors.surface())
            .padding(horizontal = 18.dp, vertical = f.dp)
        Column(modifier) {
            val userName = message.fromNick
            val content = message.replyText
            // Falls back to a fixed label when the sender nick is blank, so the title never ends
            // with an empty name.
            val title = "\u56de\u590d @" + (if (userName.isBlank()) "\u7528\u6237" else userName)
            Text(title, color = AppColors.textPrimary(), fontSize = 15.sp, fontWeight = FontWeight.Bold)
            // The quoted-content box appears only for non-blank content.
            if (!content.isBlank()) {
                // The value 8 serves as the spacer height, the quote box corner radius and its
                // vertical padding.
                val f1 = 8f
                LayoutHelpers.spacer(f1, companion)
                val modifier2 = LayoutHelpers.rounded(companion.fillMaxWidth(), f1).background(AppColors.surfaceVariant())
                    .padding(horizontal = 10.dp, vertical = f1.dp)
                Box(modifier2) {
                    // The content is parsed for emoji, and the inline content map supplies
                    // what the parsed placeholders render as. Both must come from EmojiText so
                    // the placeholder ids match (EmojiText is BarrageMappingKt).
                    val quoted = BarrageMappingKt.appendEmotes(AnnotatedString(content))
                    @Suppress("UNCHECKED_CAST")
                    val inlineContent = BarrageMappingKt.inlineContents as Map<String, InlineTextContent>
                    // The quote is limited to three lines and ends in an ellipsis, so a long
                    // message cannot push the input field off the dialog.
                    Text(
                        quoted, color = AppColors.textSecondary(), fontSize = 12.sp, lineHeight = 17.sp,
                        overflow = TextOverflow.Ellipsis, maxLines = 3, inlineContent = inlineContent
                    )
                }
            }
            // The value 12 sets the gap above the input, the input's corner radius (its border
            // shape uses the same value) and the horizontal padding of the input and of both
            // buttons.
            val f1 = 12f
            LayoutHelpers.spacer(f1, companion)
            // The minimum height of 84 keeps the input box tall even when it is empty. The border
            // shape's radius matches the clip radius so the outline follows the corners.
            val modifier2 = LayoutHelpers.rounded(companion.fillMaxWidth().heightIn(min = 84.dp), f1)
                .background(AppColors.surfaceVariant())
                .border(0.5.dp, AppColors.outline().copy(alpha = 0.6f), RoundedCornerShape(f1.dp))
            // The value 10 is the input's vertical padding, the gap between the two buttons and
            // the buttons' corner radius.
            val f2 = 10f
            val modifier3 = modifier2.padding(horizontal = f1.dp, vertical = f2.dp)
            @Suppress("UNCHECKED_CAST")
            val replyText = this@ComposableScreenLambda.firstState as MutableState<String>
            val isSending = this@ComposableScreenLambda.secondState
            Box(modifier3) {
                val value = replyText.value
                val style = TextStyle(color = AppColors.textPrimary(), fontSize = 14.sp, lineHeight = 20.sp)
                val cursorBrush = SolidColor(AppColors.primary())
                // Editing is blocked while a send is in flight, so the text that sendReply trims
                // cannot change mid-request.
                val fieldEnabled = !(isSending.value as Boolean)
                // Created once for this position in the composition with no keys. It keeps writing
                // to the replyText captured at that time, which is this instance's field.
                val onValueChange = remember { { text: String -> replyText.value = text } }
                // The decoration lambda gets replyText so it can react to the current text:
                // the hint shows while it is empty (ReplyFieldDecoration is FieldContentLambda 3).
                // The cursor uses the primary colour.
                BasicTextField(
                    value, onValueChange, companion.fillMaxWidth(), enabled = fieldEnabled, textStyle = style,
                    cursorBrush = cursorBrush,
                    decorationBox = { innerTextField ->
                        if (replyText.value.length == 0) {
                            Text("回复点什么…", color = ThemeColors.subText, fontSize = 14.sp)
                        }
                        innerTextField()
                    }
                )
            }
            // Separates the input box from the button row by 14.
            Spacer(companion.height(14.dp))
            // Both buttons take weight 1, so they split the row width equally after the 10 gap.
            Row(companion.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(f2.dp)) {
                val modifier8 = LayoutHelpers.rounded(companion.weight(1.0f), f2).background(AppColors.surfaceVariant())
                // Cancel is disabled while sending, so the dialog cannot be dismissed mid-request
                // through this button.
                val cancelEnabled = !(isSending.value as Boolean)
                // Rebuilt only when a different onCancel arrives. The wrapper returns Unit to fit
                // the onClick type.
                val onCancelClick = remember(onCancel) { { onCancel.invoke(); Unit } }
                Box(modifier8.clickable(enabled = cancelEnabled, onClick = onCancelClick).padding(vertical = f1.dp), contentAlignment = Alignment.Center) {
                    Text("\u53d6\u6d88", color = AppColors.textPrimary(), fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
                }
                val canSend: Boolean
                // Sending needs non-blank text and no send in progress. For example, "  " with the
                // flag false gives false, and "hi" with the flag true also gives false.
                if (!replyText.value.isBlank() && !(isSending.value as Boolean)) {
                    canSend = true
                } else {
                    canSend = false
                }
                val modifier11 = LayoutHelpers.rounded(companion.weight(1.0f), f2)
                // The enabled colour is the primary colour. The disabled branch uses the
                // primary colour at 40% alpha, so it reads as greyed out.
                val sendBackground = if (canSend) AppColors.primary() else AppColors.primary().copy(alpha = 0.4f)
                // The background is chosen from canSend, so the button shows its disabled look
                // exactly when clicks are ignored.
                val modifier12 = modifier11.background(sendBackground)
                val context = this@ComposableScreenLambda.context
                // isSending and replyText are not keys because both come from this instance's
                // fields and stay the same objects for its lifetime.
                val onSendClick = remember(scope, message, context, onSent) {
                    { sendReply(scope, isSending, message, context, onSent, replyText) }
                }
                // Clicks reach sendReply only while canSend holds, which is what stops a second
                // request while the flag is set.
                Box(modifier12.clickable(enabled = canSend, onClick = onSendClick).padding(vertical = f1.dp), contentAlignment = Alignment.Center) {
                    // The label switches to a progress text while the flag is true and back once
                    // sendReply clears it.
                    Text(
                        if (isSending.value as Boolean) "\u53d1\u9001\u4e2d\u2026" else "\u53d1\u9001",
                        color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.SemiBold
                    )
                }
            }
        }
    }

    /**
     * SendReplyAction: posts [replyText] as a reply under the message's post and reply; the
     * sending flag is held for the request, and the text is cleared and [onSent] run on success.
     */
    private fun sendReply(
        scope: CoroutineScope, isSending: MutableState<*>, message: MessageItem, context: Context,
        onSent: Function0<*>, replyText: MutableState<String>,
    ) {
        @Suppress("UNCHECKED_CAST")
        val sending = isSending as MutableState<Boolean>
        // The flag is set before launching, so the next recomposition disables the field and both
        // buttons before the request even starts.
        sending.value = true
        scope.launch {
            // The reply goes under replyId, or under commentId when replyId is blank. The text is
            // trimmed, the image list is empty, and the last argument is null.
            communityResult(PostReplyLambda(replyText.value.trim(), message.replyId.ifBlank { message.commentId }, emptyList<String>(), message.postId, null))
                .onSuccess {
                    // The input is cleared only on success, so after a failure the user's text
                    // stays for a retry.
                    replyText.value = ""
                    ToastUtils.showToast(context, context.getString(R.string.community_reply_sent), true)
                    onSent.invoke()
                }
                .onFailure { ToastUtils.showToast(context, it.message.orEmpty(), false) }
            // Runs after the success or failure handler, so the buttons re-enable once the request
            // has ended either way.
            sending.value = false
        }
    }

    /** The chevron that ends the profile rows (ProfileRowTrailings). */
    @Composable
    private fun RowChevron() {
        // The content description is null, so accessibility services treat the chevron as
        // decorative. The row label carries the meaning.
        Icon(Icons.AutoMirrored.Rounded.KeyboardArrowRight, null, Modifier.size(20.dp), tint = ThemeColors.getChevronGray())
    }

    /** Kind 2: the profile list (ProfileScreen.kt:359). */
    @Composable
    private fun ProfileListBody(controller: NavHostController, scope: CoroutineScope, cacheSize: String, clearCacheState: MutableState<*>) {
        // The AppIcons helpers take the composer explicitly, so they must be called from within
        // this composition.
        val composer = currentComposer
        // This icon lookup is wrapped in its own trace section so it shows separately
        // in traces.
        val settingsIcon = AppIcons.iconFor(AppIcon.SETTINGS, composer, 54)
        val settingsTint = Color(4283076607L)
        AppIcons.tintFor(settingsTint, composer, 54)
        val settingsBackground = Color(4292668415L)
        val settingsLabel = stringResource(R.string.profile_list_settings)
        val settingsTrailing: @Composable () -> Unit = { RowChevron() }
        // The navigation action is rebuilt only when a different controller arrives.
        val onSettingsClick = remember(controller) { NavigationAction(controller, 22) }
        SettingsRow(settingsIcon, settingsTint, settingsBackground, settingsLabel, null, settingsTrailing, { onSettingsClick.invoke() })
        // Each divider starts 56 in from the left and ends 16 from the right, so it lines up past
        // the row icons.
        val f = 56f
        val dividerStart = f.dp
        val f1 = 16f
        HDivider(startIndent = dividerStart, endIndent = f1.dp)
        val shareIconKey = AppIcon.SHARE
        val outlined = Icons.Outlined
        // Falls back to the outlined IosShare icon when AppIcons supplies nothing for the SHARE
        // key.
        val shareIcon = AppIcons.iconOrDefault(shareIconKey, outlined.IosShare, composer)
        val shareTint = Color(4293675161L)
        AppIcons.tintFor(shareTint, composer, 54)
        val shareBackground = Color(4294764531L)
        val shareLabel = stringResource(R.string.profile_list_share)
        val shareTrailing: @Composable () -> Unit = { RowChevron() }
        val context = this.context
        // The share action captures the context, so it is rebuilt whenever a different
        // context instance arrives (ShareAction is ContextInvoker 14).
        val onShareClick = remember(context) { ContextInvoker(context, 14) }
        SettingsRow(shareIcon, shareTint, shareBackground, shareLabel, null, shareTrailing, { onShareClick.invoke() })
        HDivider(startIndent = f.dp, endIndent = f1.dp)
        // This collects the update checker's state with the default lifecycle owner
        // and state. Collection therefore pauses when the screen is not in the
        // foreground (UpdateChecker.state is the remote config, info its update part).
        val updateState = RemoteConfigManager.config.collectAsStateWithLifecycle()
        // Re-read on each new config emission collected above, so the update row's colours follow
        // remote config changes.
        val level = (updateState.value as RemoteConfigModel).update.latestVersionCode
        // Recomputed only when the version code changes. For example, 16 gives true and 15 gives
        // false.
        val highlighted = remember(level) { level > 15 }
        val systemUpdate = outlined.SystemUpdate
        @Suppress("UNCHECKED_CAST")
        val updateStatus = this.firstState as MutableState<UpdateStatus>
        // Takes the first colour only when the row is neither highlighted nor marked HasNew.
        // Either condition alone switches to the second colour, as the background does below.
        val updateTint = if (!highlighted && updateStatus.value != UpdateStatus.HasNew)
            Color(4279286145L)
        else
            Color(4293870660L)
        val updateBackground: Color
        if (!highlighted && updateStatus.value != UpdateStatus.HasNew) {
            updateBackground = Color(4291951333L)
        } else {
            updateBackground = Color(4294894306L)
        }
        val updateLabel = stringResource(R.string.profile_list_check_update)
        // The trailing badge receives both the highlight flag and the status state, so
        // it can show either condition: a dot before the chevron while either holds.
        val updateTrailing: @Composable () -> Unit = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The same either-or condition as the colours, so the dot and the colour change
                // appear together.
                if (highlighted || updateStatus.value == UpdateStatus.HasNew) {
                    Box(Modifier.size(8.dp).background(Color(4294198070L), RoundedCornerShape(4.dp)))
                }
                RowChevron()
            }
        }
        // The check-update action depends on the highlight flag. A level change
        // therefore swaps in a new action, while the status and dialog states are
        // passed in as state objects (CheckUpdateAction is ActionRunnable 7).
        @Suppress("UNCHECKED_CAST")
        val updateDialog = this.secondState as MutableState<String>
        val onUpdateClick = remember(highlighted, scope, context) {
            {
                // A click while a check is in progress does nothing, which prevents overlapping
                // checks.
                if (updateStatus.value != UpdateStatus.Checking) {
                    // When highlighted, shows the known new version at once without a network
                    // check. The name falls back to the version code when blank.
                    if (highlighted) {
                        val updateConfig = (RemoteConfigManager.config.value as RemoteConfigModel).update
                        // Uses the version name, or the version code as text when the name is
                        // blank. For example, a blank name with code 20 gives "20".
                        updateDialog.value = updateConfig.latestVersionName.ifBlank { updateConfig.latestVersionCode.toString() }
                        updateStatus.value = UpdateStatus.HasNew
                    } else {
                        // Checking is set before launching, so a second click during the check is
                        // ignored by the guard above.
                        updateStatus.value = UpdateStatus.Checking
                        scope.launch { UpdateCheckTask(context, updateDialog, updateStatus) }
                    }
                }
            }
        }
        SettingsRow(systemUpdate, updateTint, updateBackground, updateLabel, null, updateTrailing, onUpdateClick)
        HDivider(startIndent = f.dp, endIndent = f1.dp)
        val rounded = Icons.Rounded
        val cleaningServices = rounded.CleaningServices
        val cacheTint = Color(4294286859L)
        val cacheBackground = Color(4294898631L)
        val cacheLabel = stringResource(R.string.profile_list_clear_cache)
        // Shows the cache size String given at construction. A new size needs a new instance of
        // this class.
        val cacheTrailing: @Composable () -> Unit = { trailingText(cacheSize) }
        // Held without keys, so it keeps the clearCacheState captured at first composition.
        val onClearCacheClick = remember { StateFlagLambda(clearCacheState, 13) }
        SettingsRow(cleaningServices, cacheTint, cacheBackground, cacheLabel, null, cacheTrailing, { onClearCacheClick.invoke() })
        HDivider(startIndent = f.dp, endIndent = f1.dp)
        val info = rounded.Info
        val aboutTint = Color(4285231744L)
        val aboutBackground = Color(4293257195L)
        val aboutLabel = stringResource(R.string.profile_list_about)
        val onAboutClick = remember(controller) { NavigationAction(controller, 23) }
        // The about row has no trailing content.
        SettingsRow(info, aboutTint, aboutBackground, aboutLabel, null, null, { onAboutClick.invoke() })
    }

    /** Kind 3: the player settings list (SettingsScreen.kt:222). */
    @Composable
    private fun PlayerSettingsBody(settings: State<*>, longPressState: MutableState<*>, doubleTapState: MutableState<*>, skipState: MutableState<*>) {
        val context = this.context
        val rounded = Icons.Rounded
        val movie = rounded.Movie
        val l = Color(4286340351L)
        val l1 = Color(4293780991L)
        val s1 = stringResource(R.string.settings_player_engine)
        val s2 = stringResource(R.string.settings_player_engine_sub)
        // Shows the engine label through case 7 of SettingValueLabel.
        val lambda: @Composable () -> Unit = { SettingValueLabel(settings, 7) }
        // Uses firstState, which is the engine state for kind 3. It is held without keys and bound
        // to the state captured first.
        val o2 = remember { StateFlagLambda(this.firstState, 29) }
        SettingsRow(movie, l, l1, s1, s2, lambda, { o2.invoke() })
        // The player list indents its dividers by 54, not the 56 used in the profile list.
        val f = 54f
        val dividerStart = f.dp
        val f1 = 16f
        HDivider(startIndent = dividerStart, endIndent = f1.dp)
        val swapHoriz = rounded.SwapHoriz
        val l2 = Color(4278630100L)
        val l3 = Color(4291820286L)
        val s3 = stringResource(R.string.settings_auto_switch_source)
        val s4 = stringResource(R.string.settings_auto_switch_source_sub)
        // The switch value is read from the settings snapshot on each recomposition. Each
        // SettingsActionHandler receives the new value through invoke(it).
        val autoSwitchSource = (settings.value as SettingsSnapshot).autoSwitchSource
        // SettingSwitchAction is SettingsActionHandler; its cases are matched by the setting they write.
        val o3 = remember(context) { SettingsActionHandler(context, 14) }
        SettingsSwitchRow(swapHoriz, l2, l3, s3, s4, autoSwitchSource, { o3.invoke(it) })
        HDivider(startIndent = f.dp, endIndent = f1.dp)
        val altRoute = Icons.AutoMirrored.Rounded.AltRoute
        val l4 = Color(4279286145L)
        val l5 = Color(4291951333L)
        val s5 = stringResource(R.string.settings_auto_switch_route)
        val s6 = stringResource(R.string.settings_auto_switch_route_sub)
        val autoSwitchRoute = (settings.value as SettingsSnapshot).autoSwitchRoute
        val o5 = remember(context) { SettingsActionHandler(context, 16) }
        SettingsSwitchRow(altRoute, l4, l5, s5, s6, autoSwitchRoute, { o5.invoke(it) })
        HDivider(startIndent = f.dp, endIndent = f1.dp)
        val memory = rounded.Memory
        val l6 = Color(4287323382L)
        val l7 = Color(4293782014L)
        val s7 = stringResource(R.string.settings_auto_switch_kernel)
        val s8 = stringResource(R.string.settings_auto_switch_kernel_sub)
        val autoSwitchKernel = (settings.value as SettingsSnapshot).autoSwitchKernel
        val o6 = remember(context) { SettingsActionHandler(context, 15) }
        SettingsSwitchRow(memory, l6, l7, s7, s8, autoSwitchKernel, { o6.invoke(it) })
        HDivider(startIndent = f.dp, endIndent = f1.dp)
        val skipNext = rounded.SkipNext
        val l8 = Color(4293675161L)
        val l9 = Color(4294764531L)
        val s9 = stringResource(R.string.settings_auto_play_next)
        val s10 = stringResource(R.string.settings_auto_play_next_sub)
        val autoPlayNext = (settings.value as SettingsSnapshot).autoPlayNext
        val o7 = remember(context) { SettingsActionHandler(context, 18) }
        SettingsSwitchRow(skipNext, l8, l9, s9, s10, autoPlayNext, { o7.invoke(it) })
        // Decided once per composition position with no key, so a later change in the tablet check
        // does not swap the rows until recomposed afresh.
        val isTablet = remember { FlowUtils.isTablet(context) }
        // Phones get the auto-rotate switch and tablets get the force-landscape switch
        // in the same position.
        if (!isTablet) {
            HDivider(startIndent = f.dp, endIndent = f1.dp)
            val screenRotation = rounded.ScreenRotation
            val l10 = Color(4286340351L)
            val l11 = Color(4293780991L)
            val s11 = stringResource(R.string.settings_auto_rotate)
            val s12 = stringResource(R.string.settings_auto_rotate_sub)
            val autoRotate = (settings.value as SettingsSnapshot).autoRotate
            val o9 = remember(context) { SettingsActionHandler(context, 19) }
            SettingsSwitchRow(screenRotation, l10, l11, s11, s12, autoRotate, { o9.invoke(it) })
        } else {
            HDivider(startIndent = f.dp, endIndent = f1.dp)
            val screenLockLandscape = rounded.ScreenLockLandscape
            val l10 = Color(4286340351L)
            val l11 = Color(4293780991L)
            val s11 = stringResource(R.string.settings_tablet_force_landscape)
            val s12 = stringResource(R.string.settings_tablet_force_landscape_sub)
            val forceLandscape = (settings.value as SettingsSnapshot).tabletForceLandscape
            val o9 = remember(context) { SettingsActionHandler(context, 20) }
            SettingsSwitchRow(screenLockLandscape, l10, l11, s11, s12, forceLandscape, { o9.invoke(it) })
        }
        HDivider(startIndent = f.dp, endIndent = f1.dp)
        val speed = rounded.Speed
        // This row takes its tint and background from the theme instead of fixed colours.
        val speedTint = AppColors.primary()
        val speedBackground = AppColors.primaryContainer()
        val s11 = stringResource(R.string.settings_default_speed)
        val lambda1: @Composable () -> Unit = { SettingValueLabel(settings, 10) }
        // Uses secondState, which is the speed state for kind 3. It is captured once without keys.
        val o9 = remember { StateFlagLambda(this.secondState, 29) }
        SettingsRow(speed, speedTint, speedBackground, s11, null, lambda1, { o9.invoke() })
        HDivider(startIndent = f.dp, endIndent = f1.dp)
        val fastForward = rounded.FastForward
        val l10 = Color(4294933061L)
        val l11 = Color(4294960086L)
        val s12 = stringResource(R.string.settings_long_press_speed)
        val s13 = stringResource(R.string.settings_long_press_speed_sub)
        val lambda2: @Composable () -> Unit = { SettingValueLabel(settings, 8) }
        // Held without keys, so it stays bound to the first longPressState it saw.
        val o10 = remember { StateFlagLambda(longPressState, 27) }
        SettingsRow(fastForward, l10, l11, s12, s13, lambda2, { o10.invoke() })
        HDivider(startIndent = f.dp, endIndent = f1.dp)
        val forward10 = rounded.Forward10
        val l12 = Color(4279150057L)
        val l13 = Color(4292604926L)
        val s14 = stringResource(R.string.settings_double_tap_seek)
        val s15 = stringResource(R.string.settings_double_tap_seek_sub)
        // The trailing content has its own switch, so the row offers both a picker on click and a
        // direct toggle.
        val lambda3: @Composable () -> Unit = { DoubleTapSeekLabel(context, settings) }
        // The double-tap action is rebuilt when the settings State object changes. It
        // reads values through that object, so the current setting is used when
        // clicked: the picker opens only while double-tap seek is on.
        val o11 = remember(settings) {
            {
                if ((settings.value as SettingsSnapshot).doubleTapSeekEnabled) {
                    @Suppress("UNCHECKED_CAST")
                    (doubleTapState as MutableState<Boolean>).value = true
                }
            }
        }
        // o11 is already a plain click lambda, so it is passed on as is, unlike the wrapped
        // actions of the other rows.
        SettingsRow(forward10, l12, l13, s14, s15, lambda3, o11)
        HDivider(startIndent = f.dp, endIndent = f1.dp)
        val timer = rounded.Timer
        val l14 = Color(4287323382L)
        val l15 = Color(4293782014L)
        val s16 = stringResource(R.string.settings_skip_default)
        val s17 = stringResource(R.string.settings_skip_default_sub)
        val lambda4: @Composable () -> Unit = { SettingValueLabel(settings, 9) }
        // Held without keys, bound to the skipState captured at first composition.
        val o12 = remember { StateFlagLambda(skipState, 28) }
        SettingsRow(timer, l14, l15, s16, s17, lambda4, { o12.invoke() })
        // Auto-fullscreen is offered only on non-tablets.
        if (!isTablet) {
            HDivider(startIndent = f.dp, endIndent = f1.dp)
            val fullscreen = rounded.Fullscreen
            val l16 = Color(4280468830L)
            val l17 = Color(4292672743L)
            val s18 = stringResource(R.string.settings_auto_fullscreen)
            val s19 = stringResource(R.string.settings_auto_fullscreen_sub)
            val autoFullscreen = (settings.value as SettingsSnapshot).autoFullscreenOnLoad
            val o13 = remember(context) { SettingsActionHandler(context, 17) }
            SettingsSwitchRow(fullscreen, l16, l17, s18, s19, autoFullscreen, { o13.invoke(it) })
        }
        // Picture-in-picture is offered on both tablets and phones.
        HDivider(startIndent = f.dp, endIndent = f1.dp)
        val pictureInPicture = rounded.PictureInPicture
        val l16 = Color(4278630100L)
        val l17 = Color(4291820286L)
        val s18 = stringResource(R.string.settings_auto_pip)
        val s19 = stringResource(R.string.settings_auto_pip_sub)
        val autoPip = (settings.value as SettingsSnapshot).autoPipEnabled
        val o13 = remember(context) { SettingsActionHandler(context, 13) }
        SettingsSwitchRow(pictureInPicture, l16, l17, s18, s19, autoPip, { o13.invoke(it) })
    }

    /**
     * SettingValueLabel (ComposeStateSwitchLambda 7 to 10): the grey value at the end of a player
     * row: 7 the engine, 8 the long-press speed, 9 the skip defaults, else the default speed.
     */
    @Composable
    private fun SettingValueLabel(settings: State<*>, which: Int) {
        // The snapshot is read from the State, so labels update when settings emit a new snapshot.
        // For example, which equal to 10 falls to the else case and shows the default speed.
        val snapshot = settings.value as SettingsSnapshot
        when (which) {
            7 -> trailingText(
                stringResource(
                    if (snapshot.playerEngine == EngineKind.MPV) R.string.settings_player_engine_mpv_short
                    else R.string.settings_player_engine_exo_short
                )
            )
            // The long-press speed goes through the same formatSpeed as the default speed, so both
            // rows format alike.
            8 -> trailingText(formatSpeed(snapshot.longPressSpeed))
            // The format string receives the intro seconds first and the outro seconds second.
            9 -> trailingText(stringResource(R.string.settings_skip_default_value, snapshot.skipIntroSec, snapshot.skipOutroSec))
            else -> trailingText(formatSpeed(snapshot.defaultSpeed))
        }
    }

    /** DoubleTapSeekLabel (LambdaDispatcher5 15): the seek value or "off", then the on/off switch. */
    @Composable
    private fun DoubleTapSeekLabel(context: Context, settings: State<*>) {
        val snapshot = settings.value as SettingsSnapshot
        Row(verticalAlignment = Alignment.CenterVertically) {
            // When the feature is off, this shows the off text in the secondary colour instead of
            // a seconds value.
            if (snapshot.doubleTapSeekEnabled) {
                trailingText(stringResource(R.string.settings_double_tap_seek_option, snapshot.doubleTapSeekSec))
            } else {
                Text(stringResource(R.string.settings_double_tap_seek_off), color = AppColors.secondaryText(), fontSize = 12.sp)
            }
            // Leaves a gap of 6 between the value text and the switch.
            Spacer(Modifier.width(6.dp))
            // Switch state comes only from settings; the callback updates settings for the
            // toggle to move.
            val onCheckedChange = remember(context) { SettingsActionHandler(context, 21) }
            // Checked and unchecked states use the same thumb colour, so only the track colour
            // shows the state.
            Switch(
                snapshot.doubleTapSeekEnabled, { onCheckedChange.invoke(it) },
                colors = SwitchDefaults.colors(
                    checkedThumbColor = AppColors.switchThumb(), checkedTrackColor = AppColors.accent(),
                    uncheckedThumbColor = AppColors.switchThumb(), uncheckedTrackColor = AppColors.hint(),
                )
            )
        }
    }
}

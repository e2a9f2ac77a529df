package unnamed

import kotlinx.coroutines.launch

import android.content.Context
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.text.BasicTextFieldKt
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.AltRouteKt
import androidx.compose.material.icons.outlined.IosShareKt
import androidx.compose.material.icons.outlined.SystemUpdateKt
import androidx.compose.material.icons.rounded.CleaningServicesKt
import androidx.compose.material.icons.rounded.FastForwardKt
import androidx.compose.material.icons.rounded.Forward10Kt
import androidx.compose.material.icons.rounded.FullscreenKt
import androidx.compose.material.icons.rounded.InfoKt
import androidx.compose.material.icons.rounded.MemoryKt
import androidx.compose.material.icons.rounded.MovieKt
import androidx.compose.material.icons.rounded.PictureInPictureKt
import androidx.compose.material.icons.rounded.ScreenLockLandscapeKt
import androidx.compose.material.icons.rounded.ScreenRotationKt
import androidx.compose.material.icons.rounded.SkipNextKt
import androidx.compose.material.icons.rounded.SpeedKt
import androidx.compose.material.icons.rounded.SwapHorizKt
import androidx.compose.material.icons.rounded.TimerKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitKt
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.FlowExtKt
import androidx.navigation.NavHostController
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

// Shared body for the reply dialog content, comment sending, the profile list and the
// player settings list; [kind] selects which of them runs.
public final class ComposableScreenLambda : Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke: 0 is the reply dialog body, 1 sends a comment, 2 draws the
     * profile list, and any other value (3 here) draws the player settings list. Each constructor
     * fixes it, so the generic fields below mean different things per kind.
     */
    val kind: Int
    /**
     * For kind 0 this is the MessageItem, for kind 1 the first key string, for kind 2 the
     * NavHostController and for kind 3 the PlayerSettings State. Casting it to the wrong type
     * throws inside invoke.
     */
    val target: Any?
    val firstState: MutableState<*>
    /**
     * Kind 0 reads it as the "is sending" flag, kind 1 passes it to SendCommentTask, kind 2 uses
     * it as the update dialog state and kind 3 as the speed picker state.
     */
    val secondState: MutableState<*>
    val first: Any?
    val second: Any?
    val context: Context
    /**
     * Kind 0 reads it as the onSent callback, kind 1 as the second key, kind 2 as the clear-cache
     * state and kind 3 as the double-tap state.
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
     * Kind 3, the player settings list. The field slots differ from the other constructors:
     * longPress goes to first, doubleTap to third and skip to second. invoke reads them back in
     * that same order.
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
     * Kind 2, the profile list. cacheSize is shown as text only. It is captured here, so a new
     * size needs a new instance.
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
     * Kind 1 is not composable. invoke takes the raw comment text and a Long instead of a Composer
     * and a change mask.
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
     * For kinds 0, 2 and 3, p0 is the Composer and p1 the changed bitmask. For kind 1, p0 is the
     * comment String and p1 a Long. Every path returns Unit.
     */
    override fun invoke(p0: Any?, p1: Any?): Any? {
        val kind = this.kind
        val second = this.second
        val third = this.third
        val first = this.first
        val target = this.target
        when (kind) {
            0 -> {
                val message = target as MessageItem
                val onCancel = first as Function0<*>
                val scope = second as CoroutineScope
                val onSent = third as Function0<*>
                val composer = p0 as Composer
                val changed = p1 as Int
                // The low two bits of changed equal 2 only when the caller reports no changed
                // inputs. In that case, and when the composer agrees it may skip, the whole body
                // is skipped through skipToGroupEnd below.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -1941424784, changed, -1,
                            "com.example.anime.ui.message.ReplyDialog.<anonymous> (MessagesScreen.kt:944)"
                        )
                    }
                    val companion = Modifier.Companion
                    val f = 16f
                    val modifier = PaddingKt.padding_VpY3zN4(
                        BackgroundKt.`background_bw27NRU$default`(
                            LayoutHelpers.roundedCard(f, companion), AppColors.surface(composer), null, 2, null
                        ),
                        Dp.constructor_impl(18f),
                        Dp.constructor_impl(f)
                    )
                    val arrangement = Arrangement.INSTANCE
                    val top = arrangement.getTop()
                    val companion1 = Alignment.Companion
                    val policy = ColumnKt.columnMeasurePolicy(top, companion1.getStart(), composer, 0)
                    val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val currentCompositionLocalMap = composer.getCurrentCompositionLocalMap()
                    val modifier1 = ComposedModifierKt.materializeModifier(composer, modifier)
                    val companion2 = ComposeUiNode.Companion
                    val constructor = companion2.getConstructor()
                    // A missing applier means this is running outside a UI composition.
                    // invalidApplier throws rather than building nodes that could never be
                    // attached.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    // On first composition a new layout node is created. On recomposition the
                    // existing node at this slot is reused, so the count and order of nodes must
                    // stay the same between passes.
                    if (composer.getInserting()) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val composer1 = Updater.constructor_impl(composer)
                    // The measure policy and composition locals are set before the modifier. This
                    // is the same order the standard layout helpers follow.
                    NodeUpdater.applyPolicyAndLocals(companion2, composer1, policy, composer1, currentCompositionLocalMap)
                    Updater.set_impl_2(
                        composer1, modifier1, NodeUpdater.applyKeyHash(companion2, composer1, hashCode, composer1)
                    )
                    val userName = message.userName
                    val content = message.content
                    // A blank user name falls back to the fixed placeholder after the prefix, so
                    // the title never ends in a bare "@".
                    val title = "\u56de\u590d @" + (if (userName.isBlank()) "\u7528\u6237" else userName)
                    val titleColor = AppColors.textPrimary(composer)
                    val sp = TextUnitKt.getSp(15)
                    val companion3 = FontWeight.Companion
                    TextKt.Text_Nvy7gAk(
                        title, null, titleColor, null, sp, null, companion3.getBold(), null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 1597440, 0, 262058
                    )
                    // The quoted-content box appears only for non-blank content. The two branches
                    // open replace groups with different keys, so toggling between them replaces
                    // the group instead of misreading the slots.
                    if (!content.isBlank()) {
                        composer.startReplaceGroup(-712062271)
                        val f1 = 8f
                        LayoutHelpers.spacer(f1, companion, composer, 6)
                        val modifier2 = PaddingKt.padding_VpY3zN4(
                            BackgroundKt.`background_bw27NRU$default`(
                                LayoutHelpers.rounded(SizeKt.`fillMaxWidth$default`(companion, 0.0f, 1, null), f1),
                                AppColors.surfaceVariant(composer), null, 2, null
                            ),
                            Dp.constructor_impl(10f),
                            Dp.constructor_impl(f1)
                        )
                        val policy1 = BoxKt.maybeCachedBoxMeasurePolicy(companion1.getTopStart(), false)
                        val hashCode1 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                        val currentCompositionLocalMap1 = composer.getCurrentCompositionLocalMap()
                        val modifier3 = ComposedModifierKt.materializeModifier(composer, modifier2)
                        val constructor1 = companion2.getConstructor()
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.getInserting()) {
                            composer.createNode(constructor1)
                        } else {
                            composer.useNode()
                        }
                        val composer2 = Updater.constructor_impl(composer)
                        NodeUpdater.applyPolicyAndLocals(companion2, composer2, policy1, composer2, currentCompositionLocalMap1)
                        Updater.set_impl_2(
                            composer2, modifier3, NodeUpdater.applyKeyHash(companion2, composer2, hashCode1, composer2)
                        )
                        // The content is parsed for emoji, and the inline content map supplies
                        // what the parsed placeholders render as. Both must come from EmojiText so
                        // the placeholder ids match.
                        val quoted = EmojiText.parse(content)
                        val inlineContent = EmojiText.inlineContent
                        // The quote is capped at 3 lines with an ellipsis, at 12sp with a 17sp
                        // line height. Long replied-to messages therefore never push the input
                        // field off the dialog.
                        TextKt.Text_Z58ophY(
                            quoted, null, AppColors.textSecondary(composer), null, TextUnitKt.getSp(12), null, null,
                            null, 0L, null, null, TextUnitKt.getSp(17),
                            TextOverflow.Companion.getEllipsis_gIe3tQ8(), false, 3, 0, inlineContent, null, null,
                            composer, 24576, 25008, 436202
                        )
                        composer.endNode()
                    } else {
                        composer.startReplaceGroup(-755988868)
                    }
                    // This closes whichever replace group either branch above opened. It must stay
                    // outside the if/else.
                    composer.endReplaceGroup()
                    val f1 = 12f
                    LayoutHelpers.spacer(f1, companion, composer, 6)
                    // The input box has a minimum height of 84dp but can grow with the text. A
                    // 0.5dp border uses the outline colour at 60% alpha.
                    val modifier2 = BorderHelpers.roundedBorder(
                        f1,
                        BackgroundKt.`background_bw27NRU$default`(
                            LayoutHelpers.rounded(
                                SizeKt.`heightIn_VpY3zN4$default`(
                                    SizeKt.`fillMaxWidth$default`(companion, 0.0f, 1, null),
                                    Dp.constructor_impl(84f), 0.0f, 2, null
                                ),
                                f1
                            ),
                            AppColors.surfaceVariant(composer), null, 2, null
                        ),
                        Dp.constructor_impl(0.5f),
                        Color.`copy_wmQWz5c$default`(AppColors.outline(composer), 0.6f, 0.0f, 0.0f, 0.0f, 14, null)
                    )
                    val horizontalPadding = Dp.constructor_impl(f1)
                    val f2 = 10f
                    val modifier3 = PaddingKt.padding_VpY3zN4(modifier2, horizontalPadding, Dp.constructor_impl(f2))
                    val policy1 = BoxKt.maybeCachedBoxMeasurePolicy(companion1.getTopStart(), false)
                    val hashCode1 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val currentCompositionLocalMap1 = composer.getCurrentCompositionLocalMap()
                    val modifier4 = ComposedModifierKt.materializeModifier(composer, modifier3)
                    val constructor1 = companion2.getConstructor()
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(constructor1)
                    } else {
                        composer.useNode()
                    }
                    val composer2 = Updater.constructor_impl(composer)
                    NodeUpdater.applyPolicyAndLocals(companion2, composer2, policy1, composer2, currentCompositionLocalMap1)
                    Updater.set_impl_2(
                        composer2, modifier4, NodeUpdater.applyKeyHash(companion2, composer2, hashCode1, composer2)
                    )
                    val replyText = this.firstState
                    val value = replyText.value as String
                    val style = TextStyle(
                        AppColors.textPrimary(composer), TextUnitKt.getSp(14), null, null, null, null,
                        null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitKt.getSp(20), null,
                        null, null, 0, 0, null, 16646140, null
                    )
                    val cursorBrush = SolidColor(AppColors.primary(composer), null)
                    val isSending = this.secondState
                    // The field becomes read-only while a send is in progress, so the text cannot
                    // change under the request.
                    val fieldEnabled = !(isSending.value as Boolean)
                    val modifier5 = SizeKt.`fillMaxWidth$default`(companion, 0.0f, 1, null)
                    // The value-change setter is remembered with no keys. It is built once per
                    // slot and keeps writing into the replyText state captured at that time.
                    var onValueChange = composer.rememberedValue()
                    val companion4 = Composer.Companion
                    if (onValueChange === companion4.getEmpty()) {
                        onValueChange = StateSetter(replyText, 18)
                        composer.updateRememberedValue(onValueChange)
                    }
                    // The decoration lambda gets replyText so it can react to the current text.
                    // The cursor uses the primary colour.
                    BasicTextFieldKt.BasicTextField(
                        value, onValueChange as Function1<*, *>, modifier5, fieldEnabled, false, style, null, null,
                        false, 0, 0, null, null, null, cursorBrush,
                        ComposableLambdaKt.rememberComposableLambda(
                            243781673, true, ReplyFieldDecoration(replyText, 3), composer, 54
                        ) as Function3<*, *, *, *>,
                        composer, 432, 196608, 16336
                    )
                    composer.endNode()
                    SpacerKt.Spacer(SizeKt.height_3ABfNKs(companion, Dp.constructor_impl(14f)), composer, 6)
                    // Cancel and send share the row with a 10dp gap. Each takes weight 1 below, so
                    // both buttons are always equal in width.
                    val spacing = arrangement.spacedBy_0680j_4(Dp.constructor_impl(f2))
                    val modifier6 = SizeKt.`fillMaxWidth$default`(companion, 0.0f, 1, null)
                    val policy2 = RowKt.rowMeasurePolicy(spacing, companion1.getTop(), composer, 6)
                    val hashCode2 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap()
                    val modifier7 = ComposedModifierKt.materializeModifier(composer, modifier6)
                    val constructor2 = companion2.getConstructor()
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(constructor2)
                    } else {
                        composer.useNode()
                    }
                    val composer3 = Updater.constructor_impl(composer)
                    NodeUpdater.applyPolicyAndLocals(companion2, composer3, policy2, composer3, currentCompositionLocalMap2)
                    Updater.set_impl_2(
                        composer3, modifier7, NodeUpdater.applyKeyHash(companion2, composer3, hashCode2, composer3)
                    )
                    val rowScope = RowScopeInstance.INSTANCE
                    val modifier8 = BackgroundKt.`background_bw27NRU$default`(
                        LayoutHelpers.rounded(RowScope.`weight$default`(rowScope, companion, 1.0f, false, 2, null), f2),
                        AppColors.surfaceVariant(composer), null, 2, null
                    )
                    // Cancel is disabled while sending, so the dialog cannot be dismissed
                    // mid-request from this button.
                    val cancelEnabled = !(isSending.value as Boolean)
                    // The cancel click wrapper is rebuilt only when the onCancel instance changes.
                    // Otherwise the remembered one is reused across recompositions.
                    val cancelChanged = composer.changed(onCancel)
                    var onCancelClick = composer.rememberedValue()
                    if (cancelChanged || onCancelClick === companion4.getEmpty()) {
                        onCancelClick = ActionInvoker(16, onCancel)
                        composer.updateRememberedValue(onCancelClick)
                    }
                    val modifier9 = PaddingKt.`padding_VpY3zN4$default`(
                        ClickableKt.`clickable_oSLSa3U$default`(
                            modifier8, cancelEnabled, null, null, null, onCancelClick as Function0<*>, 14, null
                        ),
                        0.0f, Dp.constructor_impl(f1), 1, null
                    )
                    val policy3 = BoxKt.maybeCachedBoxMeasurePolicy(companion1.getCenter(), false)
                    val hashCode3 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap()
                    val modifier10 = ComposedModifierKt.materializeModifier(composer, modifier9)
                    val constructor3 = companion2.getConstructor()
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(constructor3)
                    } else {
                        composer.useNode()
                    }
                    val composer4 = Updater.constructor_impl(composer)
                    NodeUpdater.applyPolicyAndLocals(companion2, composer4, policy3, composer4, currentCompositionLocalMap3)
                    Updater.set_impl_2(
                        composer4, modifier10, NodeUpdater.applyKeyHash(companion2, composer4, hashCode3, composer4)
                    )
                    TextKt.Text_Nvy7gAk(
                        "\u53d6\u6d88", null, AppColors.textPrimary(composer), null, TextUnitKt.getSp(14), null,
                        companion3.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 1597446, 0, 262058
                    )
                    composer.endNode()
                    // Sending is allowed only when the reply has non-whitespace text and no send
                    // is in flight. The same flag drives the button colour and whether the click
                    // is enabled.
                    val canSend: Boolean
                    if (!(replyText.value as String).isBlank() && !(isSending.value as Boolean)) {
                        canSend = true
                    } else {
                        canSend = false
                    }
                    val modifier11 = LayoutHelpers.rounded(
                        RowScope.`weight$default`(rowScope, companion, 1.0f, false, 2, null), f2
                    )
                    // The enabled colour comes from a helper that opens its own group. The
                    // disabled branch opens a separate group and uses the primary colour at 40%
                    // alpha, so it reads as greyed out.
                    val sendBackground: Long
                    if (canSend) {
                        sendBackground = ColorGroups.groupColor(composer, composer, -547127667)
                    } else {
                        composer.startReplaceGroup(-547127236)
                        sendBackground = Color.`copy_wmQWz5c$default`(
                            AppColors.primary(composer), 0.4f, 0.0f, 0.0f, 0.0f, 14, null
                        )
                        composer.endReplaceGroup()
                    }
                    val modifier12 = BackgroundKt.`background_bw27NRU$default`(modifier11, sendBackground, null, 2, null)
                    // The send action is rebuilt when the scope, message, context or onSent
                    // changes. replyText and isSending are state objects read when the action
                    // runs, so they are not keys.
                    val sendInputsChanged = composer.changedInstance(scope) or composer.changed(message)
                    val context = this.context
                    val anyChanged = sendInputsChanged or composer.changedInstance(context) or composer.changed(onSent)
                    var onSendClick = composer.rememberedValue()
                    if (anyChanged || onSendClick === companion4.getEmpty()) {
                        // SendReplyAction receives isSending and replyText, so it can toggle the
                        // flag and read the current text at click time rather than at composition
                        // time.
                        val action = SendReplyAction(scope, isSending, message, context, onSent, replyText)
                        composer.updateRememberedValue(action)
                        onSendClick = action
                    }
                    val modifier13 = PaddingKt.`padding_VpY3zN4$default`(
                        ClickableKt.`clickable_oSLSa3U$default`(
                            modifier12, canSend, null, null, null, onSendClick as Function0<*>, 14, null
                        ),
                        0.0f, Dp.constructor_impl(f1), 1, null
                    )
                    val policy4 = BoxKt.maybeCachedBoxMeasurePolicy(companion1.getCenter(), false)
                    val hashCode4 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val currentCompositionLocalMap4 = composer.getCurrentCompositionLocalMap()
                    val modifier14 = ComposedModifierKt.materializeModifier(composer, modifier13)
                    val constructor4 = companion2.getConstructor()
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(constructor4)
                    } else {
                        composer.useNode()
                    }
                    val composer5 = Updater.constructor_impl(composer)
                    NodeUpdater.applyPolicyAndLocals(companion2, composer5, policy4, composer5, currentCompositionLocalMap4)
                    Updater.set_impl_2(
                        composer5, modifier14, NodeUpdater.applyKeyHash(companion2, composer5, hashCode4, composer5)
                    )
                    // The label switches to the in-progress text while sending. It is white on
                    // both the enabled and the dimmed background.
                    TextKt.Text_Nvy7gAk(
                        if (isSending.value as Boolean) "\u53d1\u9001\u4e2d\u2026" else "\u53d1\u9001",
                        null, Color.Companion.getWhite_0d7_KjU(), null, TextUnitKt.getSp(14),
                        null, companion3.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 1597824, 0, 262058
                    )
                    // closes the open layout nodes before the trace check
                    if (NodeEnds.close(composer)) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val positionProvider = first as Function0<*>
                val scope = second as CoroutineScope
                // The two key strings are passed through unchanged to SendCommentTask.
                val firstKey = target as String
                val secondKey = third as String
                val raw = p0 as String
                val value = p1 as Long
                // Surrounding whitespace is stripped, and text that is empty after trimming is
                // dropped without launching anything.
                val text = raw.trim().toString()
                if (text.length > 0) {
                    // The provider returns milliseconds, and integer division turns them into
                    // whole seconds. For example, 83750 becomes 83. A negative position such as
                    // -1500 becomes -1 and is clamped to 0, so the task never gets a negative
                    // time.
                    val seconds = (positionProvider.invoke() as Number).toLong() / 1000L
                    val position = if (seconds < 0L) 0L else seconds
                    // The task runs in the provided scope with the default context and start.
                    // The position, the Long value, the context, both states and both keys
                    // travel with the task.
                    scope.launch(
                        block =
                        SendCommentTask(
                            position, value, null, this.context, this.firstState, this.secondState,
                            firstKey, secondKey, text
                        )
                    )
                }
                return Unit
            }
            2 -> {
                val controller = target as NavHostController
                val scope = second as CoroutineScope
                val cacheSize = first as String
                val clearCacheState = third as MutableState<*>
                val composer = p0 as Composer
                val changed = p1 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            2092265366, changed, -1,
                            "com.example.anime.ui.profile.ProfileScreen.<anonymous>.<anonymous> (ProfileScreen.kt:359)"
                        )
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            1197356793, 6, -1,
                            "com.example.anime.ui.theme.AppIcons.<get-Settings> (AppIcons.kt:128)"
                        )
                    }
                    // This icon lookup is wrapped in its own trace section so it shows separately
                    // in traces. The inner traceEventEnd must stay paired with the start above it.
                    val settingsIcon = AppIcons.iconFor(AppIcon.SETTINGS, composer, 54)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                    val settingsTint = ColorKt.Color(4283076607L)
                    AppIcons.tintFor(settingsTint, composer, 54)
                    val settingsBackground = ColorKt.Color(4292668415L)
                    val settingsLabel = StringResources_androidKt.stringResource(
                        com.shell.guard.R.string.profile_list_settings, composer, 6
                    )
                    val settingsTrailing = ProfileRowTrailings.settingsTrailing
                    // Navigation to settings is rebuilt only when the controller instance changes.
                    // 22 and 23 select different destinations inside NavigateAction.
                    val controllerChanged = composer.changedInstance(controller)
                    var onSettingsClick = composer.rememberedValue()
                    if (controllerChanged || onSettingsClick === Composer.Companion.getEmpty()) {
                        onSettingsClick = NavigateAction(controller, 22)
                        composer.updateRememberedValue(onSettingsClick)
                    }
                    ProfileRows.entry(
                        settingsIcon, settingsTint, settingsBackground, settingsLabel, settingsTrailing,
                        onSettingsClick as Function0<*>, composer, 24960, 0
                    )
                    // The dividers start 56dp in from the leading edge, so they line up after the
                    // row icon, and are indented 16dp at the end. All dividers in this list use
                    // these two values.
                    val f = 56f
                    val dividerStart = Dp.constructor_impl(f)
                    val f1 = 16f
                    InsetDivider.render(null, dividerStart, Dp.constructor_impl(f1), composer, 432, 1)
                    val shareIconKey = AppIcon.SHARE
                    val outlined = Icons.Outlined.INSTANCE
                    // If the resolver has no icon for SHARE, the outlined IosShare icon is used.
                    val shareIcon = AppIcons.iconOrDefault(shareIconKey, IosShareKt.getIosShare(outlined), composer)
                    val shareTint = ColorKt.Color(4293675161L)
                    AppIcons.tintFor(shareTint, composer, 54)
                    val shareBackground = ColorKt.Color(4294764531L)
                    val shareLabel = StringResources_androidKt.stringResource(
                        com.shell.guard.R.string.profile_list_share, composer, 6
                    )
                    val shareTrailing = ProfileRowTrailings.shareTrailing
                    val context = this.context
                    // The share action captures the context, so it is rebuilt whenever a different
                    // context instance arrives.
                    val contextChanged = composer.changedInstance(context)
                    var onShareClick = composer.rememberedValue()
                    if (contextChanged || onShareClick === Composer.Companion.getEmpty()) {
                        onShareClick = ShareAction(context, 14)
                        composer.updateRememberedValue(onShareClick)
                    }
                    ProfileRows.entry(
                        shareIcon, shareTint, shareBackground, shareLabel, shareTrailing,
                        onShareClick as Function0<*>, composer, 24960, 0
                    )
                    InsetDivider.render(null, Dp.constructor_impl(f), Dp.constructor_impl(f1), composer, 432, 1)
                    // This collects the update checker's state with the default lifecycle owner
                    // and state. Collection therefore pauses when the screen is not in the
                    // foreground.
                    val updateState = FlowExtKt.collectAsStateWithLifecycle(
                        UpdateChecker.state, null as LifecycleOwner?,
                        null as Lifecycle.State?, null as CoroutineContext?, composer, 0, 7
                    )
                    // highlighted is recomputed only when the info level changes. A level above 15
                    // marks it. For example, 16 is highlighted and 15 is not.
                    val levelChanged = composer.changed((updateState.value as UpdateState).info.level)
                    var highlightedValue = composer.rememberedValue()
                    if (levelChanged || highlightedValue === Composer.Companion.getEmpty()) {
                        highlightedValue = (updateState.value as UpdateState).info.level > 15
                        composer.updateRememberedValue(highlightedValue)
                    }
                    val highlighted = highlightedValue as Boolean
                    val systemUpdate = SystemUpdateKt.getSystemUpdate(outlined)
                    val updateStatus = this.firstState
                    // The alternate tint and background are used when the level is highlighted or
                    // the status is HasNew. The two conditions below must stay identical so the
                    // icon and its background switch together.
                    val updateTint = if (!highlighted && updateStatus.value as UpdateStatus != UpdateStatus.HasNew)
                        ColorKt.Color(4279286145L)
                    else
                        ColorKt.Color(4293870660L)
                    val updateBackground: Long
                    if (!highlighted && updateStatus.value as UpdateStatus != UpdateStatus.HasNew) {
                        updateBackground = ColorKt.Color(4291951333L)
                    } else {
                        updateBackground = ColorKt.Color(4294894306L)
                    }
                    val updateLabel = StringResources_androidKt.stringResource(
                        com.shell.guard.R.string.profile_list_check_update, composer, 6
                    )
                    // The trailing badge receives both the highlight flag and the status state, so
                    // it can show either condition.
                    val updateTrailing = ComposableLambdaKt.rememberComposableLambda(
                        -24382383, true, UpdateBadge(highlighted, updateStatus, 1), composer, 54
                    )
                    // The check-update action depends on the highlight flag. A level change
                    // therefore swaps in a new action, while the status and dialog states are
                    // passed in as state objects.
                    val updateInputsChanged = composer.changed(highlighted) or composer.changedInstance(scope) or
                        composer.changedInstance(context)
                    var onUpdateClick = composer.rememberedValue()
                    if (updateInputsChanged || onUpdateClick === Composer.Companion.getEmpty()) {
                        onUpdateClick = CheckUpdateAction(highlighted, scope, updateStatus, this.secondState, context)
                        composer.updateRememberedValue(onUpdateClick)
                    }
                    ProfileRows.entry(
                        systemUpdate, updateTint, updateBackground, updateLabel, updateTrailing,
                        onUpdateClick as Function0<*>, composer, 24576, 0
                    )
                    InsetDivider.render(null, Dp.constructor_impl(f), Dp.constructor_impl(f1), composer, 432, 1)
                    val rounded = Icons.Rounded.INSTANCE
                    val cleaningServices = CleaningServicesKt.getCleaningServices(rounded)
                    val cacheTint = ColorKt.Color(4294286859L)
                    val cacheBackground = ColorKt.Color(4294898631L)
                    val cacheLabel = StringResources_androidKt.stringResource(
                        com.shell.guard.R.string.profile_list_clear_cache, composer, 6
                    )
                    val cacheTrailing = ComposableLambdaKt.rememberComposableLambda(
                        2086308976, true, CacheSizeLabel(cacheSize, 2), composer, 54
                    )
                    // The clear-cache action is remembered with no keys. It always writes to the
                    // clearCacheState captured on first composition.
                    var onClearCacheClick = composer.rememberedValue()
                    val companion = Composer.Companion
                    if (onClearCacheClick === companion.getEmpty()) {
                        onClearCacheClick = StateFlagAction(clearCacheState, 13)
                        composer.updateRememberedValue(onClearCacheClick)
                    }
                    ProfileRows.entry(
                        cleaningServices, cacheTint, cacheBackground, cacheLabel, cacheTrailing,
                        onClearCacheClick as Function0<*>, composer, 221616, 0
                    )
                    InsetDivider.render(null, Dp.constructor_impl(f), Dp.constructor_impl(f1), composer, 432, 1)
                    val info = InfoKt.getInfo(rounded)
                    val aboutTint = ColorKt.Color(4285231744L)
                    val aboutBackground = ColorKt.Color(4293257195L)
                    val aboutLabel = StringResources_androidKt.stringResource(
                        com.shell.guard.R.string.profile_list_about, composer, 6
                    )
                    val controllerChanged2 = composer.changedInstance(controller)
                    var onAboutClick = composer.rememberedValue()
                    if (controllerChanged2 || onAboutClick === companion.getEmpty()) {
                        onAboutClick = NavigateAction(controller, 23)
                        composer.updateRememberedValue(onAboutClick)
                    }
                    // The about row has no trailing content; the mask 16 tells the callee that
                    // argument is defaulted.
                    ProfileRows.entry(
                        info, aboutTint, aboutBackground, aboutLabel, null,
                        onAboutClick as Function0<*>, composer, 432, 16
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val settings = target as State<*>
                val longPressState = first as MutableState<*>
                val doubleTapState = third as MutableState<*>
                val skipState = second as MutableState<*>
                val composer = p0 as Composer
                val changed = p1 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            378212081, changed, -1,
                            "com.example.anime.ui.settings.SettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:222)"
                        )
                    }
                    val rounded = Icons.Rounded.INSTANCE
                    val movie = MovieKt.getMovie(rounded)
                    val l = ColorKt.Color(4286340351L)
                    val l1 = ColorKt.Color(4293780991L)
                    val s1 = StringResources_androidKt.stringResource(
                        com.shell.guard.R.string.settings_player_engine, composer, 6
                    )
                    val s2 = StringResources_androidKt.stringResource(
                        com.shell.guard.R.string.settings_player_engine_sub, composer, 6
                    )
                    // The value lambda reads the settings state itself, so the label updates
                    // without rebuilding this row.
                    val lambda = ComposableLambdaKt.rememberComposableLambda(
                        -1407155816, true, SettingValueLabel(settings, 7), composer, 54
                    )
                    // The engine picker action is remembered with no keys and keeps the
                    // engineState from first composition.
                    var o2 = composer.rememberedValue()
                    val companion = Composer.Companion
                    if (o2 === companion.getEmpty()) {
                        o2 = StateFlagAction(this.firstState, 29)
                        composer.updateRememberedValue(o2)
                    }
                    SettingRows.actionRow(movie, l, l1, s1, s2, lambda, o2 as Function0<*>, composer, 1769904, 0)
                    // The dividers here start 54dp in, not the 56dp used by the profile list, and
                    // are indented 16dp at the end.
                    val f = 54f
                    val dividerStart = Dp.constructor_impl(f)
                    val f1 = 16f
                    InsetDivider.render(null, dividerStart, Dp.constructor_impl(f1), composer, 432, 1)
                    val swapHoriz = SwapHorizKt.getSwapHoriz(rounded)
                    val l2 = ColorKt.Color(4278630100L)
                    val l3 = ColorKt.Color(4291820286L)
                    val s3 = StringResources_androidKt.stringResource(
                        com.shell.guard.R.string.settings_auto_switch_source, composer, 6
                    )
                    val s4 = StringResources_androidKt.stringResource(
                        com.shell.guard.R.string.settings_auto_switch_source_sub, composer, 6
                    )
                    val autoSwitchSource = (settings.value as PlayerSettings).autoSwitchSource
                    val context = this.context
                    // Each switch action is keyed on the context, and the number picks which
                    // setting it writes. Reusing a number would make two switches write the same
                    // field.
                    val changedInstance = composer.changedInstance(context)
                    var o3 = composer.rememberedValue()
                    if (changedInstance || o3 === companion.getEmpty()) {
                        o3 = SettingSwitchAction(context, 15)
                        composer.updateRememberedValue(o3)
                    }
                    SettingRows.switchRow(swapHoriz, l2, l3, s3, s4, autoSwitchSource, o3 as Function1<*, *>, composer, 432)
                    InsetDivider.render(null, Dp.constructor_impl(f), Dp.constructor_impl(f1), composer, 432, 1)
                    val altRoute = AltRouteKt.getAltRoute(Icons.AutoMirrored.Rounded.INSTANCE)
                    val l4 = ColorKt.Color(4279286145L)
                    val l5 = ColorKt.Color(4291951333L)
                    val s5 = StringResources_androidKt.stringResource(
                        com.shell.guard.R.string.settings_auto_switch_route, composer, 6
                    )
                    val s6 = StringResources_androidKt.stringResource(
                        com.shell.guard.R.string.settings_auto_switch_route_sub, composer, 6
                    )
                    val autoSwitchRoute = (settings.value as PlayerSettings).autoSwitchRoute
                    val changedInstance1 = composer.changedInstance(context)
                    var o5 = composer.rememberedValue()
                    if (changedInstance1 || o5 === companion.getEmpty()) {
                        o5 = SettingSwitchAction(context, 16)
                        composer.updateRememberedValue(o5)
                    }
                    SettingRows.switchRow(altRoute, l4, l5, s5, s6, autoSwitchRoute, o5 as Function1<*, *>, composer, 432)
                    InsetDivider.render(null, Dp.constructor_impl(f), Dp.constructor_impl(f1), composer, 432, 1)
                    val memory = MemoryKt.getMemory(rounded)
                    val l6 = ColorKt.Color(4287323382L)
                    val l7 = ColorKt.Color(4293782014L)
                    val s7 = StringResources_androidKt.stringResource(
                        com.shell.guard.R.string.settings_auto_switch_kernel, composer, 6
                    )
                    val s8 = StringResources_androidKt.stringResource(
                        com.shell.guard.R.string.settings_auto_switch_kernel_sub, composer, 6
                    )
                    val autoSwitchKernel = (settings.value as PlayerSettings).autoSwitchKernel
                    val changedInstance2 = composer.changedInstance(context)
                    var o6 = composer.rememberedValue()
                    if (changedInstance2 || o6 === companion.getEmpty()) {
                        o6 = SettingSwitchAction(context, 17)
                        composer.updateRememberedValue(o6)
                    }
                    SettingRows.switchRow(memory, l6, l7, s7, s8, autoSwitchKernel, o6 as Function1<*, *>, composer, 432)
                    InsetDivider.render(null, Dp.constructor_impl(f), Dp.constructor_impl(f1), composer, 432, 1)
                    val skipNext = SkipNextKt.getSkipNext(rounded)
                    val l8 = ColorKt.Color(4293675161L)
                    val l9 = ColorKt.Color(4294764531L)
                    val s9 = StringResources_androidKt.stringResource(
                        com.shell.guard.R.string.settings_auto_play_next, composer, 6
                    )
                    val s10 = StringResources_androidKt.stringResource(
                        com.shell.guard.R.string.settings_auto_play_next_sub, composer, 6
                    )
                    val autoPlayNext = (settings.value as PlayerSettings).autoPlayNext
                    val changedInstance3 = composer.changedInstance(context)
                    var o7 = composer.rememberedValue()
                    if (changedInstance3 || o7 === companion.getEmpty()) {
                        o7 = SettingSwitchAction(context, 18)
                        composer.updateRememberedValue(o7)
                    }
                    SettingRows.switchRow(skipNext, l8, l9, s9, s10, autoPlayNext, o7 as Function1<*, *>, composer, 432)
                    // The tablet check runs once per slot and is never recomputed, even if the
                    // context later changes. This keeps the set of rows below stable.
                    var o8 = composer.rememberedValue()
                    if (o8 === companion.getEmpty()) {
                        o8 = DeviceInfo.isTablet(context)
                        composer.updateRememberedValue(o8)
                    }
                    val isTablet = o8 as Boolean
                    // Phones get the auto-rotate switch and tablets get the force-landscape switch
                    // in the same position. The two branches use different group keys.
                    if (!isTablet) {
                        composer.startReplaceGroup(1619891906)
                        InsetDivider.render(null, Dp.constructor_impl(f), Dp.constructor_impl(f1), composer, 432, 1)
                        val screenRotation = ScreenRotationKt.getScreenRotation(rounded)
                        val l10 = ColorKt.Color(4286340351L)
                        val l11 = ColorKt.Color(4293780991L)
                        val s11 = StringResources_androidKt.stringResource(
                            com.shell.guard.R.string.settings_auto_rotate, composer, 6
                        )
                        val s12 = StringResources_androidKt.stringResource(
                            com.shell.guard.R.string.settings_auto_rotate_sub, composer, 6
                        )
                        val autoRotate = (settings.value as PlayerSettings).autoRotate
                        val changedInstance4 = composer.changedInstance(context)
                        var o9 = composer.rememberedValue()
                        if (changedInstance4 || o9 === companion.getEmpty()) {
                            o9 = SettingSwitchAction(context, 19)
                            composer.updateRememberedValue(o9)
                        }
                        SettingRows.switchRow(
                            screenRotation, l10, l11, s11, s12, autoRotate, o9 as Function1<*, *>, composer, 432
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1620496623)
                        InsetDivider.render(null, Dp.constructor_impl(f), Dp.constructor_impl(f1), composer, 432, 1)
                        val screenLockLandscape = ScreenLockLandscapeKt.getScreenLockLandscape(rounded)
                        val l10 = ColorKt.Color(4286340351L)
                        val l11 = ColorKt.Color(4293780991L)
                        val s11 = StringResources_androidKt.stringResource(
                            com.shell.guard.R.string.settings_tablet_force_landscape, composer, 6
                        )
                        val s12 = StringResources_androidKt.stringResource(
                            com.shell.guard.R.string.settings_tablet_force_landscape_sub, composer, 6
                        )
                        val forceLandscape = (settings.value as PlayerSettings).tabletForceLandscape
                        val changedInstance4 = composer.changedInstance(context)
                        var o9 = composer.rememberedValue()
                        if (changedInstance4 || o9 === companion.getEmpty()) {
                            o9 = SettingSwitchAction(context, 20)
                            composer.updateRememberedValue(o9)
                        }
                        SettingRows.switchRow(
                            screenLockLandscape, l10, l11, s11, s12, forceLandscape, o9 as Function1<*, *>, composer, 432
                        )
                        composer.endReplaceGroup()
                    }
                    InsetDivider.render(null, Dp.constructor_impl(f), Dp.constructor_impl(f1), composer, 432, 1)
                    val speed = SpeedKt.getSpeed(rounded)
                    val speedTint = AppColors.primary(composer)
                    val speedBackground = AppColors.primaryContainer(composer)
                    val s11 = StringResources_androidKt.stringResource(
                        com.shell.guard.R.string.settings_default_speed, composer, 6
                    )
                    val lambda1 = ComposableLambdaKt.rememberComposableLambda(
                        1769126351, true, SettingValueLabel(settings, 10), composer, 54
                    )
                    // The speed picker action is remembered with no keys, so it always opens
                    // through the speedState captured at first composition.
                    var o9 = composer.rememberedValue()
                    if (o9 === companion.getEmpty()) {
                        o9 = SpeedPickerAction(this.secondState, 0)
                        composer.updateRememberedValue(o9)
                    }
                    SettingRows.actionRow(
                        speed, speedTint, speedBackground, s11, null, lambda1, o9 as Function0<*>, composer, 1769472, 16
                    )
                    InsetDivider.render(null, Dp.constructor_impl(f), Dp.constructor_impl(f1), composer, 432, 1)
                    val fastForward = FastForwardKt.getFastForward(rounded)
                    val l10 = ColorKt.Color(4294933061L)
                    val l11 = ColorKt.Color(4294960086L)
                    val s12 = StringResources_androidKt.stringResource(
                        com.shell.guard.R.string.settings_long_press_speed, composer, 6
                    )
                    val s13 = StringResources_androidKt.stringResource(
                        com.shell.guard.R.string.settings_long_press_speed_sub, composer, 6
                    )
                    val lambda2 = ComposableLambdaKt.rememberComposableLambda(
                        1630340944, true, SettingValueLabel(settings, 8), composer, 54
                    )
                    var o10 = composer.rememberedValue()
                    if (o10 === companion.getEmpty()) {
                        o10 = StateFlagAction(longPressState, 27)
                        composer.updateRememberedValue(o10)
                    }
                    SettingRows.actionRow(
                        fastForward, l10, l11, s12, s13, lambda2, o10 as Function0<*>, composer, 1769904, 0
                    )
                    InsetDivider.render(null, Dp.constructor_impl(f), Dp.constructor_impl(f1), composer, 432, 1)
                    val forward10 = Forward10Kt.getForward10(rounded)
                    val l12 = ColorKt.Color(4279150057L)
                    val l13 = ColorKt.Color(4292604926L)
                    val s14 = StringResources_androidKt.stringResource(
                        com.shell.guard.R.string.settings_double_tap_seek, composer, 6
                    )
                    val s15 = StringResources_androidKt.stringResource(
                        com.shell.guard.R.string.settings_double_tap_seek_sub, composer, 6
                    )
                    // The double-tap label takes the context and the settings state, so it can
                    // format the current seek value.
                    val lambda3 = ComposableLambdaKt.rememberComposableLambda(
                        1491555537, true, DoubleTapSeekLabel(15, context, settings), composer, 54
                    )
                    // The double-tap action is rebuilt when the settings State object changes. It
                    // reads values through that object, so the current setting is used when
                    // clicked.
                    val settingsChanged = composer.changed(settings)
                    var o11 = composer.rememberedValue()
                    if (settingsChanged || o11 === companion.getEmpty()) {
                        o11 = DoubleTapSeekAction(8, settings, doubleTapState)
                        composer.updateRememberedValue(o11)
                    }
                    SettingRows.actionRow(
                        forward10, l12, l13, s14, s15, lambda3, o11 as Function0<*>, composer, 197040, 0
                    )
                    InsetDivider.render(null, Dp.constructor_impl(f), Dp.constructor_impl(f1), composer, 432, 1)
                    val timer = TimerKt.getTimer(rounded)
                    val l14 = ColorKt.Color(4287323382L)
                    val l15 = ColorKt.Color(4293782014L)
                    val s16 = StringResources_androidKt.stringResource(
                        com.shell.guard.R.string.settings_skip_default, composer, 6
                    )
                    val s17 = StringResources_androidKt.stringResource(
                        com.shell.guard.R.string.settings_skip_default_sub, composer, 6
                    )
                    val lambda4 = ComposableLambdaKt.rememberComposableLambda(
                        1352770130, true, SettingValueLabel(settings, 9), composer, 54
                    )
                    var o12 = composer.rememberedValue()
                    if (o12 === companion.getEmpty()) {
                        o12 = StateFlagAction(skipState, 28)
                        composer.updateRememberedValue(o12)
                    }
                    SettingRows.actionRow(timer, l14, l15, s16, s17, lambda4, o12 as Function0<*>, composer, 1769904, 0)
                    // Auto-fullscreen is offered only on non-tablets. Tablets open an empty group
                    // with a different key, and both branches are closed by the endReplaceGroup
                    // after the if/else.
                    if (!isTablet) {
                        composer.startReplaceGroup(1625415889)
                        InsetDivider.render(null, Dp.constructor_impl(f), Dp.constructor_impl(f1), composer, 432, 1)
                        val fullscreen = FullscreenKt.getFullscreen(rounded)
                        val l16 = ColorKt.Color(4280468830L)
                        val l17 = ColorKt.Color(4292672743L)
                        val s18 = StringResources_androidKt.stringResource(
                            com.shell.guard.R.string.settings_auto_fullscreen, composer, 6
                        )
                        val s19 = StringResources_androidKt.stringResource(
                            com.shell.guard.R.string.settings_auto_fullscreen_sub, composer, 6
                        )
                        val autoFullscreen = (settings.value as PlayerSettings).autoFullscreen
                        val changedInstance4 = composer.changedInstance(context)
                        var o13 = composer.rememberedValue()
                        if (changedInstance4 || o13 === companion.getEmpty()) {
                            o13 = SettingSwitchAction(context, 13)
                            composer.updateRememberedValue(o13)
                        }
                        SettingRows.switchRow(
                            fullscreen, l16, l17, s18, s19, autoFullscreen, o13 as Function1<*, *>, composer, 432
                        )
                    } else {
                        composer.startReplaceGroup(1606262353)
                    }
                    composer.endReplaceGroup()
                    InsetDivider.render(null, Dp.constructor_impl(f), Dp.constructor_impl(f1), composer, 432, 1)
                    val pictureInPicture = PictureInPictureKt.getPictureInPicture(rounded)
                    val l16 = ColorKt.Color(4278630100L)
                    val l17 = ColorKt.Color(4291820286L)
                    val s18 = StringResources_androidKt.stringResource(
                        com.shell.guard.R.string.settings_auto_pip, composer, 6
                    )
                    val s19 = StringResources_androidKt.stringResource(
                        com.shell.guard.R.string.settings_auto_pip_sub, composer, 6
                    )
                    // Picture-in-picture is shown on every device, after the device-specific rows.
                    val autoPip = (settings.value as PlayerSettings).autoPip
                    val changedInstance4 = composer.changedInstance(context)
                    var o13 = composer.rememberedValue()
                    if (changedInstance4 || o13 === companion.getEmpty()) {
                        o13 = SettingSwitchAction(context, 14)
                        composer.updateRememberedValue(o13)
                    }
                    SettingRows.switchRow(
                        pictureInPicture, l16, l17, s18, s19, autoPip, o13 as Function1<*, *>, composer, 432
                    )
                    // This closes the trace section opened at the start of this branch. It runs
                    // only when tracing was started, mirroring that check.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}

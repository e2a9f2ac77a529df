package unnamed

import android.content.Context
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitKt

// One class for three lambdas: 0 = clickable modifier factory, 1 = confirm sheet body, 2 = error overlay actions.
// The fields are shared between the kinds, so their names follow the confirm sheet.
class ComposeSlot : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Selects which body invoke runs, fixed by the constructor used: 1 for the confirm sheet, 2
     * for the error overlay, 0 for the clickable factory.
     */
    private val kind: Int

    val message: String
    val danger: Boolean
    val title: Any?
    val cancelText: Any?
    val onCancel: () -> Unit
    val confirmText: Any?
    val onConfirm: () -> Unit

    /**
     * Confirm sheet constructor. Every field keeps the meaning its name gives, so invoke can read
     * them without remapping.
     */
    constructor(message: String,
                title: String,
                cancelText: String,
                confirmText: String,
                onCancel: () -> Unit,
                onConfirm: () -> Unit,
                danger: Boolean) {
        this.kind = 1
        this.message = message
        this.danger = danger
        this.title = title
        this.cancelText = cancelText
        this.onCancel = onCancel
        this.confirmText = confirmText
        this.onConfirm = onConfirm
    }


    /**
     * Error overlay constructor. Fields are reused under other names: onCancel switches source,
     * danger means a next source exists, onConfirm goes to the next source, title holds the
     * Context, cancelText the EngineKind and confirmText the retry action.
     */
    constructor(onSwitchSource: () -> Unit,
                hasNextSource: Boolean,
                onNextSource: () -> Unit,
                label: String,
                context: Context,
                engineKind: EngineKind,
                onRetry: () -> Unit) {
        this.kind = 2
        this.onCancel = onSwitchSource
        this.danger = hasNextSource
        this.onConfirm = onNextSource
        this.message = label
        this.title = context
        this.cancelText = engineKind
        this.confirmText = onRetry
    }


    /**
     * Clickable constructor. danger carries enabled, cancelText the Role, title the second label,
     * and confirmText the third action.
     */
    constructor(enabled: Boolean,
                label: String,
                role: Role,
                firstAction: () -> Unit,
                secondAction: () -> Unit,
                thirdAction: () -> Unit,
                secondLabel: String) {
        this.kind = 0
        this.danger = enabled
        this.message = label
        this.cancelText = role
        this.title = secondLabel
        this.onCancel = firstAction
        this.onConfirm = secondAction
        this.confirmText = thirdAction
    }


    /**
     * Each branch casts fields back to the types its constructor stored. Building with one
     * constructor and changing kind would make these casts throw ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (this.kind) {
        0 -> ClickableKt.e(this.danger,
                           this.message,
                           this.cancelText as Role,
                           this.title as String,
                           this.onCancel,
                           this.onConfirm,
                           this.confirmText as () -> Unit,
                           p1 as Modifier,
                           p2 as Composer,
                           p3 as Int)

        1 -> {
            val title = this.title as String
            val cancelText = this.cancelText as String
            val confirmText = this.confirmText as String
            val scope = p1 as ColumnScope
            val composer = p2 as Composer
            val changed = p3 as Int
            // Bits 0x11 of changed hold "has changed" and "forced". When only 16 is set, nothing
            // changed and the body may be skipped unless the composer demands execution.
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(561108726, changed, -1,
                        "com.example.app.ui.community.ConfirmSheet.<anonymous> (CommunitySheets.kt:111)")
                }
                val companion = Modifier.Companion_2
                val modifier = SizeKt.`fillMaxWidth$default`(companion, 0.0f, 1, null)
                val edge = 16f
                // Gives 16dp on the left and right, 6dp above and 16dp below. Mask 5 keeps the
                // default for start and end, so the horizontal padding above stays.
                val modifier1 = PaddingKt.`padding_qDBjuR0$default`(
                    PaddingKt.`padding_VpY3zN4$default`(modifier, Dp.constructor_impl(edge), 0.0f, 2, null),
                    0.0f, Dp.constructor_impl(6f), 0.0f, Dp.constructor_impl(edge), 5, null)
                val arrangement = Arrangement.INSTANCE
                val top = arrangement.top
                val companion1 = Alignment.Companion_2
                val policy = ColumnKt.columnMeasurePolicy(top, companion1.start, composer, 0)
                val hashCode = java.lang.Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0))
                val currentCompositionLocalMap = composer.currentCompositionLocalMap
                val modifier2 = ComposedModifierKt.materializeModifier(composer, modifier1)
                val companion2 = ComposeUiNode.Companion_2
                val constructor = companion2.constructor
                // A node can only be emitted under a UI applier, so any other applier fails here
                // before the node is started.
                if (composer.applier == null) {
                    ComposablesKt.invalidApplier()
                }
                composer.startReusableNode()
                // A new node is created on the first composition. On recomposition the existing
                // node is reused, so only the policy, locals and modifier below are updated.
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val composer1 = Updater.constructor_impl(composer)
                NodeUpdater.applyPolicyAndLocals(companion2, composer1, policy, composer1, currentCompositionLocalMap)
                Updater.set_impl_2(composer1, modifier2,
                    NodeUpdater.applyKeyHash(companion2, composer1, hashCode, composer1))
                // Inner box for the icon and title row, with children centred vertically at the
                // start.
                val policy1 = BoxKt.maybeCachedBoxMeasurePolicy(companion1.centerStart, false)
                val hashCode1 = java.lang.Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0))
                val currentCompositionLocalMap1 = composer.currentCompositionLocalMap
                val modifier3 = ComposedModifierKt.materializeModifier(composer, companion)
                val constructor1 = companion2.constructor
                if (composer.applier == null) {
                    ComposablesKt.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor1)
                } else {
                    composer.useNode()
                }
                val composer2 = Updater.constructor_impl(composer)
                NodeUpdater.applyPolicyAndLocals(companion2, composer2, policy1, composer2, currentCompositionLocalMap1)
                Updater.set_impl_2(composer2, modifier3,
                    NodeUpdater.applyKeyHash(companion2, composer2, hashCode1, composer2))
                val iconSize = Dp.constructor_impl(22f)
                val gap = 18f
                // The gap value of 18 is used twice: here for the icon, and below for the spacer
                // height before the buttons.
                SheetIcon.render(null, iconSize, Dp.constructor_impl(gap), 0L, 0.36f, composer, 25008, 9)
                val danger = this.danger
                // A danger sheet shows the title in the danger colour and otherwise in the normal
                // title tone. The same danger flag also styles the confirm button.
                val color = if (danger) ThemeColors.dangerColor(composer, composer, 1197117149)
                            else ThemeTones.titleColor(composer, composer, 1197117442)
                val sp = TextUnitKt.getSp(16)
                val bold = FontWeight.Companion.bold
                TextKt.Text_Nvy7gAk(title,
                    PaddingKt.`padding_qDBjuR0$default`(companion,
                        Dp.constructor_impl(8f), 0.0f, 0.0f, 0.0f, 14, null), color, null,
                    sp, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597488,
                    0, 262056)
                // Closes the inner box so the message and buttons become siblings of it inside the
                // column.
                composer.endNode()
                val spacing = 10f
                val bodyColor = ThemeColors.spacedBodyColor(spacing, 6, composer, composer, companion)
                val sp1 = TextUnitKt.getSp(13)
                val sp2 = TextUnitKt.getSp(19)
                TextKt.Text_Nvy7gAk(message, null, bodyColor, null, sp1, null, null, null, 0L, null, null, sp2, 0,
                    false, 0, 0, null, null, composer, 24576, 48, 260074)
                SpacerKt.Spacer(SizeKt.height_3ABfNKs(companion, Dp.constructor_impl(gap)), composer, 6)
                // Buttons sit 10dp apart, the same spacing passed for the body colour above.
                val vertical = arrangement.spacedBy_0680j_4(Dp.constructor_impl(spacing))
                val modifier4 = SizeKt.`fillMaxWidth$default`(companion, 0.0f, 1, null)
                val policy2 = RowKt.rowMeasurePolicy(vertical, companion1.top, composer, 6)
                val hashCode2 = java.lang.Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0))
                val currentCompositionLocalMap2 = composer.currentCompositionLocalMap
                val modifier5 = ComposedModifierKt.materializeModifier(composer, modifier4)
                val constructor2 = companion2.constructor
                if (composer.applier == null) {
                    ComposablesKt.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor2)
                } else {
                    composer.useNode()
                }
                val composer3 = Updater.constructor_impl(composer)
                NodeUpdater.applyPolicyAndLocals(companion2, composer3, policy2, composer3, currentCompositionLocalMap2)
                Updater.set_impl_2(composer3, modifier5,
                    NodeUpdater.applyKeyHash(companion2, composer3, hashCode2, composer3))
                val rowScope = RowScopeInstance.INSTANCE
                // Both buttons have weight 1, so they split the row width equally. Cancel comes
                // first, and only the confirm button is marked primary and may take the danger
                // style.
                SheetButtons.button(432, composer,
                    RowScope.`weight$default`(rowScope, companion, 1.0f, false, 2, null), cancelText,
                    onCancel, false, false)
                SheetButtons.button(48, composer,
                    RowScope.`weight$default`(rowScope, companion, 1.0f, false, 2, null), confirmText,
                    this.onConfirm, true, danger)
                // Closes the row and the column. Trace end is only called when a trace was
                // started.
                if (NodeCloser.closeTraced(composer)) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        else -> {
            val context = this.title as Context
            val engineKind = this.cancelText as EngineKind
            val onRetry = this.confirmText as () -> Unit
            val scope = p1 as FlowRowScope
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(763011950, changed, -1,
                        "com.example.app.ui.player.ErrorOverlay.<anonymous>.<anonymous>.<anonymous> (PlayerVideoLayer.kt:2318)")
                }
                OverlayChips.chip(StringResources_androidKt.stringResource(
                    com.shell.guard.R.string.player_error_switch_source, composer, 6), onCancel, composer, 0)
                // The branches use different replace-group keys, so adding or removing the
                // next-source chip does not confuse the slots of the chips after it.
                if (this.danger) {
                    composer.startReplaceGroup(1922227733)
                    OverlayChips.chip(StringResources_androidKt.stringResource(
                        com.shell.guard.R.string.player_error_next_source, composer, 6), this.onConfirm, composer, 0)
                } else {
                    composer.startReplaceGroup(1817105524)
                }
                composer.endReplaceGroup()
                // The label's click action is rebuilt only when the Context instance or the
                // engine's ordinal changes. Otherwise the remembered lambda is reused, so the chip
                // sees no new instance.
                val invalid = composer.changedInstance(context) or composer.changed(engineKind.ordinal)
                var remembered = composer.rememberedValue()
                // The empty marker means this slot has no stored value yet, which is the case on
                // the first composition.
                if (invalid || remembered === Composer.Companion_2.empty) {
                    remembered = BoundAction(23, context, engineKind)
                    composer.updateRememberedValue(remembered)
                }
                val onLabelClick = remembered as () -> Unit
                // Chip order is switch source, then the optional next source, then the engine
                // label, then retry.
                OverlayChips.chip(message, onLabelClick, composer, 0)
                OverlayChips.chip(StringResources_androidKt.stringResource(
                    com.shell.guard.R.string.player_error_retry, composer, 6), onRetry, composer, 0)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
    }
}

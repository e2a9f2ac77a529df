/*
 * Implements one three-argument function whose behaviour depends on which constructor built it.
 * Each constructor packs its arguments into the same eight fields under different meanings and
 * sets kind, and invoke switches on kind to cast those fields back to their real types. The second
 * and third arguments are always the Composer and the change flags. Kind 0 returns a
 * combinedClickable Modifier. Kinds 1 and 2 emit UI into a ColumnScope or FlowRowScope, and both
 * skip their whole body when the flags and composer allow it.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.remember
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// One class for three lambdas: 0 = clickable modifier factory, 1 = confirm sheet body, 2 = error overlay actions.
// The fields are shared between the kinds, so their names follow the confirm sheet.
class ComposeSlot : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Set once per constructor (1, 2 or 0). Any value other than 0 or 1 falls into the
     * error-actions branch of invoke.
     */
    private val kind: Int

    /**
     * Holds the body text for kind 1, the engine-switch button label for kind 2, and the click
     * label for kind 0.
     */
    val message: String
    /**
     * Picks the danger title colour for kind 1, decides whether the next-source button is shown
     * for kind 2, and is the enabled flag for kind 0.
     */
    val danger: Boolean
    /**
     * Typed Any? because it holds a String title for kind 1, a Context for kind 2 and the
     * long-click label for kind 0.
     */
    val title: Any?
    val cancelText: Any?
    val onCancel: () -> Unit
    /**
     * Holds a String for kind 1 but a () -> Unit for kinds 0 and 2 (the plain click and the retry
     * action), so invoke casts it per branch.
     */
    val confirmText: Any?
    val onConfirm: () -> Unit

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
     * onSwitchSource and onNextSource go into onCancel and onConfirm, and onRetry goes into
     * confirmText. context and engineKind go into title and cancelText, so kind 2 can rebuild the
     * engine-switch action from them.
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
     * The fields are placed to match the combinedClickable parameters used in invoke: label is the
     * click label, secondLabel the long-click label, firstAction the long click, secondAction the
     * double click and thirdAction the plain click.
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


    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (this.kind) {
        // Foundation's combinedClickable factory (private in the library): its lines with public API.
        0 -> (@Composable { val indication = LocalIndication.current
                           // When the current indication is an IndicationNodeFactory, null is
                           // passed as the interaction source so the modifier can create one
                           // itself. Otherwise a remembered source is passed so it survives
                           // recomposition.
                           Modifier.combinedClickable(
                           if (indication is IndicationNodeFactory) null else remember { MutableInteractionSource() },
                           indication,
                           this.danger,
                           this.message,
                           this.cancelText as Role,
                           this.title as String,
                           this.onCancel,
                           this.onConfirm,
                           onClick = this.confirmText as () -> Unit) } as (Composer, Int) -> Modifier)(
                           p2 as Composer,
                           p3 as Int)

        1 -> {
            val title = this.title as String
            val cancelText = this.cancelText as String
            val confirmText = this.confirmText as String
            val scope = p1 as ColumnScope
            val composer = p2 as Composer
            val changed = p3 as Int
            // The mask 0x11 keeps bits 0 and 4, and execution may be skipped only when the result
            // is exactly 16. For example, changed = 16 or 18 gives 16 and allows skipping, while
            // changed = 1 or 0 gives a value other than 16 and forces the body to run.
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                // Tracing runs only while a trace is active, and this start is paired with the
                // traceEventEnd after the content.
                if (isTraceInProgress()) {
                    traceEventStart(561108726, changed, -1,
                        "com.example.app.ui.community.ConfirmSheet.<anonymous> (CommunitySheets.kt:111)")
                }
                val companion = Modifier
                val modifier = companion.fillMaxWidth()
                val edge = 16f
                // Horizontal and bottom padding share the 16 dp edge, while the top gets only 6
                // dp.
                val modifier1 = modifier.padding(horizontal = edge.dp)
                    .padding(top = 6.dp, bottom = edge.dp)
                val arrangement = Arrangement
                val top = arrangement.Top
                val companion1 = Alignment
                // A node can only be emitted under a UI applier, so any other applier fails here
                // before the node is started.
                // A new node is created on the first composition. On recomposition the existing
                // node is reused, so only the policy, locals and modifier below are updated.
                val danger = this.danger
                runComposable(composer) { Column(modifier1, top, companion1.Start) {
                val iconSize = 22.dp
                val gap = 18f
                // Both children are centred vertically at the start edge. The title's 8 dp start
                // padding makes it overlap the 22 dp dot.
                Box(companion, companion1.CenterStart, false) {
                IrregularDot(width = iconSize, height = gap.dp, alpha = 0.36f)
                // A danger sheet draws its title in the danger colour, and any other sheet uses
                // the main text colour.
                val color = if (danger) ThemeColors.dangerColor(composer)
                            else ThemeColors.getTextMain(composer)
                val sp = 16.sp
                val bold = FontWeight.Bold
                Text(title,
                    companion.padding(start = 8.dp), color,
                    fontSize = sp, fontWeight = bold)
                }
                val spacing = 10f
                Spacer(companion.height(spacing.dp))
                val bodyColor = ThemeColors.subText(composer)
                val sp1 = 13.sp
                val sp2 = 19.sp
                Text(message, color = bodyColor, fontSize = sp1, lineHeight = sp2)
                // gap (18 dp) serves both as the dot's height and as the space above the buttons.
                Spacer(companion.height(gap.dp))
                val vertical = arrangement.spacedBy(spacing.dp)
                val modifier4 = companion.fillMaxWidth()
                // spacedBy puts 10 dp between the buttons, and equal weights split the rest. In a
                // 300 dp row, each button gets 145 dp.
                Row(modifier4, vertical, companion1.Top) {
                val rowScope = this
                DialogButton(cancelText, false,
                    with(rowScope) { companion.weight(1.0f) },
                    onClick = onCancel)
                DialogButton(confirmText, true,
                    with(rowScope) { companion.weight(1.0f) },
                    onClick = this@ComposeSlot.onConfirm)
                } } }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // The skip path keeps the previously emitted sheet as it is.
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
                if (isTraceInProgress()) {
                    traceEventStart(763011950, changed, -1,
                        "com.example.app.ui.player.ErrorOverlay.<anonymous>.<anonymous>.<anonymous> (PlayerVideoLayer.kt:2318)")
                }
                // The switch-source button is always emitted first. It is followed by the optional
                // next-source button, then the engine button, then retry.
                runComposable(composer) { errorActionButton(stringResource(
                    com.shell.guard.R.string.player_error_switch_source), onCancel) }
                // The two branches use different replace-group keys, so the composer sees the
                // shape with the next-source button and the shape without it as distinct groups
                // when hasNextSource changes.
                if (this.danger) {
                    composer.startReplaceGroup(1922227733)
                    runComposable(composer) { errorActionButton(stringResource(
                        com.shell.guard.R.string.player_error_next_source), this.onConfirm) }
                } else {
                    composer.startReplaceGroup(1817105524)
                }
                // This single end call closes whichever group either branch started, so both paths
                // stay balanced.
                composer.endReplaceGroup()
                // Using or instead of || makes both changed checks run on every pass. The cached
                // engine-switch action is rebuilt only when the context instance or the engine
                // ordinal changes, or when the slot is still Composer.Empty.
                val invalid = composer.changedInstance(context) or composer.changed(engineKind.ordinal)
                var remembered = composer.rememberedValue()
                if (invalid || remembered === Composer.Empty) {
                    // DispatchLambda case 23 (pending): the engine switch.
                    remembered = { AppSettings.INSTANCE.setPlayerEngine(context, engineKind) }
                    // The stored lambda is reused by later passes whose context and engine are
                    // unchanged.
                    composer.updateRememberedValue(remembered)
                }
                val onLabelClick = remembered as () -> Unit
                runComposable(composer) { errorActionButton(message, onLabelClick) }
                runComposable(composer) { errorActionButton(stringResource(
                    com.shell.guard.R.string.player_error_retry), onRetry) }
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

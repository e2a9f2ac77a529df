/*
 * Builds three Compose UI bodies behind one function object and picks one by an integer variant.
 * The bodies are a double-tap seek panel with a stepper and a row of preset chips, a sheet with
 * intro and outro skip pickers, and a grid of palette swatches sized to the available width. Each
 * body receives its scope, the Composer and the changed-flags bitmask as untyped arguments and
 * casts them back. Every layout node follows the same order: compute a measure policy, start a
 * reusable node, create or reuse it, write policy, locals, key hash and modifier through an
 * Updater, emit children, then end the node. Callbacks live in the composer's remembered slots and
 * are rebuilt only when the context or the captured loop value changes.
 */
package unnamed

import android.content.Context

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.BorderKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitKt
import com.shell.guard.R

/**
 * Holds the context given to the click and change handlers, the State read by each body, and the
 * variant that picks the body. The state's value must match the variant: a SettingsSnapshot for
 * variants 0 and 1, and a nullable String for any other value. A mismatched value makes the casts
 * below throw a ClassCastException the first time that body composes.
 */
class ComposeLambdaContent(
    val context: Context,
    val state: State<*>,
    val variant: Int
) : (Any?, Any?, Any?) -> Unit {
    /**
     * p1 is the layout scope, p2 the Composer and p3 the changed-flags Int. Every branch returns
     * after closing its own nodes, so no code runs after the when.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (variant) {
            0 -> {
                // The scope is only checked by the cast; nothing from it is used in this body.
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // Trace events are recorded only while a trace is in progress. The matching
                // traceEventEnd comes after both nodes of this branch are closed.
                if (isTraceInProgress()) {
                    traceEventStart(
                        1162375490,
                        changed,
                        -1,
                        "com.rentalio.anime.ui.player.LandscapeSpeedPanelContent.<anonymous>.<anonymous> (PlayerLandscapePanels.kt:350)"
                    )
                }
                // Column node
                val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                // The composite key hash of this position is later written into the node through
                // applyKeyHash.
                val columnHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                val columnLocals = composer.currentCompositionLocalMap
                val columnModifier = composer.materializeModifier(Modifier)
                val columnConstructor = ComposeUiNode.Constructor
                // Nodes can only be emitted through an applier, so a missing one is handled before
                // the node is started.
                if (composer.applier == null) {
                    invalidApplier()
                }
                composer.startReusableNode()
                // On first composition at this position a new ComposeUiNode is created. On
                // recomposition the existing node is reused, which keeps its layout state.
                if (composer.inserting) {
                    composer.createNode(columnConstructor)
                } else {
                    composer.useNode()
                }
                val columnUpdater = Updater.constructor_impl(composer)
                // Writes the column's measure policy and the current composition locals into the
                // node.
                NodeUpdater.applyPolicyAndLocals(ComposeUiNode.Companion, columnUpdater, columnPolicy, columnUpdater, columnLocals)
                // Kotlin evaluates arguments left to right, so applyKeyHash runs before set_impl_2
                // writes the materialized modifier.
                Updater.set_impl_2(
                    columnUpdater,
                    columnModifier,
                    NodeUpdater.applyKeyHash(ComposeUiNode.Companion, columnUpdater, columnHash, columnUpdater)
                )
                // The 10dp value sets both this top spacer's height and the gap passed to
                // verticalGap below the stepper.
                val stackGap = 10f
                SpacerKt.Spacer(SizeKt.height_3ABfNKs(Modifier, Dp.constructor_impl(stackGap)), composer, 6)
                // The stepper shows the current double-tap seek value from the settings snapshot.
                val seekSeconds = (state.value as SettingsSnapshot).doubleTapSeekSec
                // The handler is cached in the composer's slot and rebuilt only when the context
                // instance changes or the slot is still empty. Without this, each recomposition
                // would hand IntStepper a new lambda.
                val contextChanged = composer.changedInstance(context)
                var onSeekChange = composer.rememberedValue()
                if (contextChanged || onSeekChange === Composer.Empty) {
                    onSeekChange = SettingsActionHandler(context, 9)
                    composer.updateRememberedValue(onSeekChange)
                }
                // IntStepper gets the cached handler and the current seconds; its changed flags
                // are passed as 0.
                @Suppress("UNCHECKED_CAST")
                IntStepper(onSeekChange as (Int) -> Unit, seekSeconds, composer, 0)
                LayoutHelpers.verticalGap(stackGap, Modifier, composer, 6)
                // Row of seek options
                val rowModifier = SizeKt.`fillMaxWidth$default`(Modifier, 0.0f, 1, null)
                // The 8dp value sets both the spacing between chips and the value given to
                // roundedClip for each chip.
                val chipGap = 8f
                val rowPolicy = RowKt.rowMeasurePolicy(
                    Arrangement.spacedBy_0680j_4(Dp.constructor_impl(chipGap)),
                    Alignment.Top,
                    composer,
                    6
                )
                // Same node setup as the column above, but with a full-width modifier and a row
                // policy.
                val rowHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                val rowLocals = composer.currentCompositionLocalMap
                val rowMaterialized = composer.materializeModifier(rowModifier)
                val rowConstructor = ComposeUiNode.Constructor
                if (composer.applier == null) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(rowConstructor)
                } else {
                    composer.useNode()
                }
                val rowUpdater = Updater.constructor_impl(composer)
                NodeUpdater.applyPolicyAndLocals(ComposeUiNode.Companion, rowUpdater, rowPolicy, rowUpdater, rowLocals)
                Updater.set_impl_2(
                    rowUpdater,
                    rowMaterialized,
                    NodeUpdater.applyKeyHash(ComposeUiNode.Companion, rowUpdater, rowHash, rowUpdater)
                )
                // The chip loop sits inside its own replace group, so the loop's slots are tracked
                // as one block.
                composer.startReplaceGroup(1037808924)
                // There are four fixed presets, and a chip is selected when its value equals
                // doubleTapSeekSec. With a value of 10, only the second chip is highlighted. A
                // value such as 20 set through the stepper leaves all four chips unselected.
                for (seconds in listOf(5, 10, 15, 30)) {
                    val selected = seconds == (state.value as SettingsSnapshot).doubleTapSeekSec
                    // The label comes from a format resource, with the preset seconds as its only
                    // argument.
                    val label = StringResources_androidKt.stringResource(
                        R.string.settings_double_tap_seek_option,
                        arrayOf<Any>(seconds),
                        composer,
                        6
                    )
                    val textColor: Long
                    if (selected) {
                        // For a selected chip, the text colour comes from
                        // GroupColors.selectedText, which is given this branch's group key.
                        textColor = GroupColors.selectedText(composer, composer, -385299181)
                    } else {
                        // The unselected branch opens and closes an empty group, so each branch
                        // has a group of its own.
                        composer.startReplaceGroup(-385298493)
                        composer.endReplaceGroup()
                        // The Color.copy default mask 14 keeps red, green and blue, so only alpha
                        // is replaced: white at 88 percent.
                        textColor = Color.`copy_wmQWz5c$default`(
                            Color.Companion.getWhite_0d7_KjU(), 0.88f, 0.0f, 0.0f, 0.0f, 14, null
                        )
                    }
                    val fontSize = TextUnitKt.getSp(13)
                    val weight = if (selected) FontWeight.SemiBold else FontWeight.Normal
                    val center = TextAlign.Companion.getCenter_e0LSkKk()
                    // Each chip has weight 1, so all four share the row width equally after three
                    // 8dp gaps. For example, a 360dp row gives (360 - 24) / 4 = 84dp per chip.
                    val chipModifier = LayoutHelpers.roundedClip(
                        RowScope.`weight$default`(RowScopeInstance, Modifier, 1.0f, false, 2, null),
                        chipGap
                    )
                    val chipBackground: Long
                    if (selected) {
                        composer.startReplaceGroup(-385283325)
                        // A selected chip's background is the theme accent at 18 percent alpha.
                        // Unselected chips use white at 8 percent.
                        chipBackground = Color.`copy_wmQWz5c$default`(
                            ThemeColors.accent(composer), 0.18f, 0.0f, 0.0f, 0.0f, 14, null
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-385282141)
                        composer.endReplaceGroup()
                        chipBackground = Color.`copy_wmQWz5c$default`(
                            Color.Companion.getWhite_0d7_KjU(), 0.08f, 0.0f, 0.0f, 0.0f, 14, null
                        )
                    }
                    val backgroundModifier = BackgroundKt.`background_bw27NRU$default`(chipModifier, chipBackground, null, 2, null)
                    // The Boolean `or` does not short-circuit, so both changed calls run on every
                    // pass. That keeps the composer's slot reads in the same order whatever the
                    // first call returns. The handler is keyed on both the context and this chip's
                    // seconds.
                    val clickChanged = composer.changedInstance(context) or composer.changed(seconds)
                    var onPick = composer.rememberedValue()
                    if (clickChanged || onPick === Composer.Empty) {
                        // Each chip's click action captures the context and that chip's own
                        // seconds value.
                        onPick = ContextIntAction(context, seconds, 0)
                        composer.updateRememberedValue(onPick)
                    }
                    // Mask 15 leaves enabled, the click label, the role and the fourth optional
                    // argument at their defaults, so only onClick is supplied.
                    @Suppress("UNCHECKED_CAST")
                    val clickableModifier = ClickableKt.`clickable_oSLSa3U$default`(
                        backgroundModifier, false, null, null, null, onPick as () -> Unit, 15, null
                    )
                    // Each chip is padded 4dp horizontally and 12dp vertically inside its
                    // clickable background.
                    val verticalPadding = Dp.constructor_impl(12f)
                    // The label is drawn centred, with SemiBold weight for the selected chip and
                    // Normal for the others.
                    TextKt.Text_Nvy7gAk(
                        label,
                        PaddingKt.padding_VpY3zN4(clickableModifier, Dp.constructor_impl(4f), verticalPadding),
                        textColor, null, fontSize, null, weight, null, 0L, null,
                        TextAlign.box_impl(center), 0L, 0, false, 1, 0, null, null, composer, 24576,
                        24576, 244648
                    )
                }
                // Closes the loop group. The two endNode calls that follow close the row first,
                // then the column opened at the top of this branch.
                composer.endReplaceGroup()
                composer.endNode()
                composer.endNode()
                // Ends the trace that was started at the top of this branch.
                if (isTraceInProgress()) traceEventEnd()
                return
            }

            1 -> {
                p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // The body runs unless the flags under mask 0x11 equal 16, in which case the
                // composer may skip it. The else branch then calls skipToGroupEnd, which keeps the
                // previous output.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            72904930,
                            changed,
                            -1,
                            "com.rentalio.anime.ui.settings.SettingsScreen.<anonymous> (SettingsScreen.kt:562)"
                        )
                    }
                    // The 16dp value sets both the sheet's horizontal padding and the vertical gap
                    // between the intro picker and the outro label.
                    val horizontalInset = 16f
                    // The sheet fills the width, with 16dp horizontal and 8dp vertical padding.
                    val sheetModifier = PaddingKt.padding_VpY3zN4(
                        SizeKt.`fillMaxWidth$default`(Modifier, 0.0f, 1, null),
                        Dp.constructor_impl(horizontalInset),
                        Dp.constructor_impl(8f)
                    )
                    // Column node
                    val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val columnHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = composer.materializeModifier(sheetModifier)
                    val columnConstructor = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(columnConstructor)
                    } else {
                        composer.useNode()
                    }
                    val columnUpdater = Updater.constructor_impl(composer)
                    NodeUpdater.applyPolicyAndLocals(ComposeUiNode.Companion, columnUpdater, columnPolicy, columnUpdater, columnLocals)
                    Updater.set_impl_2(
                        columnUpdater,
                        columnModifier,
                        NodeUpdater.applyKeyHash(ComposeUiNode.Companion, columnUpdater, columnHash, columnUpdater)
                    )
                    // The title block gets only the title string; default mask 14 leaves its next
                    // three parameters at their defaults.
                    SheetTitleBlock(
                        StringResources_androidKt.stringResource(R.string.settings_skip_default, composer, 6),
                        null,
                        null,
                        false,
                        composer,
                        0,
                        14
                    )
                    LayoutHelpers.verticalGap(6f, Modifier, composer, 6)
                    // The hint is drawn at 12sp with a 17sp line height, in the theme's hint
                    // colour.
                    TextKt.Text_Nvy7gAk(
                        StringResources_androidKt.stringResource(R.string.settings_skip_default_sheet_hint, composer, 6),
                        null, ThemeColors.hintText(composer), null, TextUnitKt.getSp(12), null, null, null, 0L,
                        null, null, TextUnitKt.getSp(17), 0, false, 0, 0, null, null, composer, 24576, 48,
                        260074
                    )
                    LayoutHelpers.verticalGap(14f, Modifier, composer, 6)
                    // The intro and outro sections each have a 13sp medium-weight label above a
                    // SkipSecondsPicker.
                    val introLabel = StringResources_androidKt.stringResource(R.string.player_settings_skip_intro, composer, 6)
                    val labelColor = ThemeColors.labelText(composer)
                    val labelSize = TextUnitKt.getSp(13)
                    TextKt.Text_Nvy7gAk(
                        introLabel, null, labelColor, null, labelSize, null, FontWeight.Medium, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058
                    )
                    // The intro picker shows skipIntroSec from the settings snapshot.
                    val introSeconds = (state.value as SettingsSnapshot).skipIntroSec
                    val introContextChanged = composer.changedInstance(context)
                    var onIntroChange = composer.rememberedValue()
                    // The intro handler is remembered and rebuilt only when the context instance
                    // changes or the slot is empty.
                    if (introContextChanged || onIntroChange === Composer.Empty) {
                        onIntroChange = SettingsActionHandler(context, 23)
                        composer.updateRememberedValue(onIntroChange)
                    }
                    // The picker receives the current seconds and the cached handler; the intro
                    // and outro calls pass the same false and zero arguments.
                    @Suppress("UNCHECKED_CAST")
                    SkipSecondsPicker(introSeconds, false, onIntroChange as (Int) -> Unit, 0, 0, composer, 48)
                    LayoutHelpers.verticalGap(horizontalInset, Modifier, composer, 6)
                    TextKt.Text_Nvy7gAk(
                        StringResources_androidKt.stringResource(R.string.player_settings_skip_outro, composer, 6),
                        null, ThemeColors.labelText(composer), null, TextUnitKt.getSp(13), null,
                        FontWeight.Medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        1597440, 0, 262058
                    )
                    // The outro section repeats the intro pattern, with skipOutroSec and its own
                    // remembered handler.
                    val outroSeconds = (state.value as SettingsSnapshot).skipOutroSec
                    val outroContextChanged = composer.changedInstance(context)
                    var onOutroChange = composer.rememberedValue()
                    if (outroContextChanged || onOutroChange === Composer.Empty) {
                        onOutroChange = SettingsActionHandler(context, 24)
                        composer.updateRememberedValue(onOutroChange)
                    }
                    @Suppress("UNCHECKED_CAST")
                    SkipSecondsPicker(outroSeconds, false, onOutroChange as (Int) -> Unit, 0, 0, composer, 48)
                    // A 24dp spacer ends the sheet before the column node is closed.
                    SpacerKt.Spacer(SizeKt.height_3ABfNKs(Modifier, Dp.constructor_impl(24f)), composer, 6)
                    // Closes the column opened for the sheet; only one node was opened in this
                    // branch.
                    composer.endNode()
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    // When the body is skipped, the composer moves past this group and leaves the
                    // previous UI in place.
                    composer.skipToGroupEnd()
                }
                return
            }

            else -> {
                // The scope supplies maxWidth, which sets how many swatch columns fit.
                val scope = p1 as BoxWithConstraintsScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // If the low bits (mask 6) are clear, the caller has not settled whether the scope
                // changed, so this code asks the composer. It adds 4 for a different scope and 2
                // for the same one. For example, changed = 0 with an unchanged scope gives merged
                // = 2.
                val merged = if ((changed and 6) == 0) {
                    changed or (if (composer.changed(scope)) 4 else 2)
                } else {
                    changed
                }
                // Under mask 0x13 the body is skipped only when the result is 18. That means flag
                // 16 is set, the scope was reported unchanged (2), and bit 1 is clear.
                if (composer.shouldExecute((merged and 0x13) != 18, merged and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -2119120364,
                            merged,
                            -1,
                            "com.rentalio.anime.ui.theme.ThemeCenterScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ThemeCenterScreen.kt:335)"
                        )
                    }
                    // Non-wide layouts always use four columns.
                    var swatchCols = 4
                    if (FlowUtils.isWideLayout(composer)) {
                        // Fit as many 72dp swatches with 12dp gaps as the width allows
                        val swatchGap = 12f
                        // n swatches with a 12dp gap between each pair need n*72 + (n-1)*12 = n*84
                        // - 12 dp. Adding one gap to maxWidth and dividing by 84 therefore counts
                        // how many fit. With maxWidth 600dp, 612/84 = 7.28, which truncates to 7.
                        val availableWidth = Dp.constructor_impl(
                            Dp.constructor_impl(swatchGap) + scope.getMaxWidth_D9Ej5fM()
                        )
                        val swatchWidth = Dp.constructor_impl(72f)
                        // The count is clamped to 4..8. A 300dp width gives 3, which is raised to
                        // 4; a 900dp width gives 10, which is capped at 8.
                        swatchCols = (availableWidth / Dp.constructor_impl(Dp.constructor_impl(swatchGap) + swatchWidth))
                            .toInt()
                            .coerceIn(4, 8)
                    }
                    // Column node
                    val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val columnHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = composer.materializeModifier(Modifier)
                    val columnConstructor = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(columnConstructor)
                    } else {
                        composer.useNode()
                    }
                    val columnUpdater = Updater.constructor_impl(composer)
                    NodeUpdater.applyPolicyAndLocals(ComposeUiNode.Companion, columnUpdater, columnPolicy, columnUpdater, columnLocals)
                    Updater.set_impl_2(
                        columnUpdater,
                        columnModifier,
                        NodeUpdater.applyKeyHash(ComposeUiNode.Companion, columnUpdater, columnHash, columnUpdater)
                    )
                    // The row loop sits inside its own replace group, so the number of rows can
                    // vary between passes.
                    composer.startReplaceGroup(33242174)
                    // Palettes are split into rows of swatchCols. For example, 10 palettes with 4
                    // columns give rows of 4, 4 and 2. An empty PALETTES list gives no rows and an
                    // empty column.
                    val rows = ThemeColors.PALETTES.chunked(swatchCols)
                    for (rowItems in rows) {
                        // The 14dp value sets both each row's bottom padding and the value given
                        // to roundedClip for each item.
                        val rowBottom = 14f
                        // Padding mask 7 leaves start, top and end at their defaults, so only the
                        // 14dp bottom is set.
                        val rowModifier = PaddingKt.`padding_qDBjuR0$default`(
                            SizeKt.`fillMaxWidth$default`(Modifier, 0.0f, 1, null),
                            0.0f, 0.0f, 0.0f,
                            Dp.constructor_impl(rowBottom), 7, null
                        )
                        // Row node
                        val rowPolicy = RowKt.rowMeasurePolicy(
                            Arrangement.spacedBy_0680j_4(Dp.constructor_impl(12f)),
                            Alignment.Top,
                            composer,
                            6
                        )
                        val rowHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                        val rowLocals = composer.currentCompositionLocalMap
                        val rowMaterialized = composer.materializeModifier(rowModifier)
                        val rowConstructor = ComposeUiNode.Constructor
                        if (composer.applier == null) {
                            invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(rowConstructor)
                        } else {
                            composer.useNode()
                        }
                        val rowUpdater = Updater.constructor_impl(composer)
                        NodeUpdater.applyPolicyAndLocals(ComposeUiNode.Companion, rowUpdater, rowPolicy, rowUpdater, rowLocals)
                        Updater.set_impl_2(
                            rowUpdater,
                            rowMaterialized,
                            NodeUpdater.applyKeyHash(ComposeUiNode.Companion, rowUpdater, rowHash, rowUpdater)
                        )
                        // The items of one row form their own group, which allows rows of
                        // different lengths.
                        composer.startReplaceGroup(207183469)
                        for (palette in rowItems) {
                            // Each item has weight 1, so every swatch slot in a row is the same
                            // width.
                            val itemModifier = LayoutHelpers.roundedClip(
                                RowScope.`weight$default`(RowScopeInstance, Modifier, 1.0f, false, 2, null),
                                rowBottom
                            )
                            // The non-short-circuit `or` runs both changed checks every pass,
                            // keeping slot reads aligned. The callback is keyed on both the
                            // context and this palette.
                            val clickChanged = composer.changedInstance(context) or composer.changed(palette)
                            var onSelect = composer.rememberedValue()
                            if (clickChanged || onSelect === Composer.Empty) {
                                // The remembered click action captures the context and this
                                // palette; the first argument is passed as 18.
                                onSelect = PalettePlaceholder(18, context, palette)
                                composer.updateRememberedValue(onSelect)
                            }
                            @Suppress("UNCHECKED_CAST")
                            val clickableModifier = ClickableKt.`clickable_oSLSa3U$default`(
                                itemModifier, false, null, null, null, onSelect as () -> Unit, 15, null
                            )
                            val labelGap = 6f
                            // Default mask 1 leaves horizontal padding at its default, so the item
                            // gets only 6dp of vertical padding.
                            val itemPadded = PaddingKt.`padding_VpY3zN4$default`(
                                clickableModifier, 0.0f, Dp.constructor_impl(labelGap), 1, null
                            )
                            // Column node for swatch and label
                            val itemPolicy = ColumnKt.columnMeasurePolicy(
                                Arrangement.Top,
                                Alignment.CenterHorizontally,
                                composer,
                                48
                            )
                            val itemHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                            val itemLocals = composer.currentCompositionLocalMap
                            val itemMaterialized = composer.materializeModifier(itemPadded)
                            val itemConstructor = ComposeUiNode.Constructor
                            if (composer.applier == null) {
                                invalidApplier()
                            }
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(itemConstructor)
                            } else {
                                composer.useNode()
                            }
                            val itemUpdater = Updater.constructor_impl(composer)
                            NodeUpdater.applyPolicyAndLocals(ComposeUiNode.Companion, itemUpdater, itemPolicy, itemUpdater, itemLocals)
                            Updater.set_impl_2(
                                itemUpdater,
                                itemMaterialized,
                                NodeUpdater.applyKeyHash(ComposeUiNode.Companion, itemUpdater, itemHash, itemUpdater)
                            )
                            // Each swatch is a 44dp circle filled with the palette's colour.
                            val swatchModifier = ClipKt.clip(
                                SizeKt.size_3ABfNKs(Modifier, Dp.constructor_impl(44f)),
                                RoundedCornerShapeKt.getCircleShape()
                            )
                            val swatchColor = palette.color
                            val key = palette.key
                            val swatchBackground = BackgroundKt.`background_bw27NRU$default`(
                                swatchModifier, swatchColor, null, 2, null
                            )
                            // A palette is selected when its key equals the state's String value.
                            // A state value that matches no palette key leaves every swatch
                            // unselected. The selected swatch gets a 3dp border; the others get
                            // zero width.
                            val borderWidth = if (key == state.value as String?) {
                                Dp.constructor_impl(3f)
                            } else {
                                Dp.constructor_impl(0f)
                            }
                            val borderColor: Long
                            // The selected swatch's border uses the palette's own border colour.
                            // Unselected swatches use a transparent border.
                            if (key == state.value as String?) {
                                borderColor = palette.borderColor
                            } else {
                                borderColor = Color.Companion.getTransparent_0d7_KjU()
                            }
                            val swatchBorder = BorderKt.border_xT4_qwU(
                                swatchBackground, borderWidth, borderColor,
                                RoundedCornerShapeKt.getCircleShape()
                            )
                            // Box node for the swatch
                            val boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                            // The box node centres its content, which here is only the check icon.
                            val boxHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                            val boxLocals = composer.currentCompositionLocalMap
                            val boxMaterialized = composer.materializeModifier(swatchBorder)
                            val boxConstructor = ComposeUiNode.Constructor
                            if (composer.applier == null) {
                                invalidApplier()
                            }
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(boxConstructor)
                            } else {
                                composer.useNode()
                            }
                            val boxUpdater = Updater.constructor_impl(composer)
                            NodeUpdater.applyPolicyAndLocals(ComposeUiNode.Companion, boxUpdater, boxPolicy, boxUpdater, boxLocals)
                            Updater.set_impl_2(
                                boxUpdater,
                                boxMaterialized,
                                NodeUpdater.applyKeyHash(ComposeUiNode.Companion, boxUpdater, boxHash, boxUpdater)
                            )
                            // The check icon sits in its own replace group, and the unselected
                            // branch opens a group with a different key. Both branches are closed
                            // by the shared endReplaceGroup below.
                            if (key == state.value as String?) {
                                composer.startReplaceGroup(1042532594)
                                val check = Icons.Rounded.Check
                                // The 20dp check icon is tinted with the theme's on-dark colour.
                                val onDarkTint = ThemeColors.getOnDark(composer)
                                IconKt.Icon_ww6aTOc(
                                    check,
                                    null,
                                    SizeKt.size_3ABfNKs(Modifier, Dp.constructor_impl(20f)),
                                    onDarkTint,
                                    composer,
                                    432,
                                    0
                                )
                            } else {
                                composer.startReplaceGroup(1023767240)
                            }
                            composer.endReplaceGroup()
                            // SwatchHelpers.endBoxWithGap is called between the swatch box and its
                            // label, with the 6dp labelGap.
                            SwatchHelpers.endBoxWithGap(labelGap, 6, composer, composer, Modifier)
                            val label = palette.label
                            val labelColor: Long
                            // A selected label takes the palette's colour; other labels take their
                            // colour from SwatchHelpers.labelColorInGroup, with this branch's
                            // group key.
                            if (key == state.value as String?) {
                                composer.startReplaceGroup(555549862)
                                composer.endReplaceGroup()
                                labelColor = palette.color
                            } else {
                                labelColor = SwatchHelpers.labelColorInGroup(composer, composer, 555550248)
                            }
                            // Labels are drawn at 11sp, bold for the selected palette and medium
                            // weight for the others.
                            TextKt.Text_Nvy7gAk(
                                label, null, labelColor, null, TextUnitKt.getSp(11), null,
                                if (key == state.value as String?) FontWeight.Bold else FontWeight.Medium,
                                null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 24576, 0, 262058
                            )
                            // Closes the item column that holds the swatch and its label.
                            composer.endNode()
                        }
                        composer.endReplaceGroup()
                        // Fill the rest of a short row with empty weighted slots
                        composer.startReplaceGroup(207263421)
                        // A short last row is padded with weighted spacers so its swatches keep
                        // the width they have in full rows. For example, a row of 2 with 4 columns
                        // gets 2 spacers, so each swatch stays a quarter of the row instead of
                        // half. Full rows get none.
                        val emptySlots = swatchCols - rowItems.size
                        for (slot in 0 until emptySlots) {
                            SpacerKt.Spacer(
                                RowScope.`weight$default`(RowScopeInstance, Modifier, 1.0f, false, 2, null),
                                composer,
                                0
                            )
                        }
                        composer.endReplaceGroup()
                        // Closes this row's node before the next chunk starts a new one.
                        composer.endNode()
                    }
                    // The result of ColumnClosing.endAndCheckTrace decides whether the trace
                    // started at the top of this branch is ended.
                    if (ColumnClosing.endAndCheckTrace(composer)) {
                        traceEventEnd()
                    }
                } else {
                    // When the body is skipped, the composer moves to the end of this group and
                    // keeps the previous grid.
                    composer.skipToGroupEnd()
                }
                return
            }
        }
    }
}

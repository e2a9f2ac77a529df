/*
 * Implements a two-argument function whose behaviour is chosen by the integer kind, with two
 * captured values in first and second and two call-time arguments. Each invoke casts first,
 * second, arg1 and arg2 to the types its branch expects, then either runs an inline body or
 * forwards them to another function; a mismatched value throws ClassCastException at the cast.
 * Most inline bodies are composable content that takes a Composer and a changed-flags Int, skips
 * when the composer allows, and otherwise emits layout nodes through a fixed start,
 * create-or-reuse, update and end sequence. Kinds 4 and 11 are plain callbacks that write state or
 * forward values. Each call reads only the three constructor fields and its own arguments.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.BasicTooltipKt
import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.AnchoredDragScope
import androidx.compose.foundation.gestures.AnchoredDraggableKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxWithConstraintsKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridDslKt
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutKt
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt
import androidx.compose.foundation.text.selection.SelectionContainerKt
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.IconKt
import androidx.compose.material3.MaterialThemeKt
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.SwitchKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.GapComposerKt
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.composer.RememberManager
import androidx.compose.runtime.composer.gapbuffer.SlotWriter
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.saveable.serialization.SerializableSaverKt
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.res.VectorResources_androidKt
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.savedstate.serialization.SavedStateConfiguration

/**
 * Shared Function2 implementation for several lambda bodies; [kind] selects the body,
 * [first] and [second] hold its captured values.
 */
public final class LambdaDispatcher5(
    @JvmField public val kind: Int,
    @JvmField public val first: Any?,
    @JvmField public val second: Any?
) : Function2<Any?, Any?, Any?> {
    /**
     * Every inline body returns Unit, while each forwarding branch returns whatever its target
     * returns. The when has no guard on kind, so any value outside 0 to 18, negative ones
     * included, falls to the else branch and its ColorScheme cast.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun invoke(arg1: Any?, arg2: Any?): Any? {
        // One Unit value shared by all inline branches, so every path through the when yields a
        // result for the Function2 contract.
        val result = Unit
        return when (kind) {
            // Content for the About screen: an outer full-size column holds the header, then a
            // vertically scrolling box whose single child is a column of sections sized through
            // AdaptiveLayout.maxContentWidth with 700 dp.
            0 -> {
                // first goes to the header's remembered composable lambda; second goes to the
                // lambda that fills the legal card.
                val function = first as Function0<*>
                val state = second as MutableState<*>
                val composer = arg1 as Composer
                val intValue = arg2 as Int
                // The low two bits of the changed flags decide skipping: (intValue and 3) == 2
                // passes false, so for intValue = 2 the composer may skip, while intValue = 3
                // gives 3 != 2, true, and the body runs. Bit 0 is passed on as the flags argument.
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // Tracing wraps the body only while a trace is in progress; the matching end
                    // call is made after the body.
                    if (isTraceInProgress()) {
                        traceEventStart(420749809, intValue, -1,
                                "com.rentalio.anime.ui.about.AboutScreen.<anonymous> (AboutScreen.kt:97)")
                    }
                    val companion = Modifier.Companion
                    val modifier = companion.fillMaxSize()
                    val arrangement = Arrangement
                    val top = arrangement.Top
                    val companion1 = Alignment.Companion
                    // Top arrangement with Start alignment stacks the header above the scroll box
                    // with no gap between them.
                    val policy = ColumnKt.columnMeasurePolicy(top, companion1.Start, composer, 0)
                    // The key hash, composition locals and materialized modifier are gathered here
                    // and written into the node only after it is created or reused below.
                    val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val modifier1 = composer.materializeModifier(modifier)
                    val companion2 = ComposeUiNode.Companion
                    val constructor = companion2.Constructor
                    // This check, startReusableNode, the create-or-use branch and the two Updater
                    // writes form one node emission. The same sequence repeats for every layout
                    // node in this file, and each start must later be paired with an endNode.
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    // Opens the column node; everything emitted until its endNode becomes its
                    // child.
                    composer.startReusableNode()
                    // While inserting, a new node is built from the constructor; on recomposition
                    // the node already in place is reused.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // Updater writes act on the node just started, so they must come after
                    // createNode or useNode.
                    val composer1 = Updater.constructor_impl(composer)
                    // Passes the column's measure policy and the current locals to the node
                    // through NodeUpdater.
                    NodeUpdater.applyPolicyAndLocals(companion2, composer1, policy, composer1, currentCompositionLocalMap)
                    // The modifier write also takes the result of NodeUpdater.applyKeyHash, so the
                    // node receives both its modifier and the composite key hash read above.
                    Updater.set_impl_2(composer1, modifier1,
                            NodeUpdater.applyKeyHash(companion2, composer1, hashCode, composer1))
                    // The header gets a remembered composable lambda that wraps the captured
                    // callback; rememberComposableLambda keeps one lambda instance for its key
                    // across recompositions.
                    ScreenHeader.render(null,
                            ComposableLambdaKt.rememberComposableLambda(-1176847623, true, CapturingLambda(0, function),
                            composer, 54), composer, 48)
                    // The scroll state is remembered in the composition, so the scroll position
                    // survives recomposition of this body.
                    val modifier2 = companion.fillMaxSize().verticalScroll(ScrollKt.rememberScrollState(0, composer, 0, 1))
                    // TopCenter puts the section column at the top and centres it horizontally
                    // whenever it is narrower than the box.
                    val policy1 = BoxKt.maybeCachedBoxMeasurePolicy(companion1.TopCenter, false)
                    val hashCode1 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val currentCompositionLocalMap1 = composer.currentCompositionLocalMap
                    val modifier3 = composer.materializeModifier(modifier2)
                    val constructor1 = companion2.Constructor
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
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
                    // Side padding is 12 dp only when AdaptiveLayout.isWideLayout reports true;
                    // otherwise it is 0 dp.
                    val horizontalPadding = if (AdaptiveLayout.isWideLayout(composer)) 12.dp else 0.dp
                    // Modifier order matters: maxContentWidth with 700 dp comes first, then
                    // fillMaxWidth within that, then the horizontal padding and 24 dp of bottom
                    // padding shrink the content inside that width.
                    val modifier4 = AdaptiveLayout.maxContentWidth(companion, 700.dp, composer, 54)
                            .fillMaxWidth()
                            .padding(horizontal = horizontalPadding)
                            .padding(bottom = 24.dp)
                    val policy2 = ColumnKt.columnMeasurePolicy(arrangement.Top, companion1.Start, composer, 0)
                    val hashCode2 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val currentCompositionLocalMap2 = composer.currentCompositionLocalMap
                    val modifier5 = composer.materializeModifier(modifier4)
                    val constructor2 = companion2.Constructor
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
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
                    // Sections appear in a fixed order: header, intro title and card, legal title
                    // and card, contact title and card, feedback title and card, then the footer.
                    AboutCards.header(composer, 0)
                    val s1 = StringResources_androidKt.stringResource(com.shell.guard.R.string.about_section_intro,
                            composer, 6)
                    // The intro title passes 18.dp with the values 384 and 2, while the later
                    // titles pass 0.dp, 0 and 6; SettingsWidgets.sectionTitle interprets these.
                    SettingsWidgets.sectionTitle(18.dp, 384, 2, composer, null, s1)
                    AboutCards.introCard(composer, 0,
                            StringResources_androidKt.stringResource(com.shell.guard.R.string.about_intro_desc, composer, 6))
                    SettingsWidgets.sectionTitle(0.dp, 0, 6, composer, null,
                            StringResources_androidKt.stringResource(com.shell.guard.R.string.about_section_legal_short,
                            composer, 6))
                    // The legal card is inset 12 dp on each side, and its content is a remembered
                    // lambda over the captured MutableState.
                    SettingsWidgets.card(companion.padding(horizontal = 12.dp),
                            ComposableLambdaKt.rememberComposableLambda(-2037848706, true, StateLambda(state, 0),
                            composer, 54), 54, composer, 0)
                    SettingsWidgets.sectionTitle(0.dp, 0, 6, composer, null,
                            StringResources_androidKt.stringResource(com.shell.guard.R.string.about_section_contact,
                            composer, 6))
                    AboutCards.contactCard(composer, 0)
                    SettingsWidgets.sectionTitle(0.dp, 0, 6, composer, null,
                            StringResources_androidKt.stringResource(com.shell.guard.R.string.about_section_feedback,
                            composer, 6))
                    AboutCards.feedbackCard(composer, 0)
                    // 28 is used twice: as the spacer height before the footer and as the footer's
                    // horizontal padding in dp.
                    val f1 = 28f
                    LayoutHelpers.verticalSpacer(f1, companion, composer, 6)
                    val s2 = StringResources_androidKt.stringResource(com.shell.guard.R.string.profile_footer, composer, 6)
                    val m = AppColors.hint(composer)
                    val sp = 11.sp
                    // The footer spans the full width at 11 sp in the hint colour with centred
                    // alignment, so short text sits in the middle of the column.
                    TextKt.Text_Nvy7gAk(s2, companion.fillMaxWidth().padding(horizontal = f1.dp), m, null, sp, null,
                            null, null, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0, null, null, composer, 24624, 0,
                            261096)
                    // Closes the open layout nodes; true when tracing is active.
                    if (ComposerHelpers.endNodesAndCheckTrace(composer)) {
                        traceEventEnd()
                    }
                } else {
                    // When skipping, the previously emitted nodes and slots stay as they are and
                    // none of the body above runs again.
                    composer.skipToGroupEnd()
                }
                // Unit for the About content.
                result
            }
            // Kinds 1, 2 and 3 forward both captures and both arguments, each cast to the target's
            // parameter type, and return the target's result unchanged.
            1 -> AnchoredDraggableKt.f(first as AnchoredDragScope, second as DragCapture, arg1 as Float, arg2 as Float)
            // The captured String and Function2 come first, then the Composer and Int from the
            // call.
            2 -> BasicTooltipKt.h(first as String, second as Function2<*, *, *>, arg1 as Composer, arg2 as Int)
            // The captured measure policy and Function3 come first, then the subcompose scope and
            // constraints from the call.
            3 -> BoxWithConstraintsKt.c(first as MeasurePolicy, second as Function3<*, *, *>,
                    arg1 as SubcomposeMeasureScope, arg2 as Constraints)
            // Pointer callback: turns the change's x position into a fraction of the width held in
            // first and writes it to the progress state in second. arg2 still has to be a Float,
            // or the cast throws.
            4 -> {
                val current: FloatState = first as MutableFloatState
                val progress = second as MutableFloatState
                val change = arg1 as PointerInputChange
                arg2 as Float
                // Horizontal pointer position as a fraction of the track width.
                progress.floatValue = (change.position.x / current.floatValue).coerceIn(0.0f, 1.0f)
                result
            }
            // Empty-state content for a community list: picks a message from the category and the
            // tab, and a hint from the tab alone.
            5 -> {
                val category = first as String
                val state = second as State<CommunityUi>
                val composer = arg1 as Composer
                val intValue = arg2 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(294121385, intValue, -1,
                                "com.rentalio.anime.ui.community.CommunityScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CommunityScreen.kt:627)")
                    }
                    // Any category other than the empty string overrides the tab. Without a
                    // category, tab "hot" or "reply" picks its own message, and every other tab
                    // gets the general one.
                    val noDataRes = when {
                        category != "" -> com.shell.guard.R.string.community_empty_category
                        state.value.tab == "hot" -> com.shell.guard.R.string.community_empty_hot
                        state.value.tab == "reply" -> com.shell.guard.R.string.community_empty_reply
                        else -> com.shell.guard.R.string.community_empty
                    }
                    val s2 = StringResources_androidKt.stringResource(noDataRes, composer, 0)
                    // The hint ignores the category, so a category view on tab "hot" shows the
                    // category message with the hot hint.
                    val tab = state.value.tab
                    val hintRes = when {
                        tab == "hot" -> com.shell.guard.R.string.community_empty_hot_hint
                        tab == "reply" -> com.shell.guard.R.string.community_empty_reply_hint
                        else -> com.shell.guard.R.string.community_empty_hint
                    }
                    // The message is the first argument and the hint the third; null fills the
                    // second slot.
                    EmptyStates.emptyState(s2, null, StringResources_androidKt.stringResource(hintRes, composer, 0),
                            composer, 0, 2)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                result
            }
            // Forwards the captured provider and session with the call's Composer and Int, and
            // returns the target's result.
            6 -> DefaultTextContextMenuDropdownProvider_androidKt.f(first as TextContextMenuDataProvider,
                    second as TextContextMenuSession, arg1 as Composer, arg2 as Int)
            // arg2 is passed through with no cast, so a value of any type reaches the target.
            7 -> GapComposerKt.b(first as RememberManager, second as SlotWriter, arg1 as Int, arg2)
            // Kinds 8 and 9 differ only in axis: kind 8 pairs the grid cells with a horizontal
            // arrangement and calls f, kind 9 uses a vertical arrangement and calls e, both with
            // density and constraints.
            8 -> LazyGridDslKt.f(first as GridCells, second as Arrangement.Horizontal, arg1 as Density,
                    arg2 as Constraints)
            9 -> LazyGridDslKt.e(first as GridCells, second as Arrangement.Vertical, arg1 as Density,
                    arg2 as Constraints)
            // The captured item factory and measure policy come first, then the subcompose scope
            // and constraints from the call.
            10 -> LazyLayoutKt.f(first as LazyLayoutItemContentFactory, second as LazyLayoutMeasurePolicy,
                    arg1 as SubcomposeMeasureScope, arg2 as Constraints)
            // Callback taking a String and a Long: forwards both to the captured function, then
            // calls StateHelpers.setFlag with false on the captured state. If the forwarded call
            // throws, setFlag is never reached.
            11 -> {
                val function = first as Function2<Any?, Any?, Any?>
                val state = second as MutableState<*>
                val text = arg1 as String
                val time = arg2 as Long
                function.invoke(text, time)
                StateHelpers.setFlag(state, false)
                result
            }
            // Profile summary row: a 16 dp coloured circle, the colour name joined with the
            // current mode label, and a trailing arrow icon.
            12 -> {
                val themeMode = first as State<ThemeMode>
                val owner = second as ThemeColors
                val composer = arg1 as Composer
                val intValue = arg2 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1283559840, intValue, -1,
                                "com.rentalio.anime.ui.profile.ProfileScreen.<anonymous>.<anonymous>.<anonymous> (ProfileScreen.kt:323)")
                    }
                    // This when has no else, so Kotlin requires it to cover every ThemeMode
                    // constant; adding a constant means adding a branch here.
                    val modeRes = when (themeMode.value) {
                        ThemeMode.SYSTEM -> com.shell.guard.R.string.dark_mode_system
                        ThemeMode.LIGHT -> com.shell.guard.R.string.dark_mode_light
                        ThemeMode.DARK -> com.shell.guard.R.string.dark_mode_dark
                    }
                    val s1 = StringResources_androidKt.stringResource(modeRes, composer, 0)
                    val centerVertically = Alignment.CenterVertically
                    val companion = Modifier.Companion
                    // Row children are centred vertically, so the dot, text and icon line up
                    // whatever their heights.
                    val policy = RowKt.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
                    val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val modifier = composer.materializeModifier(companion)
                    val companion1 = ComposeUiNode.Companion
                    val constructor = companion1.Constructor
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val composer1 = Updater.constructor_impl(composer)
                    NodeUpdater.applyPolicyAndLocals(companion1, composer1, policy, composer1, currentCompositionLocalMap)
                    Updater.set_impl_2(composer1, modifier,
                            NodeUpdater.applyKeyHash(companion1, composer1, hashCode, composer1))
                    val f = 16f
                    // Clip comes before background, so the fill with owner.color is drawn in a
                    // circle and not a square.
                    BoxKt.Box(companion.size(f.dp).clip(CircleShape).background(owner.color), composer, 0)
                    SpacerHelpers.horizontalSpacer(6, companion, composer, 6)
                    // A single line ending in an ellipsis: for example, the name "Blue" and the
                    // mode label "System" give "Blue · System".
                    TextKt.Text_Nvy7gAk("" + owner.name + " \u00b7 " + s1, null,
                            AppColors.secondaryText(composer), null, 12.sp, null, null, null, 0L, null, null, 0L,
                            TextOverflow.Ellipsis, false, 1, 0, null, null, composer, 24576, 24960, 241642)
                    SpacerHelpers.horizontalSpacer(2, companion, composer, 6)
                    // IconHelpers.pickIcon gets both the AppIcon key and the drawable vector, and
                    // its result is the vector drawn below.
                    val vector = IconHelpers.pickIcon(AppIcon.ARROW_RIGHT,
                            VectorResources_androidKt.vectorResource(ImageVector.Companion,
                            com.shell.guard.R.drawable.ic_arrow_right, composer, 54), composer)
                    val m = AppColors.hint(composer)
                    // The same hint colour goes to applyTint and is the tint passed to Icon.
                    IconHelpers.applyTint(m, composer, 48)
                    IconKt.Icon_ww6aTOc(vector, null, companion.size(f.dp), m, composer, 432, 0)
                    // This body opens only one node, so a single endNode closes the row.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                result
            }
            13 -> SelectionContainerKt.g(first as Function2<*, *, *>, second as SelectionManager, arg1 as Composer,
                    arg2 as Int)
            14 -> SerializableSaverKt.b(first as SaverSerializer, second as SavedStateConfiguration, arg1 as SaverScope,
                    arg2)
            // Settings row for double-tap seek: a value label, a 6 dp gap and a switch, all read
            // from the snapshot state in second.
            15 -> {
                val context = first as Context
                val state = second as State<SettingsSnapshot>
                val composer = arg1 as Composer
                val intValue = arg2 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1491555537, intValue, -1,
                                "com.rentalio.anime.ui.settings.SettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:323)")
                    }
                    val centerVertically = Alignment.CenterVertically
                    val companion = Modifier.Companion
                    val policy = RowKt.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
                    val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val modifier = composer.materializeModifier(companion)
                    val companion1 = ComposeUiNode.Companion
                    val constructor = companion1.Constructor
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val composer1 = Updater.constructor_impl(composer)
                    NodeUpdater.applyPolicyAndLocals(companion1, composer1, policy, composer1, currentCompositionLocalMap)
                    Updater.set_impl_2(composer1, modifier,
                            NodeUpdater.applyKeyHash(companion1, composer1, hashCode, composer1))
                    // Each branch has its own replace group with a distinct key, so turning the
                    // setting on or off swaps one label's slots for the other's instead of
                    // matching them against each other.
                    if (state.value.doubleTapSeekEnabled) {
                        composer.startReplaceGroup(711834825)
                        // The option string takes doubleTapSeekSeconds as its only format
                        // argument, so a value of 10 is formatted into the option text.
                        SettingsWidgets.trailingValue(composer, 0,
                                StringResources_androidKt.stringResource(com.shell.guard.R.string.settings_double_tap_seek_option,
                                arrayOf<Any?>(state.value.doubleTapSeekSeconds), composer, 6))
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(712075788)
                        // When the setting is off, a plain 12 sp secondary-colour label replaces
                        // the trailing value widget.
                        TextKt.Text_Nvy7gAk(StringResources_androidKt.stringResource(com.shell.guard.R.string.settings_double_tap_seek_off,
                                composer, 6), null, AppColors.secondaryText(composer), null, 12.sp, null, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122)
                        composer.endReplaceGroup()
                    }
                    SpacerKt.Spacer(companion.width(6.dp), composer, 6)
                    val checked = state.value.doubleTapSeekEnabled
                    // The toggle callback is stored in the slot table and rebuilt only when the
                    // Context instance changes or nothing is stored yet; recompositions with the
                    // same context reuse the stored ContextLambda.
                    val changedInstance = composer.changedInstance(context)
                    var onCheckedChange = composer.rememberedValue()
                    if (changedInstance || onCheckedChange === Composer.Empty) {
                        onCheckedChange = ContextLambda(context, 21)
                        composer.updateRememberedValue(onCheckedChange)
                    }
                    // Colours are set for the checked thumb (switchThumb), the checked track
                    // (accent), the unchecked thumb (switchThumb) and the unchecked track (hint).
                    SwitchKt.Switch(checked, onCheckedChange as Function1<*, *>, null, null, false,
                            SwitchDefaults.colors_V1nXRL4(AppColors.switchThumb(composer), AppColors.accent(composer),
                            0L, 0L, AppColors.switchThumb(composer), AppColors.hint(composer), 0L, 0L, 0L, 0L, 0L, 0L,
                            0L, 0L, 0L, 0L, composer, 0, SwitchDefaults.`$stable` shl 18, 65484), null, composer, 0, 92)
                    // The row is the only node this body opens, so one endNode closes it.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                result
            }
            // Privacy consent dialog: a dimmed full-screen box centres a rounded card holding a
            // title, an intro, a scrolling legal panel and two buttons. first goes to the disagree
            // button and second to the agree button.
            16 -> {
                val onDisagree = first as Function0<*>
                val onAgree = second as Function0<*>
                val composer = arg1 as Composer
                val intValue = arg2 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1770831357, intValue, -1,
                                "com.rentalio.anime.ui.startup.PrivacyDialog.<anonymous> (SplashAndPrivacy.kt:67)")
                    }
                    val companion = Modifier.Companion
                    // Black at 55% alpha dims everything drawn beneath the dialog.
                    val modifier = companion.fillMaxSize().background(Color.Black.copy(alpha = 0.55f))
                    val companion1 = Alignment.Companion
                    val policy = BoxKt.maybeCachedBoxMeasurePolicy(companion1.Center, false)
                    val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val modifier1 = composer.materializeModifier(modifier)
                    val companion2 = ComposeUiNode.Companion
                    val constructor = companion2.Constructor
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val composer1 = Updater.constructor_impl(composer)
                    NodeUpdater.applyPolicyAndLocals(companion2, composer1, policy, composer1, currentCompositionLocalMap)
                    Updater.set_impl_2(composer1, modifier1,
                            NodeUpdater.applyKeyHash(companion2, composer1, hashCode, composer1))
                    // The card is inset 22 dp from the screen sides, rounded with 28 and filled
                    // with the surface colour, then padded 18 dp inside; because the padding
                    // follows the background, the fill also covers the padded area.
                    val modifier2 = LayoutHelpers.roundedClip(companion.fillMaxWidth().padding(horizontal = 22.dp), 28f)
                            .background(AppColors.surface(composer))
                    val f = 18f
                    val modifier3 = modifier2.padding(horizontal = f.dp, vertical = f.dp)
                    val arrangement = Arrangement
                    val policy1 = ColumnKt.columnMeasurePolicy(arrangement.Top, companion1.Start, composer, 0)
                    val hashCode1 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val currentCompositionLocalMap1 = composer.currentCompositionLocalMap
                    val modifier4 = composer.materializeModifier(modifier3)
                    val constructor1 = companion2.Constructor
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor1)
                    } else {
                        composer.useNode()
                    }
                    val composer2 = Updater.constructor_impl(composer)
                    NodeUpdater.applyPolicyAndLocals(companion2, composer2, policy1, composer2, currentCompositionLocalMap1)
                    Updater.set_impl_2(composer2, modifier4,
                            NodeUpdater.applyKeyHash(companion2, composer2, hashCode1, composer2))
                    SheetTitles.titleBlock(StringResources_androidKt.stringResource(com.shell.guard.R.string.privacy_dialog_title,
                            composer, 6), null,
                            StringResources_androidKt.stringResource(com.shell.guard.R.string.privacy_dialog_sub,
                            composer, 6), true, composer, 3072, 2)
                    // 14 serves as the gap after the title and, below, as the padding inside the
                    // legal panel.
                    val f1 = 14f
                    LayoutHelpers.verticalSpacer(f1, companion, composer, 6)
                    TextKt.Text_Nvy7gAk(StringResources_androidKt.stringResource(com.shell.guard.R.string.privacy_dialog_intro,
                            composer, 6), null, AppColors.secondaryText(composer), null, 12.sp, null, null, null, 0L,
                            null, null, 18.sp, 0, false, 0, 0, null, null, composer, 24576, 48, 260074)
                    val f2 = 12f
                    LayoutHelpers.verticalSpacer(f2, companion, composer, 6)
                    // The legal panel is held between 180 and 320 dp tall, so longer text scrolls
                    // inside it instead of growing the card.
                    val modifier5 = LayoutHelpers.roundedClip(companion.fillMaxWidth().heightIn(min = 180.dp, max = 320.dp),
                            f2).background(AppColors.surfaceVariant(composer))
                    val policy2 = BoxKt.maybeCachedBoxMeasurePolicy(companion1.TopStart, false)
                    val hashCode2 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val currentCompositionLocalMap2 = composer.currentCompositionLocalMap
                    val modifier6 = composer.materializeModifier(modifier5)
                    val constructor2 = companion2.Constructor
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor2)
                    } else {
                        composer.useNode()
                    }
                    val composer3 = Updater.constructor_impl(composer)
                    NodeUpdater.applyPolicyAndLocals(companion2, composer3, policy2, composer3, currentCompositionLocalMap2)
                    Updater.set_impl_2(composer3, modifier6,
                            NodeUpdater.applyKeyHash(companion2, composer3, hashCode2, composer3))
                    // Scroll is applied before padding, so the 14 dp padding scrolls together with
                    // the text.
                    val modifier7 = companion.verticalScroll(ScrollKt.rememberScrollState(0, composer, 0, 1))
                            .padding(f1.dp)
                    val policy3 = ColumnKt.columnMeasurePolicy(arrangement.Top, companion1.Start, composer, 0)
                    val hashCode3 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val currentCompositionLocalMap3 = composer.currentCompositionLocalMap
                    val modifier8 = composer.materializeModifier(modifier7)
                    val constructor3 = companion2.Constructor
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor3)
                    } else {
                        composer.useNode()
                    }
                    val composer4 = Updater.constructor_impl(composer)
                    NodeUpdater.applyPolicyAndLocals(companion2, composer4, policy3, composer4, currentCompositionLocalMap3)
                    Updater.set_impl_2(composer4, modifier8,
                            NodeUpdater.applyKeyHash(companion2, composer4, hashCode3, composer4))
                    val s1 = StringResources_androidKt.stringResource(com.shell.guard.R.string.about_legal_user_agreement_title,
                            composer, 6)
                    val p = AppColors.primaryText(composer)
                    val sp = 13.sp
                    TextKt.Text_Nvy7gAk(s1, null, p, null, sp, null, FontWeight.SemiBold, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058)
                    // 6 dp separates each legal heading from its body.
                    val f3 = 6f
                    LayoutHelpers.verticalSpacer(f3, companion, composer, 6)
                    // Both legal bodies take the app name string as their only format argument.
                    TextKt.Text_Nvy7gAk(StringResources_androidKt.stringResource(com.shell.guard.R.string.about_legal_user_agreement_body,
                            arrayOf<Any?>(StringResources_androidKt.stringResource(com.qq.e.R.string.app_name,
                            composer, 6)), composer, 6), null, AppColors.secondaryText(composer), null, 11.sp, null,
                            null, null, 0L, null, null, 17.sp, 0, false, 0, 0, null, null, composer, 24576, 48, 260074)
                    val f4 = 16f
                    LayoutHelpers.verticalSpacer(f4, companion, composer, 6)
                    TextKt.Text_Nvy7gAk(StringResources_androidKt.stringResource(com.shell.guard.R.string.about_legal_privacy_title,
                            composer, 6), null, AppColors.primaryText(composer), null, 13.sp, null,
                            FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 1597440, 0, 262058)
                    LayoutHelpers.verticalSpacer(f3, companion, composer, 6)
                    TextKt.Text_Nvy7gAk(StringResources_androidKt.stringResource(com.shell.guard.R.string.about_legal_privacy_body,
                            arrayOf<Any?>(StringResources_androidKt.stringResource(com.qq.e.R.string.app_name,
                            composer, 6)), composer, 6), null, AppColors.secondaryText(composer), null, 11.sp, null,
                            null, null, 0L, null, null, 17.sp, 0, false, 0, 0, null, null, composer, 24576, 48, 260074)
                    // These two endNode calls close the scrolling column and the bounded box, so
                    // the spacer and button row that follow are added to the card column.
                    composer.endNode()
                    composer.endNode()
                    SpacerKt.Spacer(companion.height(f4.dp), composer, 6)
                    val modifier9 = companion.fillMaxWidth()
                    val policy4 = RowKt.rowMeasurePolicy(arrangement.Start, companion1.Top, composer, 0)
                    val hashCode4 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val currentCompositionLocalMap4 = composer.currentCompositionLocalMap
                    val modifier10 = composer.materializeModifier(modifier9)
                    val constructor4 = companion2.Constructor
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor4)
                    } else {
                        composer.useNode()
                    }
                    val composer5 = Updater.constructor_impl(composer)
                    NodeUpdater.applyPolicyAndLocals(companion2, composer5, policy4, composer5, currentCompositionLocalMap4)
                    Updater.set_impl_2(composer5, modifier10,
                            NodeUpdater.applyKeyHash(companion2, composer5, hashCode4, composer5))
                    // RowScopeInstance supplies the weight modifier outside a Row lambda.
                    val rowScope = RowScopeInstance
                    val s2 = StringResources_androidKt.stringResource(com.shell.guard.R.string.privacy_disagree, composer, 6)
                    // Weights 1.0 and 1.4 share out the row width left after the 10 dp gap: with
                    // 240 dp left, disagree gets 100 dp and agree 140 dp. The final Boolean is
                    // false for this button and true for the agree button.
                    PrivacyButton.render(384, composer, with(rowScope) { companion.weight(1.0f) }, s2, onDisagree, false)
                    SpacerHelpers.horizontalSpacer(10, companion, composer, 6)
                    val s3 = StringResources_androidKt.stringResource(com.shell.guard.R.string.privacy_agree, composer, 6)
                    PrivacyButton.render(384, composer, with(rowScope) { companion.weight(1.4f) }, s3, onAgree, true)
                    // Closes the open layout nodes; true when tracing is active.
                    if (ComposerHelpers.endNodesAndCheckTrace(composer)) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                result
            }
            // Kinds 17 and 18 pass the captured selection object and capture first, then the
            // Context from arg2 and the builder scope from arg1; this reverses the call's argument
            // order, and arg2 must be a Context.
            17 -> {
                val manager = first as TextFieldSelectionManager
                val capture = second as ContextMenuCapture
                val scope = arg1 as TextContextMenuBuilderScope
                TextFieldSelectionManager_androidKt.l(manager, capture, arg2 as Context, scope)
            }
            18 -> {
                val state = first as TextFieldSelectionState
                val capture = second as ContextMenuCapture
                val scope = arg1 as TextContextMenuBuilderScope
                TextFieldSelectionState_androidKt.b(state, capture, arg2 as Context, scope)
            }
            else -> {
                // Theme wrapper reached by every kind not matched above: applies MaterialTheme
                // with the captured colour scheme, AppTypography.typography and the captured
                // content lambda.
                val colorScheme = first as ColorScheme
                val content = second as Function2<*, *, *>
                val composer = arg1 as Composer
                val intValue = arg2 as Int
                // Same skip rule as the other composable branches: low bits equal to 2 let the
                // composer skip.
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1188699824, intValue, -1,
                                "com.rentalio.anime.ui.theme.LanercTheme.<anonymous> (Theme.kt:123)")
                    }
                    MaterialThemeKt.MaterialTheme(colorScheme, null, AppTypography.typography, content, composer, 384, 2)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // When skipping, MaterialTheme and the content inside it are not recomposed by
                    // this call.
                    composer.skipToGroupEnd()
                }
                result
            }
        }
    }
}

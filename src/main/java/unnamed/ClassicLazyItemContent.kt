/*
 * Draws one row of a lazy list in one of three layouts, chosen by variant: a labelled pick row for
 * a ListItem2, a mascot pack cell for a CustomMascotPack, or an icon set card for an
 * IconPickerState. The two constructors fill the same four untyped fields with different kinds of
 * values, and each branch of invoke casts them back. A branch therefore works only with the
 * constructor arguments it expects. Each branch looks up items[index] and remembers its click
 * lambdas in the composer's slot table, then emits its content.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * As a Function4 of scope, index, composer and changed flags, an instance has the shape of the
 * item content lambda that lazy list items take.
 */
class ClassicLazyItemContent : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    // Selects which of the three item layouts invoke() draws
    @JvmField
    val variant: Int
    /**
     * Rows are looked up by the index passed to invoke. An index outside this list throws, and a
     * row of the wrong type for the variant fails its cast.
     */
    @JvmField
    val items: List<Any?>
    /**
     * Holds a Context from the five-argument constructor and the selected key from the
     * six-argument one; variants 0 and 1 compare that key with each row's key or id.
     */
    @JvmField
    val context: Any?
    @JvmField
    val descriptor: Any?
    @JvmField
    val commit: Any?
    @JvmField
    val cutout: Any?

    constructor(
        items: List<Any?>,
        context: Context,
        descriptor: MutableState<*>,
        commit: State<*>,
        cutout: State<*>
    ) {
        // This constructor always yields variant 2, and invoke sends every variant other than 0
        // and 1 to the icon set branch.
        variant = 2
        this.items = items
        this.context = context
        this.descriptor = descriptor
        this.commit = commit
        this.cutout = cutout
    }

    /**
     * Keeps the selected key in context and the select callback in commit. Descriptor and cutout
     * are passed through untyped: variant 0 casts them to state holders, and variant 1 casts them
     * to a secondary callback and a Context.
     */
    constructor(
        items: List<Any?>,
        selectedKey: String,
        onSelect: Function1<*, *>,
        descriptor: Any?,
        cutout: Any?,
        variant: Int
    ) {
        this.variant = variant
        this.items = items
        context = selectedKey
        commit = onSelect
        this.descriptor = descriptor
        this.cutout = cutout
    }

    /**
     * The changed argument carries what the caller already knows about whether scope and index
     * changed. Each branch widens it into dirty, then either recomposes the row or skips it.
     */
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        when (variant) {
            0 -> {
                val onSelect = commit as Function1<*, *>
                var dirty = changed
                // When the caller leaves the scope bits under mask 6 unset, the composer is asked
                // and stores 4 (changed) or 2 (same). The index bits under mask 48 get 32 or 16
                // the same way.
                if (changed and 6 == 0) {
                    dirty = dirty or if (composer.changed(scope)) 4 else 2
                }

                if (changed and 48 == 0) {
                    dirty = dirty or if (composer.changed(index)) 32 else 16
                }

                // The body is skipped only when the masked bits equal exactly 146. For example,
                // scope same (2) plus index same (16) gives 18, so the body still runs unless the
                // caller's flags also set 128 and leave bit 1 clear.
                if (composer.shouldExecute((dirty and 147) != 146, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            802480018,
                            dirty, -1, "androidx.compose.foundation.lazy.items" + ".<anonymous> (LazyDsl.kt:178)"
                        )
                    }

                    // A row that is not a ListItem2 throws ClassCastException here.
                    val item = this.items[index] as ListItem2
                    composer.startReplaceGroup(124627913)
                    // The row counts as picked when the stored key equals the row's key under ==.
                    val picked =
                        context == item.key

                    // Starts as the empty Modifier and is used both for the dot alignment and for
                    // the Text below; only the picked branch further down adds a position callback
                    // to it.
                    var cutoutMod: Modifier = Modifier

                    // The click lambda is rebuilt only when the callback or the row object
                    // changes, or when the slot is still empty on first composition. Otherwise
                    // later passes get the same remembered instance.
                    val selectChanged = composer.changed(onSelect) or composer.changed(item)
                    var onClickHandler = composer.rememberedValue()
                    if (selectChanged || onClickHandler === Composer.Empty) {
                        onClickHandler = LambdaAction(10, onSelect, false, item)
                        composer.updateRememberedValue(onClickHandler)
                    }

                    val boxModifier = cutoutMod.clickable(onClick = onClickHandler as () -> Unit)
                        .padding(horizontal = 10.dp, vertical = 8.dp)
                    // Emitting a layout node needs an applier; without one, composition fails
                    // early instead of building an orphan node.
                    // The node is created on first insertion and reused after that; the policy,
                    // locals, key hash and modifier are set on it before the children are emitted.
                    runComposable(composer) { Box(boxModifier, Alignment.Center, false) {
                    val boxScope: BoxScope = this

                    // The two branches open replace groups with different keys, so toggling picked
                    // swaps the dot in or out as its own group without disturbing the groups that
                    // follow.
                    if (picked) {
                        composer.startReplaceGroup(-2143133708)
                        val dotModifier = with(boxScope) { cutoutMod.align(Alignment.CenterStart) }
                        // Only the picked row gets an 18 by 18 dp dot at 0.32 alpha, aligned to
                        // the start edge of the box.
                        IrregularDot(
                            dotModifier, 18.dp, 18.dp, alpha = 0.32f
                        )
                    } else {
                        composer.startReplaceGroup(2097274115)
                    }
                    composer.endReplaceGroup()

                    val text = item.label
                    // A picked row takes its color from readTextColor with 16 sp bold text, and
                    // other rows use readBackgroundColor with 14 sp medium text. The returned
                    // value becomes a Color through toULong.
                    val title = (if (picked) ComposeShapeHelpers.readTextColor(composer, composer, -623311641) else ComposeShapeHelpers
                        .readBackgroundColor(
                            composer,
                            composer,
                            -623311194
                        ))
                    val fontSize = (if (picked) 16.sp else 14.sp)
                    val fontWeight = (if (picked) FontWeight.Bold else FontWeight.Medium)

                    if (picked) {
                        composer.startReplaceGroup(-2142414291)
                        // The tracker is remembered without keys. The first PositionTracker built
                        // for this slot keeps the descriptor and cutout states it captured, even
                        // if later passes hold different ones.
                        var tmpCutoutChange = composer.rememberedValue()

                        if (tmpCutoutChange === Composer.Empty) {
                            tmpCutoutChange = PositionTracker(
                                descriptor as MutableState<*>,
                                cutout as MutableState<*>
                            )

                            composer.updateRememberedValue(tmpCutoutChange)
                        }

                        // Only the picked row reports its global position, through the tracker
                        // that holds the two MutableState objects.
                        cutoutMod = cutoutMod.onGloballyPositioned((
                                tmpCutoutChange as (LayoutCoordinates) -> Unit))

                        composer.endReplaceGroup()
                    } else {
                        // An empty group with its own key keeps the group structure balanced when
                        // the row is not picked.
                        composer.startReplaceGroup(-2141862429)
                        composer.endReplaceGroup()
                    }

                    Text(
                        text,
                        cutoutMod,
                        Color(title.toULong()),
                        null,
                        fontSize,
                        null,
                        fontWeight,
                    )
                    } }
                    // Closes the group opened before the Box. Every startReplaceGroup must pair
                    // with an endReplaceGroup, or the composer's group stack goes out of step.
                    composer.endReplaceGroup()

                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // When the check above finds no work, the stored groups for this row are
                    // skipped and its previous output stays.
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                // In this variant descriptor holds the secondary callback and cutout holds a
                // Context, unlike variant 0 where both are states.
                val onSecondary = descriptor as Function1<*, *>
                val onSelect = commit as Function1<*, *>
                var dirty = changed
                if (changed and 6 == 0) {
                    dirty = dirty or if (composer.changed(scope)) 4 else 2
                }

                if (changed and 48 == 0) {
                    dirty = dirty or if (composer.changed(index)) 32 else 16
                }

                if (composer.shouldExecute((dirty and 147) != 146, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            802480018,
                            dirty, -1, "androidx.compose.foundation.lazy.items" + ".<anonymous> (LazyDsl.kt:178)"
                        )
                    }

                    val entry = this.items[index] as CustomMascotPack
                    composer.startReplaceGroup(-1879390086)
                    val entryTitle = entry.displayName
                    // Here the stored key is compared with the pack id rather than a key field.
                    val picked = context == entry.id

                    // Both lambdas wrap the same entry and differ only in their callback and the
                    // trailing 0 or 1. Each is rebuilt only when its own callback or the entry
                    // changes.
                    val selectChanged = composer.changed(onSelect) or composer.changed(entry)
                    var onClick = composer.rememberedValue()
                    if (selectChanged || onClick === Composer.Empty) {
                        onClick = ItemCallback(onSelect, entry, 0)
                        composer.updateRememberedValue(onClick)
                    }
                    val clickAction = onClick as () -> Unit

                    val secondaryChanged = composer.changed(onSecondary) or composer.changed(entry)
                    var onSecondaryClick = composer.rememberedValue()
                    if (secondaryChanged || onSecondaryClick === Composer.Empty) {
                        onSecondaryClick = ItemCallback(onSecondary, entry, 1)
                        composer.updateRememberedValue(onSecondaryClick)
                    }

                    // The cell shows the pack name and whether it is picked, and wires both
                    // clicks. Its content is a MascotImageCell built from the entry and the
                    // Context held in cutout.
                    runComposable(composer) { ThemeCenterComposables.pickCell(
                        entryTitle,
                        picked,
                        clickAction,
                        onSecondaryClick as () -> Unit,
                        content = {
                            MascotImageCell(entry, cutout as Context)
                        },
                    ) }
                    composer.endReplaceGroup()

                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // This branch expects the five-argument constructor: a Context, a MutableState,
                // and two State objects that are read below.
                val descriptorState = descriptor as MutableState<*>
                val appContext = context as Context
                var dirty = changed
                if (changed and 6 == 0) {
                    dirty = dirty or if (composer.changed(scope)) 4 else 2
                }

                if (changed and 48 == 0) {
                    dirty = dirty or if (composer.changed(index)) 32 else 16
                }

                if (composer.shouldExecute((dirty and 147) != 146, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            802480018,
                            dirty, -1, "androidx.compose.foundation.lazy.items" + ".<anonymous> (LazyDsl.kt:178)"
                        )
                    }

                    val option = this.items[index] as IconPickerState
                    composer.startReplaceGroup(1813817593)
                    val optionId = option.id
                    val shown: IconPickerState
                    // Only the option with id custom is looked up again through findIconSet, and
                    // only when the value of the commit state differs from the last composition.
                    // Other options are shown as given.
                    if (optionId == "custom") {
                        composer.startReplaceGroup(1813908391)
                        val mapChanged = composer.changed((commit as State<*>).value)
                        var custom = composer.rememberedValue()
                        if (mapChanged || custom === Composer.Empty) {
                            custom = findIconSet(optionId)
                            composer.updateRememberedValue(custom)
                        }
                        shown = custom as IconPickerState
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1305442025)
                        composer.endReplaceGroup()
                        shown = option
                    }

                    // A row is selected when its option id equals the current value of the cutout
                    // state; reading that value during composition makes the row recompose when
                    // the state changes.
                    val selected = optionId == (cutout as State<*>).value
                    val tileModifier = Modifier.width(92.dp)

                    // The click lambda captures the context, the original option (not the
                    // looked-up custom one) and the descriptor state. It is rebuilt when any of
                    // them changes.
                    val clickChanged = composer.changedInstance(appContext) or
                            composer.changedInstance(option) or
                            composer.changed(descriptorState)
                    var onClick = composer.rememberedValue()
                    if (clickChanged || onClick === Composer.Empty) {
                        onClick = ActionRunner4(1, appContext, option, descriptorState)
                        composer.updateRememberedValue(onClick)
                    }

                    runComposable(composer) { ThemeCenterComposables.iconSetCard(shown, selected, tileModifier, onClick as () -> Unit) }
                    composer.endReplaceGroup()

                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}

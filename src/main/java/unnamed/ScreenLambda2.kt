/*
 * Acts as one composable lambda body for three separate screens, chosen by variant at
 * construction. Variant 0 shows a padded LazyColumn of downloads, variant 1 a retry message, and
 * variant 2 a post-detail footer with either a load-more button or a centered spinner. Each
 * secondary constructor fixes the variant and packs its arguments into the same ten untyped
 * fields, and invoke casts them back, so a field's meaning depends on variant. Every branch
 * follows one pattern: decide from the changed bits whether to run, rebuild a remembered action or
 * content when any input changed, then emit UI.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

/**
 * The private constructor means variant and field types are paired only through the secondary
 * constructors. A mismatched pair would make the casts in invoke throw ClassCastException.
 */
class ScreenLambda2 private constructor(
    // 0：DownloadScreen 的列表；1：MyPostsScreen 的条目；2：PostDetailScreen 的条目
    val variant: Int,
    val sourceValue: Any?,
    val coroutineScope: CoroutineScope,
    val contextValue: Any?,
    val extraValue: Any?,
    val firstState: MutableState<*>,
    val holderValue: Any?,
    val secondState: MutableState<*>,
    val indexState: MutableState<*>,
    val lastState: MutableState<*>,
) : (Any?, Composer, Int) -> Unit {

    /**
     * Builds variant 2. sourceValue must hold a Boolean, since invoke reads it as the visibility
     * flag, and extraValue is a plain String.
     */
    constructor(
        coroutineScope: CoroutineScope,
        indexState: MutableIntState,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        sourceValue: MutableState<*>,
        contextValue: MutableState<*>,
        holderValue: MutableState<*>,
        lastState: MutableState<*>,
        extraValue: String,
    ) : this(2, sourceValue, coroutineScope, contextValue, extraValue, firstState, holderValue, secondState, indexState, lastState)

    /**
     * Builds variant 1. The Long state arrives as sourceValue and the message state as
     * holderValue, and invoke reads them back from those same fields.
     */
    constructor(
        coroutineScope: CoroutineScope,
        firstState: MutableState<*>,
        contextValue: Context,
        secondState: MutableState<*>,
        sourceValue: MutableLongState,
        extraValue: MutableState<*>,
        holderValue: MutableState<*>,
        indexState: MutableState<*>,
        lastState: MutableState<*>,
    ) : this(1, sourceValue, coroutineScope, contextValue, extraValue, firstState, holderValue, secondState, indexState, lastState)

    /**
     * Builds variant 0. indexState and lastState must be MutableIntState, because the list branch
     * casts both of them.
     */
    constructor(
        sourceValue: List<*>,
        coroutineScope: CoroutineScope,
        contextValue: Context,
        extraValue: Function3<*, *, *, *>,
        firstState: MutableState<*>,
        holderValue: SnapshotStateList<*>,
        secondState: MutableState<*>,
        indexState: MutableIntState,
        lastState: MutableIntState,
    ) : this(0, sourceValue, coroutineScope, contextValue, extraValue, firstState, holderValue, secondState, indexState, lastState)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // These casts hold only for objects built by the variant-0 constructor. receiver
                // must be the BoxWithConstraintsScope whose maxWidth drives the padding.
                val list = sourceValue as List<*>
                val context = contextValue as Context
                val function = extraValue as Function3<*, *, *, *>
                val stateList = holderValue as SnapshotStateList<*>
                val state = indexState as MutableIntState
                val lastIntState = lastState as MutableIntState
                val scope = receiver as BoxWithConstraintsScope
                var dirty = changed

                // If the caller left the 0x06 bits unset, they are filled in from whether scope
                // changed: 0x04 if it did, 0x02 if not.
                if ((dirty and 0x06) == 0) {
                    dirty = dirty or if (composer.changed(scope)) 0x04 else 0x02
                }

                // The first argument is false only when the 0x13 bits equal exactly 0x12. For
                // example, dirty 0x02 masks to 0x02 and passes true, while 0x12 passes false. When
                // shouldExecute declines, the group is skipped.
                if (composer.shouldExecute((dirty and 0x13) != 0x12, dirty and 0x01)) {
                    if (isTraceInProgress()) {
                        // Trace events bracket the body only while a trace is recording. The
                        // traceEventEnd call below pairs with this start.
                        traceEventStart(1974689630, dirty, -1, "com.rentalio.anime.ui.downloads.DownloadScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DownloadScreen.kt:267)")
                    }

                    // Example: at a maxWidth of 900dp in a wide layout, (900 - 700) / 2 = 100,
                    // plus 24 gives 124dp per side. At 360dp in a narrow layout, the negative half
                    // is clamped to 0, plus 12 gives 12dp.
                    val basePadding = if (isWideLayout(composer)) 24.dp else 12.dp
                    // 内容最宽 700dp，多余宽度两侧均分
                    val horizontalPadding = ((scope.maxWidth - 700.dp) / 2).coerceAtLeast(0.dp) + basePadding
                    val modifier = Modifier.fillMaxSize()
                    val padding = PaddingValues(horizontal = horizontalPadding, vertical = 8.dp)
                    val arrangement = Arrangement.spacedBy(10.dp)

                    // This uses or instead of ||, so every changed call runs on each pass.
                    // Short-circuiting would skip slot reads and misalign the remembered value
                    // that follows.
                    val shouldRecompute = composer.changed(list) or
                            composer.changedInstance(coroutineScope) or
                            composer.changedInstance(context) or
                            composer.changed(function)

                    var content = composer.rememberedValue()
                    // Composer.Empty means nothing was remembered yet, as on the first
                    // composition, so the content is built even when no input changed.
                    if (shouldRecompute || content === Composer.Empty) {
                        val listContent = DownloadListContent(list, coroutineScope, context, function, firstState, stateList, secondState, state, lastIntState)
                        composer.updateRememberedValue(listContent)
                        content = listContent
                    }

                    // content is the remembered DownloadListContent, cast back to the function
                    // type that LazyColumn takes as its list builder.
                    LazyColumn(
                        modifier,
                        null,
                        padding,
                        false,
                        arrangement,
                        null,
                        null,
                        false,
                        null,
                        content as (LazyListScope) -> Unit,
                        composer,
                        0x6006,
                        0x01ea,
                    )

                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping leaves the previously emitted UI and its remembered values
                    // untouched.
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                // These casts hold only for the variant-1 constructor's arguments. holderValue
                // must hold a String or null.
                val longState = sourceValue as MutableLongState
                val extraState = extraValue as MutableState<*>
                val messageState = holderValue as MutableState<String?>
                val context = contextValue as Context

                // This branch checks only the 0x11 bits. It runs unless they equal exactly 0x10.
                if (composer.shouldExecute((changed and 0x11) != 0x10, changed and 0x01)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1663226, changed, -1, "com.rentalio.anime.ui.community.MyPostsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MyPostsScreen.kt:407)")
                    }

                    // A null message becomes an empty string, and RetryMessage is still called
                    // with it.
                    val message = messageState.value ?: ""
                    // The retry action is rebuilt when any of its nine captured values changes.
                    // All nine checks run on every pass to keep the slot reads in step.
                    val shouldRecompute = composer.changed(firstState) or
                            composer.changedInstance(coroutineScope) or
                            composer.changed(secondState) or
                            composer.changed(longState) or
                            composer.changed(extraState) or
                            composer.changed(messageState) or
                            composer.changed(indexState) or
                            composer.changed(lastState) or
                            composer.changedInstance(context)

                    var action = composer.rememberedValue()
                    if (shouldRecompute || action === Composer.Empty) {
                        val retryAction = MyPostsRetryAction(coroutineScope, firstState, context, secondState, longState, extraState, messageState, indexState, lastState)
                        composer.updateRememberedValue(retryAction)
                        action = retryAction
                    }

                    RetryMessage(message, action as () -> Unit, composer, 0)

                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // sourceValue is read as the flag that chooses between the load-more button and
                // the spinner.
                val visibleState = sourceValue as MutableState<Boolean>
                val contextState = contextValue as MutableState<*>
                val text = extraValue as String
                val intState = indexState as MutableIntState
                val holderState = holderValue as MutableState<*>

                if (composer.shouldExecute((changed and 0x11) != 0x10, changed and 0x01)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-874872430, changed, -1, "com.rentalio.anime.ui.community.PostDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PostDetailScreen.kt:1187)")
                    }

                    if (visibleState.value) {
                        // The two branches use distinct group keys, so flipping visibleState
                        // discards one branch's slots rather than reusing them for the other.
                        composer.startReplaceGroup(-1462957703)
                        val shouldRecompute = composer.changed(firstState) or
                                composer.changed(secondState) or
                                composer.changed(visibleState) or
                                composer.changed(contextState) or
                                composer.changedInstance(coroutineScope) or
                                composer.changed(text) or
                                composer.changed(intState) or
                                composer.changed(holderState) or
                                composer.changed(lastState)

                        var action = composer.rememberedValue()
                        if (shouldRecompute || action === Composer.Empty) {
                            // The load action captures visibleState itself, along with the index
                            // state, the text and the other states checked above.
                            action = PostDetailLoadAction(coroutineScope, intState, firstState, secondState, visibleState, contextState, holderState, lastState, text)
                            composer.updateRememberedValue(action)
                        }

                        LoadMoreButton(action as () -> Unit, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1462817955)
                        // The spinner sits in a full-width box with 12dp of vertical padding,
                        // centered by the box measure policy.
                        val modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp)
                        val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                        val keyHash = composer.compositeKeyHashCode.hashCode()
                        val localMap = composer.currentCompositionLocalMap
                        val materialized = composer.materialize(modifier)
                        val companion = ComposeUiNode.Companion
                        val constructor = companion.Constructor

                        // invalidApplier is called when no applier is attached, before any node is
                        // started.
                        if (composer.applier == null) {
                            invalidApplier()
                        }
                        composer.startReusableNode()
                        // On first insertion a new layout node is created. On later passes the
                        // existing node is reused, and only its properties are updated below.
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }

                        // The measure policy and composition locals are set first, then the
                        // modifier, and all of this happens before the spinner child is emitted
                        // inside the node.
                        setPolicyAndLocals(companion, composer, measurePolicy, composer, localMap)
                        Updater<ComposeUiNode>(composer).set(materialized, updateKeyHash(companion, composer, keyHash, composer))
                        // This is a 20dp spinner. endNode closes the box node around it, and
                        // endReplaceGroup closes the spinner branch's group.
                        LoadingSpinner(20.dp, 432, 1, composer, null, null)
                        composer.endNode()
                        composer.endReplaceGroup()
                    }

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

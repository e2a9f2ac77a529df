/*
 * A single one-argument function object whose behaviour is chosen by caseIndex, with first and
 * second holding the values captured for that case and p1 the call argument. Some cases add
 * LazyColumn items, some react to UI events such as a search submit, a sheet hiding, a video
 * choice, an entry toggle or a picked Uri, one builds a cached gradient draw, and the rest cast
 * their three values and forward them to library helpers. A value of the wrong type for the chosen
 * case fails with ClassCastException.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import androidx.arch.core.util.Function
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.SuspendAnimationKt
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TransitionKt
import androidx.compose.animation.core.TransitionState
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.style.StyleOuterNode
import androidx.compose.foundation.text.TextFieldPressGestureFilterKt
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.foundation.text.selection.SelectionContainerKt
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.SelectionManagerKt
import androidx.compose.foundation.text.selection.SelectionManager_androidKt
import androidx.compose.material3.AnalogTimePickerState
import androidx.compose.material3.SheetState
import androidx.compose.material3.TimePickerColors
import androidx.compose.material3.TimePickerKt
import androidx.compose.material3.TooltipScopeImpl
import androidx.compose.material3.internal.TextFieldImplKt
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.saveable.serialization.SerializableSaverKt
import androidx.compose.runtime.snapshots.`SnapshotStateList$Companion$CREATOR$1`
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.savedstate.serialization.SavedStateConfiguration
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function4
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * caseIndex selects the branch in invoke; any value not matched there, including negatives, falls
 * to the last branch.
 */
class MultiCaseLambda(
    @JvmField val caseIndex: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Function1<Any?, Any?> {

    /**
     * Builds case 3 with the arguments swapped, so visibleState lands in first and content in
     * second, which is the order case 3 reads them in.
     */
    constructor(content: Function4<*, *, *, *, *>, visibleState: MutableState<*>) : this(3, visibleState, content)

    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            // Emits one lazy item per element of first; the key, content type and row content are
            // all built over that same list, and second is handed to SearchResultItemContent as
            // the row content.
            0 -> {
                val items = first as List<*>
                val itemContent = second as Function4<*, *, *, *, *>
                val scope = p1 as LazyListScope
                val keySelector = SearchKeySelector(20)
                scope.items(
                    count = items.size,
                    key = ItemKeyLambda(12, keySelector, items),
                    contentType = ItemContentTypeLambda(items, 0),
                    itemContent = composableLambdaInstance(2039820996, true, SearchResultItemContent(items, itemContent, 2)) as Function4<*, *, *, *, *>,
                )
            }
            // The keyword arrives as p1; search is called with an empty string as its second
            // argument, and the keyboard is hidden only after search returns, or not at all when
            // no controller was captured.
            1 -> {
                val state = first as SearchViewModel
                val keyboardController = second as SoftwareKeyboardController?
                val keyword = p1 as String
                state.search(keyword, "")
                keyboardController?.hide()
            }
            2 -> {
                val state = first as SheetState
                val showLargePlayer = second as MutableState<Boolean>
                // Only a hidden sheet resets showLargePlayer; while the sheet is visible this case
                // changes nothing.
                if (!state.isVisible) {
                    showLargePlayer.value = false
                }
            }
            3 -> {
                val content = second as Function4<Any?, Any?, Any?, Any?, *>
                val visibleState = first as MutableState<VideoInfo?>
                val info = p1 as VideoInfo
                // visibleState is cleared before content runs, so it is already null even if
                // content throws; content receives id, title, cover and url in that order.
                visibleState.value = null
                content.invoke(info.id, info.title, info.cover, info.url)
            }
            // Cases 4 to 8 cast first, second and p1 to the types each helper takes and return the
            // helper's result unchanged.
            4 -> return SelectionContainerKt.l(first as CoroutineScope, second as Clipboard, p1 as AnnotatedString)
            5 -> return SelectionManager.b(first as SelectionManager, second as Function1<*, *>, p1 as Selection?)
            6 -> return SelectionManagerKt.b(first as SelectionManager, second as ContextMenuState, p1 as ContextMenuScope)
            7 -> return SelectionManager_androidKt.h(first as SelectionManager, second as Context, p1 as TextContextMenuBuilderScope)
            8 -> return SerializableSaverKt.a(first as StateSerializer, second as SavedStateConfiguration, p1 as Bundle)
            // Builds a horizontal gradient over the first 55% of the cached area's width, for
            // example from x 0 to 110f when the width is 200f.
            9 -> {
                val colors = first as List<Color>
                val fadeEnabled = second as State<*>
                val drawScope = p1 as CacheDrawScope
                var width = drawScope.size.width
                // Clamping to 1f keeps gradientEnd positive for a zero-width area: width 0f
                // becomes 1f and the gradient ends at 0.55f rather than collapsing to a single
                // point.
                if (width < 1f) {
                    width = 1f
                }
                val gradientEnd = width * 0.55f
                val brush =
                    Brush.linearGradient(
                        colors = colors,
                        start = Offset(0f, 0f),
                        end = Offset(gradientEnd, 0f),
                    )
                // The brush is made in the cache block, so draws reuse it until the cache is
                // rebuilt, as on a size change; fadeEnabled is passed on as a State rather than
                // read here.
                return drawScope.onDrawBehind(
                    GradientDrawLambda(
                        gradientEnd,
                        width,
                        fadeEnabled,
                        brush,
                    ),
                )
            }
            10 -> return `SnapshotStateList$Companion$CREATOR$1`.a(first as Parcel, second as ClassLoader, p1 as Int)
            // Calls action with the entry's id and the Boolean passed as p1; action's own result
            // is discarded and this case yields Unit.
            11 -> {
                val action = first as Function2<Any?, Boolean, *>
                val entry = second as SourceEntry
                val checked = p1 as Boolean
                action(entry.id, checked)
            }
            12 -> return StyleOuterNode.a(first as StyleNodeRef, second as StyleOuterNode, p1 as TraversableNode)
            13 -> return SuspendAnimationKt.c(first as Function2<*, *, *>, second as TwoWayConverter<*, *>, p1 as AnimationScope<*, *>)
            14 -> return TextFieldImplKt.c(first as Outline, second as ColorProducer, p1 as DrawScope)
            15 -> return TextFieldImplKt.h(first as Shape, second as ColorProducer, p1 as CacheDrawScope)
            16 -> return TextFieldPressGestureFilterKt.a(first as MutableState<*>, second as MutableInteractionSource, p1 as DisposableEffectScope)
            17 -> return TextLinkScope.d(
                first as TextLinkScope,
                second as AnnotatedString.Range<*>,
                p1 as GraphicsLayerScope,
            )
            // Builds a list with one fixed item keyed "none" followed by one item per texture in
            // CardTextureCatalog.cardTextures; selectedId may be null, and the same selectedId and
            // onSelected go to the none item and every texture item.
            18 -> {
                val selectedId = first as Int?
                val onSelected = second as Function1<*, *>
                val scope = p1 as LazyListScope
                scope.item(
                    key = "none",
                    content = composableLambdaInstance(1959701980, true, NoneItemContent(24, selectedId, onSelected)),
                )
                // Texture keys from TextureKeySelector must never equal "none", since LazyColumn
                // rejects duplicate keys in the same list.
                val textures = CardTextureCatalog.cardTextures
                val keySelector = TextureKeySelector(10)
                scope.items(
                    count = textures.size,
                    key = ItemKeyLambda(17, keySelector, textures),
                    contentType = ItemContentTypeLambda(textures, 6),
                    itemContent = composableLambdaInstance(802480018, true, TextureItemContent(textures, selectedId, onSelected, 5)) as Function4<*, *, *, *, *>,
                )
            }
            // A null Uri does nothing; otherwise PickedUriCoroutine is launched in the captured
            // scope, so this call returns at once and the work is cancelled along with that scope.
            19 -> {
                val scope = first as CoroutineScope
                val context = second as Context
                (p1 as Uri?)?.let { uri ->
                    scope.launch(block = PickedUriCoroutine(context, uri))
                }
            }
            20 -> return TimePickerKt.G(first as AnalogTimePickerState, second as TimePickerColors, p1 as ContentDrawScope)
            21 -> return TooltipScopeImpl.a(first as Function2<*, *, *>, second as TooltipScopeImpl, p1 as CacheDrawScope)
            // Cases 22 to 24 pass p1 without a cast, so any value type is accepted for it there.
            22 -> return Transformations.b(first as MediatorLiveData<*>, second as Function1<*, *>, p1)
            23 -> return Transformations.d(first as MediatorLiveData<*>, second as TransformationState, p1)
            24 -> return Transformations.c(first as MediatorLiveData<*>, second as Function<*, *>, p1)
            25 -> return Transition.b(first as CoroutineScope, second as Transition<*>, p1 as DisposableEffectScope)
            26 -> return TransitionKt.c(first as TransitionState<*>, second as CoroutineScope, p1 as DisposableEffectScope)
            27 -> return TransitionKt.f(first as Transition<*>, second as Transition<*>, p1 as DisposableEffectScope)
            // The else branch after this case also forwards first without a cast, while second and
            // p1 must still be a CoroutineScope and a Function0.
            28 -> return TransitionKt.i(first as Transition<*>, second as Transition<*>.DeferredAnimation<*, *>, p1 as DisposableEffectScope)
            else -> return TransitionKt.b(first, second as CoroutineScope, p1 as Function0<*>)
        }
        // Reached only by cases 0 to 3, 11, 18 and 19, which have no return of their own.
        return Unit
    }
}

/*
 * Adapts many different one-argument callbacks to a single Function1 type, choosing the body by
 * the integer kind fixed at construction. Each invoke casts the captured target, and usually the
 * argument, to the types that kind expects, then either forwards them to another function or runs
 * a short inline body. The cast is the only link between kind and target, so a mismatched pair
 * throws when invoked rather than when built. Kinds 7, 10, 13, 14 and 18 ignore the argument
 * entirely.
 */
package unnamed

import android.app.Activity
import android.webkit.WebView
import androidx.compose.foundation.content.ReceiveContentNode
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.d
import androidx.compose.foundation.layout.e
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListMeasuredItemProvider
import androidx.compose.foundation.lazy.LazyListPrefetchStrategy
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.b
import androidx.compose.foundation.lazy.grid.LazyGridPrefetchStrategy
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridIntervalContent
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.foundation.text.input.internal.RecordingInputConnection
import androidx.compose.material3.B
import androidx.compose.material3.DrawerState
import androidx.compose.material3.internal.FloatProducer
import androidx.compose.material3.pulltorefresh.e as pullToRefresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.navigationevent.NavigationEventDispatcher
import androidx.navigationevent.NavigationEventTransitionState
import androidx.navigationevent.compose.NavigationEventState
import androidx.navigationevent.compose.a
import androidx.navigationevent.compose.j
import androidx.window.embedding.OverlayControllerImpl
import kotlin.math.roundToInt

// Runs one of several single-argument lambda bodies, selected by kind, against the captured target.
class ErrorCallback(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Only the result is kept, and kind is pinned to 7, so invoking this instance with any
     * argument completes that result with null.
     */
    constructor(result: PendingResult, source: ResultSource) : this(result, 7)

    override fun invoke(p0: Any?): Any? {
        // Any kind outside 0 to 28, including negative values, falls through to the else branch
        // and is treated as a measure-and-place call.
        return when (kind) {
            0 -> LazyGridState.Companion.c(target as LazyGridPrefetchStrategy, p0 as List<*>)
            1 -> b(target as LazyListMeasuredItemProvider, p0 as Int)
            2 -> LazyListState.c(target as LazyListState, p0 as Float)
            3 -> LazyListState.Companion.d(target as LazyListPrefetchStrategy, p0 as List<*>)
            4 -> LazyStaggeredGridIntervalContent.f(target as StaggeredGridItemSpan, p0 as Int)
            5 -> LazyStaggeredGridState.c(target as LazyStaggeredGridState, p0 as Float)
            6 -> (target as IndexLookup).lookup(p0 as Int)
            7 -> {
                val result = target as PendingResult
                result.complete(null)
                Unit
            }
            8 -> B(target as DrawerState, p0 as Density)
            9 -> j(target as NavigationEventState, p0 as NavigationEventTransitionState)
            // Returns the captured WebView itself, whatever argument is passed.
            10 -> target as WebView
            11 -> OverlayControllerImpl.b(target as OverlayControllerImpl, p0 as List<*>)
            12 -> e(target as PaddingValues, p0 as InspectorInfo)
            13 -> {
                val state = target as PanelOffsetState
                // offsetX is read through its floatValue while offsetY is read directly. Kotlin's
                // roundToInt rounds ties upward, so 12.5 becomes 13 and -12.5 becomes -12. It
                // throws IllegalArgumentException on NaN.
                IntOffset(state.offsetX.floatValue.roundToInt(), state.offsetY.roundToInt())
            }
            14 -> {
                val state = target as ControlsOffsetState
                IntOffset(state.offsetX.floatValue.roundToInt(), state.offsetY.roundToInt())
            }
            15 -> {
                val state = target as VideoListState
                val scope = p0 as LazyListScope
                // The list is read once, so the item count and all three per-item lambdas work
                // from the same list instance.
                val videos = state.videos
                val keySelector = KeyLambda(20)
                scope.items(
                    videos.size,
                    IndexedKeyLambda(2, keySelector, videos),
                    ContentTypeLambda(videos, 27),
                    composableLambdaInstance(802480018, true, VideoItemContent(videos, state, 0))
                        as @Composable LazyItemScope.(Int) -> Unit,
                )
                // An empty list gets one extra item showing emptyContent in place of a blank list.
                if (videos.isEmpty()) {
                    scope.item(content = VideoListSingletons.emptyContent)
                }
                Unit
            }
            16 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = target as Function4<Any?, Any?, Any?, Any?, Any?>
                val video = p0 as VideoItem
                // The callback receives the fields in the fixed order url, id, title, thumbnail,
                // so its parameters must follow that order.
                callback.invoke(video.url, video.id, video.title, video.thumbnail)
                Unit
            }
            17 -> ActivityEffectResult(target as Activity, p0 as DisposableEffectScope)
            18 -> {
                val holder = target as SurfaceHolderState
                // Each release is wrapped on its own, so a failure releasing the surface still
                // lets the texture be released. Both fields are cleared afterwards either way, and
                // the safe calls make a second invocation do nothing.
                runCatching { holder.surface?.release() }
                runCatching { holder.surfaceTexture?.release() }
                holder.surface = null
                holder.surfaceTexture = null
                Unit
            }
            19 -> {
                val state = target as FlipState
                val scope = p0 as GraphicsLayerScope
                // Setting scaleX to -1 mirrors the layer horizontally whenever the state is not
                // unflipped.
                scope.scaleX = if (state.unflipped) 1.0f else -1.0f
                Unit
            }
            20 -> {
                val descriptor = target as GeneratedDescriptor
                val index = p0 as Int
                // For example, index 0 named id whose element serial name is kotlin.Int yields
                // "id: kotlin.Int". An index past elementNames throws.
                descriptor.elementNames[index] + ": " + descriptor.elementDescriptor(index).serialName()
            }
            21 -> {
                val serializer = target as PolymorphicTypeSerializer
                val builder = p0 as DescriptorBuilder
                // The descriptor gets two elements in order: a string "type" here, then a "value"
                // element added below.
                builder.element("type", StringTypeSerializer.descriptor)
                // A base class with simpleName Shape gives
                // kotlinx.serialization.Polymorphic<Shape>. A null simpleName is concatenated as
                // the text null.
                val serialName = "kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName + ">"
                val kind = ValueKind.instance
                val typeParameters = arrayOf<Descriptor>()
                // Both checks run before the value element is added, so a failure throws
                // IllegalArgumentException and leaves the builder holding only the type element.
                if (serialName.isBlank()) {
                    throw IllegalArgumentException("Blank serial names are prohibited")
                }
                if (kind == StructureKinds.classKind) {
                    throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
                }
                // A fresh builder has no elements, so the value descriptor is built with an
                // element count of 0 and no type parameters.
                val valueBuilder = DescriptorBuilder(serialName)
                builder.element(
                    "value",
                    BuiltDescriptor(serialName, kind, valueBuilder.elementNames.size, typeParameters.toList(), valueBuilder),
                )
                Unit
            }
            22 -> pullToRefresh(target as FloatProducer, p0 as SemanticsPropertyReceiver)
            23 -> {
                val handler = target as ItemHandler
                // Forwards the item to the handler with the second flag always false.
                handler.handle(p0 as HandledItem, false)
                Unit
            }
            24 -> ReceiveContentNode.a(target as ReceiveContentNode, p0 as DragAndDropEvent)
            25 -> Recomposer.c(target as ControlledComposition, p0)
            26 -> Recomposer.g(target as Recomposer, p0 as Throwable)
            27 -> RecordingInputConnection.a(target as RecordingInputConnection, p0 as EditCommand)
            28 -> a(target as NavigationEventDispatcher, p0 as DisposableEffectScope)
            else -> d(target as Measurable, p0 as Placeable.PlacementScope)
        }
    }
}

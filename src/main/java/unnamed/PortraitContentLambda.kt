/*
 * One Function2 class serves two unrelated callbacks, chosen by kind. Kind 0 acts as a composable
 * lambda that lays out the player screen, and kind 1 passes a pointer change and offset to a
 * selection-handle drag lambda inside the text-field library. Each constructor packs its arguments
 * into flag plus four untyped slots, and invoke casts them back by slot position, so the slot
 * order in the constructors and in invoke must stay matched. PortraitContentBody then picks either
 * a side-by-side layout or a stacked one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Ref

// kind 0: portrait player layout; kind 1: selection handle drag
class PortraitContentLambda private constructor(val kind: Int, val flag: Boolean, val first: Any, val second: Any, val third: Any, val fourth: Any) : Function2<Any?, Any?, Any?> {
    /**
     * Kind 0 slots are first=padding, second=videoContent, third=sideContent and fourth=state, so
     * state and sideContent are swapped relative to the parameter order.
     */
    constructor(isWide: Boolean, padding: PaddingValues, videoContent: ComposableLambda, state: PlayerState3, sideContent: (PlayerState3, Composer, Int) -> Unit) : this(0, isWide, padding, videoContent, sideContent, state)
    
    /**
     * Kind 1 slots follow parameter order: first=dragger, second=selectionState, third=handle,
     * fourth=otherDragger.
     */
    constructor(dragger: Ref.LongRef, selectionState: TextFieldSelectionState, handle: Handle, otherDragger: Ref.LongRef, flag: Boolean) : this(1, flag, dragger, selectionState, handle, otherDragger)

    /**
     * For kind 0, p1 must be the Composer and p2 the Int flags; for kind 1, p1 is a
     * PointerInputChange and p2 an Offset. Any other types fail the casts with ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Any kind other than 0 takes the drag branch, but the two constructors only ever produce
        // 0 or 1.
        if (kind == 0) {
            val padding = first as PaddingValues
            val videoContent = second as ComposableLambda
            val state = fourth as PlayerState3
            @Suppress("UNCHECKED_CAST")
            val sideContent = third as Function3<PlayerState3, Composer, Int, Unit>

            // Runs the composable body with the composer and change flags passed in
            val body: @Composable () -> Unit = { PortraitContentBody(flag, padding, videoContent, state, sideContent) }
            @Suppress("UNCHECKED_CAST")
            (body as Function2<Composer, Int, Unit>).invoke(p1 as Composer, p2 as Int)
            // Returns Unit so the result matches what a composable lambda returns.
            return Unit
        } else {
            // Looks up the library's lambda by the class and name given, passing the stored slots
            // first and the pointer change and offset last, and returns whatever that call
            // returns.
            return callLibraryLambda("androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState", "detectSelectionHandleDragGestures\$lambda\$3", first as Ref.LongRef, second as TextFieldSelectionState, third as Handle, fourth as Ref.LongRef, flag, p1 as PointerInputChange, p2 as Offset)
        }
    }
}

@Composable
private fun PortraitContentBody(isWide: Boolean, padding: PaddingValues, videoContent: ComposableLambda, state: PlayerState3, sideContent: Function3<PlayerState3, Composer, Int, Unit>) {
    // isWide selects the two-pane layout; otherwise the video and the side content stack in one
    // column.
    if (isWide) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A black bar of the top padding height pushes all content below that inset.
            Spacer(modifier = Modifier.fillMaxWidth().height(padding.calculateTopPadding()).background(Color.Black))
            Row(modifier = Modifier.fillMaxSize(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                // The left pane takes 60% of the row width (weights 0.6 against 0.4) and holds the
                // video with TabletLeftPaneInfo beneath it.
                Column(
                    modifier = Modifier.weight(0.6f).fillMaxHeight().background(Color.Black),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Height comes from width at 16:9; for example, a left pane 600dp wide gives a
                    // video box 337.5dp tall.
                    Box(
                        modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f).background(Color.Black),
                        contentAlignment = Alignment.TopStart
                    ) { videoContent.invoke(this, currentComposer, 54) }
                    TabletLeftPaneInfo(state)
                }
                // The right pane gets the remaining 40%, inset 16dp at the sides and 8dp at the
                // top, and sideContent draws from the same state.
                Column(
                    modifier = Modifier.weight(0.4f).fillMaxHeight().padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 0.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) { sideContent(state, currentComposer, 56) }
            }
        }
    } else {
        // The narrow layout uses the same black top bar and full-width 16:9 video.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.fillMaxWidth().height(padding.calculateTopPadding()).background(Color.Black))
            Box(
                modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f).background(Color.Black),
                contentAlignment = Alignment.TopStart
            ) { videoContent.invoke(this, currentComposer, 54) }
            // Here sideContent sits directly under the video with no extra padding.
            sideContent(state, currentComposer, 56)
        }
    }
}

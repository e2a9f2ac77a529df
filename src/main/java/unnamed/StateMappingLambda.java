/*
 * Turns a captured Compose State into the result of a one-argument lambda, with the body chosen by
 * an index fixed at construction. Indices 0, 1, 2 and 11, and every index above 11, forward the
 * state and the argument to a named library lambda through LibraryLambdasKt.callLibraryLambda. The
 * remaining indices read the state's value when invoked and turn it into a graphics-layer scale or
 * alpha, an IntOffset, or a Boolean test. Because the value is read inside invoke, each call sees
 * the state's current value rather than a copy taken at construction.
 */
package unnamed;

import kotlin.math.MathKt;
import androidx.compose.foundation.gestures.Draggable2DKt;
import androidx.compose.foundation.gestures.DraggableKt;
import androidx.compose.foundation.gestures.Scrollable2DStateKt;
import androidx.compose.foundation.gestures.ScrollableStateKt;
import androidx.compose.material3.DefaultSingleRowTopAppBarOverride;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.IntOffset;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StateMappingLambda implements Function1 {
    /**
     * The value type depends on the index: a Number for 3, 4, 5, 6 and 10, SettingsSnapshot for 7,
     * Dp for 8, and PlayerUiState for 9. Pairing a state with the wrong index throws a
     * ClassCastException on the first read.
     */
    public final State $target$delegate;
    public final int index;

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.DefaultSingleRowTopAppBarOverride", "SingleRowTopAppBar$lambda$7$lambda$6", this.$target$delegate, (DrawScope) obj);
            case 1:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.gestures.Draggable2DKt", "rememberDraggable2DState$lambda$0$0", this.$target$delegate, (Offset) obj);
            case 2:
                // The boxed Float is unboxed before forwarding, so a null argument would fail
                // here.
                float it = (Float) obj;
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.gestures.DraggableKt", "rememberDraggableState$lambda$0$0", this.$target$delegate, it);
            case 3:
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                // Both axes take the same state value, which gives a uniform scale. For example,
                // 1.2 sets scaleX and scaleY to 1.2.
                graphicsLayerScope.setScaleX(((Number) this.$target$delegate.getValue()).floatValue());
                graphicsLayerScope.setScaleY(((Number) this.$target$delegate.getValue()).floatValue());
                return KotlinUnit.INSTANCE;
            case 4:
                Density density = (Density) obj;
                Intrinsics.checkNotNullParameter(density, "$this$offset");
                // The x value is the state rounded to the nearest integer, so 12.6 gives 13. The y
                // value is the negative of the fixed 7 converted through the density, which moves
                // the content upward.
                return ComposeInterop.intOffset(MathKt.roundToInt(((Number) this.$target$delegate.getValue()).floatValue()), -ComposeInterop.roundToPx(density, (float) 7));
            case 5:
                // Uses a small margin above 1, so 1.0 and 1.005 give false and 1.02 gives true.
                return Boolean.valueOf(((Number) this.$target$delegate.getValue()).floatValue() > 1.01f);
            case 6:
                Density density2 = (Density) obj;
                Intrinsics.checkNotNullParameter(density2, "$this$offset");
                // Only the vertical axis moves. The state value is converted to whole pixels
                // through the density, and x stays 0.
                return ComposeInterop.intOffset(0, ComposeInterop.roundToPx(density2, ((Number) this.$target$delegate.getValue()).floatValue()));
            case 7:
                // Uses exact float equality between the argument and the snapshot's
                // longPressSpeed, so 2.0 matches only a stored 2.0.
                return Boolean.valueOf(((Float) obj).floatValue() == ((SettingsSnapshot) this.$target$delegate.getValue()).longPressSpeed);
            case 8:
                Density density3 = (Density) obj;
                Intrinsics.checkNotNullParameter(density3, "$this$offset");
                // Only the horizontal axis moves. The Dp state's raw value is converted through
                // the density, and y stays 0.
                return ComposeInterop.intOffset(ComposeInterop.roundToPx(density3, ((Dp) this.$target$delegate.getValue()).getValue()), 0);
            case 9:
                DownloadTask it2 = (DownloadTask) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                String str = it2.videoId;
                VideoItem videoItem = ((PlayerUiState) this.$target$delegate.getValue()).item;
                // With no current item, the task's videoId is compared against null. The result is
                // then true only for a task whose videoId is also null.
                return Boolean.valueOf(Intrinsics.areEqual(str, videoItem != null ? videoItem.id : null));
            case 10:
                GraphicsLayerScope graphicsLayerScope2 = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope2, "$this$graphicsLayer");
                // Alpha follows the state value directly, with no clamping in this branch.
                graphicsLayerScope2.setAlpha(((Number) this.$target$delegate.getValue()).floatValue());
                return KotlinUnit.INSTANCE;
            case 11:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.gestures.Scrollable2DStateKt", "rememberScrollable2DState$lambda$0$0", this.$target$delegate, (Offset) obj);
            // Index 12 and any higher index land here and forward the unboxed float to the
            // scrollable-state lambda.
            default:
                float it3 = (Float) obj;
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.gestures.ScrollableStateKt", "rememberScrollableState$lambda$0$0", this.$target$delegate, it3);
        }
    }

    public StateMappingLambda(State target, int index) {
        this.index = index;
        this.$target$delegate = target;
    }
}

/*
 * A one-argument callback that carries a float and two captured objects. By kind, it either passes
 * them, together with its argument, to a named member through LibraryLambdasKt.callLibraryLambda,
 * or does the work itself. Kind 1 advances a lazy-layout scroll from one animation frame. Kind 2
 * sets a graphics layer's alpha and a sine-shaped vertical offset. Every branch casts its captured
 * objects and argument, so a kind paired with the wrong types fails with ClassCastException when
 * invoked.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationScope;
import androidx.compose.foundation.gestures.UpdatableAnimationState;
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScope;
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScopeKt;
import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.TabIndicatorOffsetNode;
import androidx.compose.material3.internal.DraggableAnchorsConfig;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.IntSize;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// 带一个 float 与两个捕获对象的 Function1，按 kind 转发到对应的绘制/动画/布局回调。
public final class CompositeLambda implements Function1 {
    public final int kind;

    public final float scale;

    public final Object first;

    public final Object second;

    public CompositeLambda(float scale, Object first, Object second, int kind) {
        this.kind = kind;
        this.scale = scale;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes kind at 5, which has no case of its own, so it runs the default branch that forwards
     * to UpdatableAnimationState.
     */
    public CompositeLambda(UpdatableAnimationState first, float scale, Function1 second) {
        this.kind = 5;
        this.first = first;
        this.scale = scale;
        this.second = second;
    }

    /**
     * Sets the same fields as the first constructor, with the float after the two objects; only
     * the argument order differs, not the stored values.
     */
    public CompositeLambda(Object first, Object second, float scale, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.AndroidCursorHandle_androidKt", "drawCursorHandle_4WTKRHQ$lambda$0$0", this.scale, (ImageBitmap) this.first, (ColorFilter) this.second, (ContentDrawScope) obj);
            case 1:
            {
                // animateScrollToItem's step (the library's lambda; its Ref.FloatRef is the project's
                // FloatHolder): scroll by the new part of the animated value, capped at scale, and stop
                // when the scroll was not all consumed or the cap was reached.
                AnimationScope step = (AnimationScope) obj;
                FloatHolder prev = (FloatHolder) this.first;
                float animated = ((Number) step.getValue()).floatValue();
                // Caps the animated value at scale in the direction of scale's sign. For example,
                // scale 100 with animated 110 gives 100, scale -50 with animated -60 gives -50,
                // and scale 0 always gives 0.
                float target = this.scale > 0f ? Math.min(animated, this.scale) : this.scale < 0f ? Math.max(animated, this.scale) : 0f;
                float delta = target - prev.value;
                float consumed = ((LazyLayoutScrollScope) this.second).scrollBy(delta);
                // Example: prev 30, animated 45 and scale 100 give delta 15. If scrollBy returns
                // 15, the animation goes on. If it returns only 10, or a later frame at 110 gets
                // capped to 100, the animation is cancelled.
                if (delta != consumed || target != animated) step.cancelAnimation();
                // prev advances by the requested delta, not by what was consumed, so the next
                // frame's delta is measured from the requested position.
                prev.value += delta;
                return KotlinUnit.INSTANCE;
            }
            case 2:
                Animatable alpha = (Animatable) this.first;
                State offset = (State) this.second;
                GraphicsLayerScope scope = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$graphicsLayer");
                scope.setAlpha(((Number) alpha.getValue()).floatValue());
                // The offset runs through one sine period per unit. An offset of 0.25 moves the
                // layer by +scale, 0.5 by about 0, and 0.75 by -scale.
                scope.setTranslationY((float) Math.sin(((Number) offset.getValue()).floatValue() * 2.0F * 3.1415927F) * this.scale);
                return KotlinUnit.INSTANCE;
            case 3:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.ModalBottomSheetKt", "ModalBottomSheetContent_7___e2Q$lambda$18$lambda$17$lambda$16", this.scale, (IntSize) this.first, (SheetState) this.second, (DraggableAnchorsConfig) obj);
            case 4:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.TabIndicatorOffsetNode", "measure_3p2s80s$lambda$3", (Placeable) this.first, (MeasureScope) this.second, this.scale, (Placeable.PlacementScope) obj);
        }
        return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.gestures.UpdatableAnimationState", "animateToZero$lambda$1", (UpdatableAnimationState) this.first, this.scale, (Function1) this.second, ((Number) obj).longValue());
    }
}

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
    /**
     * Selects the callback invoke forwards to: 0..4 are listed in the switch, and any other value,
     * including the 5 set by the second constructor, goes to UpdatableAnimationState.
     */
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

    public CompositeLambda(UpdatableAnimationState first, float scale, Function1 second) {
        this.kind = 5;
        this.first = first;
        this.scale = scale;
        this.second = second;
    }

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
                return AndroidCursorHandle_androidKt.a(this.scale, (ImageBitmap) this.first, (ColorFilter) this.second, (ContentDrawScope) obj);
            case 1:
                return LazyLayoutScrollScopeKt.b(this.scale, (FloatHolder) this.first, (LazyLayoutScrollScope) this.second, (AnimationScope) obj);
            case 2:
                Animatable alpha = (Animatable) this.first;
                State offset = (State) this.second;
                GraphicsLayerScope scope = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$graphicsLayer");
                scope.setAlpha(((Number) alpha.getValue()).floatValue());
                // One full sine period per unit of offset: an offset of 0.25 gives sin(π/2) = 1,
                // so the layer moves by scale.
                scope.setTranslationY((float) Math.sin(((Number) offset.getValue()).floatValue() * 2.0F * 3.1415927F) * this.scale);
                return KotlinUnit.INSTANCE;
            case 3:
                return ModalBottomSheetKt.p(this.scale, (IntSize) this.first, (SheetState) this.second, (DraggableAnchorsConfig) obj);
            case 4:
                return TabIndicatorOffsetNode.b((Placeable) this.first, (MeasureScope) this.second, this.scale, (Placeable.PlacementScope) obj);
        }
        return UpdatableAnimationState.b((UpdatableAnimationState) this.first, this.scale, (Function1) this.second, ((Number) obj).longValue());
    }
}

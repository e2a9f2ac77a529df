package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;

import coil.compose.AsyncImagePainter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * A one-argument callback whose behaviour is set by constructor argument order. kind 0 handles a
 * pointer offset: it shows the element and stores the offset's x over widthState into heightState,
 * clamped to 0..1. kind 1 handles an image load state. On success with a positive intrinsic size
 * it stores that width and height. On success or error it sets visibleState true. Any other state
 * changes nothing.
 */
public final class SliderDragCallback implements Function1 {
    public final int kind;
    public final MutableFloatState widthState;
    public final MutableFloatState heightState;
    public final MutableState visibleState;

    public SliderDragCallback(MutableFloatState mutableFloatState, MutableFloatState mutableFloatState2, MutableState mutableState) {
        // Width-first order selects kind 1, the image-state path.
        this.kind = 1;
        this.widthState = mutableFloatState;
        this.heightState = mutableFloatState2;
        this.visibleState = mutableState;
    }

    public SliderDragCallback(MutableState mutableState, MutableFloatState mutableFloatState, MutableFloatState mutableFloatState2) {
        // State-first order selects kind 0, the offset path.
        this.kind = 0;
        this.visibleState = mutableState;
        this.widthState = mutableFloatState;
        this.heightState = mutableFloatState2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Offset offset = (Offset) obj;
                this.visibleState.setValue(Boolean.TRUE);
                // x coordinate is packed into the high 32 bits
                float width = Float.intBitsToFloat((int) (offset.getPackedValue() >> 32));
                // For example, x = 150 with widthState 300 stores 0.5; an x past the width stores
                // 1, and a negative x stores 0.
                heightState.setFloatValue(MathUtils2.clamp(width / widthState.getFloatValue(), 0.0f, 1.0f));
                return KotlinUnit.INSTANCE;
            default:
                AsyncImagePainter.State second = (AsyncImagePainter.State) obj;
                Intrinsics.checkNotNullParameter(second, "state");
                if (second instanceof AsyncImagePainter.State.Success) {
                    // Width is in the high 32 bits and height in the low 32 bits, each as a
                    // float's bit pattern.
                    long intrinsicSize = ComposeInterop.intrinsicSizePacked(((AsyncImagePainter.State.Success) second).getPainter());
                    // Both sizes must be positive, so an empty or unknown intrinsic size keeps the
                    // previous width and height while still showing the image.
                    if (Float.intBitsToFloat((int) (intrinsicSize >> 32)) > 0.0f && Float.intBitsToFloat((int) (intrinsicSize & 4294967295L)) > 0.0f) {
                        widthState.setFloatValue(Float.intBitsToFloat((int) (intrinsicSize >> 32)));
                        heightState.setFloatValue(Float.intBitsToFloat((int) (intrinsicSize & 4294967295L)));
                    }
                    visibleState.setValue(Boolean.TRUE);
                    return KotlinUnit.INSTANCE;
                }
                // Any state other than success or error returns without changing visibility.
                if (!(second instanceof AsyncImagePainter.State.Error)) {
                    return KotlinUnit.INSTANCE;
                }
                visibleState.setValue(Boolean.TRUE);
                return KotlinUnit.INSTANCE;
        }
    }
}

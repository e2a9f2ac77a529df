/*
 * A transform-gesture callback for a zoomable bitmap. It multiplies the shared scale by the zoom
 * factor and clamps it to [1, 6], then adds the pan to the x and y offsets. Finally it limits each
 * offset so the scaled bitmap cannot slide past the viewport's edge.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.geometry.Offset;

import kotlin.jvm.functions.Function4;

public final class ZoomPanFunction implements Function4 {
    public final MutableFloatState scale;
    public final MutableFloatState offsetX;
    public final MutableFloatState offsetY;
    /**
     * Multiplied with the gesture scale to get the bitmap's displayed size factor.
     */
    public final float baseScale;
    public final Bitmap bitmap;
    /**
     * Used for both axes, so the bounds treat the viewport as square.
     */
    public final float viewportSize;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        float floatValue;
        Offset offset = (Offset) p1;
        Offset offset2 = (Offset) p2;
        ((Float) p4).floatValue();
        MutableFloatState mutableFloatState = this.scale;
        // The zoom factor compounds on the current scale, and the [1, 6] clamp bounds the scale
        // value itself.
        mutableFloatState.setFloatValue(MathUtils2.coerceInFloat(mutableFloatState.getFloatValue() * ((Float) p3).floatValue(), 1f, 6f));
        MutableFloatState mutableFloatState2 = this.offsetX;
        // An `Offset` packs x in the high 32 bits and y in the low 32 bits as float bits; this
        // unpacks the x delta.
        mutableFloatState2.setFloatValue(mutableFloatState2.getFloatValue() + Float.intBitsToFloat((int) (offset2.getPackedValue() >> 32)));
        MutableFloatState mutableFloatState3 = this.offsetY;
        mutableFloatState3.setFloatValue(mutableFloatState3.getFloatValue() + Float.intBitsToFloat((int) (4294967295L & offset2.getPackedValue())));
        float floatValue2 = mutableFloatState.getFloatValue() * this.baseScale;
        Bitmap bitmap = this.bitmap;
        // The allowed offset is half the scaled width minus half the viewport, floored at 0. For
        // example, width 1000, effective scale 1 and viewport 800 give 500 - 400 = 100, so x stays
        // in [-100, 100]. When the image is no wider than the viewport, the bound is 0, which
        // keeps it centered.
        float w = (float)((((float) bitmap.getWidth()) * floatValue2) / 2.0f) - (this.viewportSize / 2.0f);
        if (w < 0.0f) {
            w = 0.0f;
        }
        float h = ((float)(((float) bitmap.getHeight()) * floatValue2) / 2.0f) - (this.viewportSize / 2.0f);
        if (h < 0.0f) {
            floatValue = 0.0f;
        } else {
            floatValue = h;
        }
        // Clamping runs after the scale update, so zooming out pulls an existing offset back
        // inside the new, smaller bounds.
        mutableFloatState2.setFloatValue(MathUtils2.coerceInFloat(mutableFloatState2.getFloatValue(), -w, w));
        mutableFloatState3.setFloatValue(MathUtils2.coerceInFloat(mutableFloatState3.getFloatValue(), -floatValue, floatValue));
        return KotlinUnit.INSTANCE;
    }

    public ZoomPanFunction(MutableFloatState mutableFloatState, MutableFloatState mutableFloatState2, MutableFloatState mutableFloatState3, float baseScale, Bitmap bitmap, float viewportSize) {
        this.scale = mutableFloatState;
        this.offsetX = mutableFloatState2;
        this.offsetY = mutableFloatState3;
        this.baseScale = baseScale;
        this.bitmap = bitmap;
        this.viewportSize = viewportSize;
    }
}

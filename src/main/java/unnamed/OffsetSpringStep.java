/*
 * Applies one pinch/pan gesture step to an image preview: invoke takes the centroid, pan, zoom and
 * rotation. Unless the stopped state is true, it multiplies the shared scale state, shifts the
 * shared offsets so the zoom pivots around the centroid measured from startX/startY, adds the pan,
 * and clamps the result through ThemeBgPickerKt.clampOffset. Rotation is not applied, and the
 * result is always KotlinUnit.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;

import kotlin.jvm.functions.Function4;

public final class OffsetSpringStep implements Function4 {
    /**
     * While this state holds true, gestures leave scale and offsets unchanged.
     */
    public final /* synthetic */ MutableState $stopped$delegate;
    public final /* synthetic */ float $startX;
    public final /* synthetic */ float $startY;
    public final /* synthetic */ MutableFloatState $scale$delegate;
    public final /* synthetic */ MutableFloatState $offsetX$delegate;
    public final /* synthetic */ MutableFloatState $offsetY$delegate;
    public final /* synthetic */ float $density;
    public final /* synthetic */ Bitmap $bitmap;
    /**
     * Box sizes are read from these holders on each call, not captured at construction.
     */
    public final /* synthetic */ FloatHolder $boxWidthPx$delegate;
    public final /* synthetic */ FloatHolder $boxHeightPx$delegate;

    public OffsetSpringStep(float startX, float startY, MutableState stopped, MutableFloatState scale,
                            MutableFloatState offsetX, MutableFloatState offsetY, float density, Bitmap bitmap,
                            FloatHolder boxWidthPx, FloatHolder boxHeightPx) {
        this.$startX = startX;
        this.$startY = startY;
        this.$stopped$delegate = stopped;
        this.$scale$delegate = scale;
        this.$offsetX$delegate = offsetX;
        this.$offsetY$delegate = offsetY;
        this.$density = density;
        this.$bitmap = bitmap;
        this.$boxWidthPx$delegate = boxWidthPx;
        this.$boxHeightPx$delegate = boxHeightPx;
    }

    public final Object invoke(Object centroidArg, Object panArg, Object zoomArg, Object rotationArg) {
        Offset offset = (Offset) centroidArg;
        Offset pan = (Offset) panArg;
        float floatValue = (Float) zoomArg;
        ((Float) rotationArg).getClass();
        if (!((Boolean) this.$stopped$delegate.getValue()).booleanValue()) {
            // Scale is clamped to the range 1 to 6; for example, scale 5 with zoom 1.5 gives 7.5,
            // which is clamped to 6.
            float newScale = MathUtils2.clamp(this.$scale$delegate.getFloatValue() * floatValue, 1.0f, 6.0f);
            // The ratio uses the clamped value, so at a limit scaleChange is 6/5 = 1.2 rather than
            // 1.5, which keeps the offsets in step with the real scale.
            float scaleChange = newScale / this.$scale$delegate.getFloatValue();
            // Scale is stored before the offsets because clampOffset below reads the new
            // value.
            this.$scale$delegate.setFloatValue(newScale);
            // A packed Offset keeps x in the high 32 bits and y in the low 32 bits
            this.$offsetX$delegate.setFloatValue(Float.intBitsToFloat((int) (pan.getPackedValue() >> 32)) + ((this.$offsetX$delegate.getFloatValue() * scaleChange) + ((Float.intBitsToFloat((int) (offset.getPackedValue() >> 32)) - this.$startX) * (1.0f - scaleChange))));
            // Same formula for y.
            this.$offsetY$delegate.setFloatValue(Float.intBitsToFloat((int) (pan.getPackedValue() & 0xffffffffL)) + ((this.$offsetY$delegate.getFloatValue() * scaleChange) + ((Float.intBitsToFloat((int) (offset.getPackedValue() & 0xffffffffL)) - this.$startY) * (1.0f - scaleChange))));
            ThemeBgPickerKt.clampOffset(this.$density, this.$bitmap, this.$boxWidthPx$delegate.value, this.$boxHeightPx$delegate.value, this.$scale$delegate, this.$offsetX$delegate, this.$offsetY$delegate);
        }
        return KotlinUnit.INSTANCE;
    }
}

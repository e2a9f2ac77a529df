package unnamed;

import android.graphics.RectF;

/**
 * Material's AbsoluteCornerSize copy: a corner size given in pixels, the same for any bounds (the
 * clamped variant is AbsoluteCornerSize here).
 */
public final class FloatValue implements RectMeasure {
    public final float size;

    public FloatValue(float size) {
        this.size = size;
    }

    @Override
    public float measure(RectF rect) {
        return size;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof FloatValue && size == ((FloatValue) obj).size);
    }

    @Override
    public int hashCode() {
        return Float.floatToIntBits(size);
    }
}

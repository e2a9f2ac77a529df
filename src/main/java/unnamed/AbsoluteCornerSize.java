/*
 * Supplies a fixed corner radius for a rectangle and caps it at half the rectangle's shorter side,
 * with equality and hashing based only on the radius.
 */
package unnamed;

import android.graphics.RectF;

import androidx.core.math.MathUtils;

import java.util.Arrays;

public final class AbsoluteCornerSize implements RectMeasure {
    public final float radius;

    public AbsoluteCornerSize(float f) {
        this.radius = f;
    }

    @Override
    public final float measure(RectF rectF) {
        // Clamps the radius into [0, min(width, height) / 2]. For example, a radius of 30 on a
        // 40x100 rect gives 20, and a negative radius gives 0.
        return MathUtils.clamp(this.radius, 0.0f, Math.min(rectF.width() / 2.0f, rectF.height() / 2.0f));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AbsoluteCornerSize)) {
            return false;
        }
        return this.radius == ((AbsoluteCornerSize) obj).radius;
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.radius)});
    }
}

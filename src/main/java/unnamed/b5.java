/*
 * Holds a Painter together with a second result object and returns the painter from a(). It gives
 * value equality over both fields, hashes as b.hashCode() + 31 * a.hashCode(), and prints as
 * Success(painter=..., result=...).
 */
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;
import kotlin.jvm.internal.Intrinsics;

public final class b5 extends c5 {
    public final Painter a;
    public final M90 b;

    public b5(Painter painter, M90 result) {
        this.a = painter;
        this.b = result;
    }

    @Override
    public final Painter a() {
        return this.a;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof b5)) {
            return false;
        }
        b5 other = (b5) obj;
        if (!Intrinsics.areEqual(this.a, other.a)) {
            return false;
        }
        return Intrinsics.areEqual(this.b, other.b);
    }

    @Override
    public final int hashCode() {
        return this.b.hashCode() + (this.a.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Success(painter=" + this.a + ", result=" + this.b + ")";
    }
}

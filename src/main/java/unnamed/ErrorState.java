/*
 * Holds the painter and error result of a failed image request and hands out the painter as a
 * PainterProvider. Equality, hashing and the text form all use both fields.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorState extends PainterProvider {
    public final Painter painter;
    public final coil.request.ErrorResult result;

    public ErrorState(Painter painter, coil.request.ErrorResult result) {
        super();
        this.painter = painter;
        this.result = result;
    }

    @Override // unnamed.PainterProvider
    public Painter getPainter() {
        return this.painter;
    }

    @Override // java.lang.Object
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ErrorState)) {
            return false;
        }
        ErrorState errerstate = (ErrorState)object;
        // Two states are equal only when both painter and result match under areEqual, which
        // counts two nulls as equal.
        return Intrinsics.areEqual(this.painter, ((ErrorState)object).painter) ? Intrinsics.areEqual(this.result, errerstate.result) : false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        Painter painter = this.painter;
        // A null painter adds 0, so with no painter the hash is just result's own hash.
        return this.result.hashCode() + (painter == null ? 0 : painter.hashCode()) * 0x1F;
    }

    @Override  // java.lang.Object
    public String toString() {
        return "Error(painter=" + this.painter + ", result=" + this.result + ')';
    }
}

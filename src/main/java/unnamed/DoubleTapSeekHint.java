/*
 * Immutable hint for a double-tap seek, made of a direction, a total in seconds and a key. Two
 * hints are equal only when all three fields match, and hashCode mixes the same three fields, so
 * equal hints hash alike.
 */
package unnamed;

public final class DoubleTapSeekHint {
    public final int key;
    public final boolean forward;
    public final int totalSec;

    /**
     * Parameters come as forward, totalSec, key, which differs from the field declaration order;
     * callers must pass the key last.
     */
    public DoubleTapSeekHint(boolean forward, int totalSec, int key) {
        this.forward = forward;
        this.totalSec = totalSec;
        this.key = key;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DoubleTapSeekHint)) {
            return false;
        }
        DoubleTapSeekHint doubleTapSeekHint = (DoubleTapSeekHint) other;
        if (this.forward != doubleTapSeekHint.forward) {
            return false;
        }
        if (this.totalSec != doubleTapSeekHint.totalSec) {
            return false;
        }
        return this.key == doubleTapSeekHint.key;
    }

    @Override
    public final int hashCode() {
        // The forward flag's hash is scaled by 31 before AppUtils.combineHash folds in totalSec,
        // and the key's hash is then added.
        return Integer.hashCode(this.key) + AppUtils.combineHash(Boolean.hashCode(this.forward) * 31, 31, this.totalSec);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("DoubleTapSeekHint(forward=");
        builder.append(this.forward);
        builder.append(", totalSec=");
        builder.append(this.totalSec);
        builder.append(", key=");
        return VectorPathHelpers2.appendIntAndString(this.key, builder, ")");
    }
}

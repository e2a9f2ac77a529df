/*
 * Wraps a strictly positive pixel count; its equality, hash and text form are just that number.
 */
package unnamed;

public final class PxSize extends CloseableUtils {
    public final int px;

    public PxSize(int px) {
        super(9);
        this.px = px;
        // The check runs after the superclass constructor, so new PxSize(0) or any negative value
        // throws IllegalArgumentException.
        if (px <= 0) {
            throw new IllegalArgumentException("px must be > 0.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof PxSize) ? false : this.px == ((PxSize) obj).px;
    }

    @Override
    public final int hashCode() {
        return this.px;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.px);
    }
}

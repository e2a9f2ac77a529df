package unnamed;

public final class CardStyleSolid implements BackgroundSpec {
    /**
     * Packed ARGB int. Two instances are equal exactly when the ints match, and the hash is the
     * int's own hash.
     */
    public final int argb;

    public CardStyleSolid(int argb) {
        this.argb = argb;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardStyleSolid)) {
            return false;
        }
        CardStyleSolid color = (CardStyleSolid) other;
        return this.argb == color.argb;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.argb);
    }

    @Override
    public final String toString() {
        return "Solid(argb=" + this.argb + ")";
    }
}

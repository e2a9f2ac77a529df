package unnamed;

/** Card style that paints cards in one solid ARGB colour. */
public final class CardStyleSolid implements BackgroundSpec {
    public final int argb;

    public CardStyleSolid(int argb) {
        this.argb = argb;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof CardStyleSolid && this.argb == ((CardStyleSolid) other).argb);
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

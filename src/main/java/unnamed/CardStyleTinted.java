/*
 * Holds one packed ARGB colour as a BackgroundSpec value whose equality, hash and text form all
 * depend on that single integer.
 */
package unnamed;

public final class CardStyleTinted implements BackgroundSpec {
    public final int argb;

    public CardStyleTinted(int argb) {
        this.argb = argb;
    }

    @Override
    public final boolean equals(Object other) {
        // An identical reference is equal at once; otherwise the other object must be a
        // CardStyleTinted with the same argb.
        if (this != other) {
            return (other instanceof CardStyleTinted) && this.argb == ((CardStyleTinted) other).argb;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.argb);
    }

    @Override
    public final String toString() {
        return "Tinted(argb=" + this.argb + ")";
    }
}

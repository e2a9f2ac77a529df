/*
 * Immutable pair of announcement text and its colour string, both required non-null, with equality
 * and hashing based on the two fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AnnounceItem {
    public final String color;
    public final String text;

    /**
     * The parameter order is text then color, while the fields are declared color first.
     */
    public AnnounceItem(String text, String color) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(color, "color");
        this.text = text;
        this.color = color;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnnounceItem)) {
            return false;
        }
        AnnounceItem announceItem = (AnnounceItem) obj;
        return Intrinsics.areEqual(this.text, announceItem.text) && Intrinsics.areEqual(this.color, announceItem.color);
    }

    @Override
    public final int hashCode() {
        // Text hash times 31 plus color hash, covering the same fields that equals compares.
        return this.color.hashCode() + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AnnounceItem(text=" + this.text + ", color=" + this.color + ")";
    }
}

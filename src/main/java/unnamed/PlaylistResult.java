/*
 * Immutable value holding a text and three counts: dropped, kept and proxied. Equality and hashing
 * use all four fields, and toString labels it CleanResult.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PlaylistResult {
    public final String text;
    public final int dropped;
    public final int kept;
    public final int proxied;

    public PlaylistResult(final String text, final int dropped, final int kept, final int proxied) {
        // Text must be non-null, or construction throws.
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.dropped = dropped;
        this.kept = kept;
        this.proxied = proxied;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PlaylistResult)) {
            return false;
        }
        final PlaylistResult playlistResult = (PlaylistResult)o;
        // All four fields must match; a different subclass cannot occur because the class is
        // final.
        return Intrinsics.areEqual(this.text, playlistResult.text) && this.dropped == playlistResult.dropped && this.kept == playlistResult.kept && this.proxied == playlistResult.proxied;
    }

    @Override
    public final int hashCode() {
        // Same as ((text·31 + dropped)·31 + kept)·31 + proxied, wrapping on overflow. A text hash
        // of 1 with counts 2, 3 and 4 gives 33, then 1026, then 31810.
        return Integer.hashCode(this.proxied) + ((this.text.hashCode() * 31 + Integer.hashCode(this.dropped)) * 31 + Integer.hashCode(this.kept)) * 31;
    }

    @Override
    public final String toString() {
        final String text = this.text;
        final int dropped = this.dropped;
        final int kept = this.kept;
        final int proxied = this.proxied;
        // The printed label is CleanResult, not the class name.
        final StringBuilder sb = new StringBuilder("CleanResult(text=");
        sb.append(text);
        sb.append(", dropped=");
        sb.append(dropped);
        sb.append(", kept=");
        sb.append(kept);
        sb.append(", proxied=");
        sb.append(proxied);
        sb.append(")");
        return sb.toString();
    }
}

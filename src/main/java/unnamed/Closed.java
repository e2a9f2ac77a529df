/*
 * Failure marker for a channel result that carries an optional cause. Two instances are equal when
 * their causes are equal, and hashCode and toString follow the cause.
 */
package unnamed;

import kotlinx.coroutines.channels.ChannelResult;

import kotlin.jvm.internal.Intrinsics;

public final class Closed extends ChannelResult.Failed {
    public final Throwable cause;

    public Closed(Throwable th) {
        this.cause = th;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof Closed) && Intrinsics.areEqual(this.cause, ((Closed) obj).cause);
    }

    @Override
    public final int hashCode() {
        Throwable th = this.cause;
        // A null cause hashes to 0, which stays consistent with areEqual treating two null causes
        // as equal.
        if (th != null) {
            return th.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        // For example, a null cause prints as "Closed(null)".
        return "Closed(" + this.cause + ')';
    }
}

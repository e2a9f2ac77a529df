/*
 * Immutable value that pairs an episode name with a playback position in milliseconds, with
 * equality, hashing and text built from both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * 待续播状态。
 */
public final class PendingResume {
    public final String episodeName;
    public final long positionMs;

    public PendingResume(String episodeName, long positionMs) {
        // A null episode name is rejected here with an exception.
        Intrinsics.checkNotNullParameter(episodeName, "episodeName");
        this.episodeName = episodeName;
        this.positionMs = positionMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PendingResume)) return false;
        PendingResume pr = (PendingResume) other;
        if (!Intrinsics.areEqual(episodeName, pr.episodeName)) return false;
        return positionMs == pr.positionMs;
    }

    @Override
    public final int hashCode() {
        // For name "a" (hash 97) and 5 ms: 97 * 31 + 5 = 3012.
        int result = episodeName.hashCode() * 31;
        return Long.hashCode(positionMs) + result;
    }

    @Override
    public final String toString() {
        return "PendingResume(episodeName=" + episodeName + ", positionMs=" + positionMs + ")";
    }
}

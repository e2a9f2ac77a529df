/*
 * Immutable pair of an approval flag and a reason with value equality.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewExtra {
    public final boolean approved;
    public final String reason;

    public ReviewExtra(boolean approved, String reason) {
        this.approved = approved;
        this.reason = reason;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReviewExtra)) {
            return false;
        }
        ReviewExtra reviewExtra = (ReviewExtra) obj;
        if (this.approved != reviewExtra.approved) {
            return false;
        }
        return Intrinsics.areEqual(this.reason, reviewExtra.reason);
    }

    public final int hashCode() {
        // Adds 31 times Boolean.hashCode(approved), which is 1231 for true and 1237 for false, to
        // the reason's hash, so a true and a false instance with the same reason differ by 186.
        return this.reason.hashCode() + (Boolean.hashCode(this.approved) * 31);
    }

    public final String toString() {
        return "ReviewExtra(approved=" + this.approved + ", reason=" + this.reason + ")";
    }
}

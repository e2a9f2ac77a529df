/*
 * Value holder for one source's bucket of results, with equality and hashing over all four fields
 * and a data-class style text form. Lists compare with their own equals, so two buckets with equal
 * item lists in the same order are equal.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/** Items found for one source, with the source's key and title and whether it is done. */
public final class SwitchSourceBucket {
    public final String sourceKey;
    public final String sourceTitle;
    public final List items;
    public final boolean done;

    public SwitchSourceBucket(String sourceKey, String sourceTitle, List items, boolean done) {
        this.sourceKey = sourceKey;
        this.sourceTitle = sourceTitle;
        this.items = items;
        this.done = done;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SwitchSourceBucket)) {
            return false;
        }
        SwitchSourceBucket o = (SwitchSourceBucket) other;
        if (!Intrinsics.areEqual(sourceKey, o.sourceKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(sourceTitle, o.sourceTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(items, o.items)) {
            return false;
        }
        return done == o.done;
    }

    @Override
    public final int hashCode() {
        // Chains key, title and items with the multiplier 31 through AppUtils helpers, then adds
        // the done flag's hash last. sourceKey must be non-null here because its hashCode is
        // called directly.
        int hash = AppUtils.hashString(sourceKey.hashCode() * 31, 31, sourceTitle);
        return Boolean.hashCode(done) + AppUtils.combineHash(hash, 31, items);
    }

    @Override
    public final String toString() {
        return "SwitchSourceBucket(sourceKey=" + sourceKey + ", sourceTitle=" + sourceTitle
                + ", items=" + items + ", done=" + done + ")";
    }
}

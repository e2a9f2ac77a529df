/*
 * Value object for a mute: when it ends, why, and whether it is permanent. equals, hashCode and
 * toString all use all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MuteExtra {
    public final long until;
    public final String reason;
    public final boolean permanent;

    public MuteExtra(long j, String str, boolean z) {
        this.until = j;
        this.permanent = z;
        this.reason = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MuteExtra)) {
            return false;
        }
        MuteExtra muteExtra = (MuteExtra) obj;
        // reason is compared with a null-tolerant equality, while until and permanent are compared
        // directly.
        return this.until == muteExtra.until && this.permanent == muteExtra.permanent && Intrinsics.areEqual(this.reason, muteExtra.reason);
    }

    @Override
    public final int hashCode() {
        // Folds until and permanent through AppUtils.hashBoolean, then adds reason's hash. It
        // dereferences reason, so hashCode requires a non-null reason.
        return this.reason.hashCode() + AppUtils.hashBoolean(Long.hashCode(this.until) * 31, 31, this.permanent);
    }

    @Override
    public final String toString() {
        return VectorPathHelpers2.appendThreeStrings(new StringBuilder("MuteExtra(until=").append(this.until).append(", permanent=").append(this.permanent), ", reason=", this.reason, ")");
    }
}

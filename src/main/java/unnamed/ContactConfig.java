/*
 * Immutable pair of two non-null strings, qqGroup and official, which are compared, hashed and
 * printed together.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ContactConfig {
    public final String qqGroup;
    public final String official;

    /**
     * Defaults both fields to empty strings.
     */
    public ContactConfig() {
        this("", "");
    }

    public ContactConfig(String qqGroup, String official) {
        // A null argument throws from Intrinsics before any field is set.
        Intrinsics.checkNotNullParameter(qqGroup, "qqGroup");
        Intrinsics.checkNotNullParameter(official, "official");
        this.qqGroup = qqGroup;
        this.official = official;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactConfig)) {
            return false;
        }
        ContactConfig contactConfig = (ContactConfig) obj;
        if (!Intrinsics.areEqual(this.qqGroup, contactConfig.qqGroup)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.official, contactConfig.official)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is the official hash plus 31 times the qqGroup hash: with hashes 1 and 2, that
        // is 1 + 62 = 63.
        return this.official.hashCode() + (this.qqGroup.hashCode() * 31);
    }

    public final String toString() {
        // The printed label is ContactCfg, not the class name.
        return "ContactCfg(qqGroup=" + this.qqGroup + (", official=") + this.official + (")");
    }
}

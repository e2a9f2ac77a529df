/*
 * Update-check result saying that a newer version exists, holding its version name; two results
 * are equal exactly when their names are equal, and the hash is the name's hash.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class HasNewVersion implements CheckResult {
    public final String latestVersionName;

    public HasNewVersion(String latestVersionName) {
        // A null name throws here, so latestVersionName is never null and hashCode can call it
        // directly.
        Intrinsics.checkNotNullParameter(latestVersionName, "latestVersionName");
        this.latestVersionName = latestVersionName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HasNewVersion)) {
            return false;
        }
        HasNewVersion other = (HasNewVersion) obj;
        if (!Intrinsics.areEqual(latestVersionName, other.latestVersionName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return latestVersionName.hashCode();
    }

    @Override
    public final String toString() {
        return "HasNew(latestVersionName=" + latestVersionName + ")";
    }
}

/*
 * Immutable pair of an enabled flag and an API base URL, with equality, hashing and text form all
 * based on both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RoomConfig {

    public final boolean enabled;
    public final String apiBaseUrl;

    public RoomConfig() {
        // The no-argument form gives a disabled config with an empty base URL.
        this(false, "");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoomConfig)) {
            return false;
        }
        RoomConfig roomConfig = (RoomConfig) obj;
        if (this.enabled != roomConfig.enabled) {
            return false;
        }
        return Intrinsics.areEqual(this.apiBaseUrl, roomConfig.apiBaseUrl);
    }

    public final int hashCode() {
        // The hash is 31 times the hash of enabled plus the URL's hash, which matches equals
        // because both use the same two fields.
        return this.apiBaseUrl.hashCode() + (Boolean.hashCode(this.enabled) * 31);
    }

    public final String toString() {
        return "RoomCfg(enabled=" + this.enabled + ", apiBaseUrl=" + this.apiBaseUrl + ")";
    }

    public RoomConfig(boolean z, String apiBaseUrl) {
        // A null URL is rejected here, which lets hashCode call the URL's hashCode directly.
        Intrinsics.checkNotNullParameter(apiBaseUrl, "apiBaseUrl");
        this.enabled = z;
        this.apiBaseUrl = apiBaseUrl;
    }
}

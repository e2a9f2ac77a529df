/*
 * Immutable community settings value holding an on/off flag and an API base URL, compared and
 * hashed by both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** 社区功能配置 */
public final class CommunityCfg {
    public final boolean enabled;
    public final String apiBaseUrl;

    public CommunityCfg(boolean enabled, String apiBaseUrl) {
        // A null URL throws here, so apiBaseUrl is never null and hashCode can dereference it
        // safely.
        Intrinsics.checkNotNullParameter(apiBaseUrl, "apiBaseUrl");
        this.enabled = enabled;
        this.apiBaseUrl = apiBaseUrl;
    }

    public CommunityCfg() {
        // Default is disabled with an empty base URL.
        this(false, "");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommunityCfg)) {
            return false;
        }
        CommunityCfg communityCfg = (CommunityCfg) obj;
        if (this.enabled != communityCfg.enabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.apiBaseUrl, communityCfg.apiBaseUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: enabled true gives Boolean.hashCode 1231, times 31 is 38161, to which the URL's
        // hash is added.
        int hash = Boolean.hashCode(this.enabled) * 31;
        return this.apiBaseUrl.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "CommunityCfg(enabled=" + this.enabled + ", apiBaseUrl=" + this.apiBaseUrl + ")";
    }
}

/*
 * An immutable settings record holding a code URL, inline code, an extra string and an enabled
 * flag, compared by value over all four fields. isConfigured counts the config as usable when the
 * URL or the code has non-whitespace text, whatever enabled says.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DiscoverConfig {
    public final String code;
    public final String codeUrl;
    public final boolean enabled;
    public final String ext;

    /**
     * The default is empty strings and disabled, so isConfigured returns false.
     */
    public DiscoverConfig() {
        this("", "", "", false);
    }

    public DiscoverConfig(String codeUrl, String code, String ext, boolean enabled) {
        // Only codeUrl is null-checked here.
        Intrinsics.checkNotNullParameter(codeUrl, "codeUrl");
        this.enabled = enabled;
        this.codeUrl = codeUrl;
        this.code = code;
        this.ext = ext;
    }

    public final boolean isConfigured() {
        // Blank means empty or whitespace only. For example, codeUrl " " with code "x" still
        // counts as configured, and both blank returns false.
        return !StringsKt.isBlank(this.codeUrl) || !StringsKt.isBlank(this.code);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiscoverConfig)) {
            return false;
        }
        DiscoverConfig discoverConfig = (DiscoverConfig) obj;
        if (this.enabled != discoverConfig.enabled || !Intrinsics.areEqual(this.codeUrl, discoverConfig.codeUrl) || !Intrinsics.areEqual(this.code, discoverConfig.code) || !Intrinsics.areEqual(this.ext, discoverConfig.ext)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines enabled, codeUrl, code and ext, the same four fields that equals compares.
        return this.ext.hashCode() + AppUtils.hashString(AppUtils.hashString(Boolean.hashCode(this.enabled) * 31, 31, this.codeUrl), 31, this.code);
    }

    public final String toString() {
        return "DiscoverCfg(enabled=" + this.enabled + ", codeUrl=" + this.codeUrl + ", code=" + this.code + ", ext=" + this.ext + ")";
    }
}

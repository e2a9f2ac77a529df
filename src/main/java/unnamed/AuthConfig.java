/*
 * Immutable value holding authentication settings: an on/off switch, an API base URL, registration
 * and email-verification flags, and an agreement URL. isConfigured combines the switch with the
 * URL. equals, hashCode and toString all cover the same five fields, so two configs with equal
 * fields act as equal keys.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AuthConfig {
    public final String apiBaseUrl;
    public final String agreementUrl;
    public final boolean enabled;
    public final boolean registerEnabled;
    public final boolean requireEmailVerification;

    /**
     * Defaults are disabled, blank base URL, registration on, verification off and blank agreement
     * URL, so isConfigured is false for a default instance.
     */
    public AuthConfig() {
        this(false, "", true, false, "");
    }

    public AuthConfig(boolean enabled, String apiBaseUrl, boolean registerEnabled, boolean requireEmailVerification, String agreementUrl) {
        // Both strings are rejected if null before any field is set, so the later
        // StringsKt.isBlank and hashCode calls can rely on non-null values.
        Intrinsics.checkNotNullParameter(apiBaseUrl, "apiBaseUrl");
        Intrinsics.checkNotNullParameter(agreementUrl, "agreementUrl");
        this.enabled = enabled;
        this.apiBaseUrl = apiBaseUrl;
        this.registerEnabled = registerEnabled;
        this.requireEmailVerification = requireEmailVerification;
        this.agreementUrl = agreementUrl;
    }

    public final String getApiBaseUrl() { return this.apiBaseUrl; }

    // enabled and pointing at a non-blank base URL
    public final boolean isConfigured() {
        return this.enabled && !StringsKt.isBlank(this.apiBaseUrl);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthConfig)) {
            return false;
        }
        AuthConfig authConfig = (AuthConfig) obj;
        return this.enabled == authConfig.enabled && Intrinsics.areEqual(this.apiBaseUrl, authConfig.apiBaseUrl) && this.registerEnabled == authConfig.registerEnabled && this.requireEmailVerification == authConfig.requireEmailVerification && Intrinsics.areEqual(this.agreementUrl, authConfig.agreementUrl);
    }

    public final int hashCode() {
        // Folds enabled, apiBaseUrl, registerEnabled and requireEmailVerification in that order
        // through the AppUtils helpers, with 31 as the multiplier argument; agreementUrl's hash is
        // added last.
        int hashBoolean = AppUtils.hashBoolean(AppUtils.hashBoolean(AppUtils.hashString(Boolean.hashCode(this.enabled) * 31, 31, this.apiBaseUrl), 31, this.registerEnabled), 31, this.requireEmailVerification);
        String str = this.agreementUrl;

        return str.hashCode() + hashBoolean;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AuthCfg(enabled=");

        sb.append(this.enabled);

        sb.append(", apiBaseUrl=");

        sb.append(this.apiBaseUrl);

        sb.append(", registerEnabled=");

        sb.append(this.registerEnabled).append(", requireEmailVerification=").append(this.requireEmailVerification).append(", agreementUrl=");

        return sb.append(this.agreementUrl).append(")").toString();
    }
}

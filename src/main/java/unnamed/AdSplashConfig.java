/*
 * Holds the splash-ad settings in six final fields set by the constructor, so an instance never
 * changes once built. equals, hashCode and toString each read all six fields, so two configs built
 * from the same values are equal and hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The "ads.splash" section of the remote config. Value type over all six fields.
 */
public final class AdSplashConfig {

    public final int timeoutMs;

    public final int cooldownSeconds;

    public final int hotMinBackgroundSeconds;

    public final String codeId;

    public final boolean enabled;

    public final boolean coldOnly;

    public AdSplashConfig(int timeoutMs, int cooldownSeconds, int hotMinBackgroundSeconds, String codeId, boolean enabled, boolean coldOnly) {
        // A null codeId throws here, before any field is assigned.
        Intrinsics.checkNotNullParameter(codeId, "codeId");
        this.timeoutMs = timeoutMs;
        this.cooldownSeconds = cooldownSeconds;
        this.hotMinBackgroundSeconds = hotMinBackgroundSeconds;
        this.codeId = codeId;
        this.enabled = enabled;
        this.coldOnly = coldOnly;
    }

    public AdSplashConfig() {
        // The default is disabled, with the parser's defaults: 3500 ms timeout, 30 s cooldowns.
        this(3500, 30, 30, "", false, false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also returns false for a null argument.
        if (!(obj instanceof AdSplashConfig)) {
            return false;
        }
        AdSplashConfig other = (AdSplashConfig) obj;
        return this.timeoutMs == other.timeoutMs && this.cooldownSeconds == other.cooldownSeconds && this.hotMinBackgroundSeconds == other.hotMinBackgroundSeconds && Intrinsics.areEqual(this.codeId, other.codeId) && this.enabled == other.enabled && this.coldOnly == other.coldOnly;
    }

    @Override
    public final int hashCode() {
        // Folds the six fields in declaration order with multiplier 31. These are the same fields
        // equals compares, so equal configs always share a hash. A new field must be added to
        // equals, hashCode and toString together.
        return ((((((((Integer.hashCode(this.timeoutMs) * 31) + Integer.hashCode(this.cooldownSeconds)) * 31) + Integer.hashCode(this.hotMinBackgroundSeconds)) * 31) + this.codeId.hashCode()) * 31) + Boolean.hashCode(this.enabled)) * 31 + Boolean.hashCode(this.coldOnly);
    }

    @Override
    public final String toString() {
        return "AdSplashCfg(enabled=" + this.enabled + ", codeId=" + this.codeId + ", timeoutMs=" + this.timeoutMs + ", coldOnly=" + this.coldOnly + ", cooldownSeconds=" + this.cooldownSeconds + ", hotMinBackgroundSeconds=" + this.hotMinBackgroundSeconds + ")";
    }
}

/*
 * Immutable value holding an interstitial ad setting: an on/off flag, a code id and a cooldown in
 * minutes. The no-argument constructor delegates to the three-argument one with a cooldown of 5,
 * an empty code id and the flag off. equals, hashCode and toString each cover all three fields, so
 * two configs with equal fields are interchangeable as map keys.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AdInterstitialConfig {

    public final boolean enabled;

    public final String codeId;

    public final int cooldownMinutes;

    /**
     * The Kotlin null check throws on a null codeId, so codeId is never null after construction.
     */
    public AdInterstitialConfig(int cooldownMinutes, String codeId, boolean enabled) {
        Intrinsics.checkNotNullParameter(codeId, "codeId");
        this.enabled = enabled;
        this.codeId = codeId;
        this.cooldownMinutes = cooldownMinutes;
    }

    public AdInterstitialConfig() {
        this(5, "", false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdInterstitialConfig)) {
            return false;
        }
        AdInterstitialConfig adInterstitialConfig = (AdInterstitialConfig) obj;
        if (this.enabled != adInterstitialConfig.enabled) {
            return false;
        }
        return Intrinsics.areEqual(this.codeId, adInterstitialConfig.codeId) && this.cooldownMinutes == adInterstitialConfig.cooldownMinutes;
    }

    @Override
    public final int hashCode() {
        // Folds the fields as (enabled*31 + codeId)*31 + cooldownMinutes, the same three fields
        // equals compares.
        return Integer.hashCode(this.cooldownMinutes) + ((java.util.Objects.hashCode(this.codeId) + Boolean.hashCode(this.enabled) * 31) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AdInterstitialCfg(enabled=");
        sb.append(this.enabled);
        sb.append(", codeId=");
        sb.append(this.codeId);
        sb.append(", cooldownMinutes=");
        return VectorPathHelpers2.appendIntAndString(this.cooldownMinutes, sb, ")");
    }
}

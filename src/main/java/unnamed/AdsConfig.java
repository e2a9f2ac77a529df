/*
 * Immutable advertising settings record: an on/off switch, a provider string, three string
 * identifiers and four nested sub-configurations. Values come either from the full constructor or,
 * through the no-argument constructor, as a disabled default. equals, hashCode and toString each
 * walk the same nine fields in declaration order, so a field added to one of them has to be added
 * to all three.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AdsConfig {
    public final boolean enabled;
    public final String provider;
    public final String appId;
    public final String appKey;
    public final String rewardCodeId;
    public final AdRescueCfg rescue;
    public final AdSplashConfig splash;
    public final AdInterstitialConfig interstitial;
    public final DownloadPermissionState download;

    /**
     * Only appId, appKey and rewardCodeId are null-checked here; provider and the four nested
     * configs are stored exactly as passed.
     */
    public AdsConfig(boolean enabled, String provider, String appId, String appKey, String rewardCodeId, AdRescueCfg rescue, AdSplashConfig splash, AdInterstitialConfig interstitial, DownloadPermissionState download) {
        Intrinsics.checkNotNullParameter(appId, "appId");
        Intrinsics.checkNotNullParameter(appKey, "appKey");
        Intrinsics.checkNotNullParameter(rewardCodeId, "rewardCodeId");
        this.enabled = enabled;
        this.provider = provider;
        this.appId = appId;
        this.appKey = appKey;
        this.rewardCodeId = rewardCodeId;
        this.rescue = rescue;
        this.splash = splash;
        this.interstitial = interstitial;
        this.download = download;
    }

    /**
     * Default instance: ads disabled, the fixed default provider string, empty identifier strings
     * and a freshly constructed object for each nested config. Two default instances are therefore
     * equal only if those nested types define value equality.
     */
    public AdsConfig() {
        this(false, "taku", "", "", "", new AdRescueCfg(), new AdSplashConfig(), new AdInterstitialConfig(), new DownloadPermissionState());
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdsConfig)) {
            return false;
        }
        AdsConfig adsConfig = (AdsConfig)obj;
        // Intrinsics.areEqual accepts null on either side, so a null provider or nested config
        // matches only another null.
        if (this.enabled != adsConfig.enabled || !Intrinsics.areEqual(this.provider, adsConfig.provider) || !Intrinsics.areEqual(this.appId, adsConfig.appId) || !Intrinsics.areEqual(this.appKey, adsConfig.appKey) || !Intrinsics.areEqual(this.rewardCodeId, adsConfig.rewardCodeId) || !Intrinsics.areEqual(this.rescue, adsConfig.rescue) || !Intrinsics.areEqual(this.splash, adsConfig.splash) || !Intrinsics.areEqual(this.interstitial, adsConfig.interstitial) || !Intrinsics.areEqual(this.download, adsConfig.download)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is built from the innermost call outward. It starts with the enabled flag's
        // hash times 31 and folds in each string through AppUtils.hashString with 31. For each
        // nested config, the running value is multiplied by 31 before that config's hash is added.
        return this.download.hashCode() + ((this.interstitial.hashCode() + ((this.splash.hashCode() + ((this.rescue.hashCode() + AppUtils.hashString(AppUtils.hashString(AppUtils.hashString(AppUtils.hashString(Boolean.hashCode(this.enabled) * 31, 31, this.provider), 31, this.appId), 31, this.appKey), 31, this.rewardCodeId)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("AdsCfg(enabled=");
        builder.append(this.enabled);
        builder.append(", provider=");
        builder.append(this.provider);
        builder.append(", appId=");
        builder.append(this.appId).append(", appKey=").append(this.appKey).append(", rewardCodeId=");
        builder.append(this.rewardCodeId);
        builder.append(", rescue=");
        builder.append(this.rescue);
        builder.append(", splash=");
        builder.append(this.splash);
        builder.append(", interstitial=");
        builder.append(this.interstitial);
        builder.append(", download=");
        builder.append(this.download);
        builder.append(")");
        return builder.toString();
    }
}

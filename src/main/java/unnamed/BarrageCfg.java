/*
 * Immutable value holding danmaku settings: an on/off switch, a base URL, whether sending is
 * allowed, a page size, four alternative danmaku API URLs and a limit. Instances compare, hash and
 * print by all nine fields in the manner of a Kotlin data class, so two configs built from the
 * same values are equal. The no-argument constructor gives the fallback: disabled, sending
 * allowed, 200 per page, empty URLs and a limit of 0.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * 弹幕相关运行时配置。
 */
public final class BarrageCfg {

    public final boolean enabled;

    public final String apiBaseUrl;

    public final boolean sendEnabled;

    public final int maxPerPage;

    public final String danmuApiUrl;

    public final String danmuApiUrl2;

    public final String danmuApiUrl3;

    public final String danmuApiUrl4;

    public final int danmuApiLimit;

    public BarrageCfg() {
        this(false, "", true, 200, "", "", "", "", 0);
    }

    public BarrageCfg(
            boolean enabled,
            String apiBaseUrl,
            boolean sendEnabled,
            int maxPerPage,
            String danmuApiUrl,
            String danmuApiUrl2,
            String danmuApiUrl3,
            String danmuApiUrl4,
            int danmuApiLimit) {
        super();
        this.enabled = enabled;
        this.apiBaseUrl = apiBaseUrl;
        this.sendEnabled = sendEnabled;
        this.maxPerPage = maxPerPage;
        this.danmuApiUrl = danmuApiUrl;
        this.danmuApiUrl2 = danmuApiUrl2;
        this.danmuApiUrl3 = danmuApiUrl3;
        this.danmuApiUrl4 = danmuApiUrl4;
        this.danmuApiLimit = danmuApiLimit;
    }

    public final String getApiBaseUrl() { return this.apiBaseUrl; }

    public final boolean getSendEnabled() { return this.sendEnabled; }

    public final String getDanmuApiUrl() { return this.danmuApiUrl; }

    public final String getDanmuApiUrl2() { return this.danmuApiUrl2; }

    public final String getDanmuApiUrl3() {
        return this.danmuApiUrl3;
    }

    public final String getDanmuApiUrl4() {
        return this.danmuApiUrl4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BarrageCfg)) return false;
        BarrageCfg other = (BarrageCfg) obj;
        if (this.enabled != other.enabled) return false;
        // Intrinsics.areEqual is null-safe and treats two nulls as equal, so null strings compare
        // without throwing.
        if (!Intrinsics.areEqual(this.apiBaseUrl, other.apiBaseUrl)) return false;
        if (this.sendEnabled != other.sendEnabled) return false;
        if (this.maxPerPage != other.maxPerPage) return false;
        if (!Intrinsics.areEqual(this.danmuApiUrl, other.danmuApiUrl)) return false;
        if (!Intrinsics.areEqual(this.danmuApiUrl2, other.danmuApiUrl2)) return false;
        if (!Intrinsics.areEqual(this.danmuApiUrl3, other.danmuApiUrl3)) return false;
        if (!Intrinsics.areEqual(this.danmuApiUrl4, other.danmuApiUrl4)) return false;
        return this.danmuApiLimit == other.danmuApiLimit;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, starting from enabled's hash times 31, with each
        // AppUtils helper folding in one more field at multiplier 31; danmuApiLimit is added last
        // with no further multiply. Any field added to equals must also be folded in here so that
        // equal configs keep equal hashes.
        int result = AppUtils.hashBoolean(AppUtils.hashString(Boolean.hashCode(this.enabled) * 31, 31, this.apiBaseUrl), 31, this.sendEnabled);

        result = AppUtils.combineHash(result, 31, this.maxPerPage);

        result = AppUtils.hashString(result, 31, this.danmuApiUrl);
        result = AppUtils.hashString(result, 31, this.danmuApiUrl2);
        result = AppUtils.hashString(result, 31, this.danmuApiUrl3);
        result = AppUtils.hashString(result, 31, this.danmuApiUrl4);
        return Integer.hashCode(this.danmuApiLimit) + result;
    }

    @Override
    public final String toString() {
        StringBuilder str = new StringBuilder();
        str.append("BarrageCfg(enabled=");
        str.append(this.enabled);
        str.append(", apiBaseUrl=");
        str.append(this.apiBaseUrl);
        str.append(", sendEnabled=");
        str.append(this.sendEnabled);
        str.append(", maxPerPage=");
        str.append(this.maxPerPage);
        str.append(", danmuApiUrl=");
        str.append(this.danmuApiUrl).append(", danmuApiUrl2=").append(this.danmuApiUrl2).append(", danmuApiUrl3=");
        str.append(this.danmuApiUrl3).append(", danmuApiUrl4=").append(this.danmuApiUrl4).append(", danmuApiLimit=");
        // The builder, the limit and the closing parenthesis go to
        // VectorPathHelpers2.appendIntAndString, and the string it returns is the result.
        return VectorPathHelpers2.appendIntAndString(danmuApiLimit, str, ")");
    }
}

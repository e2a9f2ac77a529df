/*
 * Immutable description of an available app update: target and minimum supported version codes, a
 * force flag, primary and backup download URLs each with method and NewSig strings, release notes,
 * and image and notice URLs. shouldUpdate compares these with the caller's version code and yields
 * true only for a newer release that is either forced or above a caller below the minimum.
 * copyWith rebuilds an instance while swapping in up to three URLs chosen by mask bits, and a
 * no-argument constructor supplies blank defaults.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class UpdateConfig {
    public final String backupDownloadUrl;
    public final String backupDownloadUrlMethod;
    public final String backupDownloadUrlNewSig;
    public final String downloadUrl;
    public final String downloadUrlMethod;
    public final String downloadUrlNewSig;
    public final boolean forceUpdate;
    public final String imageUrl;
    public final int latestVersionCode;
    public final String latestVersionName;
    public final int minSupportedVersionCode;
    public final String noticeWebUrl;
    public final String releaseNotes;

    /**
     * Only the two method strings and noticeWebUrl are checked here; other strings may be null,
     * but copyWith later rejects null in any of its ten string values.
     */
    public UpdateConfig(int latestVersionCode, String latestVersionName, int minSupportedVersionCode, boolean forceUpdate, String downloadUrl, String releaseNotes, String imageUrl, String downloadUrlMethod, String backupDownloadUrl, String backupDownloadUrlMethod, String downloadUrlNewSig, String backupDownloadUrlNewSig, String noticeWebUrl) {
        Intrinsics.checkNotNullParameter(downloadUrlMethod, "downloadUrlMethod");
        Intrinsics.checkNotNullParameter(backupDownloadUrlMethod, "backupDownloadUrlMethod");
        Intrinsics.checkNotNullParameter(noticeWebUrl, "noticeWebUrl");
        this.latestVersionCode = latestVersionCode;
        this.latestVersionName = latestVersionName;
        this.minSupportedVersionCode = minSupportedVersionCode;
        this.forceUpdate = forceUpdate;
        this.downloadUrl = downloadUrl;
        this.releaseNotes = releaseNotes;
        this.imageUrl = imageUrl;
        this.downloadUrlMethod = downloadUrlMethod;
        this.backupDownloadUrl = backupDownloadUrl;
        this.backupDownloadUrlMethod = backupDownloadUrlMethod;
        this.downloadUrlNewSig = downloadUrlNewSig;
        this.backupDownloadUrlNewSig = backupDownloadUrlNewSig;
        this.noticeWebUrl = noticeWebUrl;
    }

    /**
     * Needs a non-blank downloadUrl and a latestVersionCode above the current code; then it
     * reports true only when the current code is below a positive minSupportedVersionCode or
     * forceUpdate is set. With latest 10 and minimum 8: current 7 gives true, current 9 gives
     * forceUpdate, and current 10 gives false even when forced. A minimum of 0 or less turns the
     * minimum check off.
     */
    public final boolean shouldUpdate(int currentVersionCode) {
        if (StringsKt.isBlank(this.downloadUrl)) {
            return false;
        }
        if (this.latestVersionCode <= currentVersionCode) {
            return false;
        }
        return (this.minSupportedVersionCode > 0 && currentVersionCode < this.minSupportedVersionCode) || this.forceUpdate;
    }

    /**
     * Compares all thirteen fields, with the strings going through the null-tolerant
     * Intrinsics.areEqual.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateConfig)) {
            return false;
        }
        UpdateConfig updateConfig = (UpdateConfig) other;
        return this.latestVersionCode == updateConfig.latestVersionCode && Intrinsics.areEqual(this.latestVersionName, updateConfig.latestVersionName) && this.minSupportedVersionCode == updateConfig.minSupportedVersionCode && this.forceUpdate == updateConfig.forceUpdate && Intrinsics.areEqual(this.downloadUrl, updateConfig.downloadUrl) && Intrinsics.areEqual(this.releaseNotes, updateConfig.releaseNotes) && Intrinsics.areEqual(this.imageUrl, updateConfig.imageUrl) && Intrinsics.areEqual(this.downloadUrlMethod, updateConfig.downloadUrlMethod) && Intrinsics.areEqual(this.backupDownloadUrl, updateConfig.backupDownloadUrl) && Intrinsics.areEqual(this.backupDownloadUrlMethod, updateConfig.backupDownloadUrlMethod) && Intrinsics.areEqual(this.downloadUrlNewSig, updateConfig.downloadUrlNewSig) && Intrinsics.areEqual(this.backupDownloadUrlNewSig, updateConfig.backupDownloadUrlNewSig) && Intrinsics.areEqual(this.noticeWebUrl, updateConfig.noticeWebUrl);
    }

    /**
     * Folds the fields in constructor order with 31 at each AppUtils step; minSupportedVersionCode
     * goes through Objects.hashCode, which boxes the int and hashes it to its own value, and
     * noticeWebUrl is added last directly, relying on the constructor's null check.
     */
    @Override
    public final int hashCode() {
        int hash = AppUtils.hashString(Integer.hashCode(this.latestVersionCode) * 31, 31, this.latestVersionName);
        int hash2 = AppUtils.hashString(AppUtils.hashString(AppUtils.hashString(AppUtils.hashString(AppUtils.hashString(AppUtils.hashString(AppUtils.hashString(AppUtils.hashString(AppUtils.hashBoolean(((java.util.Objects.hashCode(this.minSupportedVersionCode) + hash) * 31), 31, this.forceUpdate), 31, this.downloadUrl), 31, this.releaseNotes), 31, this.imageUrl), 31, this.downloadUrlMethod), 31, this.backupDownloadUrl), 31, this.backupDownloadUrlMethod), 31, this.downloadUrlNewSig), 31, this.backupDownloadUrlNewSig);
        return this.noticeWebUrl.hashCode() + hash2;
    }

    /**
     * The text begins with "UpdateCfg(" rather than the class name; the fields follow in
     * constructor order.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UpdateCfg(latestVersionCode=");
        sb.append(this.latestVersionCode);
        sb.append(", latestVersionName=");
        sb.append(this.latestVersionName);
        sb.append(", minSupportedVersionCode=");
        sb.append(this.minSupportedVersionCode);
        sb.append(", forceUpdate=");
        sb.append(this.forceUpdate);
        sb.append(", downloadUrl=");
        sb.append(this.downloadUrl);
        sb.append(", releaseNotes=");
        sb.append(this.releaseNotes);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", downloadUrlMethod=");
        sb.append(this.downloadUrlMethod);
        sb.append(", backupDownloadUrl=");
        sb.append(this.backupDownloadUrl);
        sb.append(", backupDownloadUrlMethod=");
        sb.append(this.backupDownloadUrlMethod);
        sb.append(", downloadUrlNewSig=");
        sb.append(this.downloadUrlNewSig);
        sb.append(", backupDownloadUrlNewSig=");
        sb.append(this.backupDownloadUrlNewSig);
        sb.append(", noticeWebUrl=");
        return sb.append(this.noticeWebUrl).append(")").toString();
    }

    /**
     * Defaults: version code 1, minimum 0, no force, "browser" for both method strings and empty
     * strings elsewhere, so shouldUpdate always returns false because downloadUrl is blank.
     */
    public UpdateConfig() {
        this(1, "", 0, false, "", "", "", "browser", "", "browser", "", "", "");
    }

    /**
     * Each mask bit keeps the original field at the matching constructor position: bit 1 (position
     * 0) keeps latestVersionCode, 16 (position 4) downloadUrl, 256 (position 8) backupDownloadUrl
     * and 4096 (position 12) noticeWebUrl; a clear bit takes the argument instead, and every other
     * field is always copied.
     */
    public static UpdateConfig copyWith(UpdateConfig updateConfig, String downloadUrl, String backupDownloadUrl, String noticeWebUrl, int mask) {
        // A clear bit 1 sets latestVersionCode to 0 rather than taking an argument: mask 4369
        // keeps all four originals, 4368 keeps the URLs but zeroes the version, and 4353 swaps in
        // only the new downloadUrl.
        int latestVersionCode = (mask & 1) != 0 ? updateConfig.latestVersionCode : 0;
        String latestVersionName = updateConfig.latestVersionName;
        int minSupportedVersionCode = updateConfig.minSupportedVersionCode;
        boolean forceUpdate = updateConfig.forceUpdate;
        String newDownloadUrl = (mask & 16) != 0 ? updateConfig.downloadUrl : downloadUrl;
        String releaseNotes = updateConfig.releaseNotes;
        String imageUrl = updateConfig.imageUrl;
        String downloadUrlMethod = updateConfig.downloadUrlMethod;
        String newBackupDownloadUrl = (mask & 256) != 0 ? updateConfig.backupDownloadUrl : backupDownloadUrl;
        String backupDownloadUrlMethod = updateConfig.backupDownloadUrlMethod;
        String downloadUrlNewSig = updateConfig.downloadUrlNewSig;
        String backupDownloadUrlNewSig = updateConfig.backupDownloadUrlNewSig;
        String newNoticeWebUrl = (mask & 4096) != 0 ? updateConfig.noticeWebUrl : noticeWebUrl;
        // These checks run after the values are chosen, so a null argument for a cleared bit, or a
        // null field carried over from the original, makes copyWith throw before construction.
        Intrinsics.checkNotNullParameter(latestVersionName, "latestVersionName");
        Intrinsics.checkNotNullParameter(newDownloadUrl, "downloadUrl");
        Intrinsics.checkNotNullParameter(releaseNotes, "releaseNotes");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(downloadUrlMethod, "downloadUrlMethod");
        Intrinsics.checkNotNullParameter(newBackupDownloadUrl, "backupDownloadUrl");
        Intrinsics.checkNotNullParameter(backupDownloadUrlMethod, "backupDownloadUrlMethod");
        Intrinsics.checkNotNullParameter(downloadUrlNewSig, "downloadUrlNewSig");
        Intrinsics.checkNotNullParameter(backupDownloadUrlNewSig, "backupDownloadUrlNewSig");
        Intrinsics.checkNotNullParameter(newNoticeWebUrl, "noticeWebUrl");
        return new UpdateConfig(latestVersionCode, latestVersionName, minSupportedVersionCode, forceUpdate, newDownloadUrl, releaseNotes, imageUrl, downloadUrlMethod, newBackupDownloadUrl, backupDownloadUrlMethod, downloadUrlNewSig, backupDownloadUrlNewSig, newNoticeWebUrl);
    }
}

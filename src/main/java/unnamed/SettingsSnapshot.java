/*
 * Holds one set of player, download, cache and mpv settings in final fields, plus a mutable
 * preferredRoute. The constructor takes 33 values in field order. copy$default builds a new
 * snapshot from an existing one, taking each field either from it or from an argument according to
 * two bit masks, and carries preferredRoute across. equals, hashCode and toString walk the same 33
 * fields in the same order and leave preferredRoute out. A change to the field list must therefore
 * update all of them together with the mask bits.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable snapshot of player, download, cache and mpv settings. equals and hashCode cover every
 * field, so two snapshots match only when all values match.
 */
public final class SettingsSnapshot {

    /**
     * Declaration order sets each field's mask bit in copy$default: downloadPath is bit 0 (value
     * 1), downloadPathLabel bit 1 (value 2), and so on up to lastQuality at bit 31.
     * tabletForceLandscape, the thirty-third field, is bit 0 of mask2.
     */
    public final String downloadPath;
    public final String downloadPathLabel;
    public final int downloadConcurrent;
    public final int downloadSegments;
    public final boolean downloadWifiOnly;
    public final boolean autoPlayNext;
    public final boolean autoSwitchSource;
    public final boolean autoSwitchKernel;
    public final boolean autoSwitchRoute;
    public final boolean autoRotate;
    /**
     * Float fields: equals compares them with Float.compare, so 1.0f and 1.00001f count as
     * different settings.
     */
    public final float defaultSpeed;
    public final float longPressSpeed;
    public final int doubleTapSeekSec;
    public final boolean doubleTapSeekEnabled;
    public final int historyRetentionDays;
    public final boolean keepScreenOn;
    public final boolean autoFullscreenOnLoad;
    public final int skipIntroSec;
    public final int skipOutroSec;
    public final boolean backgroundPlay;
    public final int cacheAutoClearDays;
    /**
     * The only long field. equals compares it by value, and toString prints it as a plain decimal
     * number.
     */
    public final long cacheLastClearAt;
    /**
     * Kept non-null: the constructor and copy$default both check it, and hashCode calls its
     * hashCode directly.
     */
    public final EngineKind playerEngine;
    public final int searchThreads;
    public final boolean showStartupContinue;
    public final boolean anime4kEnabled;
    public final String anime4kMode;
    public final String anime4kQuality;
    public final String mpvHwdec;
    public final String mpvProfile;
    public final boolean autoPipEnabled;
    public final String lastQuality;
    public final boolean tabletForceLandscape;
    /** Id of the route (line) the user prefers; blank means no preference. Read by PlayerViewModel. */
    public String preferredRoute = "";

    /**
     * Takes every field except preferredRoute, in declaration order. preferredRoute starts as an
     * empty string and is set afterwards, as copy$default does.
     */
    public SettingsSnapshot(String downloadPath, String downloadPathLabel, int downloadConcurrent, int downloadSegments, boolean downloadWifiOnly, boolean autoPlayNext, boolean autoSwitchSource, boolean autoSwitchKernel, boolean autoSwitchRoute, boolean autoRotate, float defaultSpeed, float longPressSpeed, int doubleTapSeekSec, boolean doubleTapSeekEnabled, int historyRetentionDays, boolean keepScreenOn, boolean autoFullscreenOnLoad, int skipIntroSec, int skipOutroSec, boolean backgroundPlay, int cacheAutoClearDays, long cacheLastClearAt, EngineKind playerEngine, int searchThreads, boolean showStartupContinue, boolean anime4kEnabled, String anime4kMode, String anime4kQuality, String mpvHwdec, String mpvProfile, boolean autoPipEnabled, String lastQuality, boolean tabletForceLandscape) {
        // playerEngine is the only field the constructor rejects when null. The String fields are
        // stored as given.
        Intrinsics.checkNotNull(playerEngine, "playerEngine");
        this.downloadPath = downloadPath;
        this.downloadPathLabel = downloadPathLabel;
        this.downloadConcurrent = downloadConcurrent;
        this.downloadSegments = downloadSegments;
        this.downloadWifiOnly = downloadWifiOnly;
        this.autoPlayNext = autoPlayNext;
        this.autoSwitchSource = autoSwitchSource;
        this.autoSwitchKernel = autoSwitchKernel;
        this.autoSwitchRoute = autoSwitchRoute;
        this.autoRotate = autoRotate;
        this.defaultSpeed = defaultSpeed;
        this.longPressSpeed = longPressSpeed;
        this.doubleTapSeekSec = doubleTapSeekSec;
        this.doubleTapSeekEnabled = doubleTapSeekEnabled;
        this.historyRetentionDays = historyRetentionDays;
        this.keepScreenOn = keepScreenOn;
        this.autoFullscreenOnLoad = autoFullscreenOnLoad;
        this.skipIntroSec = skipIntroSec;
        this.skipOutroSec = skipOutroSec;
        this.backgroundPlay = backgroundPlay;
        this.cacheAutoClearDays = cacheAutoClearDays;
        this.cacheLastClearAt = cacheLastClearAt;
        this.playerEngine = playerEngine;
        this.searchThreads = searchThreads;
        this.showStartupContinue = showStartupContinue;
        this.anime4kEnabled = anime4kEnabled;
        this.anime4kMode = anime4kMode;
        this.anime4kQuality = anime4kQuality;
        this.mpvHwdec = mpvHwdec;
        this.mpvProfile = mpvProfile;
        this.autoPipEnabled = autoPipEnabled;
        this.lastQuality = lastQuality;
        this.tabletForceLandscape = tabletForceLandscape;
    }

    // A set bit in mask/mask2 keeps the value from settings; keepScreenOn is otherwise forced to true.
    public static SettingsSnapshot copy$default(SettingsSnapshot settings, String newDownloadPath, String newDownloadPathLabel, int newDownloadConcurrent, int newDownloadSegments, boolean newDownloadWifiOnly, boolean newAutoPlayNext, boolean newAutoSwitchSource, boolean newAutoSwitchKernel, boolean newAutoSwitchRoute, boolean newAutoRotate, float newDefaultSpeed, float newLongPressSpeed, int newDoubleTapSeekSec, boolean newDoubleTapSeekEnabled, int newHistoryRetentionDays, boolean newAutoFullscreenOnLoad, int newSkipIntroSec, int newSkipOutroSec, boolean newBackgroundPlay, int newCacheAutoClearDays, long newCacheLastClearAt, EngineKind newPlayerEngine, int newSearchThreads, boolean newShowStartupContinue, boolean newAnime4kEnabled, String newAnime4kMode, String newAnime4kQuality, String newMpvHwdec, String newMpvProfile, boolean newAutoPipEnabled, String newLastQuality, boolean newTabletForceLandscape, int mask, int mask2) {
        // Each line tests one bit: with mask & 1 set, settings.downloadPath is kept; with it
        // clear, newDownloadPath is taken. With mask = 0, every field comes from the arguments
        // except keepScreenOn, which becomes true. With mask = -1 and mask2 = 1, the result equals
        // settings field for field.
        String downloadPath = (mask & 1) != 0 ? settings.downloadPath : newDownloadPath;
        String downloadPathLabel = (mask & 2) != 0 ? settings.downloadPathLabel : newDownloadPathLabel;
        int downloadConcurrent = (mask & 4) != 0 ? settings.downloadConcurrent : newDownloadConcurrent;
        int downloadSegments = (mask & 8) != 0 ? settings.downloadSegments : newDownloadSegments;
        boolean downloadWifiOnly = (mask & 16) != 0 ? settings.downloadWifiOnly : newDownloadWifiOnly;
        boolean autoPlayNext = (mask & 32) != 0 ? settings.autoPlayNext : newAutoPlayNext;
        boolean autoSwitchSource = (mask & 64) != 0 ? settings.autoSwitchSource : newAutoSwitchSource;
        boolean autoSwitchKernel = (mask & 128) != 0 ? settings.autoSwitchKernel : newAutoSwitchKernel;
        boolean autoSwitchRoute = (mask & 256) != 0 ? settings.autoSwitchRoute : newAutoSwitchRoute;
        boolean autoRotate = (mask & 512) != 0 ? settings.autoRotate : newAutoRotate;
        // Example: mask = -1 & ~1024, which is every bit except bit 10, with mask2 = 1 returns a
        // copy of settings in which only defaultSpeed is replaced by newDefaultSpeed.
        float defaultSpeed = (mask & 1024) != 0 ? settings.defaultSpeed : newDefaultSpeed;
        float longPressSpeed = (mask & 2048) != 0 ? settings.longPressSpeed : newLongPressSpeed;
        int doubleTapSeekSec = (mask & 4096) != 0 ? settings.doubleTapSeekSec : newDoubleTapSeekSec;
        boolean doubleTapSeekEnabled = (mask & 8192) != 0 ? settings.doubleTapSeekEnabled : newDoubleTapSeekEnabled;
        int historyRetentionDays = (mask & 16384) != 0 ? settings.historyRetentionDays : newHistoryRetentionDays;
        // Bit 15 (32768) has no matching new parameter. When that bit is clear, the result is
        // true, not a caller value.
        boolean keepScreenOn = (mask & 32768) != 0 ? settings.keepScreenOn : true;
        boolean autoFullscreenOnLoad = (mask & 65536) != 0 ? settings.autoFullscreenOnLoad : newAutoFullscreenOnLoad;
        int skipIntroSec = (mask & 131072) != 0 ? settings.skipIntroSec : newSkipIntroSec;
        int skipOutroSec = (mask & 262144) != 0 ? settings.skipOutroSec : newSkipOutroSec;
        boolean backgroundPlay = (mask & 524288) != 0 ? settings.backgroundPlay : newBackgroundPlay;
        int cacheAutoClearDays = (mask & 1048576) != 0 ? settings.cacheAutoClearDays : newCacheAutoClearDays;
        long cacheLastClearAt = (mask & 2097152) != 0 ? settings.cacheLastClearAt : newCacheLastClearAt;
        // If playerEngine is taken from the arguments and newPlayerEngine is null, the failure
        // comes at the check below, not on this line.
        EngineKind playerEngine = (mask & 4194304) != 0 ? settings.playerEngine : newPlayerEngine;
        int searchThreads = (mask & 8388608) != 0 ? settings.searchThreads : newSearchThreads;
        boolean showStartupContinue = (mask & 16777216) != 0 ? settings.showStartupContinue : newShowStartupContinue;
        boolean anime4kEnabled = (mask & 33554432) != 0 ? settings.anime4kEnabled : newAnime4kEnabled;
        String anime4kMode = (mask & 67108864) != 0 ? settings.anime4kMode : newAnime4kMode;
        String anime4kQuality = (mask & 134217728) != 0 ? settings.anime4kQuality : newAnime4kQuality;
        String mpvHwdec = (mask & 268435456) != 0 ? settings.mpvHwdec : newMpvHwdec;
        String mpvProfile = (mask & 536870912) != 0 ? settings.mpvProfile : newMpvProfile;
        boolean autoPipEnabled = (mask & 1073741824) != 0 ? settings.autoPipEnabled : newAutoPipEnabled;
        // Integer.MIN_VALUE is bit 31, the last bit of mask. This is why tabletForceLandscape has
        // to use mask2.
        String lastQuality = (mask & Integer.MIN_VALUE) != 0 ? settings.lastQuality : newLastQuality;
        // mask2 uses only bit 0; any other bit in it is ignored.
        boolean tabletForceLandscape = (mask2 & 1) != 0 ? settings.tabletForceLandscape : newTabletForceLandscape;
        // getClass() throws NullPointerException when settings is null. This holds even when every
        // bit is clear and no field of settings was read above.
        settings.getClass();
        // These checks run on the selected values, so a null can fail here whether it came from
        // settings or from an argument. mpvHwdec is not checked and may stay null.
        Intrinsics.checkNotNull(playerEngine, "playerEngine");
        Intrinsics.checkNotNull(anime4kMode, "anime4kMode");
        Intrinsics.checkNotNull(anime4kQuality, "anime4kQuality");
        Intrinsics.checkNotNull(mpvProfile, "mpvProfile");
        Intrinsics.checkNotNull(lastQuality, "lastQuality");
        // The constructor repeats the playerEngine check, so on this path that field is checked
        // twice.
        SettingsSnapshot result = new SettingsSnapshot(downloadPath, downloadPathLabel, downloadConcurrent, downloadSegments, downloadWifiOnly, autoPlayNext, autoSwitchSource, autoSwitchKernel, autoSwitchRoute, autoRotate, defaultSpeed, longPressSpeed, doubleTapSeekSec, doubleTapSeekEnabled, historyRetentionDays, keepScreenOn, autoFullscreenOnLoad, skipIntroSec, skipOutroSec, backgroundPlay, cacheAutoClearDays, cacheLastClearAt, playerEngine, searchThreads, showStartupContinue, anime4kEnabled, anime4kMode, anime4kQuality, mpvHwdec, mpvProfile, autoPipEnabled, lastQuality, tabletForceLandscape);
        // preferredRoute is not a constructor parameter, and no mask bit covers it. Without this
        // line, each copy would reset it to the empty string. It is always taken from settings,
        // never from an argument.
        result.preferredRoute = settings.preferredRoute;
        return result;
    }

    /**
     * The getters return the public final fields unchanged, so callers can read either one.
     */
    public final String getAnime4kMode() {
        return this.anime4kMode;
    }

    public final String getAnime4kQuality() {
        return this.anime4kQuality;
    }

    public final boolean getAutoPipEnabled() {
        return this.autoPipEnabled;
    }

    public final boolean getAutoRotate() {
        return this.autoRotate;
    }

    @Override
    public final boolean equals(Object other) {
        // Strings are compared with areEqual, which accepts null on either side. Floats use
        // Float.compare, so NaN equals NaN and 0.0f differs from -0.0f. This matches the float
        // hashing in hashCode.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without reading any field.
        if (!(other instanceof SettingsSnapshot)) {
            return false;
        }
        SettingsSnapshot that = (SettingsSnapshot) other;
        // Fields are compared in declaration order, and the walk stops at the first mismatch.
        if (!Intrinsics.areEqual(this.downloadPath, that.downloadPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.downloadPathLabel, that.downloadPathLabel)) {
            return false;
        }
        if (this.downloadConcurrent != that.downloadConcurrent) {
            return false;
        }
        if (this.downloadSegments != that.downloadSegments) {
            return false;
        }
        if (this.downloadWifiOnly != that.downloadWifiOnly) {
            return false;
        }
        if (this.autoPlayNext != that.autoPlayNext) {
            return false;
        }
        if (this.autoSwitchSource != that.autoSwitchSource) {
            return false;
        }
        if (this.autoSwitchKernel != that.autoSwitchKernel) {
            return false;
        }
        if (this.autoSwitchRoute != that.autoSwitchRoute) {
            return false;
        }
        if (this.autoRotate != that.autoRotate) {
            return false;
        }
        if (Float.compare(this.defaultSpeed, that.defaultSpeed) != 0) {
            return false;
        }
        if (Float.compare(this.longPressSpeed, that.longPressSpeed) != 0) {
            return false;
        }
        if (this.doubleTapSeekSec != that.doubleTapSeekSec) {
            return false;
        }
        if (this.doubleTapSeekEnabled != that.doubleTapSeekEnabled) {
            return false;
        }
        if (this.historyRetentionDays != that.historyRetentionDays) {
            return false;
        }
        if (this.keepScreenOn != that.keepScreenOn) {
            return false;
        }
        if (this.autoFullscreenOnLoad != that.autoFullscreenOnLoad) {
            return false;
        }
        if (this.skipIntroSec != that.skipIntroSec) {
            return false;
        }
        if (this.skipOutroSec != that.skipOutroSec) {
            return false;
        }
        if (this.backgroundPlay != that.backgroundPlay) {
            return false;
        }
        if (this.cacheAutoClearDays != that.cacheAutoClearDays) {
            return false;
        }
        // A long compared by value with !=, so any difference in the stored number makes the
        // snapshots unequal.
        if (this.cacheLastClearAt != that.cacheLastClearAt) {
            return false;
        }
        // Enum constants are single instances, so a reference comparison decides equality. Two
        // null engines would also match, but the constructor does not accept null.
        if (this.playerEngine != that.playerEngine) {
            return false;
        }
        if (this.searchThreads != that.searchThreads) {
            return false;
        }
        if (this.showStartupContinue != that.showStartupContinue) {
            return false;
        }
        if (this.anime4kEnabled != that.anime4kEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.anime4kMode, that.anime4kMode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.anime4kQuality, that.anime4kQuality)) {
            return false;
        }
        // Two null mpvHwdec values compare equal here through areEqual.
        if (!Intrinsics.areEqual(this.mpvHwdec, that.mpvHwdec)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mpvProfile, that.mpvProfile)) {
            return false;
        }
        if (this.autoPipEnabled != that.autoPipEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastQuality, that.lastQuality)) {
            return false;
        }
        // preferredRoute is never compared, so two snapshots that differ only in it are equal and
        // have the same hash.
        return this.tabletForceLandscape == that.tabletForceLandscape;
    }

    public final boolean getBackgroundPlay() {
        return this.backgroundPlay;
    }

    public final boolean getKeepScreenOn() {
        return this.keepScreenOn;
    }

    @Override
    public final int hashCode() {
        // Builds a chain of the form h = (h + fieldHash) * 31 over the fields in declaration
        // order. The last field is added without the final multiply. downloadPath,
        // downloadPathLabel, playerEngine and the String fields after it are dereferenced, so they
        // must be non-null here. If a field is added or reordered, update this method together
        // with equals.
        int pathHash = AppUtils.hashString(this.downloadPath.hashCode() * 31, 31, this.downloadPathLabel);
        int concurrentHash = AppUtils.combineHash(pathHash, 31, this.downloadConcurrent);
        // Nested calls read from the inside out: downloadSegments is folded in first and
        // autoRotate last, which keeps declaration order.
        int flagsHash = AppUtils.hashBoolean(AppUtils.hashBoolean(AppUtils.hashBoolean(AppUtils.hashBoolean(AppUtils.hashBoolean(AppUtils.hashBoolean(AppUtils.combineHash(concurrentHash, 31, this.downloadSegments), 31, this.downloadWifiOnly), 31, this.autoPlayNext), 31, this.autoSwitchSource), 31, this.autoSwitchKernel), 31, this.autoSwitchRoute), 31, this.autoRotate);
        int defaultSpeedHash = AppUtils.combineHash(flagsHash, 31, this.defaultSpeed);
        int longPressSpeedHash = AppUtils.combineHash(defaultSpeedHash, 31, this.longPressSpeed);
        int doubleTapHash = AppUtils.hashBoolean(AppUtils.combineHash(longPressSpeedHash, 31, this.doubleTapSeekSec), 31, this.doubleTapSeekEnabled);
        int historyHash = AppUtils.hashBoolean(AppUtils.hashBoolean(AppUtils.combineHash(doubleTapHash, 31, this.historyRetentionDays), 31, this.keepScreenOn), 31, this.autoFullscreenOnLoad);
        int skipIntroHash = AppUtils.combineHash(historyHash, 31, this.skipIntroSec);
        int skipOutroHash = AppUtils.hashBoolean(AppUtils.combineHash(skipIntroHash, 31, this.skipOutroSec), 31, this.backgroundPlay);
        int cacheHash = AppUtils.combineHash(AppUtils.combineHash(skipOutroHash, 31, this.cacheAutoClearDays), 31, this.cacheLastClearAt);
        // Enum hashCode is identity-based, so this part of the value can differ between runs.
        int engineHash = (this.playerEngine.hashCode() + cacheHash) * 31;
        // Example of the engine step above: with cacheHash = 10 and an engine hash of 5,
        // engineHash is (5 + 10) * 31 = 465. searchThreads is folded in next, at the innermost
        // call of this line.
        int tailHash = AppUtils.hashString(AppUtils.hashBoolean(AppUtils.hashString(AppUtils.hashString(AppUtils.hashString(AppUtils.hashString(AppUtils.hashBoolean(AppUtils.hashBoolean(AppUtils.combineHash(engineHash, 31, this.searchThreads), 31, this.showStartupContinue), 31, this.anime4kEnabled), 31, this.anime4kMode), 31, this.anime4kQuality), 31, this.mpvHwdec), 31, this.mpvProfile), 31, this.autoPipEnabled), 31, this.lastQuality);
        // tabletForceLandscape is added last without a multiply. This closes the 31-chain.
        return Boolean.hashCode(this.tabletForceLandscape) + tailHash;
    }

    @Override
    public final String toString() {
        // The output starts with "Snapshot(", not the class name. Each helper appends a value and
        // then the label of the next field, so the order of these calls must follow the field
        // order.
        StringBuilder builder = new StringBuilder("Snapshot(downloadPath=").append(this.downloadPath).append(", downloadPathLabel=").append(this.downloadPathLabel).append(", downloadConcurrent=");
        // After this call, the builder must end with the downloadWifiOnly label, because the next
        // line appends that field's value right away.
        SpacerHelper.appendIntPair(this.downloadConcurrent, this.downloadSegments, ", downloadSegments=", ", downloadWifiOnly=", builder);
        builder.append(this.downloadWifiOnly).append(", autoPlayNext=").append(this.autoPlayNext).append(", autoSwitchSource=");
        builder.append(this.autoSwitchSource).append(", autoSwitchKernel=").append(this.autoSwitchKernel).append(", autoSwitchRoute=");
        builder.append(this.autoSwitchRoute).append(", autoRotate=").append(this.autoRotate).append(", defaultSpeed=");
        // StringBuilder.append(float) uses the Float.toString form, so 1.5f prints as 1.5 and 1.0f
        // as 1.0.
        builder.append(this.defaultSpeed);
        builder.append(", longPressSpeed=");
        builder.append(this.longPressSpeed);
        builder.append(", doubleTapSeekSec=");
        builder.append(this.doubleTapSeekSec);
        builder.append(", doubleTapSeekEnabled=");
        builder.append(this.doubleTapSeekEnabled);
        builder.append(", historyRetentionDays=");
        builder.append(this.historyRetentionDays);
        builder.append(", keepScreenOn=");
        builder.append(this.keepScreenOn);
        builder.append(", autoFullscreenOnLoad=");
        builder.append(this.autoFullscreenOnLoad);
        builder.append(", skipIntroSec=");
        builder.append(this.skipIntroSec);
        builder.append(", skipOutroSec=");
        builder.append(this.skipOutroSec);
        builder.append(", backgroundPlay=");
        builder.append(this.backgroundPlay);
        builder.append(", cacheAutoClearDays=");
        builder.append(this.cacheAutoClearDays);
        builder.append(", cacheLastClearAt=");
        builder.append(this.cacheLastClearAt);
        builder.append(", playerEngine=");
        builder.append(this.playerEngine);
        builder.append(", searchThreads=");
        builder.append(this.searchThreads);
        builder.append(", showStartupContinue=");
        builder.append(this.showStartupContinue);
        builder.append(", anime4kEnabled=");
        builder.append(this.anime4kEnabled);
        // StringBuilder appends a null String as the four characters null, so a null anime4kMode
        // or mpvHwdec still prints.
        builder.append(", anime4kMode=").append(this.anime4kMode).append(", anime4kQuality=").append(this.anime4kQuality);
        builder.append(", mpvHwdec=").append(this.mpvHwdec).append(", mpvProfile=").append(this.mpvProfile);
        builder.append(", autoPipEnabled=");
        builder.append(this.autoPipEnabled);
        builder.append(", lastQuality=");
        builder.append(this.lastQuality);
        builder.append(", tabletForceLandscape=");
        builder.append(this.tabletForceLandscape);
        // The closing parenthesis ends the output; preferredRoute is not printed.
        builder.append(")");
        return builder.toString();
    }
}

/*
 * Immutable value describing one announcement: an enabled flag, title, body, link and image URLs,
 * a version, a forced viewing time in seconds and an alwaysShow flag. Two instances are equal only
 * when all eight fields match, and hashCode is built from those same eight fields, so equal
 * instances hash alike. toString prints every field for logging.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AnnouncementData {
    public final boolean alwaysShow;
    public final String body;
    public final boolean enabled;
    public final int forceViewSeconds;
    public final String imageUrl;
    public final String linkUrl;
    public final String title;
    public final int version;

    /**
     * Defaults: disabled, all four strings empty, version 1, zero forced-view seconds, alwaysShow
     * false.
     */
    public AnnouncementData() {
        this(false, "", "", "", "", 1, 0, false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnnouncementData)) {
            return false;
        }
        AnnouncementData announcementData = (AnnouncementData) obj;
        // Intrinsics.areEqual treats two nulls as equal and does not throw on a null string field.
        if (this.enabled != announcementData.enabled || !Intrinsics.areEqual(this.title, announcementData.title) || !Intrinsics.areEqual(this.body, announcementData.body) || !Intrinsics.areEqual(this.linkUrl, announcementData.linkUrl) || !Intrinsics.areEqual(this.imageUrl, announcementData.imageUrl) || this.version != announcementData.version || this.forceViewSeconds != announcementData.forceViewSeconds || this.alwaysShow != announcementData.alwaysShow) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The result is Boolean.hashCode(alwaysShow) + 31 * (forceViewSeconds + 31 * (version +
        // S)). S is the AppUtils.hashString chain that starts from Boolean.hashCode(enabled) * 31
        // and takes title, body, linkUrl and imageUrl in that order. Objects.hashCode on an int
        // boxes it and returns the int itself, so version 1 adds 1.
        return Boolean.hashCode(this.alwaysShow) + ((java.util.Objects.hashCode(this.forceViewSeconds) + ((java.util.Objects.hashCode(this.version) + AppUtils.hashString(AppUtils.hashString(AppUtils.hashString(AppUtils.hashString(Boolean.hashCode(this.enabled) * 31, 31, this.title), 31, this.body), 31, this.linkUrl), 31, this.imageUrl)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The label is AnnouncementCfg rather than the class name, for example
        // AnnouncementCfg(enabled=false, title=, ...) for the defaults.
        StringBuilder builder = new StringBuilder("AnnouncementCfg(enabled=");
        builder.append(this.enabled);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", body=");
        builder.append(this.body);
        builder.append(", linkUrl=");
        builder.append(this.linkUrl);
        builder.append(", imageUrl=");
        builder.append(this.imageUrl);
        builder.append(", version=");
        builder.append(this.version);
        builder.append(", forceViewSeconds=");
        builder.append(this.forceViewSeconds);
        builder.append(", alwaysShow=");
        builder.append(this.alwaysShow);
        builder.append(")");
        return builder.toString();
    }

    /**
     * No null checks are made here; the strings are stored exactly as given.
     */
    public AnnouncementData(boolean enabled, String title, String body, String linkUrl, String imageUrl, int version, int forceViewSeconds, boolean alwaysShow) {
        this.enabled = enabled;
        this.title = title;
        this.body = body;
        this.linkUrl = linkUrl;
        this.imageUrl = imageUrl;
        this.version = version;
        this.forceViewSeconds = forceViewSeconds;
        this.alwaysShow = alwaysShow;
    }
}

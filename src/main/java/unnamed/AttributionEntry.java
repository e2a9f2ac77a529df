/*
 * Immutable value holding a key, a title and a code URL, with field-based equality, hashing and a
 * readable string form; key and codeUrl are null-checked at construction, title is not.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AttributionEntry {
    public final String key;
    public final String title;
    public final String codeUrl;

    public AttributionEntry(String key, String title, String codeUrl) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(codeUrl, "codeUrl");
        this.key = key;
        this.title = title;
        this.codeUrl = codeUrl;
    }

    @Override
    public final boolean equals(Object compareAgainst) {
        if (this == compareAgainst) {
            return true;
        }
        if (!(compareAgainst instanceof AttributionEntry)) {
            return false;
        }
        AttributionEntry entry = (AttributionEntry) compareAgainst;
        if (!Intrinsics.areEqual(this.key, entry.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, entry.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.codeUrl, entry.codeUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds key's hash times 31 with the title through AppUtils.hashString, then adds
        // codeUrl's hash, drawing on the same three fields that equals compares.
        return this.codeUrl.hashCode() + AppUtils.hashString(this.key.hashCode() * 31, 31, this.title);
    }

    @Override
    public final String toString() {
        // Produces the form Entry(key=..., title=..., codeUrl=...).
        return ColorHelper.builderOf("Entry(key=", this.key, ", title=", this.title, ", codeUrl=").append(this.codeUrl).append(")").toString();
    }
}

/*
 * Immutable value holding the settings of one custom theme skin: palette, dark mode, background
 * and dim, icon set, card style, snapshot files, mascot pack, and card alpha and texture. equals,
 * hashCode and toString cover all fourteen fields in declaration order, so two holders with the
 * same settings compare equal and hash alike. toString labels the value CustomThemeSkin.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ContextHolder {
    public final String id;
    public final String name;
    public final String paletteId;
    public final ThemeMode darkMode;
    /**
     * May be null, as may both snapshot files, the mascot pack and the texture resource; equals
     * compares these with areEqual and hashCode counts a null as 0.
     */
    public final String backgroundId;
    /**
     * Compared with Float.compare, so NaN equals NaN while 0.0f and -0.0f differ; cardAlpha
     * follows the same rule.
     */
    public final float dim;
    public final String iconSetId;
    public final BackgroundSpec cardStyle;
    public final String bgSnapshotFile;
    public final String cardSnapshotFile;
    public final String mascotPackId;
    public final boolean mascotEnabled;
    public final float cardAlpha;
    public final Integer cardTextureRes;

    /**
     * Rejects null for id, name, paletteId, darkMode, iconSetId and cardStyle, throwing with the
     * parameter name; the other reference arguments are stored as given.
     */
    public ContextHolder(String id, String name, String paletteId, ThemeMode darkMode, String backgroundId, float dim, String iconSetId, BackgroundSpec cardStyle, String bgSnapshotFile, String cardSnapshotFile, String mascotPackId, boolean mascotEnabled, float cardAlpha, Integer cardTextureRes) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(paletteId, "paletteId");
        Intrinsics.checkNotNullParameter(darkMode, "darkMode");
        Intrinsics.checkNotNullParameter(iconSetId, "iconSetId");
        Intrinsics.checkNotNullParameter(cardStyle, "cardStyle");
        this.id = id;
        this.name = name;
        this.paletteId = paletteId;
        this.darkMode = darkMode;
        this.backgroundId = backgroundId;
        this.dim = dim;
        this.iconSetId = iconSetId;
        this.cardStyle = cardStyle;
        this.bgSnapshotFile = bgSnapshotFile;
        this.cardSnapshotFile = cardSnapshotFile;
        this.mascotPackId = mascotPackId;
        this.mascotEnabled = mascotEnabled;
        this.cardAlpha = cardAlpha;
        this.cardTextureRes = cardTextureRes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContextHolder)) {
            return false;
        }
        ContextHolder contextHolder = (ContextHolder) obj;
        // Fields are checked in declaration order and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.id, contextHolder.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, contextHolder.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paletteId, contextHolder.paletteId)) {
            return false;
        }
        // darkMode is compared by reference rather than by equals.
        if (this.darkMode != contextHolder.darkMode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backgroundId, contextHolder.backgroundId)) {
            return false;
        }
        if (Float.compare(this.dim, contextHolder.dim) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconSetId, contextHolder.iconSetId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardStyle, contextHolder.cardStyle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bgSnapshotFile, contextHolder.bgSnapshotFile)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardSnapshotFile, contextHolder.cardSnapshotFile)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mascotPackId, contextHolder.mascotPackId)) {
            return false;
        }
        if (this.mascotEnabled != contextHolder.mascotEnabled) {
            return false;
        }
        if (Float.compare(this.cardAlpha, contextHolder.cardAlpha) != 0) {
            return false;
        }
        return Intrinsics.areEqual(this.cardTextureRes, contextHolder.cardTextureRes);
    }

    @Override
    public final int hashCode() {
        // Runs the usual 31-multiplier chain starting from id. For example, hashes id 1, name 2
        // and paletteId 3 give (3 + (2 + 31) * 31) * 31 = 31806 at this point.
        int result = (this.paletteId.hashCode() + ((this.name.hashCode() + (this.id.hashCode() * 31)) * 31)) * 31;
        result = (this.darkMode.hashCode() + result) * 31;
        String backgroundId = this.backgroundId;
        // A null field adds 0, consistent with areEqual treating two nulls as equal.
        result = (result + (backgroundId == null ? 0 : backgroundId.hashCode())) * 31;
        // dim is folded in before iconSetId, keeping declaration order.
        result = (this.iconSetId.hashCode() + (Float.hashCode(this.dim) + result) * 31) * 31;
        result = (this.cardStyle.hashCode() + result) * 31;
        String bgSnapshotFile = this.bgSnapshotFile;
        result = (result + (bgSnapshotFile == null ? 0 : bgSnapshotFile.hashCode())) * 31;
        String cardSnapshotFile = this.cardSnapshotFile;
        result = (result + (cardSnapshotFile == null ? 0 : cardSnapshotFile.hashCode())) * 31;
        String mascotPackId = this.mascotPackId;
        // mascotPackId is added first, then mascotEnabled's Boolean hash.
        result = (Boolean.hashCode(this.mascotEnabled) + ((result + (mascotPackId == null ? 0 : mascotPackId.hashCode())) * 31)) * 31;
        result = (Float.hashCode(this.cardAlpha) + result) * 31;
        Integer cardTextureRes = this.cardTextureRes;
        // The last field is added without a further multiply; int overflow simply wraps
        // throughout.
        return result + (cardTextureRes != null ? cardTextureRes.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The printed label is CustomThemeSkin, not the class name.
        StringBuilder builder = new StringBuilder().append("CustomThemeSkin(id=").append(this.id).append(", name=").append(this.name).append(", paletteId=");
        builder.append(this.paletteId);
        builder.append(", darkMode=");
        builder.append(this.darkMode);
        builder.append(", backgroundId=");
        builder.append(this.backgroundId);
        builder.append(", dim=");
        builder.append(this.dim);
        builder.append(", iconSetId=");
        builder.append(this.iconSetId);
        builder.append(", cardStyle=");
        builder.append(this.cardStyle);
        builder.append(", bgSnapshotFile=");
        builder.append(this.bgSnapshotFile).append(", cardSnapshotFile=").append(this.cardSnapshotFile).append(", mascotPackId=");
        builder.append(this.mascotPackId);
        builder.append(", mascotEnabled=");
        builder.append(this.mascotEnabled);
        builder.append(", cardAlpha=");
        builder.append(this.cardAlpha);
        builder.append(", cardTextureRes=");
        builder.append(this.cardTextureRes);
        builder.append(")");
        return builder.toString();
    }
}

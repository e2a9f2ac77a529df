/*
 * Immutable colour theme: an id, a display name and five accent colours stored as raw long colour
 * values. Equality and hashing cover all seven fields, while toString renders each colour through
 * ColorValues.colorToString instead of printing the raw numbers.
 */
package unnamed;

import androidx.compose.ui.graphics.Color;
import kotlin.jvm.internal.Intrinsics;

public final class ThemePalette {
    public final String id;
    public final String displayName;
    /**
     * Colours are compared as plain longs in equals, so two palettes match only when every colour
     * value is identical.
     */
    public final long accent;
    public final long accentDark;
    public final long accentSoft;
    public final long accentBg;
    public final long accentBg2;

    public ThemePalette(String id, String displayName, long accent, long accentDark, long accentSoft, long accentBg,
            long accentBg2) {
        this.id = id;
        this.displayName = displayName;
        this.accent = accent;
        this.accentDark = accentDark;
        this.accentSoft = accentSoft;
        this.accentBg = accentBg;
        this.accentBg2 = accentBg2;
    }

    public final long getAccent() {
        return accent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemePalette)) {
            return false;
        }
        ThemePalette other = (ThemePalette) obj;
        // id and displayName are compared with null-tolerant equality, yet hashCode dereferences
        // both, so hashing needs them non-null.
        if (!Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(displayName, other.displayName)) {
            return false;
        }
        if (!(accent == other.accent)) {
            return false;
        }
        if (!(accentDark == other.accentDark)) {
            return false;
        }
        if (!(accentSoft == other.accentSoft)) {
            return false;
        }
        if (!(accentBg == other.accentBg)) {
            return false;
        }
        if (!(accentBg2 == other.accentBg2)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain in declaration order: id first, then displayName and accent
        // through accentBg, with accentBg2 added last outside the multiplication.
        int hash = (Long.hashCode(accentBg) + ((Long.hashCode(accentSoft) + ((Long.hashCode(accentDark) + ((Long.hashCode(accent) + ((displayName.hashCode() + (id.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31;
        return Long.hashCode(accentBg2) + hash;
    }

    @Override
    public final String toString() {
        // The formatted colours are appended in the same field order the constructor and equals
        // use.
        String accentText = ColorValues.colorToString(accent);
        String accentDarkText = ColorValues.colorToString(accentDark);
        String accentSoftText = ColorValues.colorToString(accentSoft);
        String accentBgText = ColorValues.colorToString(accentBg);
        String accentBg2Text = ColorValues.colorToString(accentBg2);
        StringBuilder builder = new StringBuilder().append("ThemePalette(id=").append(id).append(", displayName=").append(displayName).append(", accent=");
        builder.append(accentText).append(", accentDark=").append(accentDarkText).append(", accentSoft=");
        builder.append(accentSoftText).append(", accentBg=").append(accentBgText).append(", accentBg2=");
        return builder.append(accentBg2Text).append(")").toString();
    }
}

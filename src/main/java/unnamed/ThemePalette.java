package unnamed;

import androidx.compose.ui.graphics.Color;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable theme colour set; the long fields hold packed Compose Color values and are compared as
 * colours, not raw numbers.
 */
public final class ThemePalette {
    public final String id;
    public final String displayName;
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
        if (!Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(displayName, other.displayName)) {
            return false;
        }
        if (!Color.equals_impl0(accent, other.accent)) {
            return false;
        }
        if (!Color.equals_impl0(accentDark, other.accentDark)) {
            return false;
        }
        if (!Color.equals_impl0(accentSoft, other.accentSoft)) {
            return false;
        }
        if (!Color.equals_impl0(accentBg, other.accentBg)) {
            return false;
        }
        if (!Color.equals_impl0(accentBg2, other.accentBg2)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = KotlinHelpers.mixLong(KotlinHelpers.mixLong(KotlinHelpers.mixLong(KotlinHelpers.mixLong(
                HashHelpers.mixString(id.hashCode() * 31, 31, displayName), 31, accent), 31, accentDark), 31,
                accentSoft), 31, accentBg);
        return Color.hashCode_impl(accentBg2) + hash;
    }

    @Override
    public final String toString() {
        String accentText = Color.toString_impl(accent);
        String accentDarkText = Color.toString_impl(accentDark);
        String accentSoftText = Color.toString_impl(accentSoft);
        String accentBgText = Color.toString_impl(accentBg);
        String accentBg2Text = Color.toString_impl(accentBg2);
        StringBuilder builder = BuilderHelpers.start("ThemePalette(id=", id, ", displayName=", displayName, ", accent=");
        AppendHelpers.appendAll(builder, accentText, ", accentDark=", accentDarkText, ", accentSoft=");
        AppendHelpers.appendAll(builder, accentSoftText, ", accentBg=", accentBgText, ", accentBg2=");
        return builder.append(accentBg2Text).append(")").toString();
    }
}

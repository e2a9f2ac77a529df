/*
 * Value type describing a background theme: id, display name, color list and an optional image
 * resource. equals, hashCode and toString all use these four fields.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeBackground {

    public final List<androidx.compose.ui.graphics.Color> colors;
    public final String displayName;
    public final Integer imageRes;
    public final String themeId;

    public ThemeBackground(String themeId, String displayName, List colors, Integer imageRes) {
        this.themeId = themeId;
        this.displayName = displayName;
        this.colors = colors;
        this.imageRes = imageRes;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemeBackground)) {
            return false;
        }
        ThemeBackground themeBackground = (ThemeBackground) obj;
        // themeId is compared first, so backgrounds with different ids differ without checking the
        // other fields.
        if (!Intrinsics.areEqual(this.themeId, themeBackground.themeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, themeBackground.displayName) || !Intrinsics.areEqual(this.colors, themeBackground.colors) || !Intrinsics.areEqual(this.imageRes, themeBackground.imageRes)) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31: ((themeId*31 + displayName)*31 + colors)*31 +
        // imageRes. The first three fields are dereferenced directly, so only imageRes may be null
        // here.
        int nameHash = (this.displayName.hashCode() + (this.themeId.hashCode() * 31)) * 31;
        int colorsHash = (this.colors.hashCode() + nameHash) * 31;
        Integer num = this.imageRes;
        // A null image resource contributes 0, which matches equals treating two null imageRes
        // values as equal.
        return colorsHash + (num == null ? 0 : num.hashCode());
    }

    @Override
    public final String toString() {
        String str = this.themeId;
        String str2 = this.displayName;
        List list = this.colors;
        Integer num = this.imageRes;
        // The id is printed under the label "id", not under the field name themeId.
        StringBuilder sb = new StringBuilder().append("ThemeBackground(id=").append(str).append(", displayName=").append(str2).append(", colors=");
        sb.append(list);
        sb.append(", imageRes=");
        sb.append(num);
        sb.append(")");
        return sb.toString();
    }
}

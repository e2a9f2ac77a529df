/*
 * Immutable theme description combining id, display name, palette, background, dimming, icon set,
 * dark-mode setting, optional mascot pack and card styling with a description and preview colors.
 * The full constructor sets all thirteen fields; the short one sets mascot pack, card style and
 * card alpha to null, description to empty text and previewColors to an empty list. equals,
 * hashCode and toString each cover the same thirteen fields.
 */
package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeSkin {
    public final BackgroundSpec cardStyle;
    public final Float cardAlpha;
    public final Integer cardTextureRes;
    public final String description;
    public final String displayName;
    public final float dim;
    public final ThemeMode darkMode;
    public final List previewColors;
    public final String paletteId;
    public final String iconSetId;
    public final String backgroundId;
    public final String mascotPackId;
    public final String id;

    /**
     * The parameter named backgroundSpec is a CardStyleTinted stored into a BackgroundSpec field.
     */
    public ThemeSkin(String id, String displayName, String paletteId, String str, float f, String iconSetId, ThemeMode darkMode, String str2, CardStyleTinted backgroundSpec, Float f2, Integer num, String description, List previewColors) {
        this.id = id;
        this.displayName = displayName;
        this.paletteId = paletteId;
        this.backgroundId = str;
        this.dim = f;
        this.iconSetId = iconSetId;
        this.darkMode = darkMode;
        this.mascotPackId = str2;
        this.cardStyle = backgroundSpec;
        this.cardAlpha = f2;
        this.cardTextureRes = num;
        this.description = description;
        this.previewColors = previewColors;
    }

    /**
     * Keeps the card texture resource but leaves the other optional card settings unset; a skin
     * built this way has description "" and an empty previewColors list.
     */
    public ThemeSkin(String id, String str, String str2, String str3, float f, String str4, ThemeMode themeMode, Integer num) {
        this(id, str, str2, str3, f, str4, themeMode, (String) null, (CardStyleTinted) null, (Float) null, num, "", EmptyList.INSTANCE);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemeSkin)) {
            return false;
        }
        ThemeSkin themeSkin = (ThemeSkin) obj;
        // dim is compared with Float.compare, so NaN equals NaN and 0.0f differs from -0.0f,
        // unlike ==; darkMode is compared by reference.
        return Intrinsics.areEqual(this.id, themeSkin.id) && Intrinsics.areEqual(this.displayName, themeSkin.displayName) && Intrinsics.areEqual(this.paletteId, themeSkin.paletteId) && Intrinsics.areEqual(this.backgroundId, themeSkin.backgroundId) && Float.compare(this.dim, themeSkin.dim) == 0 && Intrinsics.areEqual(this.iconSetId, themeSkin.iconSetId) && this.darkMode == themeSkin.darkMode && Intrinsics.areEqual(this.mascotPackId, themeSkin.mascotPackId) && Intrinsics.areEqual(this.cardStyle, themeSkin.cardStyle) && Intrinsics.areEqual(this.cardAlpha, themeSkin.cardAlpha) && Intrinsics.areEqual(this.cardTextureRes, themeSkin.cardTextureRes) && Intrinsics.areEqual(this.description, themeSkin.description) && Intrinsics.areEqual(this.previewColors, themeSkin.previewColors);
    }

    public final int hashCode() {
        // Standard multiply-by-31 chain over the same fields as equals; backgroundId, darkMode,
        // mascotPackId, cardStyle, cardAlpha and cardTextureRes hash as 0 when null, while id,
        // displayName, paletteId, iconSetId, description and previewColors are dereferenced
        // directly.
        int hashCode = (this.paletteId.hashCode() + ((this.displayName.hashCode() + (this.id.hashCode() * 31)) * 31)) * 31;
        String str = this.backgroundId;
        int hashCode1 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        // Float.hashCode treats NaN and signed zero the same way Float.compare does, so hashes
        // stay consistent with equals.
        int hashCode2 = (this.iconSetId.hashCode() + (Float.hashCode(this.dim) + hashCode1) * 31) * 31;
        ThemeMode themeMode = this.darkMode;
        int hashCode3 = (hashCode2 + (themeMode == null ? 0 : themeMode.hashCode())) * 31;
        String str2 = this.mascotPackId;
        int hashCode4 = (hashCode3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        BackgroundSpec backgroundSpec = this.cardStyle;
        int hashCode5 = (hashCode4 + (backgroundSpec == null ? 0 : backgroundSpec.hashCode())) * 31;
        Float f = this.cardAlpha;
        int hashCode6 = (hashCode5 + (f == null ? 0 : f.hashCode())) * 31;
        Integer num = this.cardTextureRes;
        return this.previewColors.hashCode() + (this.description.hashCode() + ((hashCode6 + (num != null ? num.hashCode() : 0)) * 31)) * 31;
    }

    public final String toString() {
        String str = this.id;
        String str2 = this.displayName;
        String str3 = this.paletteId;
        String str4 = this.backgroundId;
        float f = this.dim;
        String str5 = this.iconSetId;
        ThemeMode themeMode = this.darkMode;
        String str6 = this.mascotPackId;
        BackgroundSpec backgroundSpec = this.cardStyle;
        Float f2 = this.cardAlpha;
        Integer num = this.cardTextureRes;
        String str7 = this.description;
        List list = this.previewColors;
        // Fields print in the full constructor's order, and null fields print as the text null.
        StringBuilder m = new StringBuilder().append("ThemeSkin(id=").append(str).append(", displayName=").append(str2).append(", paletteId=");
        m.append(str3).append(", backgroundId=").append(str4).append(", dim=");
        m.append(f);
        m.append(", iconSetId=");
        m.append(str5);
        m.append(", darkMode=");
        m.append(themeMode);
        m.append(", mascotPackId=");
        m.append(str6);
        m.append(", cardStyle=");
        m.append(backgroundSpec);
        m.append(", cardAlpha=");
        m.append(f2);
        m.append(", cardTextureRes=");
        m.append(num);
        m.append(", description=");
        m.append(str7);
        m.append(", previewColors=");
        m.append(list);
        m.append(")");
        return m.toString();
    }
}

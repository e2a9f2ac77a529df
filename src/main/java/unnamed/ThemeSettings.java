/*
 * Immutable set of seventeen long colour values plus an isDark flag, with value equality, a
 * matching hash and a readable dump. Two instances are equal only when every long is bit-for-bit
 * the same and isDark matches. Because equals and hashCode use exactly the same eighteen fields,
 * equal instances always share a hash, so instances behave correctly as map or set keys.
 */
package unnamed;

import androidx.compose.ui.graphics.Color;

public final class ThemeSettings {
    /**
     * Each long below is stored as given and printed through ColorValues.colorToString. No range
     * or format is checked here.
     */
    public final long bg;
    public final long bgSoft;
    public final long bgPage;
    public final long cardBg;
    public final long cardBg2;
    public final long divider;
    public final long shadow;
    public final long heroTop;
    public final long heroMid;
    public final long heroBot;
    public final long textMain;
    public final long text2;
    public final long subText;
    public final long sub2;
    public final long hint;
    public final long onDark;
    public final long onDarkSub;
    /**
     * The only non-colour field; it is compared and hashed last.
     */
    public final boolean isDark;

    /**
     * Arguments map one-to-one, by name, onto the fields, with no validation or defaulting, so
     * every caller must supply all eighteen values.
     */
    public ThemeSettings(long bg, long bgSoft, long bgPage, long cardBg, long cardBg2, long divider, long shadow, long heroTop, long heroMid, long heroBot, long textMain, long text2, long subText, long sub2, long hint, long onDark, long onDarkSub, boolean isDark) {
        this.bg = bg;
        this.bgSoft = bgSoft;
        this.bgPage = bgPage;
        this.cardBg = cardBg;
        this.cardBg2 = cardBg2;
        this.divider = divider;
        this.shadow = shadow;
        this.heroTop = heroTop;
        this.heroMid = heroMid;
        this.heroBot = heroBot;
        this.textMain = textMain;
        this.text2 = text2;
        this.subText = subText;
        this.sub2 = sub2;
        this.hint = hint;
        this.onDark = onDark;
        this.onDarkSub = onDarkSub;
        this.isDark = isDark;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal at once. A null or non-ThemeSettings argument fails the
        // instanceof test and gives false.
        if (this != obj) {
            if (obj instanceof ThemeSettings) {
                ThemeSettings themeSettings = (ThemeSettings) obj;
                // Fields are compared in declaration order with == and the method stops at the
                // first mismatch. Two values differing only in onDarkSub pass sixteen checks
                // before failing.
                if (!(this.bg == themeSettings.bg)) {
                    return false;
                }
                if (!(this.bgSoft == themeSettings.bgSoft)) {
                    return false;
                }
                if (!(this.bgPage == themeSettings.bgPage)) {
                    return false;
                }
                if (!(this.cardBg == themeSettings.cardBg)) {
                    return false;
                }
                if (!(this.cardBg2 == themeSettings.cardBg2)) {
                    return false;
                }
                if (!(this.divider == themeSettings.divider)) {
                    return false;
                }
                if (!(this.shadow == themeSettings.shadow)) {
                    return false;
                }
                if (!(this.heroTop == themeSettings.heroTop)) {
                    return false;
                }
                if (!(this.heroMid == themeSettings.heroMid)) {
                    return false;
                }
                if (!(this.heroBot == themeSettings.heroBot)) {
                    return false;
                }
                if (!(this.textMain == themeSettings.textMain)) {
                    return false;
                }
                if (!(this.text2 == themeSettings.text2)) {
                    return false;
                }
                if (!(this.subText == themeSettings.subText)) {
                    return false;
                }
                if (!(this.sub2 == themeSettings.sub2)) {
                    return false;
                }
                if (!(this.hint == themeSettings.hint)) {
                    return false;
                }
                if (!(this.onDark == themeSettings.onDark)) {
                    return false;
                }
                if (!(this.onDarkSub == themeSettings.onDarkSub)) {
                    return false;
                }
                // With all seventeen colours matching, isDark alone decides.
                return this.isDark == themeSettings.isDark;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier fold. Each step adds the next field's Long.hashCode (the low 32 bits XOR
        // the high 32 bits), then multiplies by 31, overflowing freely in int.
        int hash = Long.hashCode(this.bg) * 31;
        // With bg hashing to 1 and bgSoft to 2, hash goes to 1 * 31 = 31, then to (2 + 31) * 31 =
        // 1023.
        hash = (Long.hashCode(this.bgSoft) + hash) * 31;
        hash = (Long.hashCode(this.bgPage) + hash) * 31;
        hash = (Long.hashCode(this.cardBg) + hash) * 31;
        hash = (Long.hashCode(this.cardBg2) + hash) * 31;
        hash = (Long.hashCode(this.divider) + hash) * 31;
        hash = (Long.hashCode(this.shadow) + hash) * 31;
        hash = (Long.hashCode(this.heroTop) + hash) * 31;
        hash = (Long.hashCode(this.heroMid) + hash) * 31;
        hash = (Long.hashCode(this.heroBot) + hash) * 31;
        hash = (Long.hashCode(this.textMain) + hash) * 31;
        hash = (Long.hashCode(this.text2) + hash) * 31;
        hash = (Long.hashCode(this.subText) + hash) * 31;
        hash = (Long.hashCode(this.sub2) + hash) * 31;
        hash = (Long.hashCode(this.hint) + hash) * 31;
        hash = (Long.hashCode(this.onDark) + hash) * 31;
        hash = (Long.hashCode(this.onDarkSub) + hash) * 31;
        // The last field is added without a final multiply. Boolean.hashCode gives 1231 for true
        // and 1237 for false, so when every long hashes to 0 the result is 1231 or 1237.
        return Boolean.hashCode(this.isDark) + hash;
    }

    @Override
    public final String toString() {
        // Each colour is converted to text first, in field order, before the builder is assembled.
        String string = ColorValues.colorToString(this.bg);
        String string2 = ColorValues.colorToString(this.bgSoft);
        String string3 = ColorValues.colorToString(this.bgPage);
        String string4 = ColorValues.colorToString(this.cardBg);
        String string5 = ColorValues.colorToString(this.cardBg2);
        String string6 = ColorValues.colorToString(this.divider);
        String string7 = ColorValues.colorToString(this.shadow);
        String string8 = ColorValues.colorToString(this.heroTop);
        String string9 = ColorValues.colorToString(this.heroMid);
        String string10 = ColorValues.colorToString(this.heroBot);
        String string11 = ColorValues.colorToString(this.textMain);
        String string12 = ColorValues.colorToString(this.text2);
        String string13 = ColorValues.colorToString(this.subText);
        String string14 = ColorValues.colorToString(this.sub2);
        String string15 = ColorValues.colorToString(this.hint);
        String string16 = ColorValues.colorToString(this.onDark);
        String string17 = ColorValues.colorToString(this.onDarkSub);
        // The output is labelled LanercColors and lists name=value pairs in declaration order, as
        // in LanercColors(bg=..., ..., isDark=true).
        StringBuilder sbStartBuilder = new StringBuilder().append("LanercColors(bg=").append(string).append(", bgSoft=").append(string2).append(", bgPage=");
        sbStartBuilder.append(string3).append(", cardBg=").append(string4).append(", cardBg2=");
        sbStartBuilder.append(string5).append(", divider=").append(string6).append(", shadow=");
        sbStartBuilder.append(string7).append(", heroTop=").append(string8).append(", heroMid=");
        sbStartBuilder.append(string9).append(", heroBot=").append(string10).append(", textMain=");
        sbStartBuilder.append(string11).append(", text2=").append(string12).append(", subText=");
        sbStartBuilder.append(string13).append(", sub2=").append(string14).append(", hint=");
        sbStartBuilder.append(string15).append(", onDark=").append(string16).append(", onDarkSub=");
        sbStartBuilder.append(string17);
        sbStartBuilder.append(", isDark=");
        // isDark is appended as the plain words true or false, not passed through the colour
        // formatter.
        sbStartBuilder.append(this.isDark);
        sbStartBuilder.append(")");
        return sbStartBuilder.toString();
    }
}

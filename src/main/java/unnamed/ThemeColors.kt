/*
 * Holds one accent palette built from packed colour values and derives its Color fields and
 * aliases from them. The companion maps the app's many colour names onto the current Material
 * colour scheme, so every getter follows whatever scheme is in effect where it is read. The same
 * colour appears as upper-case properties, lower-case properties, functions and Composer
 * overloads. `@JvmName` renames are used where two Kotlin names would compile to the same JVM
 * method. Only a few names return fixed colours that ignore the scheme.
 */
package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

/**
 * One accent palette of the theme center (id, label and its five colours), and, in its companion,
 * the app's named theme colours. The named colours read the Material colour scheme that
 * [LanercTheme] builds from the chosen palette and the light or dark scheme, so they follow both.
 * Java builds palettes from packed colour longs (ThemeColors2.PALETTES).
 */
class ThemeColors(
    @JvmField val id: String,
    @JvmField val name: String,
    primaryBits: Long,
    primaryDarkBits: Long,
    primaryLightBits: Long,
    containerBits: Long,
    containerStrongBits: Long,
) {
    /**
     * Each bits argument is a Color's packed value, as `Color.value.toLong()` produces it, and
     * `Color(ULong)` restores it unchanged. Passing a plain ARGB integer here would be read as a
     * different packed colour.
     */
    val primary: Color = Color(primaryBits.toULong())
    val primaryDark: Color = Color(primaryDarkBits.toULong())
    val primaryLight: Color = Color(primaryLightBits.toULong())
    val containerLight: Color = Color(containerBits.toULong())
    val borderColor: Color = Color(containerStrongBits.toULong())
    /**
     * The remaining members are aliases with no storage of their own: the dark container pair
     * reuses `primaryDark` and `containerLight`, and the red, accent and colour names all give
     * `primary`.
     */
    val containerDark: Color get() = primaryDark
    val onContainerDark: Color get() = containerLight
    val red: Color get() = primary
    val accent: Color get() = primary
    val color: Color get() = primary
    val redSoft: Color get() = primaryLight
    val redBackground: Color get() = containerLight
    /**
     * `key` and `label` are further names for the id and the display name.
     */
    val key: String get() = id
    val label: String get() = name

    companion object {
        /**
         * The Material colour scheme of the nearest theme. It is read-only composable so that
         * every getter built on it can be too; they only read a composition local and create no
         * groups.
         */
        private val s: ColorScheme
            @Composable @ReadOnlyComposable get() = MaterialTheme.colorScheme

        /**
         * The upper-case property `Accent` and the lower-case `accent` would both compile to a
         * getter named getAccent, so each upper-case getter is renamed getUpper….
         */
        @get:JvmName("getUpperAccent") val Accent: Color @Composable @ReadOnlyComposable get() = s.primary
        @get:JvmName("getUpperBackground") val Background: Color @Composable @ReadOnlyComposable get() = s.background
        @get:JvmName("getUpperCardBackground") val CardBackground: Color @Composable @ReadOnlyComposable get() = s.surface
        @get:JvmName("getUpperChipBg") val ChipBg: Color @Composable @ReadOnlyComposable get() = s.primaryContainer
        @get:JvmName("getUpperCyan") val Cyan: Color @Composable @ReadOnlyComposable get() = s.tertiary
        /**
         * Outline at half alpha, a lighter line than the scheme's own outline; `divider` and
         * `borderLight` return the same value.
         */
        @get:JvmName("getUpperDivider") val Divider: Color @Composable @ReadOnlyComposable get() = s.outline.copy(alpha = 0.5f)
        @get:JvmName("getUpperHint") val Hint: Color @Composable @ReadOnlyComposable get() = s.onSurfaceVariant.copy(alpha = 0.6f)
        /**
         * Like/nope, rating and up colours are fixed literals and do not change with the palette
         * or the dark mode.
         */
        @get:JvmName("getUpperLikeColor") val LikeColor: Color @Composable @ReadOnlyComposable get() = Color(0xFF2EC27E)
        @get:JvmName("getUpperLinkText") val LinkText: Color @Composable @ReadOnlyComposable get() = s.primary
        @get:JvmName("getUpperNopeColor") val NopeColor: Color @Composable @ReadOnlyComposable get() = Color(0xFF8E8E93)
        @get:JvmName("getUpperOnAccent") val OnAccent: Color @Composable @ReadOnlyComposable get() = s.onPrimary
        /**
         * Always white, whatever the mode, for text drawn on dark images or fills; `OnDarkSub` is
         * the same white at 0.72 alpha.
         */
        @get:JvmName("getUpperOnDark") val OnDark: Color @Composable @ReadOnlyComposable get() = Color.White
        @get:JvmName("getUpperOnDarkSub") val OnDarkSub: Color @Composable @ReadOnlyComposable get() = Color.White.copy(alpha = 0.72f)
        @get:JvmName("getUpperRatingColor") val RatingColor: Color @Composable @ReadOnlyComposable get() = Color(0xFFFFB400)
        @get:JvmName("getUpperRed") val Red: Color @Composable @ReadOnlyComposable get() = s.primary
        @get:JvmName("getUpperSubText") val SubText: Color @Composable @ReadOnlyComposable get() = s.onSurfaceVariant
        @get:JvmName("getUpperTagBackground") val TagBackground: Color @Composable @ReadOnlyComposable get() = s.primaryContainer
        @get:JvmName("getUpperTagText") val TagText: Color @Composable @ReadOnlyComposable get() = s.onPrimaryContainer
        @get:JvmName("getUpperText2") val Text2: Color @Composable @ReadOnlyComposable get() = s.onSurfaceVariant
        @get:JvmName("getUpperTextMain") val TextMain: Color @Composable @ReadOnlyComposable get() = s.onBackground
        @get:JvmName("getUpperTextSub") val TextSub: Color @Composable @ReadOnlyComposable get() = s.onSurfaceVariant
        @get:JvmName("getUpperUpColor") val UpColor: Color @Composable @ReadOnlyComposable get() = Color(0xFFFF8A3D)
        /**
         * The lower-case names repeat the same mapping; for example `hint`, `textHint` and
         * `hintText()` are all onSurfaceVariant at 0.6 alpha.
         */
        val accent: Color @Composable @ReadOnlyComposable get() = s.primary
        val accentSecondary: Color @Composable @ReadOnlyComposable get() = s.secondary
        val background: Color @Composable @ReadOnlyComposable get() = s.background
        val backgroundCard: Color @Composable @ReadOnlyComposable get() = s.surface
        val backgroundPage: Color @Composable @ReadOnlyComposable get() = s.background
        val borderLight: Color @Composable @ReadOnlyComposable get() = s.outline.copy(alpha = 0.5f)
        val cardBackground: Color @Composable @ReadOnlyComposable get() = s.surface
        /**
         * The only property that reads `surfaceVariant`; `AltColor()` returns the same colour.
         */
        val cardBackgroundAlt: Color @Composable @ReadOnlyComposable get() = s.surfaceVariant
        val divider: Color @Composable @ReadOnlyComposable get() = s.outline.copy(alpha = 0.5f)
        val hint: Color @Composable @ReadOnlyComposable get() = s.onSurfaceVariant.copy(alpha = 0.6f)
        val onAccent: Color @Composable @ReadOnlyComposable get() = s.onPrimary
        val onDark: Color @Composable @ReadOnlyComposable get() = Color.White
        val onRed: Color @Composable @ReadOnlyComposable get() = s.onPrimary
        val red: Color @Composable @ReadOnlyComposable get() = s.primary
        val redSoft: Color @Composable @ReadOnlyComposable get() = s.primaryContainer
        val replyBackground: Color @Composable @ReadOnlyComposable get() = s.primaryContainer
        val sub2: Color @Composable @ReadOnlyComposable get() = s.onSurfaceVariant.copy(alpha = 0.8f)
        val subText: Color @Composable @ReadOnlyComposable get() = s.onSurfaceVariant
        val switchThumb: Color @Composable @ReadOnlyComposable get() = s.onPrimary
        val switchTrack: Color @Composable @ReadOnlyComposable get() = s.primary
        val text: Color @Composable @ReadOnlyComposable get() = s.onBackground
        val text2: Color @Composable @ReadOnlyComposable get() = s.onSurfaceVariant
        /**
         * 0.38 alpha marks disabled text, weaker than the 0.6 hints and the 0.8 secondary text.
         */
        val textDisabled: Color @Composable @ReadOnlyComposable get() = s.onSurfaceVariant.copy(alpha = 0.38f)
        val textHint: Color @Composable @ReadOnlyComposable get() = s.onSurfaceVariant.copy(alpha = 0.6f)
        val textMain: Color @Composable @ReadOnlyComposable get() = s.onBackground
        val textPrimary: Color @Composable @ReadOnlyComposable get() = s.onBackground
        val textSecondary: Color @Composable @ReadOnlyComposable get() = s.onSurfaceVariant
        /**
         * Function forms for callers that call a colour instead of reading it;
         * `surfaceContainerHigh()` returns the plain surface colour.
         */
        @Composable @ReadOnlyComposable fun AltColor(): Color = s.surfaceVariant
        @Composable @ReadOnlyComposable fun CardBackground(): Color = s.surface
        @Composable @ReadOnlyComposable fun OnDark(): Color = Color.White
        @Composable @ReadOnlyComposable fun Red(): Color = s.primary
        @Composable @ReadOnlyComposable fun Sub2(): Color = s.onSurfaceVariant.copy(alpha = 0.8f)
        @Composable @ReadOnlyComposable fun TextMain(): Color = s.onBackground
        @Composable @ReadOnlyComposable fun accent(): Color = s.primary
        @Composable @ReadOnlyComposable fun divider(): Color = s.outline.copy(alpha = 0.5f)
        @Composable @ReadOnlyComposable fun highlight(): Color = s.primary
        @Composable @ReadOnlyComposable fun hintText(): Color = s.onSurfaceVariant.copy(alpha = 0.6f)
        @Composable @ReadOnlyComposable fun inactive(): Color = s.onSurfaceVariant.copy(alpha = 0.6f)
        @Composable @ReadOnlyComposable fun labelText(): Color = s.onSurfaceVariant
        @Composable @ReadOnlyComposable fun onHighlight(): Color = s.onPrimary
        @Composable @ReadOnlyComposable fun onPrimary(): Color = s.onPrimary
        @Composable @ReadOnlyComposable fun onSurfaceVariant(): Color = s.onSurfaceVariant
        @Composable @ReadOnlyComposable fun primary(): Color = s.primary
        @Composable @ReadOnlyComposable fun primarySoft(): Color = s.primaryContainer
        @Composable @ReadOnlyComposable fun sub2(): Color = s.onSurfaceVariant.copy(alpha = 0.8f)
        @Composable @ReadOnlyComposable fun subText(): Color = s.onSurfaceVariant
        @Composable @ReadOnlyComposable fun surfaceContainerHigh(): Color = s.surface
        @Composable @ReadOnlyComposable fun text2(): Color = s.onSurfaceVariant
        @Composable @ReadOnlyComposable fun text3(): Color = s.onSurfaceVariant.copy(alpha = 0.6f)
        @Composable @ReadOnlyComposable fun textMain(): Color = s.onBackground
        /**
         * A function named getAccent() would clash on the JVM with the getter of property
         * `accent`, so each get… function is renamed with a Color suffix.
         */
        @JvmName("getAccentColor") @Composable @ReadOnlyComposable fun getAccent(): Color = s.primary
        @JvmName("getAppBackgroundColor") @Composable @ReadOnlyComposable fun getAppBackground(): Color = s.background
        @JvmName("getBackgroundColor") @Composable @ReadOnlyComposable fun getBackground(): Color = s.background
        @JvmName("getBackgroundCardColor") @Composable @ReadOnlyComposable fun getBackgroundCard(): Color = s.surface
        /**
         * Named getBackgroundColorColor because getBackgroundColor is already taken by the renamed
         * getBackground().
         */
        @JvmName("getBackgroundColorColor") @Composable @ReadOnlyComposable fun getBackgroundColor(): Color = s.background
        @JvmName("getBackgroundPageColor") @Composable @ReadOnlyComposable fun getBackgroundPage(): Color = s.background
        @JvmName("getCardBackgroundColor") @Composable @ReadOnlyComposable fun getCardBackground(): Color = s.surface
        @JvmName("getChevronGrayColor") @Composable @ReadOnlyComposable fun getChevronGray(): Color = s.onSurfaceVariant.copy(alpha = 0.8f)
        @JvmName("getOnDarkColor") @Composable @ReadOnlyComposable fun getOnDark(): Color = Color.White
        @JvmName("getPrimaryColor") @Composable @ReadOnlyComposable fun getPrimary(): Color = s.primary
        @JvmName("getRedColor") @Composable @ReadOnlyComposable fun getRed(): Color = s.primary
        @JvmName("getRedSoftColor") @Composable @ReadOnlyComposable fun getRedSoft(): Color = s.primaryContainer
        @JvmName("getSectionsColor") @Composable @ReadOnlyComposable fun getSections(): Color = s.surface
        @JvmName("getSelectedTextColor") @Composable @ReadOnlyComposable fun getSelectedText(): Color = s.primary
        @JvmName("getStatusDisabledColor") @Composable @ReadOnlyComposable fun getStatusDisabled(): Color = s.onSurfaceVariant.copy(alpha = 0.38f)
        @JvmName("getSubColor") @Composable @ReadOnlyComposable fun getSub(): Color = s.onSurfaceVariant.copy(alpha = 0.8f)
        @JvmName("getSub2Color") @Composable @ReadOnlyComposable fun getSub2(): Color = s.onSurfaceVariant.copy(alpha = 0.8f)
        @JvmName("getSubTextColor") @Composable @ReadOnlyComposable fun getSubText(): Color = s.onSurfaceVariant
        @JvmName("getSurfaceColor") @Composable @ReadOnlyComposable fun getSurface(): Color = s.surface
        @JvmName("getTextGrayColor") @Composable @ReadOnlyComposable fun getTextGray(): Color = s.onSurfaceVariant.copy(alpha = 0.8f)
        @JvmName("getTextHintColor") @Composable @ReadOnlyComposable fun getTextHint(): Color = s.onSurfaceVariant.copy(alpha = 0.6f)
        @JvmName("getTextMainColor") @Composable @ReadOnlyComposable fun getTextMain(): Color = s.onBackground
        @JvmName("getTextMinColor") @Composable @ReadOnlyComposable fun getTextMin(): Color = s.onSurfaceVariant.copy(alpha = 0.6f)
        @JvmName("getTextMutedColor") @Composable @ReadOnlyComposable fun getTextMuted(): Color = s.onSurfaceVariant.copy(alpha = 0.8f)
        @JvmName("getTextSubColor") @Composable @ReadOnlyComposable fun getTextSub(): Color = s.onSurfaceVariant
        @JvmName("getTextTitleColor") @Composable @ReadOnlyComposable fun getTextTitle(): Color = s.onBackground

        /**
         * For callers that hold a Composer instead of being composable; each one passes the
         * matching getter to `readColor`. `dangerColor` reads the `red` property, which is the
         * scheme's primary colour.
         */
        fun accent(composer: Composer): Color = readColor(composer) { accent() }
        fun dangerColor(composer: Composer): Color = readColor(composer) { red }
        fun hintText(composer: Composer): Color = readColor(composer) { hintText() }
        fun labelText(composer: Composer): Color = readColor(composer) { labelText() }
        fun onSurfaceVariant(composer: Composer): Color = readColor(composer) { onSurfaceVariant() }
        fun sub2(composer: Composer): Color = readColor(composer) { sub2() }
        fun subText(composer: Composer): Color = readColor(composer) { subText() }
        fun surfaceContainerHigh(composer: Composer): Color = readColor(composer) { surfaceContainerHigh() }
        fun getBackground(composer: Composer): Color = readColor(composer) { getBackground() }
        fun getBackgroundPage(composer: Composer): Color = readColor(composer) { getBackgroundPage() }
        fun getOnDark(composer: Composer): Color = readColor(composer) { getOnDark() }
        fun getRed(composer: Composer): Color = readColor(composer) { getRed() }
        fun getSub2(composer: Composer): Color = readColor(composer) { getSub2() }
        fun getTextMain(composer: Composer): Color = readColor(composer) { getTextMain() }

        /** Selected row background; [isDark] picks a stronger tint on dark backgrounds. */
        @Composable @ReadOnlyComposable
        fun getSelectedBackground(isDark: Boolean): Color = s.primary.copy(alpha = if (isDark) 0.22f else 0.12f)
    }
}

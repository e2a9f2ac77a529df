package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color

// The light/dark scheme (ThemeSettings, packed colour bits) read as the Material roles LanercTheme
// builds its colour scheme from, and the fixed secondary/tertiary colours beside the palette.

val ThemeSettings.onPrimary: Color get() = Color(onDark.toULong())
val ThemeSettings.background: Color get() = Color(bgPage.toULong())
val ThemeSettings.textPrimary: Color get() = Color(textMain.toULong())
val ThemeSettings.surface: Color get() = Color(cardBg.toULong())
val ThemeSettings.surfaceVariant: Color get() = Color(cardBg2.toULong())
val ThemeSettings.textSecondary: Color get() = Color(text2.toULong())
val ThemeSettings.outline: Color get() = Color(divider.toULong())

val SECONDARY_COLOR: Color get() = Color(ThemeColors2.COLOR_1.toULong())
val SECONDARY_CONTAINER_COLOR: Color get() = Color(ThemeColors2.COLOR_2.toULong())
val TERTIARY_COLOR: Color get() = Color(ThemeColors2.COLOR_4.toULong())

/** The light/dark scheme in effect (provided by LanercTheme). */
@Suppress("UNCHECKED_CAST")
val ThemeColors.Companion.LOCAL_SCHEME: ProvidableCompositionLocal<ThemeSettings>
    get() = ThemeColors2.LOCAL_SCHEME as ProvidableCompositionLocal<ThemeSettings>

/** The accent palette in effect (provided by LanercTheme). */
@Suppress("UNCHECKED_CAST")
val ThemeColors.Companion.LOCAL_COLORS: ProvidableCompositionLocal<ThemeColors>
    get() = ThemeColors2.LOCAL_PALETTE as ProvidableCompositionLocal<ThemeColors>

/** Card and secondary-card colours of the scheme (ThemedBackground's surfaces). */
val ThemeSettings.card: Color get() = Color(cardBg.toULong())
val ThemeSettings.softCard: Color get() = Color(cardBg2.toULong())

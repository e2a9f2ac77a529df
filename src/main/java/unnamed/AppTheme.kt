/*
 * Reads the saved palette, dark-mode and icon-set preferences as lifecycle-aware state, so any
 * change to them recomposes the theme. It then decides light or dark, picks a palette and a base
 * scheme, and builds a Material 3 color scheme from them. It also tints the system bars to match.
 * The palette, the base scheme and the icon set are exposed through composition locals around
 * MaterialTheme, so content can read them directly.
 */
package unnamed

import android.app.Activity
import android.graphics.Color as AndroidColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun LanercTheme(content: @Composable () -> Unit) {
    val view = LocalView.current
    val paletteId by ThemePrefs.paletteIdFlow.collectAsStateWithLifecycle()
    val mode by ThemePrefs.darkModeFlow.collectAsStateWithLifecycle()
    val iconSetId by ThemePrefs.iconSetIdFlow.collectAsStateWithLifecycle()
    val hasDarkSystemTheme = androidx.compose.foundation.isSystemInDarkTheme()
    // SYSTEM follows the device setting read on the line above, so a system theme change also
    // recomposes this; LIGHT and DARK ignore it.
    val isDark = when (mode) {
        ThemeMode.SYSTEM -> hasDarkSystemTheme
        ThemeMode.LIGHT -> false
        ThemeMode.DARK -> true
    }
    val palette = ThemeColors2.findPalette(paletteId)
    val scheme = if (isDark) ThemeColors2.DARK_SCHEME else ThemeColors2.LIGHT_SCHEME

    // Both branches share most slots; they differ only in the container pair, where dark uses
    // containerDark with onContainerDark and light uses containerLight with the palette primary as
    // its content color.
    val colorScheme = if (isDark) {
        darkColorScheme(
            primary = palette.primary,
            onPrimary = scheme.onPrimary,
            primaryContainer = palette.containerDark,
            onPrimaryContainer = palette.onContainerDark,
            secondary = SECONDARY_COLOR,
            onSecondary = scheme.onPrimary,
            secondaryContainer = SECONDARY_CONTAINER_COLOR,
            onSecondaryContainer = SECONDARY_COLOR,
            tertiary = TERTIARY_COLOR,
            onTertiary = scheme.onPrimary,
            background = scheme.background,
            onBackground = scheme.textPrimary,
            surface = scheme.surface,
            onSurface = scheme.textPrimary,
            surfaceVariant = scheme.surfaceVariant,
            onSurfaceVariant = scheme.textSecondary,
            error = palette.primary,
            onError = scheme.onPrimary,
            outline = scheme.outline,
        )
    } else {
        lightColorScheme(
            primary = palette.primary,
            onPrimary = scheme.onPrimary,
            primaryContainer = palette.containerLight,
            onPrimaryContainer = palette.primary,
            secondary = SECONDARY_COLOR,
            onSecondary = scheme.onPrimary,
            secondaryContainer = SECONDARY_CONTAINER_COLOR,
            onSecondaryContainer = SECONDARY_COLOR,
            tertiary = TERTIARY_COLOR,
            onTertiary = scheme.onPrimary,
            background = scheme.background,
            onBackground = scheme.textPrimary,
            surface = scheme.surface,
            onSurface = scheme.textPrimary,
            surfaceVariant = scheme.surfaceVariant,
            onSurfaceVariant = scheme.textSecondary,
            error = palette.primary,
            onError = scheme.onPrimary,
            outline = scheme.outline,
        )
    }

    // Skipped in layout previews, where there is no real window to change.
    if (!view.isInEditMode) {
        // SideEffect runs after every successful composition, so the bar colors and icon contrast
        // follow each theme switch.
        SideEffect {
            // A context that is not an Activity itself leaves the bars unchanged.
            if (view.context is Activity) {
                val window = (view.context as Activity).window
                val controller = WindowCompat.getInsetsController(window, view)
                window.statusBarColor = scheme.background.toArgb()
                window.navigationBarColor = scheme.background.toArgb()
                // Light bar appearance means dark icons, so it is turned on only when the theme is
                // light.
                controller.isAppearanceLightStatusBars = !isDark
                controller.isAppearanceLightNavigationBars = !isDark
            }
        }
    }

    CompositionLocalProvider(
        ThemeColors2.LOCAL_PALETTE provides palette,
        ThemeColors2.LOCAL_SCHEME provides scheme,
        AppIcons.LocalAppIcons provides findIconSet(iconSetId),
    ) {
        MaterialTheme(
            colorScheme = colorScheme,
            content = content,
        )
    }
}

/**
 * Scales each 0..1 float channel by 255 and truncates toward zero, so alpha 0.5 gives 127 and 1.0
 * gives 255.
 */
fun Color.toArgb(): Int = AndroidColor.argb((alpha * 255).toInt(), (red * 255).toInt(), (green * 255).toInt(), (blue * 255).toInt())

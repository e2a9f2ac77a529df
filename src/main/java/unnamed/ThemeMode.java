package unnamed;

/**
 * Dark-mode choice of the theme center: follow the system night mode, force light, or force dark.
 * Ordinals 0, 1 and 2 are read by callers (WindowStateRestorer), so the order is fixed.
 */
public enum ThemeMode {
    SYSTEM,
    LIGHT,
    DARK
}

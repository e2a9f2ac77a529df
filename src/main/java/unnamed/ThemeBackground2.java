package unnamed;

/**
 * One choice in the background picker: a built-in background (ThemeState) or a user's custom
 * one (CustomEntry).
 */
public interface ThemeBackground2 {
}

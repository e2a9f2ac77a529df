package unnamed

/** Light/dark choice of the theme center: follow the system, or fixed light or dark. */
enum class ThemeMode { SYSTEM, LIGHT, DARK }

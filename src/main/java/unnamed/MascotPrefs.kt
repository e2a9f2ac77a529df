package unnamed

import kotlinx.coroutines.flow.StateFlow

/** The mascot choices the splash reads, as kept by [ThemePrefs]. */
object MascotPrefs {
    @JvmField val mascotKey: StateFlow<String?> = ThemePrefs.mascotPackIdFlow
    @JvmField val mascotEnabled: StateFlow<Boolean> = ThemePrefs.mascotEnabledFlow
    @JvmField val mascotSlots: StateFlow<Set<MascotScene>> = ThemePrefs.mascotSlotsOffFlow
}

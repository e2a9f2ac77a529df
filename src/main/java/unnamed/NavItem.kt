package unnamed

import androidx.annotation.StringRes
import com.shell.guard.R

/**
 * Tabs of the main shell (MainShell / side rail), the same four as the dock ([DockTab], whose
 * content the compiled MainTabContent dispatches: home, community, welfare, profile; a hidden
 * community falls back to HOME, as LoadingTabRedirect does). MAIN-group tabs switch the shell's
 * content; other groups open [route] through the nav controller. Ordinals are the tab order.
 */
enum class NavItem(val route: String, @StringRes val label: Int, val groupName: Group) {
    HOME("home", R.string.nav_home, Group.MAIN),
    COMMUNITY("community", R.string.nav_community, Group.MAIN),
    WELFARE("welfare", R.string.dock_welfare, Group.MAIN),
    PROFILE("profile", R.string.nav_profile, Group.MAIN);

    enum class Group { MAIN, ROUTE }
}

/** Tabs of the floating bottom dock (and their icon sets in ThemeIconSet). */
enum class DockTab(@StringRes val label: Int) {
    HOME(R.string.dock_home),
    COMMUNITY(R.string.dock_community),
    WELFARE(R.string.dock_welfare),
    PROFILE(R.string.dock_profile),
}

package unnamed

import androidx.annotation.StringRes
import com.shell.guard.R

/**
 * Tabs of the main shell (MainShell / side rail). MAIN-group tabs switch the shell's content;
 * other groups open [route] through the nav controller. Ordinals are the shell's tab order.
 */
enum class NavItem(val route: String, @StringRes val label: Int, val groupName: Group) {
    HOME("home", R.string.nav_home, Group.MAIN),
    ANIME("anime", R.string.nav_anime, Group.MAIN),
    COMMUNITY("community", R.string.nav_community, Group.MAIN),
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

package unnamed

import android.os.SystemClock
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Playback requests for the main shell: MainShell collects [pending], switches to the HOME tab and
 * then runs the request.
 */
object MainPlaybackLaunch {
    val pending = MutableSharedFlow<() -> Unit>(extraBufferCapacity = 1)
}

/** The main shell's selected dock tab, for actions outside the shell (e.g. leaving a room). */
object DockController {
    val selectedTab = mutableStateOf(NavItem.HOME)
}

/** Dialogs shown above the main shell's content by [MaterialDialogHost]. */
object MaterialDialogs {
    val open = mutableStateListOf<@Composable () -> Unit>()

    /** Closes every dialog that is still open (MainShell does so when it starts). */
    fun closeAll() {
        open.clear()
    }
}

/** Hosts the shell's content with the open [MaterialDialogs] above it. */
@Composable
fun MaterialDialogHost(modifier: Modifier = Modifier, content: @Composable BoxScope.() -> Unit) {
    Box(modifier) {
        content()
        MaterialDialogs.open.forEach { it() }
    }
}

private var lastThrottledNav = 0L

/** Navigates to [route] unless another throttled navigation ran less than 500 ms ago (double taps). */
fun NavController.safeNavWithThrottle(route: String) {
    val now = SystemClock.elapsedRealtime()
    if (now - lastThrottledNav < 500) return
    lastThrottledNav = now
    navigate(route)
}

/**
 * The main shell's bottom tab bar: [FloatingDock], each NavItem shown as the
 * DockTab of the same name; a tap hands the NavItem and its index on.
 */
@Composable
fun NavigationBar(
    tabs: List<NavItem>,
    selected: Int,
    onSelected: (NavItem, Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    val docks = tabs.map { DockTab.valueOf(it.name) }
    FloatingDock(docks.getOrElse(selected) { DockTab.HOME }, { tab -> docks.indexOf(tab).let { onSelected(tabs[it], it) } }, modifier, docks)
}

/** One main-shell tab's content; MainShell keeps visited tabs composed and shows the selected one. */
@Composable
fun NavHost(navController: NavHostController, navItem: NavItem, selected: Boolean) {
    when (navItem) {
        NavItem.HOME -> HomeScreen(navController)
        NavItem.COMMUNITY -> CommunityScreen(navController, false)
        NavItem.WELFARE -> WelfareScreen(navController)
        NavItem.PROFILE -> profileScreen(navController)
    }
}

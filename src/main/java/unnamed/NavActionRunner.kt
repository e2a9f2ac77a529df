/*
 * Turns an action code into one navigation step. Some codes open "login" and code 1 opens
 * "badges". Code 4 leaves the room and returns to home on the community tab. Any other code pops
 * the back stack.
 */
package unnamed

import androidx.navigation.NavHostController

class NavActionRunner(
    private val navController: NavHostController,
    private val action: Int
) : Function0<Unit> {
    override fun invoke() {
        when (action) {
            0 -> navController.navigate("login")
            1 -> navController.navigate("badges")
            3, 7, 10 -> navController.navigate("login")
            4 -> {
                RoomSyncManager.leaveRoom()
                // Pops back to an existing home entry, or opens a single new one if none is on the
                // stack.
                if (!navController.popBackStack("home", false)) {
                    navController.navigate("home") { launchSingleTop = true }
                }
                DockController.selectedTab.value = NavItem.COMMUNITY
            }
            12, 14, 16, 23 -> navController.navigate("login")
            25, 27 -> navController.navigate("login")
            else -> navController.popBackStack()
        }
    }
}

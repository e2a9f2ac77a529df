/*
 * Turns a numeric action code into one navigation step on the given NavHostController: some codes
 * pop the back stack and the others navigate to a fixed route. Because the class implements the
 * no-argument function type, an instance can be passed wherever a `() -> Unit` callback such as a
 * click handler is expected, and it performs its step each time it is invoked.
 */
package unnamed

import android.net.Uri
import androidx.navigation.NavHostController

/** 按 [action] 执行对应的返回或页面跳转。 */
class NavigationAction(
    private val navController: NavHostController,
    private val action: Int
) : () -> Unit {

    /**
     * The action is fixed at construction, so every call on the same instance repeats the same
     * step.
     */
    override fun invoke() {
        // Codes 0 to 28 are matched explicitly; any other value, negative ones included, falls to
        // the else branch and opens the invite route.
        when (action) {
            0 -> navController.popBackStack()
            1 -> navController.popBackStack()
            2 -> navController.popBackStack()
            3 -> {
                // Uri.encode percent-escapes each argument, so reserved characters cannot leak out
                // of their own query parameter in the search route.
                val route = "search?q=" + Uri.encode("") + "&src=" + Uri.encode("")
                navController.navigate(route)
            }
            4 -> navController.navigate("messages")
            5 -> navController.navigate("login")
            6 -> navController.navigate("login")
            7 -> navController.navigate("login")
            8 -> navController.navigate("source")
            9 -> navController.navigate("calendar")
            10 -> navController.navigate("ranking")
            11 -> navController.navigate("guess")
            12 -> navController.navigate("source")
            13 -> {
                val route = "search?q=" + Uri.encode("") + "&src=" + Uri.encode("")
                navController.navigate(route)
            }
            14 -> navController.navigate("history")
            15 -> navController.navigate("downloads")
            16 -> navController.navigate("messages")
            17 -> navController.navigate("login")
            18 -> navController.navigate("my_posts")
            19 -> navController.navigate("quiz")
            20 -> navController.navigate("theme_center")
            21 -> navController.navigate("source")
            22 -> navController.navigate("settings")
            23 -> navController.navigate("about")
            24 -> navController.navigate("favorites")
            25 -> navController.navigate("history")
            26 -> navController.popBackStack()
            27 -> navController.popBackStack()
            28 -> navController.navigate("login")
            else -> navController.navigate("invite")
        }
    }
}

/*
 * Hides whatever visibleState controls by setting it to false, then navigates to the "quiz" route
 * when kind is 0, or to "login?verifyEmail=true" for any other kind.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

class DismissAndNavigate(
    private val visibleState: MutableState<Boolean>,
    private val navController: NavHostController,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                visibleState.value = false
                navController.navigate("quiz")
            }
            else -> {
                visibleState.value = false
                navController.navigate("login?verifyEmail=true")
            }
        }
    }
}

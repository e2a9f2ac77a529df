package unnamed

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

/**
 * Confirm action of AppNavHost's prompts: closes the dialog ([shown] = false), then opens the
 * quiz (kind 0, "转正" prompt) or the login screen asking for email verification (kind 1).
 */
class DialogNavigateAction(
    private val shown: MutableState<Boolean>,
    private val nav: NavHostController,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        shown.value = false
        if (kind == 0) nav.navigate("quiz") else nav.navigate("login?verifyEmail=true")
    }
}

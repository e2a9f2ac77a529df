/*
 * Sets up the app's NavHost on the given controller, starting at the "home" route, and layers two
 * confirmation dialogs over it. Each dialog is driven by its own boolean state, which is handed to
 * a prompt observer running in a LaunchedEffect. Confirming a dialog runs a remembered action
 * built from that state and the controller, and dismissing it resets the state. The transition and
 * graph-builder callables are remembered and their results cast to the types NavHost expects, so
 * each must return exactly that type.
 */
package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.shell.guard.R

@Suppress("UNCHECKED_CAST")
@Composable
fun AppNavHost(nav: NavHostController) {
    val navEffect = remember(nav) { NavValueLambda(nav, 6) }
    // The result is cast, so the remembered callable must return a DisposableEffectResult; keying
    // on nav rebuilds the callable and re-runs the effect when the controller changes.
    DisposableEffect(nav) { navEffect(this) as DisposableEffectResult }
    val showExpFuseDialog = remember { mutableStateOf(false) }
    // Keyed on Unit, the observer starts once when AppNavHost enters composition and is cancelled
    // when it leaves.
    LaunchedEffect(Unit) {
        observeExamPrompt(showExpFuseDialog)
    }
    if (showExpFuseDialog.value) {
        // These remembers run only while the dialog is visible, so the actions are dropped and
        // rebuilt each time the flag goes false and back to true.
        val onConfirm = remember(nav) { DismissAndNavigate(showExpFuseDialog, nav, 0) }
        val onDismiss = remember { StateResetAction(showExpFuseDialog, 7) as () -> Unit }
        ConfirmDialog(
            "\u9700\u8981\u5148\u8f6c\u6b63",
            "\u901a\u8fc7\u8f6c\u6b63\u7b54\u9898\u540e\u624d\u80fd\u53d1\u5f39\u5e55 / \u8bc4\u8bba\uff0c\u5b8c\u6210\u4e00\u6b21\u6c38\u4e45\u89e3\u9501\uff0c\u8fd8\u6709\u91d1\u5e01\u5956\u52b1\u3002",
            "\u53bb\u7b54\u9898",
            emphasized = true,
            onConfirm = onConfirm,
            onDismiss = onDismiss
        )
    }
    val showEmailVerifyDialog = remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        observeEmailVerifyPrompt(showEmailVerifyDialog)
    }
    if (showEmailVerifyDialog.value) {
        // The resources are read only while the dialog is shown.
        val title = stringResource(R.string.community_email_verify_title)
        val message = stringResource(R.string.community_email_verify_msg)
        val action = stringResource(R.string.community_email_verify_action)
        val onConfirm = remember(nav) { DismissAndNavigate(showEmailVerifyDialog, nav, 1) }
        val onDismiss = remember { StateResetAction(showEmailVerifyDialog, 6) as () -> Unit }
        ConfirmDialog(
            title,
            message,
            action,
            emphasized = true,
            onConfirm = onConfirm,
            onDismiss = onDismiss
        )
    }
    // The factories are remembered without keys, so they survive recomposition and the NavHost
    // lambdas below reuse the same instances.
    val enterFactory = remember { NavTransitionFactory(26) }
    val exitFactory = remember { NavTransitionFactory(27) }
    val popEnterFactory = remember { NavPopTransitionFactory(2) }
    val popExitFactory = remember { NavPopTransitionFactory(3) }
    // This is rebuilt when nav changes; NavHost calls it with its graph builder as the receiver.
    val graphBuilder = remember(nav) { NavValueLambda(nav, 5) }
    NavHost(
        navController = nav,
        startDestination = "home",
        enterTransition = { enterFactory(this) as EnterTransition },
        exitTransition = { exitFactory(this) as ExitTransition },
        popEnterTransition = { popEnterFactory(this) as EnterTransition },
        popExitTransition = { popExitFactory(this) as ExitTransition },
        builder = { graphBuilder(this) }
    )
}

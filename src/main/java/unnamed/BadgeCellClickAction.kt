/*
 * A single callable object that runs one of several click behaviours chosen by kind, casting first
 * and second to the types that branch expects. The secondary constructors only reorder arguments
 * into the same fields. A kind paired with mismatched arguments throws ClassCastException at
 * invoke time. Every branch returns Unit except kinds 4 and 5, which return whatever
 * callLibraryLambda returns.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowCompat
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.shell.guard.R
import kotlinx.coroutines.CoroutineScope

// kind 选择要执行的回调，first / second / flag 为该回调捕获的值
class BadgeCellClickAction(
    val first: Any?,
    val second: Any?,
    val flag: Boolean,
    val kind: Int,
) : () -> Any? {

    /**
     * This and the next constructor take the same values in a different order and delegate to the
     * primary one.
     */
    constructor(first: Any?, flag: Boolean, second: Any?, kind: Int) : this(first, second, flag, kind)

    constructor(flag: Boolean, first: Any?, second: Any?, kind: Int) : this(first, second, flag, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Each branch trusts kind to match the runtime types of first and second; no branch checks
        // them first.
        return when (kind) {
            0 -> {
                (first as (Any?, Boolean) -> Unit).invoke((second as SwitchItem).id, !flag)
                Unit
            }
            1 -> {
                val context = first as Context
                val state = second as MutableState<Boolean>
                // flag gates the action: when it is false, only a toast is shown and the state is
                // left alone.
                if (!flag) {
                    ToastUtils.show(context, "该设备不支持调节音量", false)
                } else {
                    state.value = !state.value
                }
                Unit
            }
            2 -> {
                val context = first as Context
                val navController = second as NavHostController
                // Without flag, the branch shows the login-required string and navigates to login.
                // Otherwise it opens post_compose with every query argument empty and ep=0.
                if (!flag) {
                    ToastUtils.show(context, context.getString(R.string.community_login_required), false)
                    navController.navigate("login")
                } else {
                    navController.navigate(
                        "post_compose?attach=&videoId=&videoName=&videoPic=&srcKey=&ep=0&roomId="
                    )
                }
                Unit
            }
            3 -> {
                val id = (first as FilterTag).id
                val state = second as MutableState<Set<String>>
                // flag=true removes the id and false adds it; set minus and plus build a new set,
                // so the assignment replaces the state value.
                state.value = if (flag) state.value - id else state.value + id
                Unit
            }
            // Casts only the second value and forwards all three to callLibraryLambda with a class
            // and lambda name, returning its result.
            4 -> callLibraryLambda(
                "androidx.navigation.NavController\$NavControllerNavigatorState", "pop\$lambda\$0",
                first,
                second as NavBackStackEntry,
                flag
            )
            5 -> {
                val drawerState = first as DrawerState
                val scope = second as CoroutineScope
                // The drawer state and scope are cast, then passed with flag to callLibraryLambda,
                // and its result is returned.
                callLibraryLambda("androidx.compose.material3.NavigationDrawerKt", "ModalNavigationDrawer_FHprtrg\$lambda\$24\$lambda\$14\$lambda\$13", flag, drawerState, scope)
            }
            6 -> {
                val sheetState = first as ActionSheetState
                val option = second as SheetOption
                // The sheet is reset to None before any selection, and onDismiss always runs last;
                // flag=true skips onSelect entirely.
                sheetState.onSheetChange(SheetType.None)
                if (!flag) {
                    sheetState.onSelect(option.id)
                }
                sheetState.onDismiss()
                Unit
            }
            7 -> {
                val onRewarded = first as () -> Unit
                val onNotRewarded = second as () -> Unit
                Log.i("TakuAds", "reward onClosed → rewarded=$flag ⇒ ${if (flag) "发放奖励" else "不发奖励"}")
                // flag picks exactly one of the two callbacks, and the log line records which.
                if (flag) {
                    onRewarded()
                } else {
                    onNotRewarded()
                }
                Unit
            }
            8 -> {
                (first as (ToggleEntry, Boolean) -> Unit).invoke(second as ToggleEntry, !flag)
                Unit
            }
            else -> {
                // The else branch handles every kind outside 0 to 8, negatives included.
                val view = first as View
                val colors = second as SystemBarColors
                // The cast is safe, so a view whose context is not itself an Activity yields null
                // and no window change happens.
                val activity = view.context as? Activity
                if (activity != null) {
                    val window = activity.window
                    if (window != null) {
                        window.statusBarColor = Color.Transparent.toArgb()
                        window.navigationBarColor = colors.navigationBar.toArgb()
                        window.clearFlags(67108864)
                        window.addFlags(Int.MIN_VALUE)
                        val insetsController = WindowCompat.getInsetsController(window, view)
                        // The light-bar appearance is enabled for both bars exactly when flag is
                        // false.
                        val lightBars = !flag
                        insetsController.isAppearanceLightStatusBars = lightBars
                        insetsController.isAppearanceLightNavigationBars = lightBars
                    }
                }
                Unit
            }
        }
    }
}

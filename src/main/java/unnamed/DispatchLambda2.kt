/*
 * Wraps four captured values in one Function1 so six Compose callbacks can share a class: the
 * index picks a body, and each body casts first, second and the call argument to the types it
 * needs. Four bodies delegate straight to library helpers, and two work inline: one places a
 * child, and one shows a count either through a coroutine or directly. Any type mismatch between
 * the captured values and the chosen body throws ClassCastException at call time.
 */
package unnamed

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.pager.PagerKt
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.SearchBarState
import androidx.compose.material3.SegmentedButtonKt
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogHostKt
import kotlinx.coroutines.launch

// Shared one-argument lambda; index selects the body that runs.
class DispatchLambda2 : Function1<Any?, Any?> {
    val index: Int
    val first: Any?
    val flag: Boolean
    val second: Any?

    constructor(first: Any?, flag: Boolean, second: Any?, index: Int) {
        this.index = index
        this.first = first
        this.flag = flag
        this.second = second
    }

    /**
     * Sets the same four fields as the first constructor; only the parameter order differs, so
     * call sites may pass the flag first.
     */
    constructor(flag: Boolean, first: Any?, second: Any?, index: Int) {
        this.index = index
        this.flag = flag
        this.first = first
        this.second = second
    }

    override fun invoke(arg: Any?): Any? {
        return when (index) {
            0 -> DialogHostKt.a(first as NavBackStackEntry, flag, second as List<*>, arg as DisposableEffectScope)
            1 -> {
                val animatable = first as Animatable<*, *>
                val placeable = second as Placeable
                val scope = arg as Placeable.PlacementScope
                // Places the child at the origin when the flag forces it or the animatable has
                // moved past zero; with flag false and value 0.0 nothing is placed, so the child
                // stays out of layout.
                if (flag || (animatable.value as Number).toFloat() > 0.0f) {
                    with(scope) { placeable.place(0, 0) }
                }
                Unit
            }
            2 -> PagerKt.h(flag, first as PagerState, second as vm, arg as SemanticsPropertyReceiver)
            // The captured first value serves as the coroutine scope here, and the call argument
            // is the count to report.
            3 -> {
                val scope = first as vm
                val context = second as Context
                val count = arg as Int
                // Acts only when the flag is set and the count is positive; a count of 0 does
                // nothing.
                if (flag && count > 0 && count > 0) {
                    if (!CountNotifier.isSuppressed()) {
                        val config = ConfigStore.current()
                        // An enabled, unsuspended config shows the count through a launched
                        // ShowCountTask; otherwise CountNotifier shows it synchronously on this
                        // thread.
                        if (config.isEnabled() && !config.suspended) {
                            scope.launch(block = ShowCountTask(count, null, context))
                        } else {
                            CountNotifier.showCount(context, count)
                        }
                    }
                }
                Unit
            }
            4 -> SearchBarDefaults.o(flag, first as vm, second as SearchBarState, arg as FocusState)
            else -> SegmentedButtonKt.e(first as State<*>, flag, second as Placeable, arg as Placeable.PlacementScope)
        }
    }
}

package unnamed

import androidx.compose.foundation.text.selection.TextSelectionColorsKt
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TypographyKt
import androidx.compose.material3.WideNavigationRailKt
import androidx.compose.material3.WideNavigationRail_androidKt
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelLazy
import androidx.window.area.WindowAreaController
import androidx.window.layout.WindowInfoTracker

/**
 * Returns a value chosen by `step`: fresh `mutableStateOf` holders for steps 1 and 2, a class-load
 * side effect for step 9, and the result of a library or holder call for the rest. Any step
 * outside 0 to 13, including negatives, falls through to the `WindowInfoTracker` branch.
 */
class RememberPickerState(private val step: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (step) {
            0 -> TextSelectionColorsKt.a()
            1 -> mutableStateOf(null)
            2 -> mutableStateOf(false)
            3 -> TopAppBarDefaults.d()
            4 -> TopAppBarDefaults.a()
            5 -> TopAppBarDefaults.c()
            6 -> TopAppBarDefaults.b()
            7 -> TypographyKt.a()
            8 -> ViewModelLazy.a()
            9 -> {
                // Only reads the list so that ListHolder gets initialized
                val list = ListHolder.list
                Unit
            }
            10 -> WideNavigationRailKt.f()
            11 -> WideNavigationRailKt.b()
            12 -> WideNavigationRail_androidKt.c()
            13 -> WindowAreaController.a()
            else -> WindowInfoTracker.Companion.a()
        }
    }
}

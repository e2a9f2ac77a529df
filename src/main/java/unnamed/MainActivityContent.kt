/*
 * Builds the activity's content as three nested levels, each a MainActivityContent with the next
 * index. Level 0 wraps level 1 in LanercTheme, level 1 wraps level 2 in a full-size Surface on the
 * page background, and level 2 hands a remembered LambdaWrapper to startupShell. Each instance is
 * itself a (Composer, Int) function, so it can stand wherever a composable lambda is expected.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import com.rentalio.anime.MainActivity
import com.rentalio.anime.startupShell

// index selects the nesting level: theme, surface, then the startup shell
class MainActivityContent(
    private val activity: MainActivity,
    private val index: Int,
) : (Composer, Int) -> Unit {
    // The composable body of each level; invoke hands the caller's composer to it.
    private val body = composableLambdaInstance(KEYS[index.coerceAtMost(2)], true, @Composable {
        when (index) {
            // MainActivity.kt:78
            0 -> LanercTheme(rememberComposableLambda(839692618, true, MainActivityContent(activity, 1)) as @Composable () -> Unit)
            // MainActivity.kt:79
            1 -> Surface(modifier = Modifier.fillMaxSize().background(ThemeColors.backgroundPage), color = ThemeColors.backgroundPage, content = rememberComposableLambda(161886671, true, MainActivityContent(activity, 2)) as @Composable () -> Unit)
            // MainActivity.kt:83
            else -> {
                // Keyed on activity, so recompositions reuse the same wrapper until the activity
                // instance changes.
                val values = remember(activity) { LambdaWrapper(activity, 24) }
                startupShell(values as () -> Unit)
            }
        }
    })

    override fun invoke(composer: Composer, intValue: Int) {
        body.invoke(composer, intValue)
    }

    private companion object {
        /**
         * Indexed by index capped at 2, so any index above 2 shares the last key and renders the
         * startup shell.
         */
        val KEYS = intArrayOf(1796916297, 839692618, 161886671)
    }
}

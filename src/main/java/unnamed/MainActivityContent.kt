package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import com.rentalio.anime.MainActivity

// index selects the nesting level: theme, surface, then the startup shell
class MainActivityContent(
    private val activity: MainActivity,
    private val index: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, intValue: Int) {
        when (index) {
            0 -> run {
                if (composer.shouldExecute(intValue and 0x3 !=0x2, intValue and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1796916297, intValue, -1, "com.rentalio.anime.MainActivity.onCreate.<anonymous> (MainActivity.kt:78)")
                    }
                    LanercTheme(composer, 6, rememberComposableLambda(839692618, true, MainActivityContent(activity, 1), composer, 54))
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> run {
                if (composer.shouldExecute(intValue and 0x3 !=0x2, intValue and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(839692618, intValue, -1, "com.rentalio.anime.MainActivity.onCreate.<anonymous>.<anonymous> (MainActivity.kt:79)")
                    }
                    Surface(modifier = Modifier.fillMaxSize().background(ThemeColors2.getBackgroundPage(composer)), color = ThemeColors2.getBackgroundPage(composer), content = rememberComposableLambda(161886671, true, MainActivityContent(activity, 2), composer, 54))
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if (composer.shouldExecute(intValue and 0x3 !=0x2, intValue and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(161886671, intValue, -1, "com.rentalio.anime.MainActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:83)")
                    }
                    val activitychanged = composer.changedInstance(activity)
                    var values = composer.rememberedValue()
                    if (activitychanged || values == Composer.Empty) {
                        values = LambdaWrapper(activity, 24)
                        composer.updateRememberedValue(values)
                    }
                    startupShell(values as () -> Unit, composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}

/*
 * Shows the launch screen: when a host activity exists and AdController allows it, a native
 * FrameLayout slot is embedded above a brand row and handed over to load and show a splash ad. Two
 * effects race to end the screen, the ad callback and a 5-second timer. Every call to onFinish is
 * guarded by one AtomicBoolean, so it runs at most once. A second flag, shared with the ad path,
 * must still be false for the timer to win.
 */
@file:JvmName("SplashAdGate")

package unnamed

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.statusBarsIgnoringVisibility
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.shell.guard.R
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay

/** 开屏：全屏广告位与底部品牌行，结束时调用 [onFinish]。 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SplashGate(onFinish: () -> Unit) {
    val ctx = LocalContext.current
    // Whoever flips this first with getAndSet(true) calls onFinish; later paths see true and do
    // nothing.
    val finished = remember { AtomicBoolean(false) }
    // Remembered so AndroidView shows the same view instance the ad loader receives.
    val slot = remember { FrameLayout(ctx) }
    // While false the Box draws nothing, so the no-ad path never shows the slot or brand row.
    val splashBgTransparent = remember { mutableStateOf(false) }
    /** 兜底计时与广告展示之间只允许一方生效 */
    val fallbackDelayedFired = remember { AtomicBoolean(false) }
    // Null means no host activity, which disables the ad both here and in the launched effect.
    val isContentHost = remember { findActivity(ctx) }
    val adWanted = remember {
        if (isContentHost != null) {
            AdController.canShowSplash(ctx, false)
        } else {
            false
        }
    }
    /** 状态栏高度（像素），供广告容器顶部对齐 */
    val density = LocalDensity.current
    // For example, a 24 dp status bar at density 2.75 gives 66 px, which becomes the slot's top
    // margin.
    val statusBarTopPx = with(density) {
        WindowInsets.statusBarsIgnoringVisibility.asPaddingValues().calculateTopPadding().roundToPx()
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .then(
                if (splashBgTransparent.value) {
                    Modifier.background(ThemeColors.backgroundPage)
                } else {
                    Modifier
                }
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        if (splashBgTransparent.value) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // weight(1f) gives the slot all the height the brand row leaves.
                AndroidView(
                    modifier = Modifier.fillMaxWidth().weight(1f),
                    factory = {
                        slot
                    },
                    update = { layout ->
                        (layout.layoutParams as? ViewGroup.MarginLayoutParams)?.let { lp ->
                            if (lp.topMargin != statusBarTopPx) {
                                // Reassigning layoutParams makes the view apply the new margin;
                                // doing it only on change avoids a layout request on every update,
                                // and padding is zeroed so the margin alone sets the offset.
                                lp.topMargin = statusBarTopPx
                                layout.layoutParams = lp
                                layout.setPadding(0, 0, 0, 0)
                            } else {
                                // Stray top padding is still cleared when the margin is already
                                // right.
                                if (layout.paddingTop != 0) {
                                    layout.setPadding(0, 0, 0, 0)
                                }
                            }
                        }
                    },
                )
                SplashAdBottomBrand()
            }
        }
    }

    LaunchedEffect(Unit) {
        val act = isContentHost
        // Ends at once without an ad, still through the guard in case the timer finished first.
        if (!adWanted || act == null || act.isFinishing) {
            if (!finished.getAndSet(true)) {
                onFinish()
            }
            return@LaunchedEffect
        }
        // The slot is painted before loading, and the flag then reveals it with the page
        // background behind.
        val pageBgPx = ctx.getColor(R.color.color_ffffff)
        slot.setBackgroundColor(pageBgPx)
        splashBgTransparent.value = true
        // The last callback ends the splash once; the one before it is empty.
        AdController.loadAndShowSplash(
            act,
            slot,
            // 广告已展示后不再由兜底计时结束开屏
            ActionInvoker2(12, fallbackDelayedFired, ctx),
            {},
            {
                if (!finished.getAndSet(true)) {
                    onFinish()
                }
            },
        )
    }

    LaunchedEffect(Unit) {
        delay(5000L)
        // After 5000 ms, compareAndSet claims the fallback flag first; if the flag is already
        // true, && skips the finished check and the timer does nothing.
        if (fallbackDelayedFired.compareAndSet(false, true) && !finished.getAndSet(true)) {
            onFinish()
        }
    }

    DisposableEffect(Unit) {
        onDispose { }
    }
}

/** 开屏底部品牌行：图标 + 应用名 + 标语 */
@Composable
fun SplashAdBottomBrand() {
    // navigationBarsPadding keeps the logo and text above the navigation bar, plus 14 dp above and
    // 18 dp below.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .padding(start = 0.dp, top = 14.dp, end = 0.dp, bottom = 18.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
    ) {
        Image(
            painter = painterResource(R.drawable.app_logo),
            contentDescription = stringResource(R.string.app_name),
            modifier = Modifier.size(44.dp),
            contentScale = ContentScale.Crop,
        )
        Spacer(Modifier.width(10.dp))
        Column(
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.app_name),
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.Bold,
                fontSize = 18.sp,
            )
            Spacer(Modifier.height(2.dp))
            Text(
                text = stringResource(R.string.brand_tagline),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 12.sp,
            )
        }
    }
}

/*
 * Waits on the main dispatcher for the first false from adLoadingOverlayVisible, then pauses
 * before asking AdController; without a false value, no ad is attempted.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * 先在主线程等待广告加载遮罩关闭，
 * 再延迟 1500ms 后尝试显示插屏。
 */
private suspend fun delayedPlaybackStarter() {
    withContext(Dispatchers.Main) {
        adLoadingOverlayVisible.first { !it }
    }
    delay(1500)
    AdController.showInterstitialIfReady()
}

/*
 * Runs as a suspend block that either skips the ad or waits for one and shows it in the given
 * container, finishing with onLoadComplete. Every route to onLoadComplete passes the shared
 * adTakeoverCompleted flag through compareAndSet(false, true), so whichever path, or outside
 * caller, flips it first wins and the callback fires at most once. adTimedOut is only read here,
 * through the isCancelled lambda handed to AdController.showContainerAd. adVisible is set to true
 * only when an ad became available.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Log
import android.widget.FrameLayout
import androidx.compose.runtime.MutableState
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

class AdTimeoutLoader(
    private val shouldLoadAd: Boolean,
    private val activity: Activity?,
    private val container: FrameLayout,
    private val adTakeoverCompleted: AtomicBoolean,
    private val onLoadComplete: () -> Unit,
    private val adVisible: MutableState<Boolean?>,
    private val adTimedOut: AtomicBoolean,
    private val appContext: Context
) : suspend () -> Unit {

    /**
     * There are three exits: skip, no ad within 2500 ms, or ad shown with completion deferred to
     * onAdClosed.
     */
    override suspend fun invoke() {
        if (!shouldLoadAd) {
            // 跳过广告请求，直接触发完成回调，永不显示广告
            val completed = adTakeoverCompleted.compareAndSet(false, true)
            if (completed) {
                onLoadComplete()
            }
            return
        }

        // 初始化 SDK
        AdController.ensureSdkInitialized()
        // 等待广告数据可用（最多 2500ms）
        val adAvailable = withTimeoutOrNull(2500L) {
            while (!AdController.isAdAvailable()) {
                delay(100)
            }
            true
        }
        if (adAvailable == true) {
            adVisible.value = true
            // 等待容器完成布局（最多 1500ms）
            withTimeoutOrNull(1500L) {
                while (container.height == 0) {
                    delay(50)
                }
            }
            // 传入 adTimedOut 让 SDK 在显示广告前检查是否已超时
            AdController.showContainerAd(
                activity = activity!!,
                container = container,
                isCancelled = {
                    val cancelled = adTimedOut.get()
                    if (cancelled) {
                        // When cancelled, the current time plus 1 ms is stored under
                        // last_ad_exit_ts before cancellation is reported.
                        appContext.putPrefLong("last_ad_exit_ts", System.currentTimeMillis() + 1)
                    }
                    cancelled
                },
                onUserEarnedReward = {
                    Log.i("TakuAds", "reward onUserEarnedReward fired")
                },
                onAdClosed = {
                    if (adTakeoverCompleted.compareAndSet(false, true)) {
                        onLoadComplete()
                    }
                }
            )
        } else {
            // No ad arrived in time, and no close callback will follow, so completion happens
            // here.
            if (adTakeoverCompleted.compareAndSet(false, true)) {
                onLoadComplete()
            }
        }
    }
}

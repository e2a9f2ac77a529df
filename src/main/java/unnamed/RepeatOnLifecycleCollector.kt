package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

/**
 * Runs the canceller block each time the owner reaches STARTED and cancels it on STOPPED.
 */
class RepeatOnLifecycleCollector(
    private val lifecycleOwner: LifecycleOwner,
) {
    /**
     * 只在生命周期处于 STARTED 时执行，
     * 自动响应 STOPPED / STARTED 切换，无需手动管理 Job。
     */
    suspend fun collect() =
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) { scopeCanceller() }
}

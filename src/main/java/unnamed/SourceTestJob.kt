/*
 * Tests every source, marking the running state while the work is in progress, then shows a toast
 * summarising how many sources passed. SourceTestTask receives a four-permit semaphore, the
 * context, an insertion-ordered result map and logState, which is cleared at the start of each
 * run.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Semaphore

public class SourceTestJob (
    private val sources: List<Any>,
    private val context: Context,
    private val runningState: MutableState<Boolean>,
    private val logState: MutableState<Map<String, SourceResult>>
) {
    public suspend fun run() {
        this.runningState.value = true
        this.logState.value = emptyMap()
        val log: LinkedHashMap<String, SourceResult> = LinkedHashMap<String, SourceResult>()
        val indexedSpec: Semaphore = Semaphore(4)
        // coroutineScope returns only after every child coroutine launched in it finishes, so the
        // counts below see the complete result map.
        coroutineScope { SourceTestTask(this@SourceTestJob.sources, indexedSpec, this@SourceTestJob.context, log, this@SourceTestJob.logState, null).invoke(this, null) }
        this.runningState.value = false
        val size: Int = this.sources.size
        val values: Collection<SourceResult> = log.values
        var okCount = 0
        val iterator: Iterator<SourceResult> = values.iterator()
        while (iterator.hasNext()) {
            // Status 0 counts as normal. Failures are sources.size minus that count, so a source
            // with no entry counts as a failure. Example: 10 sources with 7 at status 0 give "7
            // normal / 3 abnormal".
            if (iterator.next().status == 0) okCount++
        }
        val failCount: Int = size - okCount
        var summary = "测试完成：" + size + " 个源 · " + okCount + " 正常 / " + failCount + " 异常"
        if (failCount == 0) {
            summary = "测试完成：全部 " + size + " 个源正常"
        }
        val engineLock = JsEngine.engineLock
        val pendingCount = ToastUtils.pendingCount()
        // When ToastUtils reports pending entries, the summary gets a line suggesting an app
        // restart.
        if (pendingCount > 0) {
            summary = summary + "\n存在 " + pendingCount + " 条死循环残留线程，建议重启 App 回收"
        }
        ToastUtils.showToast(this.context, summary, true)
    }
}

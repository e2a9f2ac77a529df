package unnamed

import android.content.Context

/** 持续收集全局消息流，交给 [PageChangeCollector] 处理；该收集不会正常结束。 */
class ContextCollector(private val context: Context) {
    /**
     * Suspends for as long as the message bus flow keeps emitting; callers must run it in a scope
     * they are prepared to cancel.
     */
    suspend operator fun invoke() {
        val messageBus = AppConfigs.messageBus
        messageBus.flow.collect(PageChangeCollector(context))
    }
}

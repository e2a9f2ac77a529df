package unnamed

import android.content.Context

/** 持续收集全局消息流（SourceManager.messageFlow），逐条以 toast 显示；该收集不会正常结束。 */
class ContextCollector(private val context: Context) {
    /**
     * Suspends for as long as the message bus flow keeps emitting; callers must run it in a scope
     * they are prepared to cancel.
     */
    suspend operator fun invoke() {
        val messageBus = SourceManager.messageFlow
        // Each message (e.g. the home source switched on its own) is shown as a toast.
        messageBus.collect { message -> ToastUtils.showToast(context, message) }
    }
}

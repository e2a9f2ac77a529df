/*
 * Runs one source test through LoadPagesSuspendFunction with a 12-second timeout. If the test
 * times out or throws, runCatching yields null, and a fallback SourceResult is built from the
 * endpoint's key and title, the constants 2 and 0, and 12000.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeout

suspend fun connectivityProbe(context: Context, endpoint: ItemModel): SourceResult {
    val initialCount: Int = AppHelper.pendingCount()
    var result: SourceResult? = runCatching { withTimeout(12000L, LoadPagesSuspendFunction(context, endpoint, null) as suspend CoroutineScope.() -> SourceResult) }.getOrNull()
    if (result == null) {
        val finalCount: Int = AppHelper.pendingCount()
        // The message that includes the count is used when pendingCount rose during the test or is
        // still above zero. Otherwise the fixed message is used.
        val msg: String = when {
            finalCount > initialCount || finalCount > 0 -> StringFormatter.intWithTwoSuffixes(finalCount, "\u6d4b\u8bd5\u8d85\u65f6 / \u65e0\u54cd\u5e94\uff08\u7591\u4f3c\u6b7b\u5faa\u73af\u574f\u6e90\uff0c\u5df2\u6b8b\u7559 ", " \u6761\u5361\u6b7b\u7ebf\u7a0b\uff0c\u5efa\u8bae\u91cd\u542f App \u56de\u6536\uff09")
            else -> "\u6d4b\u8bd5\u8d85\u65f6 / \u65e0\u54cd\u5e94\uff08\u7591\u4f3c\u574f\u6e90\uff09"
        }
        result = SourceResult(endpoint.key, endpoint.title, 2, 0, 12000L, msg)
    }
    return result
}

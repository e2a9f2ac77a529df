/*
 * Fills a produceState value by resolving the default for a key on the IO dispatcher.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProduceStateCoroutine(
    private val context: Context,
    private val key: String,
) : suspend (Any?) -> Unit {
    override suspend operator fun invoke(p1: Any?) {
        // produceState passes its scope as this argument.
        val scope = p1 as ProduceStateScope<Any?>
        scope.value = withContext(Dispatchers.IO) { ResolveDefaultValue(null, context, key).invokeSuspend(Unit) }
    }
}

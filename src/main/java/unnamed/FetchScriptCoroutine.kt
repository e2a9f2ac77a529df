package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * The background body of [ScriptFetchAction]: fetches the active source's script again (past the
 * cache) and loads it into the engine; false when there is no active source or the fetch or load fails.
 */
class FetchScriptCoroutine(private val context: Context) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        val repository = JsSourceRepo.getInstance(context)
        val key = repository.activeKey ?: return false
        return repository.reloadSource(key)
    }
}

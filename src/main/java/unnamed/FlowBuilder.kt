package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.withContext
import org.json.JSONObject

// Emits each upstream value after passing it through the suspending mapper.
@OptIn(ExperimentalCoroutinesApi::class)
internal fun <T, R> Flow<T>.suspendMap(mapper: suspend (T) -> R): Flow<R> =
    transformLatest { value -> emit(mapper(value)) }

// Binds the report target; reason and note are supplied when the report is sent.
internal fun reportSender(targetType: String, targetId: String): suspend (String, String) -> Any? =
    { reason, note -> reportTarget(targetType, targetId, reason, note) }

/**
 * Runs on the IO dispatcher, so callers on the main thread can await the send without blocking;
 * the result is whatever sendReport returns.
 */
internal suspend fun reportTarget(
    targetType: String,
    targetId: String,
    reason: String,
    note: String
) = withContext(Dispatchers.IO) {
    CommunityApi.postJson("/report", JSONObject().put("targetType", targetType).put("targetId", targetId).put("reason", reason).put("note", note), FunctionBox(0) as (JSONObject) -> ApiResult<*>)
}

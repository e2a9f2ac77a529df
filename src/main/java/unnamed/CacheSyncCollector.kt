/*
 * When enabled with a non-blank key, collects the cast position state with a collector that shares
 * mutable holders for a sync value, the last saved group (starting at -1) and the last saved
 * position.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * @suppress
 */
class CacheSyncCollector(
    val enabled: Boolean,
    val key: String,
    val repository: PlayerViewModel,
    val context: Context
) : suspend (CoroutineScope) -> Unit
{
    public override suspend fun invoke(coroutineScope: CoroutineScope) {
        if (!enabled || key.isBlank()) return
        val syncState = ValueRef()
        val lastSavedGroup = LongRef()
        lastSavedGroup.element = -1L
        val lastSavedPos = LongRef()
        CastManager.positionState.collect(CacheSyncFlowCollector(lastSavedGroup, lastSavedPos, syncState, repository, context))
    }
}

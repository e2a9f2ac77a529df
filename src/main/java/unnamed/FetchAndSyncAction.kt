/*
 * Casts id and name to the current config, and only if that succeeds stops the previous config in
 * its own coroutine on CastManager.scope when its location differs.
 */
package unnamed

import kotlinx.coroutines.launch

class FetchAndSyncAction(
    private val current: ApiConfig,
    private val id: String,
    private val name: String,
    private val previous: ApiConfig?,
) {
    suspend fun execute() {
        val result = CastManager.castUrl(current, id, name)
        if (!result.isSuccess) {
            return
        }
        previous?.takeIf { (it.location != current.location) }?.let { previous ->
            CastManager.scope.launch { CastManager.stop(previous) }
        }
    }
}

package unnamed

import android.content.Context
import android.net.wifi.WifiManager
import android.util.Log
import kotlinx.coroutines.withContext

class CastDiscoveryLoop(
    private val context: Context,
    private val sessionId: Int,
    private val multicastLock: WifiManager.MulticastLock
) {
    suspend fun run() {
        try {
            withContext(IoDispatcher.instance, CastDiscoveryTask(sessionId, null, context))
        } catch (e: Throwable) {
            Log.w("CastManager", "discoverLoop fail: $e")
        } finally {
            // The lock is always released, even after a failure or cancellation.
            CastFlows.releaseMulticastLock(multicastLock)
            // Only the current session may clear the searching flag. An older loop finishing late
            // must not stop a newer search's indicator.
            if (CastFlows.sessionGeneration == sessionId) {
                CastFlows.searchingFlow.value = false
            }
        }
    }
}

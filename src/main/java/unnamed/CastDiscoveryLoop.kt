package unnamed

import android.content.Context
import android.net.wifi.WifiManager
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CastDiscoveryLoop(
    private val context: Context,
    private val sessionId: Int,
    private val multicastLock: WifiManager.MulticastLock
) {
    suspend fun run() {
        try {
            withContext(Dispatchers.IO) { CastManager.discoverDevices(context, sessionId) }
        } catch (e: Throwable) {
            Log.w("CastManager", "discoverLoop fail: $e")
        } finally {
            // The lock is always released, even after a failure or cancellation.
            CastManager.releaseMulticastLock(multicastLock)
            // Only the current session may clear the searching flag. An older loop finishing late
            // must not stop a newer search's indicator.
            if (CastManager.sessionGeneration == sessionId) {
                CastManager.searchingFlow.value = false
            }
        }
    }
}

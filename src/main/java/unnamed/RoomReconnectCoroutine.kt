/*
 * Builds the suspend block that retries a room socket connection. It waits an exponential backoff
 * and gives up if RoomSyncManager is leaving or now tracks a different room. If no network is
 * active, it waits for one with internet capability. It then checks both conditions again before
 * calling RoomSyncManager.connectSocket.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.util.Log
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine

internal fun roomReconnectCoroutine(attempt: Int, roomId: String): suspend CoroutineScope.() -> Unit = reconnect@{
    // The shift doubles the delay per attempt only up to attempt 3; attempt 3 gives 3000 shl 3 =
    // 24000 ms, which the cap lowers to 20000.
    val backoffMs = minOf(3_000L shl minOf(attempt, 3), 20_000L) // 3s,6s,12s,20s cap
    delay(backoffMs)
    if (RoomSyncManager.leaving) return@reconnect
    if (RoomSyncManager.roomState.value?.roomId != roomId) return@reconnect
    // Chờ có mạng trước khi tự nối.
    RoomSyncManager.appContext?.let { ctx ->
        val cm = runCatching {
            ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        }.getOrNull()
        // A missing ConnectivityManager or a failed lookup skips the wait; only a readable null
        // activeNetwork suspends until onAvailable resumes the coroutine.
        if (cm != null && runCatching { cm.activeNetwork }.getOrNull() == null) {
            suspendCancellableCoroutine<Unit> { cont ->
                val cb = object : ConnectivityManager.NetworkCallback() {
                    override fun onAvailable(network: Network) {
                        runCatching { cm.unregisterNetworkCallback(this) }
                        if (cont.isActive) cont.resume(Unit)
                    }
                }
                try {
                    val req = NetworkRequest.Builder()
                        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        .build()
                    cm.registerNetworkCallback(req, cb)
                } catch (t: Throwable) {
                    // If registration throws, the coroutine resumes at once instead of hanging,
                    // and no cancellation handler is installed because nothing was registered.
                    if (cont.isActive) runCatching { cont.resume(Unit) }
                    return@suspendCancellableCoroutine
                }
                cont.invokeOnCancellation { runCatching { cm.unregisterNetworkCallback(cb) } }
            }
        }
    }
    // Rechecked because leaving or the tracked room can change during the backoff and the network
    // wait.
    if (!RoomSyncManager.leaving && RoomSyncManager.roomState.value?.roomId == roomId) {
        Log.i("RoomManager", "reconnect #$attempt to room $roomId")
        RoomSyncManager.connectSocket(roomId)
    }
}

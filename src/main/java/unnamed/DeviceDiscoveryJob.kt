/*
 * Finds network devices by sending UDP search requests and listening for replies for 8 seconds.
 * Each reply whose LOCATION header is not yet in the shared discoveredUrls set launches
 * castDetectedDevice as a child coroutine. coroutineScope returns only after those children
 * finish. The socket is closed in finally.
 */
package unnamed

import android.content.Context
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.SocketTimeoutException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.text.Charsets

internal suspend fun CastManager.discoverDevices(
    context: Context,
    mode: Int
) = coroutineScope {
    val socket = DatagramSocket().apply {
        broadcast = true
        // receive blocks at most 1.5 s, so the loop can recheck the deadline and resend.
        soTimeout = 1500
    }
    val discovered = discoveredUrls
    try {
        runCatching { getWifiNetwork(context)?.bindSocket(socket) }
            .onFailure { e -> warn("bind wifi network fail: ", e.message, "CastManager") }
        // Three sends one second apart add about 2 s before listening starts.
        repeat(3) { attempt ->
            if (attempt > 0) delay(1000L)
            sendSearchRequests(socket)
        }
        val deadline = System.currentTimeMillis() + 8000L
        val buffer = ByteArray(2048)
        while (System.currentTimeMillis() < deadline) {
            val packet = DatagramPacket(buffer, buffer.size)
            try {
                socket.receive(packet)
            } catch (_: SocketTimeoutException) {
                // Resend the search while more than 1.5 s of the listening window remain.
                if (System.currentTimeMillis() < deadline - 1500) sendSearchRequests(socket)
                continue
            }
            // Skip responses whose LOCATION header was already seen.
            val response = String(packet.data, 0, packet.length, Charsets.UTF_8)
            val location = findHeaderValue(response, "LOCATION") ?: continue
            val server = findHeaderValue(response, "SERVER").orEmpty()
            // The lock makes the check and the add one step; add returns false for a duplicate.
            val isFirstSeen = synchronized(discovered) { discovered.add(location) }
            if (!isFirstSeen) continue
            launch { castDetectedDevice(mode, location, server) }
        }
    } finally {
        runCatching { socket.close() }
    }
}

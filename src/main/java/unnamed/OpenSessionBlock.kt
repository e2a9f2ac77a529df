package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import okhttp3.WebSocket
import org.json.JSONObject
import kotlin.coroutines.Continuation

/**
 * Session job started when a room socket opens (RoomSocketListener.onOpen): pings the server every
 * 15 s with the local time, so each pong can calibrate the clock offset and save the resume point.
 * It ends when the job is cancelled or the socket refuses a send.
 */
class OpenSessionBlock(
    private val ws: WebSocket,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            val sent = ws.send(JSONObject().put("type", "ping").put("cts", System.currentTimeMillis()).toString())
            if (!sent) return
            delay(15_000L)
        }
    }
}

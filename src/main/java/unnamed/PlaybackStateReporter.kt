/*
 * Polls the player in an endless loop and sends a JSON "state" message over RoomSyncManager's
 * socket. A message goes out when playing, episode or speed changes, or when the position jumps
 * unexpectedly; otherwise one goes out about every three seconds. The loop's local variables keep
 * the previous sample for comparison. It polls every 500 ms while the lifecycle is STARTED and
 * every 3000 ms otherwise, and stops only on cancellation.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.delay
import okhttp3.WebSocket
import org.json.JSONObject

internal class PlaybackStateReporter(
    private val reportEnabled: Boolean,
    private val playerModel: PlayerState3,
    private val lifecycleOwner: LifecycleOwner,
) {
    suspend fun run() {
    // Returns at once when reporting is off, so nothing is polled.
    if (!reportEnabled) return
    var wasPlaying = false
    var lastEpisode = -1
    var lastPos = 0L
    var lastTime = 0L
    var lastReportAt = 0L
    var lastRate = 1f
    while (true) {
        val playing = playerModel.barragePlaying() as Boolean
        val pos = playerModel.barragePositionMs() as Long
        val st = playerModel.vm.playerStateFlow.value as PlayerUiState
        val episode = st.currentIndex
        val rate = playerModel.engine.playbackSpeed
        val now = System.currentTimeMillis()
        // Expected position only advances (at the previous speed) while playing
        val elapsed = if (wasPlaying && lastTime > 0L) ((now - lastTime) * lastRate).toLong() else 0L
        // For example, at 1x with lastPos 10000 and 500 ms elapsed, the expected position is
        // 10500, so a reading of 12100 is off by 1600 and counts as a seek. On the first pass
        // lastTime is 0, so nothing counts as a seek.
        val seekJump = lastTime > 0L &&
            kotlin.math.abs(pos - (lastPos + elapsed)) > 1500L
        val stateChanged = playing != wasPlaying || episode != lastEpisode || seekJump || rate != lastRate
        // Nothing is sent while no episode is selected or details are loading. lastReportAt
        // advances even when the socket is null.
        if (episode >= 0 && !st.loadingDetail && (stateChanged || now - lastReportAt >= 3000)) {
            val epName = (st.episodes.getOrNull(episode) as Episode?)?.name ?: ""
            val socket: WebSocket? = RoomSyncManager.webSocket
            socket?.send(JSONObject()
                .put("type", "state")
                .put("playing", playing)
                .put("positionMs", pos)
                .put("episode", episode)
                .put("episodeName", epName)
                .put("rate", rate)
                .toString())
            lastReportAt = now
        }
        val foreground = lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
        lastTime = now
        lastPos = pos
        lastRate = rate
        wasPlaying = playing
        lastEpisode = episode
        delay(if (foreground) 500L else 3000L)
    }
}
}

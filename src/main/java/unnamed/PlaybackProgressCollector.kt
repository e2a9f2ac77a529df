/*
 * Drives the shown playback position while the collected flow emits true, polling the player in a
 * loop that writes position into startTime, duration into endTime and buffered position into
 * elapsed. While playing, dragging or locked, it keeps startTime as set elsewhere; otherwise it
 * smooths toward the engine's position. The loop sleeps 60 to 200 ms per pass and ends on
 * cancellation, or once the view is hidden and playback has stopped.
 */
package unnamed

import android.os.SystemClock
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CoroutineScope

class PlaybackProgressCollector(
    private val playerState: PlayerState2,
    private val player: VideoPlayer,
    private val mode: EngineKind,
    private val scope: CoroutineScope,
    private val isDragging: MutableState<Boolean>,
    private val isLocked: MutableState<Boolean>,
    private val isVisible: MutableState<Boolean>) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        syncPlayback(value)
    }

    suspend fun syncPlayback(active: Boolean) {
        if (active) {
            val playing = playerState.isPlaying.value
            val target = playerState.startTime
            val minMs = PLAYBACK_SPEEDS
            
            // The starting point is startTime while playing, dragging or locked, and otherwise the
            // engine's position; negative values become 0.
            var base = if (playing || isDragging.value || isLocked.value) {
                target.longValue
            } else {
                player.currentPosition
            }
            if (base < 0) base = 0L
            var position = base
            
            var lastTime = SystemClock.uptimeMillis()
            target.longValue = position
            
            while (currentCoroutineContext().isActive && (isVisible.value || playerState.isPlaying.value)) {
                val now = SystemClock.uptimeMillis()
                // Elapsed time is capped at 1000 ms, so a long stall moves the estimate at most
                // 1000 ms times speed.
                val deltaMs = (now - lastTime).coerceIn(0L, 1000L)
                
                val currentIsPlaying = playerState.isPlaying.value
                val start = playerState.startTime
                val dur = playerState.endTime
                
                if (currentIsPlaying || isDragging.value || isLocked.value) {
                    position = start.longValue
                    if (position < 0) position = 0L
                    
                    // With MPV, a paused drag ends once the engine plays more than 400 ms past the
                    // shown position.
                    if (!playerState.isPlaying.value && isDragging.value && mode == EngineKind.MPV) {
                        var presentPos = player.currentPosition
                        if (presentPos < 0) presentPos = 0L
                        
                        val isActuallyPlaying = runCatching { player.isPlaying() }.getOrDefault(true)
                        if (isActuallyPlaying && presentPos > position + 400L) {
                            isDragging.value = false
                        }
                    }
                } else {
                    var engineCur = player.currentPosition
                    if (engineCur < 0) engineCur = 0L
                    
                    val reportedSpeed: Float = player.playbackSpeed
                    val actualSpeed: Float = if (reportedSpeed < 0.1f) 0.1f else reportedSpeed
                    
                    val isActuallyPlaying = runCatching { player.isPlaying() }.getOrDefault(true)
                    
                    // Follow large backward jumps, otherwise smooth the shown position toward the engine's
                    if (engineCur < position - 3000L) {
                        // Within 4000 ms of the duration, a backward jump is followed only if the
                        // engine is under 5000 ms; for example, with duration 60000 and shown
                        // 57000, engine 1000 is followed but 20000 is not.
                        val isNearEnd = dur.longValue > 0L && position >= dur.longValue - 4000L
                        if (!isNearEnd || engineCur < 5000L) {
                            position = engineCur
                        }
                    } else {
                        if (!isActuallyPlaying) {
                            val diff = engineCur - position
                            // While paused, the shown position closes a fifth of the gap each
                            // pass; for example, 10000 moving toward 10500 gives 10100.
                            position += (diff * 0.2f).toLong()
                            if (position < start.longValue) position = start.longValue
                        } else {
                            // While playing, the position advances by elapsed time times speed,
                            // then a tenth of the error is corrected; for example, 10000 plus 200
                            // ms at speed 1.5 gives 10300, and an engine at 10200 pulls it to
                            // 10290.
                            val mult = deltaMs.toFloat() * actualSpeed
                            var predicted = position + mult.toLong()
                            
                            val error = engineCur - predicted
                            predicted += (error * 0.1f).toLong()
                            position = predicted
                            
                            if (position < start.longValue) position = start.longValue
                            
                            if (engineCur > 0L) {
                                val drift = position - engineCur
                                // The estimate may lead the engine by at most 2500 ms when it is
                                // ahead by up to 15000 ms.
                                if (drift in 1..15000L && position > engineCur + 2500L) {
                                    position = engineCur + 2500L
                                }
                            }
                        }
                    }
                    
                    // dur still holds the duration from the previous pass, since endTime is
                    // refreshed only below.
                    if (dur.longValue > 0L && position > dur.longValue) {
                        position = dur.longValue
                    }
                    start.longValue = if (position < 0L) 0L else position
                }
                
                var realDur = player.duration
                if (realDur < 0) realDur = 0L
                dur.longValue = realDur
                
                var bufPos = player.bufferedPosition
                if (bufPos < 0) bufPos = 0L
                playerState.elapsed.longValue = bufPos
                
                var spVal = player.playbackSpeed
                if (spVal < 1.0f) spVal = 1.0f
                
                // Faster speeds poll more often: speed 2 waits 100 ms, speed 4 hits the 60 ms
                // floor, and speeds under 1 wait 200 ms.
                val baseWait = (200.0f / spVal).toLong()
                val waitMs = baseWait.coerceIn(60L, 200L)
                
                delay(waitMs)
                lastTime = now
            }
        }
    }
}

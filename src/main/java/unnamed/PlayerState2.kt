/*
 * Groups the player's observable Compose state holders in one object. The fields are `@JvmField`,
 * so callers read and write the state objects directly, and Compose readers recompose when a value
 * changes. The two functions return the current values of `barrageVisible` and `isPlaying`.
 */
package unnamed

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf

class PlayerState2 {

    @JvmField val startTime = mutableLongStateOf(0L)
    @JvmField val endTime = mutableLongStateOf(0L)
    @JvmField val elapsed = mutableLongStateOf(0L)
    @JvmField val progress = mutableFloatStateOf(0f)

    @JvmField val isPlaying = mutableStateOf(false)
    @JvmField val isPaused = mutableStateOf(false)
    @JvmField val error = mutableStateOf<String?>(null)
    @JvmField val screenState = mutableStateOf(Config.None)
    /**
     * Nullable, so besides true and false it also holds null until a value is set.
     */
    @JvmField val barrageVisible = mutableStateOf<Boolean?>(null)
    @JvmField val pendingAction = mutableStateOf(null)
    @JvmField val lastUpdate = mutableLongStateOf(0L)
    /** Raised for a short on-screen flash (flashFlagCoroutine shows it for 2 s). */
    @JvmField val flashActive = mutableStateOf(false)

    fun currentBarrageVisible(): Boolean? = barrageVisible.value

    fun currentIsPlaying(): Boolean = isPlaying.value
}

package unnamed

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf

class PlayerState {

    val startTime = mutableLongStateOf(0L)
    val endTime = mutableLongStateOf(0L)
    val elapsed = mutableLongStateOf(0L)
    val progress = mutableFloatStateOf(0f)

    val isPlaying = mutableStateOf(false)
    val isPaused = mutableStateOf(false)
    val error = mutableStateOf<Throwable?>(null)
    val screenState = mutableStateOf(Config.None)
    /**
     * Null stands for not set, kept apart from an explicit true or false.
     */
    val barrageVisible = mutableStateOf<Boolean?>(null)
    /**
     * Typed as Nothing?, so this can only ever hold null.
     */
    val pendingAction = mutableStateOf(null)
    val lastUpdate = mutableLongStateOf(0L)

    fun currentBarrageVisible(): Boolean? = barrageVisible.value

    fun currentIsPlaying(): Boolean = isPlaying.value
}

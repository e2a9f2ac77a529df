package unnamed

import android.content.Context
import android.view.View
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Whether a resume's invite check ([ResumePromptTask]) is running, so a second one is not started. */
object ResumePromptState {
    @Volatile
    private var showing = false

    @JvmStatic
    fun isShowing(): Boolean = showing

    internal fun setShowing(value: Boolean) {
        showing = value
    }
}

/**
 * The watch-together invite check LifecycleResumeObserver (mode 1) launches on a resume, once a
 * launch: [clipboardRoomCheck] for this launch's id, the detected invite into [inviteState] and its
 * room into [roomState]; marked running in [ResumePromptState] meanwhile. [continuation] is the
 * coroutine frame of the call; unused.
 */
class ResumePromptTask(
    val view: View,
    val launchId: Long,
    val context: Context,
    val inviteState: MutableState<RoomItem?>,
    val roomState: MutableState<ButtonContent?>,
    val continuation: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ResumePromptState.setShowing(true)
        try {
            clipboardRoomCheck(view, launchId, context, inviteState, roomState)
        } finally {
            ResumePromptState.setShowing(false)
        }
    }
}

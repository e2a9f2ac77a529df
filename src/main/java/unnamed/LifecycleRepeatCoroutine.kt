/*
 * When repeatOnStart is true, starts RepeatOnStartTask each time the owner reaches STARTED,
 * cancels it when the owner drops below STARTED, and suspends until the lifecycle is destroyed.
 * When repeatOnStart is false, it returns at once.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

/** repeatOnStart 为 true 时，在 STARTED 状态下重复执行任务 */
suspend fun repeatOnStartIfNeeded(repeatOnStart: Boolean, owner: LifecycleOwner) {
    if (repeatOnStart) {
        val lifecycle = owner.lifecycle
        val state = Lifecycle.State.STARTED
        lifecycle.repeatOnLifecycle(state, RepeatOnStartTask(2, null))
    }
}

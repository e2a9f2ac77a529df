/*
 * Suspends a coroutine until a Lifecycle reaches STARTED by registering an observer that resumes
 * it, and removes that observer in a finally block, including on cancellation.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until the lifecycle is at least STARTED.
 * 如果已经是 STARTED 状态则立即返回；否则等待 lifecycle 的状态。
 */
suspend fun awaitStarted(lifecycle: Lifecycle) {
    if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
    var observer: LifecycleObserver? = null
    try {
        // The observer re-checks currentState on every event, and cont.isActive prevents a second
        // resume after the first.
        suspendCancellableCoroutine<Unit> { cont ->
            val resumeObserver = LifecycleEventObserver { _, _ ->
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) && cont.isActive) cont.resume(Unit)
            }.also { observer = it }
            lifecycle.addObserver(resumeObserver)
        }
    } finally {
        observer?.let { lifecycle.removeObserver(it) }
    }
}

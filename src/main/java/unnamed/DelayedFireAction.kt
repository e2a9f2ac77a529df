/*
 * After 12 seconds, runs the action if enabled is still false; the compare-and-set on fired lets
 * it run at most once.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay

class DelayedFireAction(
    private val enabled: AtomicBoolean,
    private val fired: AtomicBoolean,
    private val action: () -> Unit) {
    suspend fun run() {
        delay(12000L)
        if (!enabled.get() && fired.compareAndSet(false, true)) {
            action()
        }
    }
}

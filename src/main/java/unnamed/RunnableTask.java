/*
 * Scheduled task that wraps a Runnable: running the task runs it, and toString describes it by
 * class name, hex address, delay and mode.
 */
package unnamed;

import kotlinx.coroutines.DebugStringsKt;

public final class RunnableTask extends ScheduledTask {

    public final Runnable runnable;

    public RunnableTask(Runnable runnable, long time, boolean blocking) {
        super(time, blocking);
        this.runnable = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.runnable.run();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Task[");
        Runnable runnable = this.runnable;
        StringBuilder sb = stringBuilder.append(runnable.getClass().getSimpleName()).append('@').append(DebugStringsKt.getHexAddress(runnable)).append(", ")
                .append(this.delayMillis).append(", ");
        // The label comes from isRepeating: true prints Blocking and false prints Non-blocking.
        String mode = this.isRepeating ? "Blocking" : "Non-blocking";
        return sb.append(mode).append(']').toString();
    }
}

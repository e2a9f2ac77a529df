/*
 * Base for queued tasks identified by a required non-null name. Subclasses supply runOnce, the
 * queue is attached later, and nextRunTime starts at -1.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.internal.concurrent.TaskQueue;

public abstract class NamedTask {
    public final String name;
    public final boolean cancelable;
    public TaskQueue queue;
    public long nextRunTime;

    public NamedTask(String name, boolean cancelable) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.cancelable = cancelable;
        this.nextRunTime = -1L;
    }

    public abstract long runOnce();

    @Override
    public final String toString() {
        return this.name;
    }
}

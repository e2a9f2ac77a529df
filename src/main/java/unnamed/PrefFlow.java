/*
 * Read-only StateFlow view that forwards collect, value and replay cache to a wrapped upstream
 * flow and also holds a Job.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.CancellableFlow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.Job;

public final class PrefFlow implements StateFlow, CancellableFlow {
    public final StateFlow upstream;
    private final Job job;

    public PrefFlow(MutableStateFlow xl, Cancellable job) {
        this.upstream = xl;
        this.job = job;
    }

    /**
     * Collection is delegated unchanged, so collectors see exactly the upstream emissions.
     */
    @Override // unnamed.BadgeWallFlow
    public final Object collect(FlowCollector collector2, Continuation continuation) {
        return this.upstream.collect(collector2, continuation);
    }

    @Override // unnamed.BadgeWallFlow
    public final Object getValue() {
        return this.upstream.getValue();
    }

    @Override // kotlinx StateFlow (SharedFlow)
    public final java.util.List getReplayCache() {
        return this.upstream.getReplayCache();
    }
}

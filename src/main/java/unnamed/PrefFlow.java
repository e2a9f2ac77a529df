package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.Job;

/**
 * Read-only wrapper that forwards collect and getValue to upstream.
 */
public final class PrefFlow implements BadgeWallFlow, FlowSource, Fusible {
    public final BadgeWallFlow upstream;
    private final Job job;

    public PrefFlow(MutableValueFlow xl, Cancellable job) {
        this.upstream = xl;
        this.job = job;
    }

    @Override // unnamed.BadgeWallFlow
    public final Object collect(FlowCollector collector2, Continuation continuation) {
        return this.upstream.collect(collector2, continuation);
    }

    @Override // unnamed.BadgeWallFlow
    public final Object getValue() {
        return this.upstream.getValue();
    }
}

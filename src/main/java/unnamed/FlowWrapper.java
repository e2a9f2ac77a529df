package unnamed;

import kotlinx.coroutines.Job;

/**
 * State source that forwards collection to the wrapped flow; job is always null.
 */
public final class FlowWrapper implements StateSource, CancellableSource, FusibleSource {
    public final StateSource flow;
    private final Job job;

    public FlowWrapper(MutableStateSource flow) {
        this.flow = flow;
        this.job = null;
    }

    @Override
    public final Object collect(ValueCollector collector, Resumable continuation) {
        return this.flow.collect(collector, continuation);
    }
}

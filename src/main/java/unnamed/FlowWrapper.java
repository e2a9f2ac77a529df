/*
 * Read-only view of a shared flow: collection and the replay cache are forwarded to the wrapped
 * flow. The job field is set to null in the constructor.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;

public final class FlowWrapper implements SharedFlow {
    public final SharedFlow flow;
    private final Job job;

    public FlowWrapper(SharedFlow flow) {
        this.flow = flow;
        this.job = null;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        return this.flow.collect(collector, continuation);
    }

    @Override
    public final List getReplayCache() {
        return this.flow.getReplayCache();
    }
}

/*
 * Flow that wraps an upstream flow and picks a downstream adapter by classId each time collect is
 * called. Most variants wrap the caller's collector in a MappingFlow whose index equals classId;
 * variant 12 uses a StateEmitterCollector bound to a ProgressTracker instead. classId 14 and every
 * value outside 0 to 13 fall to MappingFlow index 14, so for example classId 20 behaves exactly
 * like 14. Each collect runs the upstream collection once and then completes.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

public final class IndexedFlow implements kotlinx.coroutines.flow.Flow {
    public final int classId;
    public final kotlinx.coroutines.flow.Flow upstream;

    public IndexedFlow(kotlinx.coroutines.flow.Flow searchFlow, int i) {
        this.classId = i;
        this.upstream = searchFlow;
    }

    @Override
    public final Object collect(FlowCollector collector2, Continuation continuation) {
        // Follows the suspend convention: if the upstream collection suspends, the
        // COROUTINE_SUSPENDED marker is passed back unchanged so the caller suspends too;
        // otherwise the finished collection reports Unit.
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.classId) {
            case 0:
                Object collect = this.upstream.collect(new MappingFlow(collector2, 0), continuation);
                return collect == suspended ? collect : Unit.INSTANCE;
            case 1:
                Object collect2 = this.upstream.collect(new MappingFlow(collector2, 1), continuation);
                return collect2 == suspended ? collect2 : Unit.INSTANCE;
            case 2:
                Object collect3 = this.upstream.collect(new MappingFlow(collector2, 2), continuation);
                return collect3 == suspended ? collect3 : Unit.INSTANCE;
            case 3:
                Object collect4 = this.upstream.collect(new MappingFlow(collector2, 3), continuation);
                return collect4 == suspended ? collect4 : Unit.INSTANCE;
            case 4:
                Object collect5 = this.upstream.collect(new MappingFlow(collector2, 4), continuation);
                return collect5 == suspended ? collect5 : Unit.INSTANCE;
            case 5:
                Object collect6 = this.upstream.collect(new MappingFlow(collector2, 5), continuation);
                return collect6 == suspended ? collect6 : Unit.INSTANCE;
            case 6:
                Object collect7 = this.upstream.collect(new MappingFlow(collector2, 6), continuation);
                return collect7 == suspended ? collect7 : Unit.INSTANCE;
            case 7:
                Object collect8 = this.upstream.collect(new MappingFlow(collector2, 7), continuation);
                return collect8 == suspended ? collect8 : Unit.INSTANCE;
            case 8:
                Object collect9 = this.upstream.collect(new MappingFlow(collector2, 8), continuation);
                return collect9 == suspended ? collect9 : Unit.INSTANCE;
            case 9:
                Object collect10 = this.upstream.collect(new MappingFlow(collector2, 9), continuation);
                return collect10 == suspended ? collect10 : Unit.INSTANCE;
            case 10:
                Object collect11 = this.upstream.collect(new MappingFlow(collector2, 10), continuation);
                return collect11 == suspended ? collect11 : Unit.INSTANCE;
            case 11:
                Object collect12 = this.upstream.collect(new MappingFlow(collector2, 11), continuation);
                return collect12 == suspended ? collect12 : Unit.INSTANCE;
            case 12:
                // this variant keeps state across emissions in a shared holder
                ProgressTracker valueRef = new ProgressTracker();
                Object collect13 = this.upstream.collect(new StateEmitterCollector(2, valueRef, collector2), continuation);
                return collect13 == suspended ? collect13 : Unit.INSTANCE;
            case 13:
                Object collect14 = this.upstream.collect(new MappingFlow(collector2, 13), continuation);
                return collect14 == suspended ? collect14 : Unit.INSTANCE;
            default:
                // Reached for 14 and every other unmatched classId, negative values included.
                Object collect15 = this.upstream.collect(new MappingFlow(collector2, 14), continuation);
                return collect15 == suspended ? collect15 : Unit.INSTANCE;
        }
    }
}

/*
 * Singleton function reference to the coroutine semaphore's createSegment, which takes a long id
 * and a SemaphoreSegment and returns a SemaphoreSegment.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class CreateSegmentFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function2 {

    public static final CreateSegmentFunction INSTANCE = new CreateSegmentFunction(2, ScheduleDefaults.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Number; its long value becomes the segment id, and the
        // second argument passes through as is.
        long id = ((Number) obj).longValue();
        Object p1 = obj2;
        int segmentSize = ScheduleDefaults.segmentSize;
        // kotlinx's SemaphoreSegment is package-private: its own createSegment makes it.
        return LibraryLambdasKt.callLibraryLambda("kotlinx.coroutines.sync.SemaphoreKt", "createSegment", id, p1);
    }

    public CreateSegmentFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}

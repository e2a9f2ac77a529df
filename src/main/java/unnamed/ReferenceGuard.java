/*
 * Implements one subscriber slot for a MutableStateFlow. The token marks the slot as held: accepts
 * claims it by setting NONE only while it is empty, and continuations frees it again. It reports
 * no continuations to resume, so releasing a slot wakes nothing.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.coroutines.Continuation;

public final class ReferenceGuard extends ContinuationFilter {
    public static final kotlinx.coroutines.internal.Symbol NONE = new kotlinx.coroutines.internal.Symbol("NONE");
    public final AtomicReference token = new AtomicReference(null);

    @Override
    public final boolean accepts(SharedFlowBase k) {
        MutableStateFlow state = (MutableStateFlow) k;
        if (token.get() != null) {
            return false;
        } else {
            // A second accepts before the slot is released returns false.
            token.set(NONE);
            return true;
        }
    }

    @Override
    public final Continuation[] continuations(SharedFlowBase k) {
        MutableStateFlow state = (MutableStateFlow) k;
        // Clearing the token lets the next accepts claim this slot.
        token.set(null);
        return kotlinx.coroutines.flow.internal.AbstractSharedFlowKt.EMPTY_RESUMES;
    }
}

/*
 * Hands a result to a waiting continuation, using an atomic int to tell whether the result came
 * before or after the caller suspended. afterCompletion and afterResume share one path. An
 * undecided state is claimed in place, a suspended state dispatches the result through the
 * completion, and any other state throws.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.coroutines.Continuation;

public final class DecisionContinuation extends SuspendFrame {
    /**
     * Reflective updater over _decision$volatile, so the state changes by lock-free
     * compare-and-set on this instance itself.
     */
    public static final AtomicIntegerFieldUpdater decisionUpdater = AtomicIntegerFieldUpdater.newUpdater(DecisionContinuation.class, "_decision$volatile");
    private volatile int _decision$volatile;

    @Override
    public final void afterCompletion(Object rawResult) {
        afterResume(rawResult);
    }

    @Override
    public final void afterResume(Object result) {
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater;
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater2;
        // Loops only when the compare-and-set below loses a race; the re-read then takes the
        // dispatch branch or the error branch.
        do {
            atomicIntegerFieldUpdater = decisionUpdater;
            int i = atomicIntegerFieldUpdater.get(this);
            // 0: undecided, mark as resumed in place; 1: already suspended, dispatch the result
            if (i != 0) {
                if (i == 1) {
                    // recoverResult adapts the result for the completion, and resuming through its
                    // intercepted continuation runs it on that continuation's dispatcher.
                    kotlinx.coroutines.internal.DispatchedContinuationKt.resumeCancellableWith(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(this.completion), kotlinx.coroutines.CompletionStateKt.recoverResult(result, this.completion));
                    return;
                } else {
                    throw new IllegalStateException("Already resumed");
                }
            }
            atomicIntegerFieldUpdater2 = decisionUpdater;
        } while (!atomicIntegerFieldUpdater2.compareAndSet(this, 0, 2));
    }

    public DecisionContinuation(Continuation delegate, kotlin.coroutines.CoroutineContext context) {
        super(delegate, context);
    }
}

/*
 * Singleton Job that stays active forever and can be neither cancelled nor completed; it serves as
 * a coroutine context element under Job.Key. cancel does nothing. Completion handlers and child
 * attachments get the shared NonDisposableHandle. Waiting on it, or asking why it was cancelled,
 * throws because it never finishes.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.ChildJob;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.NonDisposableHandle;
import kotlinx.coroutines.selects.SelectClause0;

public final class NonCancellableJob extends AbstractContextElement implements Job {
    public static final NonCancellableJob INSTANCE;

    static {
        // Keyed by Job.Key, so adding INSTANCE to a context replaces any Job already there.
        INSTANCE = new NonCancellableJob(Job.Key);
    }

    public NonCancellableJob(CoroutineContext.Key coroutineContextKey) {
        super(coroutineContextKey);
    }

    /**
     * Ignored, because a job that stays active has no cancelled state to enter.
     */
    @Override
    public final void cancel(CancellationException cancellationException) {
    }

    @Override
    public final CancellationException getCancellationException() {
        throw new IllegalStateException("This job is always active");
    }

    /**
     * The handler is dropped and never called, since completion never happens. Disposing the
     * returned handle does nothing.
     */
    @Override
    public final DisposableHandle invokeOnCompletion(boolean z, boolean z2, Function1 dispatchingFunction) {
        return NonDisposableHandle.INSTANCE;
    }

    @Override
    public final DisposableHandle invokeOnCompletion(Function1 function1) {
        return NonDisposableHandle.INSTANCE;
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    /**
     * join would wait forever, so it throws instead of suspending.
     */
    @Override
    public final Object join(Continuation interceptedContinuation) {
        throw new UnsupportedOperationException("This job is always active");
    }

    @Override
    public final ChildHandle attachChild(ChildJob job) {
        return NonDisposableHandle.INSTANCE;
    }

    /**
     * Reports false, meaning the job was already started and this call changed nothing.
     */
    @Override
    public final boolean start() {
        return false;
    }

    @Override
    public final String toString() {
        return "NonCancellable";
    }

    // The rest of kotlinx's Job, as its NonCancellable answers it: no parent, no children, never
    // completed or cancelled, and onJoin is refused as join is.
    @Override
    public final Job getParent() {
        return null;
    }

    @Override
    public final boolean isCompleted() {
        return false;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final Sequence<Job> getChildren() {
        return SequencesKt.emptySequence();
    }

    @Override
    public final SelectClause0 getOnJoin() {
        throw new UnsupportedOperationException("This job is always active");
    }

    /**
     * Combining this job with another Job yields that other Job.
     */
    @Override
    public final Job plus(Job other) {
        return other;
    }
}

/*
 * Coroutine that passes job exceptions to the context's exception handling and returns true to
 * mark them handled; it always initialises its parent job.
 */
package unnamed;

import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.AbstractCoroutine;

import kotlin.coroutines.CoroutineContext;

public class Cancellable extends AbstractCoroutine {
    public Cancellable(CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
    }

    @Override
    public final boolean handleJobException(Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
        return true;
    }
}

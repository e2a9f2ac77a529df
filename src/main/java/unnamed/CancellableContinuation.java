/*
 * Declares a continuation that can be cancelled with a cause, queried for activity, given a
 * cancellation handler, and resumed with a value, optionally together with an onCancellation
 * callback.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.internal.Symbol;

public interface CancellableContinuation
extends Continuation {
    public void completeResume(Object value, Function3 onCancellation);

    public boolean cancel(Throwable cause);

    public boolean isActive();

    public void invokeOnCancellation(Function1 handler);

    public void resume(Object value);

    public Symbol tryResume(Object value, Function3 onCancellation);
}

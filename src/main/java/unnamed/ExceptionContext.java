/*
 * Wraps a coroutine context together with a throwable and answers each context query by delegating
 * to the wrapped context; the throwable is stored but never read here.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ExceptionContext implements CoroutineContext {
    public final CoroutineContext context;
    public final Throwable exception;

    public ExceptionContext(CoroutineContext context, Throwable exception) {
        this.context = context;
        this.exception = exception;
    }

    @Override // unnamed.CoroutineContext
    public final Object fold(Object initial, Function2 operation) {
        return this.context.fold(initial, operation);
    }

    @Override // unnamed.CoroutineContext
    public final KeyedNode get(CoroutineContextKey key) {
        return this.context.get(key);
    }

    @Override // unnamed.CoroutineContext
    public final CoroutineContext minusKey(CoroutineContextKey key) {
        // minusKey and plus return the wrapped context's own result, so contexts derived from this
        // one no longer carry the throwable.
        return this.context.minusKey(key);
    }

    @Override // unnamed.CoroutineContext
    public final CoroutineContext plus(CoroutineContext context) {
        return this.context.plus(context);
    }
}

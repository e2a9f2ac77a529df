package unnamed;

/**
 * Wraps a given context so it can be used as a scope; the context is returned unchanged.
 */
public final class CoroutineScopeHolder implements CoroutineScope {
    public final CoroutineContextSource coroutineContext;

    public CoroutineScopeHolder(CoroutineContextSource coroutineContextSource) {
        this.coroutineContext = coroutineContextSource;
    }

    @Override
    public final CoroutineContextSource getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "CoroutineScope(coroutineContext=" + this.coroutineContext + ")";
    }
}

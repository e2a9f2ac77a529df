/*
 * Singleton coroutine-context element that also serves as its own key. fold applies the operation
 * once, to the seed and this element. get, minusKey and plus hand the work to
 * CloseableUtils.Companion helpers, passing this element along.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class EmptyContext implements KeyedNode, CoroutineContextKey {
    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override
    public final Object fold(Object obj, Function2 operation) {
        return operation.invoke(obj, this);
    }

    @Override
    public final KeyedNode get(CoroutineContextKey key) {
        return CloseableUtils.Companion.getMatchingElement(this, key);
    }

    @Override
    public final CoroutineContextKey getKey() {
        // Returning this makes INSTANCE both the element and the key it is filed under.
        return this;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContextKey key) {
        return CloseableUtils.Companion.getElement(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return CloseableUtils.Companion.plusContext(this, context);
    }
}

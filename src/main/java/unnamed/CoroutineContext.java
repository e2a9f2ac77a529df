/*
 * Declares a keyed coroutine context: lookup and removal by key, combination with another context,
 * and folding over its elements.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface CoroutineContext {
    CoroutineContext minusKey(CoroutineContextKey key);

    CoroutineContext plus(CoroutineContext coroutineContext);

    Object fold(Object initial, Function2 operation);

    KeyedNode get(CoroutineContextKey key);
}

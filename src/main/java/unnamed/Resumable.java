/*
 * Exposes a coroutine context and a resumeWith entry point that takes a result object.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface Resumable {
    CoroutineContext getContext();

    void resumeWith(Object result);
}

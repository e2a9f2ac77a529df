/*
 * Exposes a single CoroutineContext through getCoroutineContext.
 */
package unnamed;

public interface CoroutineScopeProvider {
    CoroutineContext getCoroutineContext();
}

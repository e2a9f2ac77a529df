/*
 * Context entry type that reports the key it is identified by.
 */
package unnamed;

public interface KeyedNode extends CoroutineContext {
    CoroutineContextKey getKey();
}

/*
 * Coroutine context element, registered under the key given to its constructor, that carries one
 * mutable dirty flag alongside a static shared POOL.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class CachedFlagHolder extends AbstractCoroutineContextElement {

    public static final RemoteConfigParser POOL = new RemoteConfigParser(8);

    public boolean dirty;

    public CachedFlagHolder(CoroutineContext.Key key) {
        super(key);
    }
}

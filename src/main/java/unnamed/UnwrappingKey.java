/*
 * Context key that holds a safeCast function and the root of the key chain it wraps.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class UnwrappingKey implements CoroutineContextKey {
    public final Function1 safeCast;
    public final CoroutineContextKey topmostKey;

    public UnwrappingKey(CoroutineContextKey key, Function1 function1) {
        Intrinsics.checkNotNullParameter(key, "baseKey");
        this.safeCast = function1;
        // Nested keys collapse to the root: if B wraps plain key A and C wraps B, C's topmostKey
        // is A, not B.
        this.topmostKey = key instanceof UnwrappingKey ? ((UnwrappingKey) key).topmostKey : key;
    }
}

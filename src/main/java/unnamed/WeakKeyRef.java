/*
 * Weak reference to an OkHttp RealCall that also holds a key strongly next to it.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakKeyRef extends WeakReference {
    public final Object key;

    public WeakKeyRef(okhttp3.internal.connection.RealCall cancellableCall, Object key) {
        super(cancellableCall);
        this.key = key;
    }
}

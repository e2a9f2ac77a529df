/*
 * Function1 that handles an IOException from a disk cache editor: it null-checks the exception,
 * detaches the captured DiskLruCache.Editor while holding the cache object's monitor, and returns
 * Unit.
 */
package unnamed;

import java.io.IOException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import okhttp3.internal.cache.DiskLruCache;

public final class LockedCloseCallback extends kotlin.jvm.internal.Lambda implements Function1 {
    public final DiskLruCache lock;
    public final DiskLruCache.Editor callback;

    public LockedCloseCallback(DiskLruCache cacheSession, DiskLruCache.Editor closeCallback) {
        super(1);
        this.lock = cacheSession;
        this.callback = closeCallback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((IOException) obj, "it");
        DiskLruCache cacheSession = this.lock;
        DiskLruCache.Editor closeCallback = this.callback;
        // Detaching under the cache's own lock keeps it from interleaving with the cache's
        // synchronized bookkeeping.
        synchronized (cacheSession) {
            closeCallback.detach$okhttp();
        }
        return Unit.INSTANCE;
    }
}

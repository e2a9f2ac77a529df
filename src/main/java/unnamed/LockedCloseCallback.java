package unnamed;

import java.io.IOException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Releases the callback while holding the session's monitor, so the release cannot overlap other
 * code that synchronizes on the same session.
 */
public final class LockedCloseCallback extends LambdaBase implements Function1 {
    public final CacheSession lock;
    public final CloseCallback callback;

    public LockedCloseCallback(CacheSession cacheSession, CloseCallback closeCallback) {
        super(1);
        this.lock = cacheSession;
        this.callback = closeCallback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The IOException must not be null; it is not used otherwise.
        Intrinsics.checkNotNullParameter((IOException) obj, "it");
        CacheSession cacheSession = this.lock;
        CloseCallback closeCallback = this.callback;
        synchronized (cacheSession) {
            closeCallback.release();
        }
        return Unit.INSTANCE;
    }
}

package unnamed;

import kotlin.LazyKt;
/**
 * Holds a single value, created lazily and synchronized, that is shared by all callers.
 */
public abstract class SharedDefaults {
    // ProviderSupplier case 22 (that class is still pending): the shared client with an 8-second call timeout.
    public static final kotlin.Lazy lazyValue = LazyKt.lazy(() -> HttpClientHolder2.getClient().newBuilder().callTimeout(8L, java.util.concurrent.TimeUnit.SECONDS).build());
}

package unnamed;

import kotlin.LazyKt;
/**
 * Holds a single value, created lazily and synchronized, that is shared by all callers.
 */
public abstract class SharedDefaults {
    public static final kotlin.Lazy lazyValue = LazyKt.lazy(new ProviderSupplier(22));
}

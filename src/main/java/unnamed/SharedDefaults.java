package unnamed;

/**
 * Holds a single value, created lazily and synchronized, that is shared by all callers.
 */
public abstract class SharedDefaults {
    public static final SynchronizedLazy lazyValue = LazyFactory.lazy(new ProviderSupplier(22));
}

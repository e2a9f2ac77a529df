package unnamed;

public final class CachedFlagHolder extends AbstractContextElement {

    /**
     * Shared by every holder, created with argument 8.
     */
    public static final RemoteConfigParser POOL = new RemoteConfigParser(8);

    public boolean dirty;

    public CachedFlagHolder(ContextElementKey key) {
        super(key);
    }
}

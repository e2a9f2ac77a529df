package unnamed;

/** The edit in progress on a CacheEntry (CacheEntry.allCache); while one is open the entry gives no snapshot. */
public final class CacheEditor {
    public final CacheEntry entry;

    // The ANR handler's config goes by this name too (VerbAnrInitializer.init, MultiTask's stack-file
    // sweep): the context, the dump and stack directories (blank = the cache dir's "tktp_anr") and
    // whether stacks are collected.
    public Object context;
    public Object dumpDir;
    public Object stackDir;
    public boolean stackCollection;

    public CacheEditor(CacheEntry entry) {
        this.entry = entry;
    }
}

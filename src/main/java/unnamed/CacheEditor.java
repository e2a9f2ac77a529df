package unnamed;

/** The edit in progress on a CacheEntry (CacheEntry.allCache); while one is open the entry gives no snapshot. */
public final class CacheEditor {
    public final CacheEntry entry;

    public CacheEditor(CacheEntry entry) {
        this.entry = entry;
    }
}

package unnamed;

/**
 * One pooled entry of an isolated script runtime, keyed by "id|hash of the source text".
 * refCount counts the callers using it; value is the runtime the entry holds, if any.
 */
public final class PoolEntry {
    public final String key;
    public int refCount;
    public Object value;

    public PoolEntry(String key) {
        this.key = key;
    }

    /**
     * True when this entry was made for the given source text: its key ends with that text's hash.
     */
    public boolean matches(String source) {
        return source != null && this.key.endsWith("|" + source.hashCode());
    }
}

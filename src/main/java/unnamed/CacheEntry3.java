package unnamed;

/**
 * A resolved play address in PlayerController's url cache: the resolved media and when it was
 * resolved (entries older than ten minutes are dropped on lookup).
 */
public final class CacheEntry3 {
    public final MediaInfo info;
    public final long createdAt;

    public CacheEntry3(MediaInfo info, long createdAt) {
        this.info = info;
        this.createdAt = createdAt;
    }
}

package unnamed;

/**
 * Closes an evicted pool entry's runtime off the caller's thread (see
 * SizedCacheStrategy.scheduleEvict).
 */
public final class PoolEvictTask implements Runnable {
    public final SizedCacheStrategy pool;
    public final PoolEntry entry;

    public PoolEvictTask(SizedCacheStrategy pool, PoolEntry entry) {
        this.pool = pool;
        this.entry = entry;
    }

    @Override
    public void run() {
        Object value = this.entry.value;
        this.entry.value = null;
        if (value instanceof AutoCloseable) {
            try {
                ((AutoCloseable) value).close();
            } catch (Exception ignored) {
                // An entry that fails to close is dropped all the same.
            }
        }
    }
}

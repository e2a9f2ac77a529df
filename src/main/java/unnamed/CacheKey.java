package unnamed;

/**
 * Key of an entry of the image memory cache (a stored file, a resource id, ...); keys compare by
 * equals and hashCode.
 */
public interface CacheKey {
}

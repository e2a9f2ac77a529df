/*
 * A cache key that wraps an Android resource id. Two keys are equal exactly when their ids match.
 */
package unnamed;

public final class ResourceId implements CacheKey {
    public final int resId;

    public ResourceId(int resId) {
        this.resId = resId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof ResourceId)) {
            return false;
        }
        ResourceId resourceId = (ResourceId) obj;
        if (this.resId == resourceId.resId) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the id itself, so equal ids always give equal hashes, as hash
        // maps need.
        return Integer.hashCode(this.resId);
    }

    @Override
    public final String toString() {
        return StringFormatter.intWithTwoSuffixes(this.resId, "Res(resId=", ")");
    }
}

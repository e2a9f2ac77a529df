/*
 * An immutable pair of a liked flag and a like count. Equality compares both fields and the hash
 * combines both, so equal instances always hash alike.
 */
package unnamed;

public final class ResultPayload {
    public final boolean liked;
    public final long likeCount;

    public ResultPayload(boolean liked, long likeCount) {
        this.liked = liked;
        this.likeCount = likeCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ResultPayload)) return false;
        ResultPayload resultPayload = (ResultPayload) other;
        if (this.liked != resultPayload.liked) return false;
        return this.likeCount == resultPayload.likeCount;
    }

    @Override
    public final int hashCode() {
        // The hash is the count's hash plus 31 times the flag's hash.
        return Long.hashCode(this.likeCount) + (Boolean.hashCode(this.liked) * 31);
    }

    @Override
    public final String toString() {
        return "LikeResult(liked=" + this.liked + ", likeCount=" + this.likeCount + ")";
    }
}

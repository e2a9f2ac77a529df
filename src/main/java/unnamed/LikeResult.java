/*
 * Immutable pair of a liked flag and a like count, with equality, hashing and text form all built
 * from both fields.
 */
package unnamed;

public final class LikeResult {
    public final boolean liked;
    public final long likeCount;

    public LikeResult(boolean liked, long likeCount) {
        this.liked = liked;
        this.likeCount = likeCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LikeResult)) {
            return false;
        }
        LikeResult other = (LikeResult)obj;
        if (this.liked != other.liked) {
            return false;
        }
        // Two results are equal only when both the flag and the count match.
        return this.likeCount == other.likeCount;
    }

    @Override
    public final int hashCode() {
        // The hash is hash(liked) * 31 + hash(likeCount). It agrees with equals because both use
        // the same two fields.
        int result = Boolean.hashCode(this.liked) * 31;
        return Long.hashCode(this.likeCount) + result;
    }

    @Override
    public final String toString() {
        // Produces text such as LikeResult(liked=true, likeCount=12).
        StringBuilder $this$toString$iv = new StringBuilder("LikeResult(liked=");
        $this$toString$iv.append(this.liked);
        $this$toString$iv.append(", likeCount=");
        $this$toString$iv.append(this.likeCount);
        $this$toString$iv.append(")");
        String string = $this$toString$iv.toString();
        return string;
    }
}

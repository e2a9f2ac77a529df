/*
 * Immutable holder for three pending counts. equals, hashCode and toString all use every field, so
 * two instances with the same three counts are equal and hash alike.
 */
package unnamed;

public final class ModerationPendingCount {

    public final long reviewPosts;
    public final long reviewReplies;
    public final long reports;

    public ModerationPendingCount(long reviewPosts, long reviewReplies, long reports) {
        this.reviewPosts = reviewPosts;
        this.reviewReplies = reviewReplies;
        this.reports = reports;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // instanceof also rejects null, so equals(null) returns false without throwing.
        if (!(other instanceof ModerationPendingCount)) return false;
        ModerationPendingCount that = (ModerationPendingCount) other;
        if (this.reviewPosts != that.reviewPosts) return false;
        if (this.reviewReplies != that.reviewReplies) return false;
        if (this.reports != that.reports) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The hashes are combined with multiplier 31; for counts 1, 2 and 3 the result is
        // (1*31+2)*31+3 = 1026.
        int result = Long.hashCode(reviewPosts);
        result = result * 31 + Long.hashCode(reviewReplies);
        return result * 31 + Long.hashCode(reports);
    }

    @Override
    public String toString() {
        // For counts 1, 2 and 3 this gives ModerationPendingCount(reviewPosts=1, reviewReplies=2,
        // reports=3).
        StringBuilder builder = new StringBuilder("ModerationPendingCount(");
        builder.append("reviewPosts=").append(reviewPosts);
        builder.append(", reviewReplies=").append(reviewReplies);
        builder.append(", reports=").append(reports);
        builder.append(")");
        return builder.toString();
    }
}

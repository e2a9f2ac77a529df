/*
 * Immutable value holding follow status: whether following, the follower count and whether
 * followed back. equals, hashCode and toString all cover exactly these three fields.
 */
package unnamed;

public final class FollowResult {
    public final boolean following;
    public final long followers;
    public final boolean followsMe;

    /**
     * The constructor takes the follower count first, before the two flags, which is not the order
     * the fields are declared in.
     */
    public FollowResult(long followers, boolean following, boolean followsMe) {
        this.following = following;
        this.followers = followers;
        this.followsMe = followsMe;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FollowResult)) {
            return false;
        }
        FollowResult followResult = (FollowResult) obj;
        if (this.following != followResult.following || this.followers != followResult.followers || this.followsMe != followResult.followsMe) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields in order: the following flag's hash, scaled by 31, is combined with the
        // follower count by AppUtils.combineHash. The followsMe hash is then added.
        int hashCode = Boolean.hashCode(this.following);
        int m = AppUtils.combineHash(hashCode * 31, 31, this.followers);
        return Boolean.hashCode(this.followsMe) + m;
    }

    @Override
    public final String toString() {
        boolean following = this.following;
        long followers = this.followers;
        boolean followsMe = this.followsMe;
        StringBuilder sb = new StringBuilder("FollowResult(following=");
        sb.append(following);
        sb.append(", followers=");
        sb.append(followers);
        sb.append(", followsMe=");
        sb.append(followsMe);
        sb.append(")");
        return sb.toString();
    }
}

/*
 * Wraps a Post as a Keyed entry. It exposes the post's createdAt as its time and builds its key
 * from "p_" joined with the postId, while equality, hashing and toString all delegate to the
 * wrapped post.
 */
package unnamed;

import java.util.Objects;

public final class PostEntry implements Keyed {
    public final Post post;

    public PostEntry(Post post) {
        this.post = post;
    }

    @Override
    public final long getTimeMillis() {
        return this.post.createdAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PostEntry)) {
            return false;
        }
        if (Objects.equals(this.post, ((PostEntry) obj).post)) {
            return true;
        }
        return false;
    }

    @Override
    public final String getKey() {
        return AppUtils.concatStrings("p_", this.post.postId);
    }

    @Override
    public final int hashCode() {
        return this.post.hashCode();
    }

    @Override
    public final String toString() {
        return "PostEntry(post=" + this.post + ")";
    }
}

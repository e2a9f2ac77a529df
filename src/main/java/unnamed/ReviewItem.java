/*
 * Keyed wrapper that uses a reply's id, with the prefix r_ added, as its key and the reply's
 * createdAt as its time. Equality and hash code follow the wrapped reply.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * 回复条目的包装, key = r_&lt;id&gt;.
 */
public final class ReviewItem implements Keyed {
    public final ReviewReplies reply;

    public ReviewItem(ReviewReplies reply) {
        this.reply = reply;
    }

    @Override
    public String getKey() {
        // For example, reply id 42 gives the key r_42.
        return AppUtils.concatStrings("r_", this.reply.id);
    }

    @Override
    public long getTimeMillis() {
        return this.reply.createdAt;
    }

    @Override
    public boolean equals(Object other) {
        return this == other
                || ((other instanceof ReviewItem) && Intrinsics.areEqual(this.reply, ((ReviewItem) other).reply));
    }

    @Override
    public int hashCode() {
        return this.reply.hashCode();
    }

    @Override
    public String toString() {
        return "ReplyEntry(reply=" + this.reply + ")";
    }
}

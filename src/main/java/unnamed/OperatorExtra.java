/*
 * Value holder for an operator's uid, nickname and avatar URL, with equality, hashing and a text
 * form based on all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OperatorExtra {
    public final String uid;
    public final String nick;
    public final String avatarUrl;

    public OperatorExtra(String uid, String nick, String avatarUrl) {
        this.uid = uid;
        this.nick = nick;
        this.avatarUrl = avatarUrl;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OperatorExtra)) {
            return false;
        }
        OperatorExtra operatorExtra = (OperatorExtra) obj;
        // areEqual treats two nulls as equal, so equals accepts null fields.
        if (!Intrinsics.areEqual(this.uid, operatorExtra.uid) || !Intrinsics.areEqual(this.nick, operatorExtra.nick) || !Intrinsics.areEqual(this.avatarUrl, operatorExtra.avatarUrl)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Mixes uid's hash with nick through AppUtils.hashString, then adds avatarUrl's hash. uid
        // and avatarUrl must be non-null here, or hashCode throws NullPointerException.
        return this.avatarUrl.hashCode() + AppUtils.hashString(this.uid.hashCode() * 31, 31, this.nick);
    }

    public final String toString() {
        return ColorHelper.builderOf("OperatorExtra(uid=", this.uid, ", nick=", this.nick, ", avatarUrl=").append(this.avatarUrl).append(")").toString();
    }
}

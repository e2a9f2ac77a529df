/*
 * Holds an immutable value describing one room member: uid, nickname, avatar URL, a host flag and
 * a rateCap flag. equals, hashCode and toString each cover all five fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RoomMember {
    public final String avatarUrl;
    public final boolean host;
    public final String nick;
    public final boolean rateCap;
    public final String uid;

    public RoomMember(String uid, String nick, String avatarUrl, boolean host, boolean rateCap) {
        this.uid = uid;
        this.nick = nick;
        this.avatarUrl = avatarUrl;
        this.host = host;
        this.rateCap = rateCap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof RoomMember)) {
                return false;
            }
            RoomMember roomMember = (RoomMember) obj;
            // Two members are equal only when all five fields match. String fields are compared
            // with Intrinsics.areEqual, which accepts null on either side.
            if (!Intrinsics.areEqual(this.uid, roomMember.uid) || !Intrinsics.areEqual(this.nick, roomMember.nick) || !Intrinsics.areEqual(this.avatarUrl, roomMember.avatarUrl) || this.host != roomMember.host || this.rateCap != roomMember.rateCap) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from uid.hashCode() times 31, so a null uid throws here even though equals
        // accepts it. The nick, avatarUrl and host fields are folded in through the helpers, and
        // rateCap's hash is added last.
        return Boolean.hashCode(this.rateCap) + AppUtils.hashBoolean(AppUtils.hashString(AppUtils.hashString(this.uid.hashCode() * 31, 31, this.nick), 31, this.avatarUrl), 31, this.host);
    }

    @Override
    public final String toString() {
        StringBuilder sbStartBuilder = ColorHelper.startBuilder("RoomMember(uid=", this.uid, ", nick=", this.nick, ", avatarUrl=");
        sbStartBuilder.append(this.avatarUrl);
        sbStartBuilder.append(", host=");
        sbStartBuilder.append(this.host);
        sbStartBuilder.append(", rateCap=");
        sbStartBuilder.append(this.rateCap);
        sbStartBuilder.append(")");
        return sbStartBuilder.toString();
    }
}

/*
 * Immutable snapshot of a room: its id, the local user, host and chat flags, the video, member and
 * chat lists, the host's state, two connection flags and the counter helloGen. The static copy
 * builds a variant from a replacement for every field except roomId, plus a bit mask naming which
 * replacements to ignore, and leaves the source state unchanged. equals and hashCode both cover
 * all eleven fields, so two states that differ only in helloGen are unequal.
 */
package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class RoomState {
    public final String roomId;
    public final String myUid;
    public final boolean isHost;
    public final boolean canChat;
    public final RoomInfo video;
    public final List members;
    public final List chats;
    /**
     * May be null; hashCode counts a null hostState as 0.
     */
    public final HostState hostState;
    public final boolean hostOnline;
    public final boolean connected;
    public final int helloGen;

    /**
     * Starting state for a room: empty user id, not host, no chat, empty member and chat lists, no
     * host state, hostOnline true, connected false and helloGen 0.
     */
    public RoomState(String str, RoomInfo roomInfo) {
        this(str, "", false, false, roomInfo, EmptyList.INSTANCE, EmptyList.INSTANCE, null, true, false, 0);
    }

    public RoomState(String str, String str2, boolean z, boolean z2, RoomInfo roomInfo, List list, List list2, HostState hostState, boolean z3, boolean z4, int i) {
        // Only roomId and video are null-checked here; copy also rejects a null myUid, members or
        // chats.
        Intrinsics.checkNotNullParameter(str, "roomId");
        Intrinsics.checkNotNullParameter(roomInfo, "video");
        this.roomId = str;
        this.myUid = str2;
        this.isHost = z;
        this.canChat = z2;
        this.video = roomInfo;
        this.members = list;
        this.chats = list2;
        this.hostState = hostState;
        this.hostOnline = z3;
        this.connected = z4;
        this.helloGen = i;
    }

    public static RoomState copy(RoomState roomState, String str, boolean z, boolean z2, RoomInfo roomInfo, List list, List list2, HostState hostState, boolean z3, boolean z4, int i, int i2) {
        String str2;
        List list3;
        RoomInfo roomInfo2;
        boolean z5;
        boolean z6;
        List list4;
        // roomId always comes from the source state, so bit 1 of the mask has no effect.
        String str3 = roomState.roomId;
        // Each set mask bit keeps the source field and ignores the matching argument: 2 myUid, 4
        // isHost, 8 canChat, 16 video, 32 members, 64 chats, 128 hostState, 256 hostOnline, 512
        // connected, 1024 helloGen. A mask of 1534, every bit from 2 to 1024 except 512, changes
        // only connected.
        if ((i2 & 2) != 0) {
            str2 = roomState.myUid;
        } else {
            str2 = str;
        }
        if ((i2 & 4) != 0) {
            z = roomState.isHost;
        }
        boolean z8 = z;
        if ((i2 & 8) != 0) {
            z2 = roomState.canChat;
        }
        boolean z9 = z2;
        if ((i2 & 16) != 0) {
            roomInfo2 = roomState.video;
        } else {
            roomInfo2 = roomInfo;
        }
        if ((i2 & 32) != 0) {
            list3 = roomState.members;
        } else {
            list3 = list;
        }
        if ((i2 & 64) != 0) {
            list4 = roomState.chats;
        } else {
            list4 = list2;
        }
        HostState hostState2 = (i2 & 128) != 0 ? roomState.hostState : hostState;
        if ((i2 & 256) != 0) {
            z5 = roomState.hostOnline;
        } else {
            z5 = z3;
        }
        if ((i2 & 512) != 0) {
            z6 = roomState.connected;
        } else {
            z6 = z4;
        }
        int i3 = (i2 & 1024) != 0 ? roomState.helloGen : i;
        roomState.getClass();
        // The chosen values are checked before construction, so a null myUid, video, members or
        // chats throws NullPointerException.
        Intrinsics.checkNotNullParameter(str3, "roomId");
        Intrinsics.checkNotNullParameter(str2, "myUid");
        Intrinsics.checkNotNullParameter(roomInfo2, "video");
        Intrinsics.checkNotNullParameter(list3, "members");
        Intrinsics.checkNotNullParameter(list4, "chats");
        RoomState roomState2 = new RoomState(str3, str2, z8, z9, roomInfo2, list3, list4, hostState2, z5, z6, i3);
        return roomState2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoomState)) {
            return false;
        }
        RoomState roomState = (RoomState) obj;
        if (!Intrinsics.areEqual(this.roomId, roomState.roomId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.myUid, roomState.myUid)) {
            return false;
        }
        if (this.isHost != roomState.isHost) {
            return false;
        }
        if (this.canChat != roomState.canChat) {
            return false;
        }
        if (!Intrinsics.areEqual(this.video, roomState.video)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.members, roomState.members)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.chats, roomState.chats)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hostState, roomState.hostState)) {
            return false;
        }
        if (this.hostOnline != roomState.hostOnline) {
            return false;
        }
        if (this.connected != roomState.connected) {
            return false;
        }
        if (this.helloGen == roomState.helloGen) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i;
        // Mixes the same fields that equals compares, in declaration order, through the AppUtils
        // helpers with factor 31.
        int hashList = AppUtils.hashBoolean(AppUtils.hashBoolean(AppUtils.hashString(this.roomId.hashCode() * 31, 31, this.myUid), 31, this.isHost), 31, this.canChat);
        int hashCode = (this.video.hashCode() + hashList) * 31;
        int hashList2 = AppUtils.combineHash(hashCode, 31, this.members);
        int hashList3 = AppUtils.combineHash(hashList2, 31, this.chats);
        HostState hostState = this.hostState;
        if (hostState == null) {
            i = 0;
        } else {
            i = hostState.hashCode();
        }
        return Integer.hashCode(this.helloGen) + AppUtils.hashBoolean(AppUtils.hashBoolean((hashList3 + i) * 31, 31, this.hostOnline), 31, this.connected);
    }

    @Override
    public final String toString() {
        // Builds RoomState(roomId=..., myUid=..., ..., helloGen=N) with the fields in declaration
        // order.
        StringBuilder startBuilder = ColorHelper.startBuilder("RoomState(roomId=", this.roomId, ", myUid=", this.myUid, ", isHost=");
        startBuilder.append(this.isHost).append(", canChat=").append(this.canChat).append(", video=");
        startBuilder.append(this.video);
        startBuilder.append(", members=");
        startBuilder.append(this.members);
        startBuilder.append(", chats=");
        startBuilder.append(this.chats);
        startBuilder.append(", hostState=");
        startBuilder.append(this.hostState);
        startBuilder.append(", hostOnline=");
        startBuilder.append(this.hostOnline).append(", connected=").append(this.connected).append(", helloGen=");
        return VectorPathHelpers2.appendIntAndString(this.helloGen, startBuilder, ")");
    }
}

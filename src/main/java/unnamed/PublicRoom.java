/*
 * Value record describing a listed room: identifiers and titles, current episode, member count
 * against capacity, host nickname, a playing flag and a picture string. equals, hashCode and
 * toString each cover all ten fields in declaration order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PublicRoom {
    public final String roomId;
    public final String title;
    public final String name;
    public final int episode;
    public final String episodeName;
    public final int memberCount;
    public final int maxMembers;
    public final String hostNick;
    public final boolean playing;
    public final String pic;

    /**
     * No argument is null-checked here. hashCode calls roomId.hashCode() and pic.hashCode()
     * directly, so those two must be non-null before the object is hashed or put in a hash-based
     * collection.
     */
    public PublicRoom(String roomId, String title, String name, int episode, String episodeName, int memberCount, int maxMembers, String hostNick, boolean playing, String pic) {
        this.roomId = roomId;
        this.title = title;
        this.name = name;
        this.episode = episode;
        this.episodeName = episodeName;
        this.memberCount = memberCount;
        this.maxMembers = maxMembers;
        this.hostNick = hostNick;
        this.playing = playing;
        this.pic = pic;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PublicRoom)) {
            return false;
        }
        PublicRoom publicRoom = (PublicRoom)obj;
        // Strings compare with Intrinsics.areEqual, which accepts nulls; the three ints and the
        // boolean compare by value.
        if (Intrinsics.areEqual(this.roomId, publicRoom.roomId) && Intrinsics.areEqual(this.title, publicRoom.title) && Intrinsics.areEqual(this.name, publicRoom.name) && this.episode == publicRoom.episode && Intrinsics.areEqual(this.episodeName, publicRoom.episodeName) && this.memberCount == publicRoom.memberCount && this.maxMembers == publicRoom.maxMembers && Intrinsics.areEqual(this.hostNick, publicRoom.hostNick) && this.playing == publicRoom.playing && Intrinsics.areEqual(this.pic, publicRoom.pic)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The hash folds fields from the innermost call outward. It starts with roomId's hash
        // times 31, then folds in title, name, episode, episodeName, memberCount, maxMembers,
        // hostNick and playing through the matching AppUtils helper with 31. Finally pic's hash is
        // added.
        return this.pic.hashCode() + AppUtils.hashBoolean(AppUtils.hashString(AppUtils.combineHash(AppUtils.combineHash(AppUtils.hashString(AppUtils.combineHash(AppUtils.hashString(AppUtils.hashString(this.roomId.hashCode() * 31, 31, this.title), 31, this.name), 31, this.episode), 31, this.episodeName), 31, this.memberCount), 31, this.maxMembers), 31, this.hostNick), 31, this.playing);
    }

    public final String toString() {
        // ColorHelper.labeled returns a builder already holding the text up to ", name=",
        // including roomId and title.
        StringBuilder labeled = ColorHelper.labeled("PublicRoom(roomId=", this.roomId, ", title=", this.title, ", name=");
        labeled.append(this.name);
        labeled.append(", episode=");
        labeled.append(this.episode);
        labeled.append(", episodeName=");
        labeled.append(this.episodeName);
        labeled.append(", memberCount=");
        labeled.append(this.memberCount);
        labeled.append(", maxMembers=");
        labeled.append(this.maxMembers);
        labeled.append(", hostNick=");
        labeled.append(this.hostNick);
        labeled.append(", playing=");
        labeled.append(this.playing);
        labeled.append(", pic=");
        labeled.append(this.pic);
        labeled.append(")");
        return labeled.toString();
    }
}

/*
 * Immutable snapshot of player screen state. It holds two loading flags, the current item and its
 * episodes, the selected index, the play info, the error, related items, the resume position,
 * whether playback is local, the source title and auto source-switch data. Changes are made
 * through the static copy, which keeps or replaces each field according to a mask. equals,
 * hashCode and toString cover all fourteen fields in declaration order.
 */
package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerUiState {

    public final boolean loadingDetail;
    public final boolean loadingPlay;
    public final VideoItem item;
    /**
     * Never null, because both the main constructor and copy check it.
     */
    public final List episodes;
    /**
     * Set to -1 by the defaulting constructor when no index is supplied.
     */
    public final int currentIndex;
    public final MediaInfo play;
    public final String error;
    public final List related;
    public final long resumeSeekMs;
    public final boolean isLocal;
    public final String sourceTitle;
    public final String routeSwitchNotice;
    public final long autoSourceSwitchTick;
    public final String autoSourceSwitchSeed;

    /**
     * Defaulting constructor. Bits 1, 4, 8, 0x10, 0x20, 0x40 and 0x400 replace the argument with
     * true, null, an empty list, -1, null, null and "". loadingPlay, related, resumeSeekMs, the
     * notice, tick and seed are always false, empty, 0, null, 0 and "". There is no isLocal
     * argument: isLocal is true unless bit 0x200 is set. Example: defaultFlags 0x11 gives
     * loadingDetail true, currentIndex -1, isLocal true, and the item, episodes, play, error and
     * title as passed.
     */
    public PlayerUiState(boolean loadingDetail, VideoItem item, List episodes, int currentIndex, MediaInfo play, String error, String sourceTitle, int defaultFlags) {
        this(((defaultFlags & 1) != 0 ? true : loadingDetail), false, ((defaultFlags & 4) != 0 ? null : item), ((defaultFlags & 8) != 0 ? EmptyList.INSTANCE : episodes), ((defaultFlags & 0x10) != 0 ? -1 : currentIndex), ((defaultFlags & 0x20) != 0 ? null : play), ((defaultFlags & 0x40) != 0 ? null : error), EmptyList.INSTANCE, 0L, (defaultFlags & 0x200) == 0, ((defaultFlags & 0x400) != 0 ? "" : sourceTitle), null, 0L, "");
    }

    /**
     * Throws on a null episodes list, related list or sourceTitle. item, play, error,
     * routeSwitchNotice and autoSourceSwitchSeed are stored as given.
     */
    public PlayerUiState(boolean loadingDetail, boolean loadingPlay, VideoItem item, List episodes, int currentIndex, MediaInfo play, String error, List related, long resumeSeekMs, boolean isLocal, String sourceTitle, String routeSwitchNotice, long autoSourceSwitchTick, String autoSourceSwitchSeed) {
        Intrinsics.checkNotNullParameter(episodes, "episodes");
        Intrinsics.checkNotNullParameter(related, "related");
        Intrinsics.checkNotNullParameter(sourceTitle, "sourceTitle");
        this.loadingDetail = loadingDetail;
        this.loadingPlay = loadingPlay;
        this.item = item;
        this.episodes = episodes;
        this.currentIndex = currentIndex;
        this.play = play;
        this.error = error;
        this.related = related;
        this.resumeSeekMs = resumeSeekMs;
        this.isLocal = isLocal;
        this.sourceTitle = sourceTitle;
        this.routeSwitchNotice = routeSwitchNotice;
        this.autoSourceSwitchTick = autoSourceSwitchTick;
        this.autoSourceSwitchSeed = autoSourceSwitchSeed;
    }

    // 掩码位为 1 的字段沿用原值；loadingDetail 位为 0 时固定为 false
    public static PlayerUiState copy(PlayerUiState playerUi, boolean loadingPlay, VideoItem item, List episodes, int currentIndex, MediaInfo play, String error, List related, long resumeSeekMs, String routeSwitchNotice, long autoSourceSwitchTick, String autoSourceSwitchSeed, int keepMask) {
        // Example: keepMask 0x3FDF keeps every field except play, which takes the argument.
        // Clearing bit 1 as well would also force loadingDetail to false.
        boolean newLoadingDetail = (keepMask & 1) != 0 ? playerUi.loadingDetail : false;
        boolean newLoadingPlay = (keepMask & 2) != 0 ? playerUi.loadingPlay : loadingPlay;
        VideoItem newItem = (keepMask & 4) != 0 ? playerUi.item : item;
        List newEpisodes = (keepMask & 8) != 0 ? playerUi.episodes : episodes;
        int newIndex = (keepMask & 0x10) != 0 ? playerUi.currentIndex : currentIndex;
        MediaInfo newPlay = (keepMask & 0x20) != 0 ? playerUi.play : play;
        String newError = (keepMask & 0x40) != 0 ? playerUi.error : error;
        List newRelated = (keepMask & 0x80) != 0 ? playerUi.related : related;
        long newResumeSeekMs = (keepMask & 0x100) != 0 ? playerUi.resumeSeekMs : resumeSeekMs;
        // Mask bits 0x200 and 0x400 are never read, and copy has no parameters for these two
        // fields, so isLocal and sourceTitle always carry over from the source state.
        boolean newIsLocal = playerUi.isLocal;
        String newSourceTitle = playerUi.sourceTitle;
        String newNotice = (keepMask & 0x800) != 0 ? playerUi.routeSwitchNotice : routeSwitchNotice;
        long newTick = (keepMask & 0x1000) != 0 ? playerUi.autoSourceSwitchTick : autoSourceSwitchTick;
        String newSeed = (keepMask & 0x2000) != 0 ? playerUi.autoSourceSwitchSeed : autoSourceSwitchSeed;
        playerUi.getClass();
        // The checks run on the merged values, so a null seed argument only throws when bit 0x2000
        // is clear.
        Intrinsics.checkNotNullParameter(newEpisodes, "episodes");
        Intrinsics.checkNotNullParameter(newRelated, "related");
        Intrinsics.checkNotNullParameter(newSourceTitle, "sourceTitle");
        Intrinsics.checkNotNullParameter(newSeed, "autoSourceSwitchSeed");
        return new PlayerUiState(newLoadingDetail, newLoadingPlay, newItem, newEpisodes, newIndex, newPlay, newError, newRelated, newResumeSeekMs, newIsLocal, newSourceTitle, newNotice, newTick, newSeed);
    }

    public final int getCurrentIndex() {
        return currentIndex;
    }

    public final String getError() {
        return error;
    }

    public final VideoItem getItem() {
        return item;
    }

    public final boolean getLoadingPlay() {
        return loadingPlay;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlayerUiState)) {
            return false;
        }
        PlayerUiState state = (PlayerUiState) other;
        if (loadingDetail != state.loadingDetail) {
            return false;
        }
        if (loadingPlay != state.loadingPlay) {
            return false;
        }
        if (!Intrinsics.areEqual(item, state.item)) {
            return false;
        }
        if (!Intrinsics.areEqual(episodes, state.episodes)) {
            return false;
        }
        if (currentIndex != state.currentIndex) {
            return false;
        }
        if (!Intrinsics.areEqual(play, state.play)) {
            return false;
        }
        if (!Intrinsics.areEqual(error, state.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(related, state.related)) {
            return false;
        }
        if (resumeSeekMs != state.resumeSeekMs) {
            return false;
        }
        if (isLocal != state.isLocal) {
            return false;
        }
        if (!Intrinsics.areEqual(sourceTitle, state.sourceTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(routeSwitchNotice, state.routeSwitchNotice)) {
            return false;
        }
        if (autoSourceSwitchTick != state.autoSourceSwitchTick) {
            return false;
        }
        if (!Intrinsics.areEqual(autoSourceSwitchSeed, state.autoSourceSwitchSeed)) {
            return false;
        }
        return true;
    }

    public final MediaInfo getPlay() {
        return play;
    }

    public final String getRouteSwitchNotice() {
        return routeSwitchNotice;
    }

    @Override
    public final int hashCode() {
        int withLoading = AppUtils.hashBoolean(Boolean.hashCode(this.loadingDetail) * 31, 31, this.loadingPlay);
        VideoItem item = this.item;
        int withItem = (withLoading + (item == null ? 0 : item.hashCode())) * 31;
        int withEpisodes = AppUtils.combineHash(withItem, 31, episodes);
        int withIndex = AppUtils.combineHash(withEpisodes, 31, currentIndex);
        MediaInfo play = this.play;
        int withPlay = (withIndex + (play == null ? 0 : play.hashCode())) * 31;
        String error = this.error;
        int withError = (withPlay + (error == null ? 0 : error.hashCode())) * 31;
        int withSourceTitle = AppUtils.combineHash(AppUtils.hashBoolean(AppUtils.combineHash(AppUtils.combineHash(withError, 31, related), 31, this.resumeSeekMs), 31, isLocal), 31, sourceTitle);
        String notice = this.routeSwitchNotice;
        int withTick = AppUtils.combineHash((withSourceTitle + (notice != null ? notice.hashCode() : 0)) * 31, 31, autoSourceSwitchTick);
        return autoSourceSwitchSeed.hashCode() + withTick;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PlayerUi(loadingDetail=");
        builder.append(loadingDetail);
        builder.append(", loadingPlay=");
        builder.append(loadingPlay);
        builder.append(", item=");
        builder.append(item);
        builder.append(", episodes=");
        builder.append(episodes);
        builder.append(", currentIndex=");
        builder.append(currentIndex);
        builder.append(", play=");
        builder.append(play);
        builder.append(", error=");
        builder.append(error);
        builder.append(", related=");
        builder.append(related);
        builder.append(", resumeSeekMs=");
        builder.append(resumeSeekMs);
        builder.append(", isLocal=");
        builder.append(isLocal);
        builder.append(", sourceTitle=").append(sourceTitle).append(", routeSwitchNotice=").append(routeSwitchNotice);
        builder.append(", autoSourceSwitchTick=").append(autoSourceSwitchTick).append(", autoSourceSwitchSeed=");
        return builder.append(autoSourceSwitchSeed).append(")").toString();
    }
}

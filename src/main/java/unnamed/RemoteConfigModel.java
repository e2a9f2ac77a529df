/*
 * Immutable snapshot of remote configuration: a version number, an updatedAt string, two lists and
 * fifteen section objects, with a ready-made DEFAULT instance. copy builds a modified instance
 * from an existing one. equals, hashCode and toString all walk the same nineteen fields in
 * declaration order, so two models compare equal only when every field matches.
 */
package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfigModel {

    /**
     * Version 1, EmptyList for both lists and a freshly constructed no-argument instance of every
     * section. discover, ranking and calendar each get their own DiscoverConfig instance rather
     * than sharing one.
     */
    public static final RemoteConfigModel DEFAULT = new RemoteConfigModel(1, "", new SourcesConfig(), new AnnouncementData(), new UpdateConfig(), EmptyList.INSTANCE, EmptyList.INSTANCE, new BarrageCfg(), new AnnounceBarrageCfg(), new BlockConfig(), new CommentsConfig(), new RoomConfig(), new CommunityCfg(), new AuthConfig(), new DiscoverConfig(), new DiscoverConfig(), new DiscoverConfig(), new AdsConfig(), new ContactConfig());

    /**
     * Compared first in equals and used as the seed of hashCode.
     */
    public final int version;

    public final String updatedAt;

    public final SourcesConfig sources;

    public final AnnouncementData announcement;

    public final UpdateConfig update;

    /**
     * homeBanners and hotAnime are never null for instances built through the constructor or copy,
     * since both check them.
     */
    public final List homeBanners;

    public final List hotAnime;

    public final BarrageCfg barrage;

    public final AnnounceBarrageCfg announceBarrage;

    public final BlockConfig block;

    public final CommentsConfig comments;

    public final RoomConfig room;

    public final CommunityCfg community;

    public final AuthConfig auth;

    /**
     * discover, ranking and calendar share the DiscoverConfig type, so they are told apart only by
     * their position in the constructor and in copy.
     */
    public final DiscoverConfig discover;

    public final DiscoverConfig ranking;

    public final DiscoverConfig calendar;

    public final AdsConfig ads;

    public final ContactConfig contact;

    /**
     * Only the two lists are null-checked here, and Intrinsics throws naming the parameter. The
     * other reference fields are accepted as given, although hashCode calls hashCode on most of
     * them directly and so needs them non-null.
     */
    public RemoteConfigModel(int version, String updatedAt, SourcesConfig sources, AnnouncementData announcement, UpdateConfig update, List homeBanners, List hotAnime, BarrageCfg barrage, AnnounceBarrageCfg announceBarrage, BlockConfig block, CommentsConfig comments, RoomConfig room, CommunityCfg community, AuthConfig auth, DiscoverConfig discover, DiscoverConfig ranking, DiscoverConfig calendar, AdsConfig ads, ContactConfig contact) {
        Intrinsics.checkNotNullParameter(homeBanners, "homeBanners");
        Intrinsics.checkNotNullParameter(hotAnime, "hotAnime");
        this.version = version;
        this.updatedAt = updatedAt;
        this.sources = sources;
        this.announcement = announcement;
        this.update = update;
        this.homeBanners = homeBanners;
        this.hotAnime = hotAnime;
        this.barrage = barrage;
        this.announceBarrage = announceBarrage;
        this.block = block;
        this.comments = comments;
        this.room = room;
        this.community = community;
        this.auth = auth;
        this.discover = discover;
        this.ranking = ranking;
        this.calendar = calendar;
        this.ads = ads;
        this.contact = contact;
    }

    /**
     * Static copy driven by the mask i: a set bit keeps the original field and a clear bit takes
     * the argument. Each tested bit is 1 shifted by that field's constructor position, counting
     * version as 0: bit 3 for announcement, bit 8 for announceBarrage, bit 17 for ads and bit 18
     * for contact. update always comes from updateConfig, and every other field is copied from the
     * original. For example, i = 8 | 262144 keeps announcement and contact, while announceBarrage
     * and ads come from the arguments.
     */
    public static RemoteConfigModel copy(RemoteConfigModel remoteConfigModel, AnnouncementData announcementData, UpdateConfig updateConfig, AnnounceBarrageCfg announceBarrageCfg, AdsConfig adsConfig, ContactConfig contactConfig, int i) {
        int version = remoteConfigModel.version;
        String updatedAt = remoteConfigModel.updatedAt;
        SourcesConfig sources = remoteConfigModel.sources;
        if ((i & 8) != 0) {
            announcementData = remoteConfigModel.announcement;
        }
        AnnouncementData announcement = announcementData;
        List homeBanners = remoteConfigModel.homeBanners;
        List hotAnime = remoteConfigModel.hotAnime;
        BarrageCfg barrage = remoteConfigModel.barrage;
        if ((i & 256) != 0) {
            announceBarrageCfg = remoteConfigModel.announceBarrage;
        }
        AnnounceBarrageCfg announceBarrage = announceBarrageCfg;
        BlockConfig block = remoteConfigModel.block;
        CommentsConfig comments = remoteConfigModel.comments;
        RoomConfig room = remoteConfigModel.room;
        CommunityCfg community = remoteConfigModel.community;
        AuthConfig auth = remoteConfigModel.auth;
        DiscoverConfig discover = remoteConfigModel.discover;
        DiscoverConfig ranking = remoteConfigModel.ranking;
        DiscoverConfig calendar = remoteConfigModel.calendar;
        // ads and contact follow the same keep-if-set rule as the if-blocks above, written as
        // conditional expressions.
        AdsConfig ads = (i & 131072) != 0 ? remoteConfigModel.ads : adsConfig;
        ContactConfig contact = (i & 262144) != 0 ? remoteConfigModel.contact : contactConfig;
        // The checks run after selection. Passing null with the field's bit clear throws here,
        // while a null argument is ignored when the bit keeps the original.
        Intrinsics.checkNotNullParameter(announcement, "announcement");
        Intrinsics.checkNotNullParameter(homeBanners, "homeBanners");
        Intrinsics.checkNotNullParameter(hotAnime, "hotAnime");
        Intrinsics.checkNotNullParameter(announceBarrage, "announceBarrage");
        Intrinsics.checkNotNullParameter(ads, "ads");
        Intrinsics.checkNotNullParameter(contact, "contact");
        // updateConfig is passed through without a check, so the result's update may be null.
        return new RemoteConfigModel(version, updatedAt, sources, announcement, updateConfig, homeBanners, hotAnime, barrage, announceBarrage, block, comments, room, community, auth, discover, ranking, calendar, ads, contact);
    }

    /**
     * Compares version with == and every other field with Intrinsics.areEqual, which treats two
     * nulls as equal. It returns false at the first mismatch in declaration order.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemoteConfigModel)) {
            return false;
        }
        RemoteConfigModel remoteConfigModel = (RemoteConfigModel) other;
        if (this.version != remoteConfigModel.version) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedAt, remoteConfigModel.updatedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sources, remoteConfigModel.sources)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.announcement, remoteConfigModel.announcement)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.update, remoteConfigModel.update)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.homeBanners, remoteConfigModel.homeBanners)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hotAnime, remoteConfigModel.hotAnime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.barrage, remoteConfigModel.barrage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.announceBarrage, remoteConfigModel.announceBarrage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.block, remoteConfigModel.block)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.comments, remoteConfigModel.comments)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.room, remoteConfigModel.room)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.community, remoteConfigModel.community)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.auth, remoteConfigModel.auth)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.discover, remoteConfigModel.discover)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ranking, remoteConfigModel.ranking)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.calendar, remoteConfigModel.calendar)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ads, remoteConfigModel.ads)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contact, remoteConfigModel.contact)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order as a base-31 polynomial: each step adds the next
     * field's hash to the running value times 31, starting from version. AppUtils helpers take the
     * running value, 31 and the field for updatedAt and the two lists. contact is added last with
     * no trailing multiply.
     */
    @Override
    public final int hashCode() {
        return this.contact.hashCode() + ((this.ads.hashCode() + ((this.calendar.hashCode() + ((this.ranking.hashCode() + ((this.discover.hashCode() + ((this.auth.hashCode() + ((this.community.hashCode() + ((this.room.hashCode() + ((this.comments.hashCode() + ((this.block.hashCode() + ((this.announceBarrage.hashCode() + ((this.barrage.hashCode() + AppUtils.combineHash(AppUtils.combineHash((this.update.hashCode() + ((this.announcement.hashCode() + ((this.sources.hashCode() + AppUtils.hashString(Integer.hashCode(this.version) * 31, 31, this.updatedAt)) * 31)) * 31)) * 31, 31, this.homeBanners), 31, this.hotAnime)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    /**
     * Copies every field into a local first, then appends name=value pairs in declaration order,
     * giving text such as RemoteConfigModel(version=1, updatedAt=..., contact=...). Nested
     * sections and lists appear through their own toString.
     */
    @Override
    public final String toString() {
        int i = this.version;
        String str = this.updatedAt;
        SourcesConfig sourcesConfig = this.sources;
        AnnouncementData announcementData = this.announcement;
        UpdateConfig updateConfig = this.update;
        List list = this.homeBanners;
        List list2 = this.hotAnime;
        BarrageCfg barrageCfg = this.barrage;
        AnnounceBarrageCfg announceBarrageCfg = this.announceBarrage;
        BlockConfig blockConfig = this.block;
        CommentsConfig commentsConfig = this.comments;
        RoomConfig roomConfig = this.room;
        CommunityCfg communityConfig = this.community;
        AuthConfig authConfig = this.auth;
        DiscoverConfig discoverConfig = this.discover;
        DiscoverConfig discoverConfig2 = this.ranking;
        DiscoverConfig discoverConfig3 = this.calendar;
        AdsConfig adsConfig = this.ads;
        ContactConfig contactConfig = this.contact;
        StringBuilder sb = new StringBuilder("RemoteConfigModel(version=");
        sb.append(i);
        sb.append(", updatedAt=");
        sb.append(str);
        sb.append(", sources=");
        sb.append(sourcesConfig);
        sb.append(", announcement=");
        sb.append(announcementData);
        sb.append(", update=");
        sb.append(updateConfig);
        sb.append(", homeBanners=");
        sb.append(list);
        sb.append(", hotAnime=");
        sb.append(list2);
        sb.append(", barrage=");
        sb.append(barrageCfg);
        sb.append(", announceBarrage=");
        sb.append(announceBarrageCfg);
        sb.append(", block=");
        sb.append(blockConfig);
        sb.append(", comments=");
        sb.append(commentsConfig);
        sb.append(", room=");
        sb.append(roomConfig);
        sb.append(", community=");
        sb.append(communityConfig);
        sb.append(", auth=");
        sb.append(authConfig);
        sb.append(", discover=");
        sb.append(discoverConfig);
        sb.append(", ranking=");
        sb.append(discoverConfig2);
        sb.append(", calendar=");
        sb.append(discoverConfig3);
        sb.append(", ads=");
        sb.append(adsConfig);
        sb.append(", contact=");
        sb.append(contactConfig);
        sb.append(")");
        return sb.toString();
    }
}

package unnamed;

import java.util.List;

/** The badges and titles a user owns, the active title ("" = none) and the promoter threshold. */
public final class UserHonors {
    public final List<BadgeItem> badges;
    public final List<OwnedTitle> titles;
    public final String activeTitleId;
    public final int promoterMinInvites;

    public UserHonors(List<BadgeItem> badges, List<OwnedTitle> titles, String activeTitleId, int promoterMinInvites) {
        this.badges = badges;
        this.titles = titles;
        this.activeTitleId = activeTitleId;
        this.promoterMinInvites = promoterMinInvites;
    }
}

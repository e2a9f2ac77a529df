package unnamed;

/** A badge the user owns (from /auth/honors): when it was granted and whether it is worn. */
public final class OwnedBadge {
    public final long grantedAt;
    public final String id;
    public final boolean worn;

    public OwnedBadge(long grantedAt, String id, boolean worn) {
        this.grantedAt = grantedAt;
        this.id = id;
        this.worn = worn;
    }
}

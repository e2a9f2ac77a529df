package unnamed;

/** A title the user owns (from /auth/honors): its name, colour and grant time. */
public final class OwnedTitle {
    public final String id;
    public final String name;
    public final String color;
    public final long grantedAt;

    public OwnedTitle(String id, String name, String color, long grantedAt) {
        this.id = id;
        this.name = name;
        this.color = color;
        this.grantedAt = grantedAt;
    }
}

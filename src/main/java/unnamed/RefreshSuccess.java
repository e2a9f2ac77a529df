package unnamed;

/** The server issued a new token. */
public final class RefreshSuccess extends RefreshResult {
    public final String token;

    public RefreshSuccess(String token) {
        this.token = token;
    }
}

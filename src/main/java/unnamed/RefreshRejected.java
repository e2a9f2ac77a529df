package unnamed;

/** The server refused the session (code in AuthApi.authErrorCodes); reason is shown to the user. */
public final class RefreshRejected extends RefreshResult {
    public final String code;
    public final String reason;

    public RefreshRejected(String code, String reason) {
        this.code = code;
        this.reason = reason;
    }
}

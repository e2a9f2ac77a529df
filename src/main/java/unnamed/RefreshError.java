package unnamed;

/** The refresh could not be done now (no config, network, throttling, server fault); the session stays. */
public final class RefreshError extends RefreshResult {
    public final String message;

    public RefreshError(String message) {
        this.message = message;
    }
}

package unnamed;

/** Outcome of AuthApi.refreshToken: RefreshSuccess, RefreshRejected (log out) or RefreshError (retry later). */
public abstract class RefreshResult {
}

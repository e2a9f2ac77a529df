/*
 * Runnable that tears down the warm WebView held by JsSniffer once it is idle.
 */
package unnamed;

public final class DelayedReset implements Runnable {
    public final /* synthetic */ int $token;

    public DelayedReset(int i) {
        this.$token = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int token = this.$token;
        // Teardown happens only if no newer session has changed the counter since this was
        // scheduled, the lock is free and no session is active.
        if (JsSniffer.sessionCounter.get() == token && !JsSniffer.sniffLock.isLocked() && JsSniffer.activeSession == null && JsSniffer.warmWebView != null) {
            String[] patterns = JsSniffer.VIDEO_URL_PATTERNS;
            JsSniffer.destroyWarmWebView();
        }
    }
}

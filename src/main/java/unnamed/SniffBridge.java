/*
 * JavaScript calls `onFound` with a URL, which is forwarded together with the page URL of
 * `JsSniffer.activeSession`, or dropped when no session is active.
 */
package unnamed;

import android.webkit.JavascriptInterface;

public final class SniffBridge {
    @JavascriptInterface
    public final void onFound(String url) {
        LoadCallback session = JsSniffer.activeSession;
        if (session != null) {
            session.owner.handleFound(url, session.pageUrl, null, null, false);
        }
    }
}

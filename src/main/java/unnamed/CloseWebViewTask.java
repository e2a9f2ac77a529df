/*
 * Runnable that destroys the captured WebView and swallows any Throwable that destroy raises, so
 * the posting thread carries on. Both kind values do the same work.
 */
package unnamed;

import android.webkit.WebView;

public final class CloseWebViewTask implements Runnable {
    public final int kind;
    public final WebView view;

    public CloseWebViewTask(WebView webView, int i) {
        this.kind = i;
        this.view = webView;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                try {
                    this.view.destroy();
                } catch (Throwable th) {
                }
                break;
            default:
                try {
                    this.view.destroy();
                } catch (Throwable th2) {
                }
                break;
        }
    }
}

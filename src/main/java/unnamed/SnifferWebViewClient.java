/*
 * Drives the WebViews used by JsSniffer, in two modes set at construction. Mode 0 only overrides
 * navigation: it forwards an http URL into the warm WebView when a sniff session is active, then
 * posts a task to close the WebView that asked. Mode 1 handles the page being sniffed: it
 * intercepts resource requests, injects the sniff script, drains pending work when a page
 * finishes, and fails the session on main-frame errors. Session state is read from the static
 * JsSniffer.activeSession on each callback, so this class holds no session itself.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.util.Log;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import kotlin.jvm.internal.Intrinsics;

public final class SnifferWebViewClient extends WebViewClient {
    public final int mode;

    public SnifferWebViewClient(int mode) {
        this.mode = mode;
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // shouldOverrideUrlLoading handles mode 0 specially and treats every other mode like mode
        // 1. The other callbacks act only for mode 1 and fall back to WebViewClient otherwise.
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(webView, "v");
                Intrinsics.checkNotNullParameter(webResourceRequest, "req");
                try {
                    Uri uri = webResourceRequest.getUrl();
                    String url;
                    // A missing URL becomes the empty string, so the checks below need no null
                    // case.
                    if (uri == null || (url = uri.toString()) == null) {
                        url = "";
                    }
                    WebView warm = JsSniffer.warmWebView;
                    // The URL is loaded into the warm WebView only when it is http, that view
                    // exists and a session is active.
                    if (JsSniffer.isHttpUrl(url) && warm != null) {
                        LoadCallback session = JsSniffer.activeSession;
                        if (session != null) {
                            warm.loadUrl(url);
                        }
                    }
                } catch (Throwable t) {
                }
                // The close is posted on the main handler whether or not the URL was forwarded.
                // Returning true keeps this WebView from loading the URL itself.
                JsSniffer.mainHandler.post(new CloseWebViewTask(webView, 1));
                return true;
            default:
                Intrinsics.checkNotNullParameter(webView, "view");
                Intrinsics.checkNotNullParameter(webResourceRequest, "request");
                try {
                    LoadCallback session = JsSniffer.activeSession;
                    if (session != null) {
                        Uri uri = webResourceRequest.getUrl();
                        String url;
                        if (uri == null || (url = uri.toString()) == null) {
                            url = "";
                        }
                        // During an active session, non-http URLs are blocked by returning true.
                        // Every other URL, and any URL with no session, loads normally.
                        if (!JsSniffer.isHttpUrl(url)) return true;
                    }
                } catch (Throwable t) {
                }
                return false;
        }
    }

    @Override // android.webkit.WebViewClient
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        switch (this.mode) {
            case 1:
                // Every request is passed to JsSniffer. A non-null response replaces the network
                // load, and null lets the WebView fetch the resource itself.
                return JsSniffer.interceptRequest(request);
            default:
                return super.shouldInterceptRequest(view, request);
        }
    }

    @Override // android.webkit.WebViewClient
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        switch (this.mode) {
            case 1:
                Intrinsics.checkNotNullParameter(webView, "view");
                LoadCallback session = JsSniffer.activeSession;
                // The script is injected at page start only while the session's disabled flag is
                // set, and never into about:blank.
                if (session != null && session.disabled && url != null) {
                    if (!url.equals("about:blank")) {
                        try {
                            // Any throwable from the injection is caught, so the callback always
                            // returns normally.
                            webView.evaluateJavascript(JsSniffer.SNIFF_SCRIPT, null);
                            return;
                        } catch (Throwable t) {
                            return;
                        }
                    }
                    return;
                }
                return;
            default:
                super.onPageStarted(webView, url, favicon);
                return;
        }
    }

    @Override // android.webkit.WebViewClient
    public void onPageFinished(WebView view, String url) {
        switch (this.mode) {
            case 1:
                Intrinsics.checkNotNullParameter(view, "view");
                LoadCallback session2 = JsSniffer.activeSession;
                if (session2 != null && url != null) {
                    if (!url.equals("about:blank")) {
                        long t = System.currentTimeMillis();
                        // The same disabled check gates a second injection once the page has
                        // finished loading.
                        if (session2.disabled) {
                            try {
                                view.evaluateJavascript(JsSniffer.SNIFF_SCRIPT, null);
                            } catch (Throwable t2) {
                            }
                        }
                        if (!session2.owner.finished) {
                            boolean empty;
                            // The pending collection is read under its own lock, and drain is
                            // called after the lock is released. drain runs only when something is
                            // queued and the owner has not finished.
                            synchronized (session2.owner.pending) {
                                empty = session2.owner.pending.isEmpty();
                            }
                            if (!empty) {
                                session2.owner.drain();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                super.onPageFinished(view, url);
                return;
        }
    }

    @Override // android.webkit.WebViewClient
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        switch (this.mode) {
            case 1:
                LoadCallback session = JsSniffer.activeSession;
                // Only main-frame errors fail the session, and subresource errors are ignored. A
                // missing error object logs code 0, and the log shows the time elapsed since
                // session.timestamp.
                if (session != null && webResourceRequest != null && webResourceRequest.isForMainFrame()) {
                    int code = webResourceError != null ? webResourceError.getErrorCode() : 0;
                    Log.w("JsSniffer", "  \u00b7 mainframe error " + code + " (+" + (System.currentTimeMillis() - session.timestamp) + "ms)");
                    session.owner.fail();
                    return;
                }
                return;
            default:
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                return;
        }
    }

    @Override // android.webkit.WebViewClient
    public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        switch (this.mode) {
            case 1:
                LoadCallback session = JsSniffer.activeSession;
                if (session != null && webResourceRequest != null && webResourceRequest.isForMainFrame()) {
                    int status = webResourceResponse != null ? webResourceResponse.getStatusCode() : 0;
                    // 403 and 503 do not fail the session, other statuses of 400 or above do, and
                    // lower statuses are ignored. Example: 404 fails the session, 403 does not,
                    // and 302 does nothing. A missing response counts as 0.
                    if (status != 403 && status != 503) {
                        if (status >= 400) {
                            Log.w("JsSniffer", "  \u00b7 mainframe http " + status + " (+" + (System.currentTimeMillis() - session.timestamp) + "ms)");
                            session.owner.fail();
                            return;
                        }
                        return;
                    } else {
                        System.currentTimeMillis();
                        return;
                    }
                }
                return;
            default:
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
                return;
        }
    }

    @Override // android.webkit.WebViewClient
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        switch (this.mode) {
            case 1:
                Intrinsics.checkNotNullParameter(handler, "handler");
                try {
                    // Every SSL error cancels the load instead of proceeding.
                    handler.cancel();
                    return;
                } catch (Throwable t) {
                    return;
                }
            default:
                super.onReceivedSslError(view, handler, error);
                return;
        }
    }

    @Override // android.webkit.WebViewClient
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        switch (this.mode) {
            case 1:
                Log.w("JsSniffer", "render process gone (crash=" + (detail != null ? detail.didCrash() : false) + "), recreate next time");
                // The session is cleared before its latch is counted down, so a waiter woken by
                // the latch finds activeSession already null. The warm WebView is then destroyed,
                // and returning true tells the system the app handled the lost renderer.
                LoadCallback prev = JsSniffer.activeSession;
                JsSniffer.activeSession = null;
                if (prev != null) {
                    prev.owner.loadLatch.countDown();
                }
                JsSniffer.destroyWarmWebView();
                return true;
            default:
                return super.onRenderProcessGone(view, detail);
        }
    }
}

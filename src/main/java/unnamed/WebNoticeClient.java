/*
 * Web client for an in-app notice page that reports back through three Compose states. Through a
 * custom URL scheme the page can ask to close or to open a download; through its title it can
 * announce that the notice must be shown or forced; and a load error in the main frame ends the
 * page. No navigation is loaded inside the view itself.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Intrinsics;

public final class WebNoticeClient extends WebViewClient {

    /**
     * Set when the page is done: after a close link, a normal finish or a main frame error.
     */
    public final MutableState pageFinished;
    public final MutableState noticeShown;
    public final MutableState noticeForced;

    public WebNoticeClient(MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        pageFinished = mutableState;
        noticeShown = mutableState2;
        noticeForced = mutableState3;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(webResourceRequest, "request");
        Uri uri = webResourceRequest.getUrl();
        if (uri != null) {
            if ("lanerc".equalsIgnoreCase(uri.getScheme())) {
                String strHost = uri.getHost();
                if (strHost != null) {
                    // The hash narrows the host and equals confirms it, so a host that only shares
                    // the hash does nothing.
                    switch (strHost.hashCode()) {
                        case 94756344:
                            if (strHost.equals("close")) {
                                pageFinished.setValue(true);
                            }
                            break;
                        case 1427818632:
                            if (strHost.equals("download")) {
                                Context context = webView.getContext();
                                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                                String queryParameter = uri.getQueryParameter("url");
                                // A download link with no url query passes an empty string to
                                // BrowserUtils.openUrl.
                                BrowserUtils.openUrl(context, queryParameter == null ? "" : queryParameter);
                            }
                            break;
                    }
                }
            } else {
                // web links open outside the notice view
                if (Intrinsics.areEqual(uri.getScheme(), "http") || Intrinsics.areEqual(uri.getScheme(), "https")) {
                    Context context2 = webView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                    String string = uri.toString();
                    Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                    BrowserUtils.openUrl(context2, string);
                    return true;
                }
                return true;
            }
        }
        return true;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        Intrinsics.checkNotNullParameter(webView, "view");
        // the page signals through its title whether the notice should be shown
        String title = webView.getTitle();
        if (title != null) {
            // Same hash-then-equals pattern as in shouldOverrideUrlLoading; an unknown or null
            // title just counts as a finished page.
            switch (title.hashCode()) {
                case -552320593:
                    if (title.equals("lanerc-notice:show")) {
                        noticeShown.setValue(true);
                        return;
                    }
                    break;
                case 824025421:
                    if (title.equals("lanerc-notice:show-force")) {
                        noticeForced.setValue(true);
                        noticeShown.setValue(true);
                        // Returning early leaves pageFinished unset while the notice is shown; the
                        // forced form sets noticeForced before noticeShown.
                        return;
                    }
                    break;
            }
        }
        pageFinished.setValue(true);
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(webResourceRequest, "request");
        Intrinsics.checkNotNullParameter(webResourceError, "error");
        // Errors in subresources such as images are ignored; only a failed main document ends the
        // page.
        if (webResourceRequest.isForMainFrame()) {
            pageFinished.setValue(true);
        }
    }
}

package unnamed;

import android.webkit.ServiceWorkerClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

/** Sends the page's service-worker requests through the same sniffing as the WebView's own. */
public final class SniffServiceWorkerClient extends ServiceWorkerClient {
    @Override
    public WebResourceResponse shouldInterceptRequest(WebResourceRequest request) {
        return JsSniffer.interceptRequest(request);
    }
}

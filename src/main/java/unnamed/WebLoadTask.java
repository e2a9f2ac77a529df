/*
 * Runnable with two jobs, picked by which constructor built it: kind 0 warms up text measurement,
 * and kind 1 loads a page into a shared WebView held by JsSniffer. For a load it points the
 * WebView's context at a live activity when there is one, then sets the user agent and any parsed
 * cookies. It registers the callback as the active session and attaches the view under the
 * activity's content. Finally it loads either the request's inline HTML or the URL with headers,
 * counting the latch down only when no load can start.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.MutableContextWrapper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.compose.ui.text.MultiParagraphIntrinsics;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.TextStyleKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import kotlin.jvm.internal.Intrinsics;

public final class WebLoadTask implements Runnable {
    public final int kind;
    /**
     * These slots are shared by both kinds and cast back in run. For text they hold the style,
     * layout direction, list, string, density and font resolver; for a load, the latch, context,
     * request, page state, URL and callback.
     */
    public final Object payload;
    public final Object context;
    public final Object request;
    public final Object state;
    public final Object data;
    public final Object callback;

    public WebLoadTask(TextStyle textStyle, LayoutDirection layoutDirection, List list, AnnotatedString annotatedString, Density density, FontFamily.Resolver resolver) {
        this.kind = 0;
        this.payload = textStyle;
        this.context = layoutDirection;
        this.request = list;
        this.state = annotatedString;
        this.data = density;
        this.callback = resolver;
    }

    public WebLoadTask(CountDownLatch countDownLatch, long timeoutMs, Context context, LoadRequest loadRequest, PageState pageState, String url, LoadCallback loadCallback) {
        this.kind = 1;
        this.payload = countDownLatch;
        this.context = context;
        this.request = loadRequest;
        this.state = pageState;
        this.data = url;
        this.callback = loadCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // BasicText's background warm-up: measuring the text's intrinsics once loads its
                // fonts and layout caches off the main thread; the result is dropped.
                new MultiParagraphIntrinsics((AnnotatedString) this.state, TextStyleKt.resolveDefaults((TextStyle) this.payload, (LayoutDirection) this.context), (List) this.request, (Density) this.data, (FontFamily.Resolver) this.callback);
                return;
            default:
                CountDownLatch countDownLatch = (CountDownLatch) this.payload;
                Context context = (Context) this.context;
                LoadRequest loadRequest = (LoadRequest) this.request;
                PageState pageState = (PageState) this.state;
                String url = (String) this.data;
                LoadCallback loadCallback = (LoadCallback) this.callback;
                String[] strArr = JsSniffer.stringTable;
                try {
                    JsSniffer.sessionCounter.incrementAndGet();
                    // Read before obtainWarmWebView is called, so it tells whether a warm WebView
                    // already existed.
                    boolean coldStart = JsSniffer.warmWebView == null;
                    WebView obtainWarmWebView = JsSniffer.obtainWarmWebView();
                    // Without a WebView nothing can load; counting down releases whoever waits on
                    // the latch at once.
                    if (obtainWarmWebView == null) {
                        countDownLatch.countDown();
                        return;
                    }
                    if (coldStart) {
                        System.currentTimeMillis();
                    } else {
                        System.currentTimeMillis();
                    }
                    Activity activity = JsSniffer.activity;
                    boolean hasActivity = activity != null && !activity.isFinishing();
                    MutableContextWrapper mutableContextWrapper = JsSniffer.contextWrapper;
                    // The shared wrapper's base becomes the activity when it exists and is not
                    // finishing, and the context passed in otherwise.
                    if (mutableContextWrapper != null) {
                        if (hasActivity) {
                            Intrinsics.checkNotNull(activity);
                            context = activity;
                        }
                        mutableContextWrapper.setBaseContext(context);
                    }
                    WebSettings settings = obtainWarmWebView.getSettings();
                    Intrinsics.checkNotNullExpressionValue(settings, "getSettings(...)");
                    String userAgent = loadRequest.source;
                    // A null or empty user agent on the request falls back to JsSniffer's default;
                    // the page state gets the same default when its own is empty.
                    if (userAgent == null || userAgent.length() == 0) {
                        userAgent = JsSniffer.userAgent;
                    }
                    settings.setUserAgentString(userAgent);
                    String pageUserAgent = pageState.userAgent;
                    if (pageUserAgent == null || pageUserAgent.length() == 0) {
                        pageState.userAgent = JsSniffer.userAgent;
                    }
                    // Each parsed cookie string is set for the URL; failures in parsing or storing
                    // are ignored, so the page still loads without them.
                    try {
                        ArrayList cookies = CookieParser.parseCookies(url);
                        if (!cookies.isEmpty()) {
                            Iterator it = cookies.iterator();
                            CookieManager cookieManager = CookieManager.getInstance();
                            while (it.hasNext()) {
                                cookieManager.setCookie(url, (String) it.next());
                            }
                        }
                    } catch (Throwable ignored) {
                    }
                    JsSniffer.activeSession = loadCallback;
                    if (hasActivity) {
                        Intrinsics.checkNotNull(activity);
                        try {
                            // A view can have only one parent, so the WebView is detached before
                            // being added. It goes in at index 0 of the content view, beneath
                            // existing children, filling it (-1 is MATCH_PARENT). Failures are
                            // logged and the load still proceeds.
                            JsSniffer.detachFromParent(obtainWarmWebView);
                            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -1);
                            View findViewById = activity.findViewById(android.R.id.content);
                            if (findViewById instanceof ViewGroup) {
                                ((ViewGroup) findViewById).addView(obtainWarmWebView, 0, layoutParams);
                            } else {
                                activity.addContentView(obtainWarmWebView, layoutParams);
                            }
                        } catch (Throwable th) {
                            LogUtil.log("attach webview fail: ", th.getMessage(), "JsSniffer");
                        }
                    }
                    String html = loadRequest.note;
                    // Non-empty inline HTML is loaded with the URL as its base; otherwise the URL
                    // itself is fetched.
                    if (html == null || html.length() == 0) {
                        HashMap headers = new HashMap();
                        String referer = loadRequest.title;
                        if (referer != null && referer.length() != 0) {
                            String refererValue = loadRequest.title;
                            Intrinsics.checkNotNull(refererValue);
                            headers.put("Referer", refererValue);
                        }
                        // Extra headers are added after the Referer taken from the title, so a
                        // Referer among them replaces it.
                        HashMap extraHeaders = loadRequest.headers;
                        if (extraHeaders != null) {
                            headers.putAll(extraHeaders);
                        }
                        obtainWarmWebView.loadUrl(url, headers);
                    } else {
                        obtainWarmWebView.loadDataWithBaseURL(url, html, "text/html", "utf-8", null);
                    }
                    return;
                } catch (Throwable e) {
                    Log.w("JsSniffer", "WebView load fail: " + e.getMessage());
                    countDownLatch.countDown();
                    return;
                }
        }
    }
}

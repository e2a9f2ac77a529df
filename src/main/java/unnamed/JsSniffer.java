/*
 * Runs one blocking search of a web page for media URLs. sniff reads the optional JSON config into
 * a LoadRequest and compiles the video and block regexes. It then builds a SniffTask and
 * LoadCallback, posts a WebLoadTask to the main looper, and waits on a latch until the timeout.
 * While a session is set in activeSession, interceptRequest serves both the WebView client and the
 * service worker client: it blanks blocked subresources and fonts with a 204, offers direct video
 * matches, and queues other GET requests to a lazily built pool. sniffLock keeps one flow at a
 * time on the single reused hidden WebView.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;
import android.app.Activity;
import android.content.Context;
import android.content.MutableContextWrapper;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.CookieManager;
import android.webkit.ServiceWorkerController;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;

/**
 * 内置无头嗅探引擎：用隐藏的 WebView 加载页面，拦截请求找出视频地址。
 *
 * <ol>
 *   <li>通过 shouldInterceptRequest 拦截请求，URL 命中视频正则立即收集，并记录 Referer/Origin 与请求头。</li>
 *   <li>命中黑名单的子资源请求返回空的 204 响应。</li>
 *   <li>其余 GET 请求作为深度候选交给后台线程池处理，每轮最多 16 个。</li>
 *   <li>{@link #SNIFF_SCRIPT} 扫描 video 元素与播放器变量，并尝试点击常见的播放按钮。</li>
 *   <li>整个流程串行加锁，同一时刻只有一次嗅探在用 WebView。</li>
 * </ol>
 */
public final class JsSniffer {

    // ==================== 唯一公开入口 ====================

    /**
     * 执行一次嗅探并返回结果。
     *
     * <p>请求线程会阻塞到完成或超时，调用方必须在子线程调用。</p>
     */
    public static PageState sniff(String url,
                                  @Nullable String configJson,
                                  boolean collectMode) {
        // The same PageState is returned on every path; the early exits set only error and leave
        // sniffed empty.
        PageState pageState = new PageState();
        if (url == null || url.length() == 0) {
            pageState.error = "empty url";
            return pageState;
        }

        Context ctx = appContext;
        if (ctx == null) {
            pageState.error = "no application context";
            return pageState;
        }

        // LoadRequest fields are reused for config values: items holds patterns, extraItems the
        // block list, enabled noDefaultBlack, source the user agent, title the referer, startTime
        // the timeout, endTime the grace, duration the collect window, index max candidates,
        // loaded deep, finished auto-play. endTime starts at -1 to mean no grace given, and loaded
        // defaults to true.
        LoadRequest loadRequest = new LoadRequest();
        loadRequest.endTime = -1L;
        loadRequest.loaded = true;
        if (!TextUtils.isEmpty(configJson)) {
            // A parse error partway through keeps the fields already assigned and leaves the rest
            // at their defaults.
            try {
                JSONObject config = new JSONObject(configJson);
                loadRequest.items = JsonUtils.parseStringList(config.optJSONArray("patterns"));
                loadRequest.extraItems = JsonUtils.parseStringList(config.optJSONArray("blackList"));
                if (loadRequest.extraItems == null) {
                    // The camel-case key wins when present; the lowercase spelling is read only
                    // when blackList is absent or not an array.
                    loadRequest.extraItems = JsonUtils.parseStringList(config.optJSONArray("blacklist"));
                }
                // When true, the built-in AD_URL_PATTERNS are skipped and only the user block list
                // applies.
                loadRequest.enabled = config.optBoolean("noDefaultBlack", false);
                loadRequest.source = JsonUtils.optString("userAgent", config);
                loadRequest.title = JsonUtils.optString("referer", config);
                loadRequest.startTime = config.optLong("timeout", 0L);
                // grace takes precedence over graceMs; with neither key endTime stays -1, which
                // selects the 700 ms default below, while an explicit 0 is kept.
                if (config.has("grace")) {
                    loadRequest.endTime = config.optLong("grace", -1L);
                } else if (config.has("graceMs")) {
                    loadRequest.endTime = config.optLong("graceMs", -1L);
                }
                // collectWindow is preferred, then collectWindowMs, and 0 means use the
                // collect-mode default.
                loadRequest.duration = config.optLong("collectWindow",
                        config.optLong("collectWindowMs", 0L));
                loadRequest.index = config.optInt("maxCandidates", 0);
                loadRequest.loaded = config.optBoolean("deep", true);
                // autoPlay wins; click is consulted only when autoPlay is missing.
                loadRequest.finished = config.optBoolean("autoPlay", config.optBoolean("click", false));
                loadRequest.note = JsonUtils.optString("html", config);
                JSONObject headerObj = config.optJSONObject("headers");
                if (headerObj != null) {
                    HashMap<String, String> headerMap = new HashMap<>();
                    for (Iterator<String> keys = headerObj.keys(); keys.hasNext(); ) {
                        final String key = keys.next();
                        // Each header value is read with optString, defaulting to an empty string.
                        headerMap.put(key, headerObj.optString(key, ""));
                    }
                    loadRequest.headers = headerMap;
                }
            } catch (Throwable ignored) {
                // 解析失败就用默认值
            }
        }

        pageState.userAgent = loadRequest.source;
        pageState.referer = loadRequest.title;
        List<String> patternSources = loadRequest.items;
        // A non-empty user list replaces the defaults rather than extending them; a null or empty
        // list uses VIDEO_URL_PATTERNS.
        boolean usedDefaultPatterns = patternSources == null || patternSources.isEmpty();
        if (usedDefaultPatterns) {
            patternSources = ArraysKt.asList(VIDEO_URL_PATTERNS);
        }
        ArrayList<Pattern> videoPatterns = new ArrayList<>(patternSources.size());
        for (String each : patternSources) {
            try {
                // Compiled case-insensitive; a pattern that fails to compile is logged and dropped
                // without stopping the others.
                videoPatterns.add(Pattern.compile(each, Pattern.CASE_INSENSITIVE));
            } catch (Throwable ignored) {
                LogUtil.warn("bad pattern: ", each, TAG);
            }
        }
        if (videoPatterns.isEmpty() && !usedDefaultPatterns) {
            // 非法 pattern 全被过滤掉后回退默认，免得嗅探后永远匹配不到。
            Log.w(TAG, "all user patterns invalid, fallback to default");
            for (String each : VIDEO_URL_PATTERNS) {
                try {
                    videoPatterns.add(Pattern.compile(each, Pattern.CASE_INSENSITIVE));
                } catch (Throwable ignored) {}
            }
        }

        List<String> blackSources = loadRequest.extraItems;
        boolean noDefaultBlack = loadRequest.enabled;
        ArrayList<Pattern> blockPatterns = new ArrayList<>();
        // The user block list is appended after the defaults, so it extends them unless
        // noDefaultBlack is set.
        if (!noDefaultBlack) {
            for (String each : AD_URL_PATTERNS) {
                try {
                    blockPatterns.add(Pattern.compile(each, Pattern.CASE_INSENSITIVE));
                } catch (Throwable ignored) {}
            }
        }
        if (blackSources != null) {
            for (String each : blackSources) {
                try {
                    blockPatterns.add(Pattern.compile(each, Pattern.CASE_INSENSITIVE));
                } catch (Throwable ignored) {
                    LogUtil.warn("bad blackList pattern: ", each, TAG);
                }
            }
        }

        long timeoutMs = loadRequest.startTime;
        // A timeout of zero or a negative value falls back to 15 seconds.
        if (timeoutMs <= 0L) {
            timeoutMs = 15_000L;
        }
        // Collect mode uses the collect window (2500 ms when it is 0 or less); otherwise the grace
        // is used, falling back to 700 ms only when negative. For example, no grace key gives 700
        // ms, and grace 0 gives 0 ms.
        long graceMs = collectMode
                ? (loadRequest.duration > 0 ? loadRequest.duration : 2_500L)
                : (loadRequest.endTime >= 0 ? loadRequest.endTime : 700L);
        // Zero or a negative maxCandidates means 8.
        int maxCandidates = loadRequest.index <= 0 ? 8 : loadRequest.index;

        // Despite its suffix this holds wall-clock milliseconds, passed to both the callback and
        // the load task.
        long startNs = System.currentTimeMillis();
        // A single-count latch shared by the task and the load runnable; the await below returns
        // true once it is released.
        CountDownLatch done = new CountDownLatch(1);
        final Handler moreHandlerLocal = new Handler(Looper.getMainLooper());
        SniffTask task = new SniffTask(
                videoPatterns,
                blockPatterns,
                collectMode,
                graceMs,
                maxCandidates,
                done,
                moreHandlerLocal);
        LoadCallback callback = new LoadCallback(task, loadRequest.loaded, loadRequest.finished,
                url, loadRequest.source, startNs);

        final Thread callerThread = Thread.currentThread();
        // Registered before taking the lock, so the caller's latch is in waitingLatches even while
        // it queues behind another sniff; the finally removes it on every path.
        waitingLatches.put(callerThread, done);

        sniffLock.lock();
        try {
            // ── 单 WebView 同进程内同一时刻只能有一份 loadUrl 流程，拿锁换串行指令
            if (JsEngine.isSuppressed()) {
                pageState.error = "aborted";
                return pageState;
            }

            long mainPostTime = System.currentTimeMillis();
            final Handler moreHandlerFinal = moreHandlerLocal;
            // WebView work must run on the main thread, so the load is posted there and this
            // thread only waits.
            moreHandlerFinal.post(new WebLoadTask(done, startNs, ctx, loadRequest, pageState, url, callback));

            boolean completedInTime;
            try {
                // The timeout is counted from here, so time spent waiting for sniffLock does not
                // use it up.
                completedInTime = done.await(timeoutMs, TimeUnit.MILLISECONDS);
            } catch (InterruptedException ie) {
                Thread.currentThread().interrupt();
                completedInTime = false;
            }
            // An interrupt also counts as a timeout, and the thread's interrupt flag is restored
            // above.
            pageState.timedOut = !completedInTime;

            CountDownLatch flushEnd = new CountDownLatch(1);
            // Cleanup is posted whatever the outcome, and its wait is capped at 2 seconds so a
            // busy main thread cannot hold the caller indefinitely.
            moreHandlerFinal.post(new CacheCleanupTask(18, ctx, flushEnd));
            boolean flushed;
            try {
                flushed = flushEnd.await(2, TimeUnit.SECONDS);
            } catch (InterruptedException ie) {
                Thread.currentThread().interrupt();
                flushed = false;
            }

            // 收集现场 ── 用 snapshot 避免并发副本
            synchronized (task.found) {
                // Copied while holding the map's monitor, so threads still offering hits cannot
                // change it mid-copy; hits offered after this point never reach this PageState.
                pageState.sniffed.putAll(task.found);
            }

            long tEndNs = System.currentTimeMillis();
            int foundCount = pageState.sniffed.size();
            int inflight = task.requestCount.get();
            // 4 分钟后按本次序号投递延迟重置任务
            int curSeq = sessionCounter.incrementAndGet();
            // Each finished sniff takes the next sequence number and hands it to a DelayedReset
            // posted 240000 ms later.
            mainHandler.postDelayed(new DelayedReset(curSeq), 240000L);
            return pageState;
        } finally {
            waitingLatches.remove(callerThread);
            // Unlocking in finally also releases the lock on the early "aborted" return.
            sniffLock.unlock();
        }
    }

    // ==================== 静态资源 ====================

    private static final String TAG = "JsSniffer";

    /** 默认的视频 URL 正则。 */
    public static final String[] VIDEO_URL_PATTERNS = {
            // 正文的主形态
            "\\.m3u8(\\?|$)",
            "\\.mp4(\\?|$)",
            // 辅助层
            "\\.flv(\\?|$)",
            "\\.avi(\\?|$)",
            "\\.mkv(\\?|$)",
            "\\.mpd(\\?|$)",
            "\\.m4s(\\?|$)",
            // 路径形态
            "/video/playlist",
            "/m3u8"
    };

    /** 广告/跟踪/日志/统计等黑名单（URL 形态）。 */
    public static final String[] AD_URL_PATTERNS = {
            // 广告通用路径
            "/ads?/", "[?&]ad[s]?=", "/advert", "/preroll", "/midroll", "/postroll",
            // 主流 SDK
            "doubleclick", "googlesyndication", "googleadservices",
            "google-analytics", "googletagmanager", "/gtag/", "/gtm\\.",
            // 统计
            "analytics", "/beacon", "/collect\\?", "hm\\.baidu\\.com", "cnzz", "umeng",
            // 日志与跟踪
            "/stat\\?", "/log\\?", "/track"
    };

    /** 静态资源扩展名，命中的请求不作为深度候选。 */
    public static final Pattern STATIC_ASSET_PATTERN = Pattern.compile(
            "\\.(?:js|css|png|jpe?g|gif|webp|bmp|svg|ico|woff2?|ttf|otf|eot|"
            + "mp3|wav|ogg|html?|json|xml|txt|map|wasm)(?:\\?|$)", Pattern.CASE_INSENSITIVE);

    /** 字体请求：非主 frame 且不命中视频正则时直接返回空响应。 */
    public static final Pattern FONT_PATTERN = Pattern.compile(
            "\\.(?:woff2?|ttf|otf|eot)(?:\\?|$)", Pattern.CASE_INSENSITIVE);

    /** 复制请求头时跳过的头（小写）。 */
    public static final Set<String> IGNORED_HEADERS = ArraysKt.toSet(new String[]{"host", "range", "accept-encoding", "connection", "keep-alive",
            "content-length", "content-type", "te", "upgrade",
            "proxy-connection", "sec-fetch-dest", "sec-fetch-mode",
            "sec-fetch-site", "sec-fetch-user", "sec-ch-ua",
            "sec-ch-ua-mobile", "sec-ch-ua-platform", "sec-ch-ua-platform-version",
            "upgrade-insecure-requests", "cache-control", "pragma"});

    /** 嗅探串行锁，同一时刻只跑一次流程。 */
    public static final ReentrantLock sniffLock = new ReentrantLock();

    /** 应用 context，用来创建 WebView。 */
    public static volatile Context appContext;

    public static volatile Activity activity;

    /** 主线程 Handler。 */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** 每次流程结束时递增的序号。 */
    public static final AtomicInteger sessionCounter = new AtomicInteger(0);
    /** Read by WebLoadTask kind 1 and left unused there; nothing in the tree fills it. */
    public static String[] stringTable;

    /** 深度候选请求使用的线程池，懒加载。 */
    public static volatile ThreadPoolExecutor executor;

    /** 复用的隐藏 WebView 及其 context 包装。 */
    public static volatile WebView warmWebView;
    /**
     * The wrapper the warm WebView was built on; destroyWarmWebView points its base back at
     * appContext.
     */
    public static volatile MutableContextWrapper contextWrapper;

    /** WebView 默认的 User-Agent。 */
    public static volatile String userAgent;

    /** 当前正在进行的嗅探会话，供拦截回调读取。 */
    public static volatile LoadCallback activeSession;

    /** 保证 ServiceWorkerClient 只挂一次。 */
    public static final AtomicBoolean serviceWorkerHooked = new AtomicBoolean(false);

    /** 等待中的调用线程及其 latch。 */
    public static final ConcurrentHashMap<Thread, CountDownLatch> waitingLatches = new ConcurrentHashMap<>();

    /**
     * 返回一个空响应（返回空字节、状态 204）。
     */
    public static WebResourceResponse noContentResponse() {
        // A new empty stream and header map are built on each call, so no response object is
        // shared between requests.
        return new WebResourceResponse(
                "text/plain", "utf-8", 204, "No Content",
                new HashMap<String, String>(), new ByteArrayInputStream(new byte[0]));
    }

    /**
     * Only http and https count, checked case-insensitively; other schemes such as data: or blob:
     * return false.
     */
    public static boolean isHttpUrl(@NonNull String url) {
        if (url.length() == 0) return false;
        final String lower = url.toLowerCase(Locale.ROOT);
        return StringsKt.startsWith(lower, "http://", false) || StringsKt.startsWith(lower, "https://", false);
    }

    // ==================== 请求拦截 ====================

    /**
     * 把一条命中结果构建成 JSON（url、referer、origin、cookie、headers）。
     */
    public static JSONObject buildResultJson(@NonNull SniffHit hit, @NonNull PageState state) throws JSONException {
        // A missing referer or origin becomes an empty string, and headers is stored as a
        // JSON-encoded string, or an empty string when nothing is collected.
        JSONObject result = new JSONObject();
        result.put("url", hit.url);
        result.put("referer", hit.referer != null ? hit.referer : "");
        result.put("origin", hit.origin != null ? hit.origin : "");

        // ── Cookie ────────────────────────────────────────────
        String messageStr = hit.url;
        // The cookie is looked up for the media URL itself; any failure yields an empty string,
        // and the same value feeds the Cookie header below.
        String cookieHeader = "";
        try {
            String cookies = CookieManager.getInstance().getCookie(messageStr);
            cookieHeader = cookies != null ? cookies : "";
        } catch (Throwable ignored) {}
        result.put("cookie", cookieHeader);

        // ── Headers：合并收集到的请求头、UA 与 Cookie ──
        result.put("headers", buildHeadersJson(hit, state.userAgent, cookieHeader));

        return result;
    }

    /** 停止并销毁复用的 WebView，把 context 包装换回应用 context。 */
    public static void destroyWarmWebView() {
        // The field is cleared before teardown, so a later obtainWarmWebView builds a fresh view
        // instead of returning this one.
        WebView warm = warmWebView;
        warmWebView = null;
        if (warm != null) {
            try {
                warm.stopLoading();
                detachFromParent(warm);
                warm.destroy();
            } catch (Throwable ignored) {}
            MutableContextWrapper wrapper = contextWrapper;
            if (wrapper != null) {
                // Reset only when a view existed, so the wrapper no longer points at whatever base
                // context it was given.
                wrapper.setBaseContext(appContext);
            }
        }
    }

    /**
     * Returns the cached view if there is one, otherwise builds and configures a new one; the
     * result is null when appContext is unset or creation throws. A WebView must be created on the
     * main thread.
     */
    public static WebView obtainWarmWebView() {
        WebView existing = warmWebView;
        if (existing != null) {
            return existing;
        }
        try {
            Context base = appContext;
            if (base == null) {
                return null;
            }
            // MutableContextWrapper lets the base context be swapped later without recreating the
            // view.
            MutableContextWrapper wrapper = contextWrapper = new MutableContextWrapper(base);
            WebView warm = new WebView(wrapper);

            WebSettings s = warm.getSettings();
            // Read before any setting changes, so userAgent holds the WebView's default string.
            userAgent = s.getUserAgentString();
            s.setJavaScriptEnabled(true);
            s.setDomStorageEnabled(true);
            s.setDatabaseEnabled(true);
            // 不加载图片
            s.setLoadsImagesAutomatically(false);
            // Images are neither loaded nor fetched, while requests for media still pass through
            // interceptRequest.
            s.setBlockNetworkImage(true);
            // Lets the injected script's play() calls start without a tap.
            s.setMediaPlaybackRequiresUserGesture(false);
            s.setJavaScriptCanOpenWindowsAutomatically(true);
            s.setSupportMultipleWindows(true);
            s.setUseWideViewPort(true);
            s.setLoadWithOverviewMode(true);
            s.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

            try {
                CookieManager cm = CookieManager.getInstance();
                cm.setAcceptCookie(true);
                cm.setAcceptThirdPartyCookies(warm, true);
            } catch (Throwable ignored) {}

            // 隐藏且不抢焦点
            warm.setFocusable(false);
            warm.setFocusableInTouchMode(false);
            warm.setAlpha(0f);

            // This name must match window.__lanercSniff in SNIFF_SCRIPT. The script guards with a
            // window flag, reports only strings starting with http, and scans once and then every
            // 400 ms for 15 more ticks. On each scan it clicks up to 3 elements per selector and
            // trims a URL after a known extension unless a ? follows, so a.m3u8/x becomes a.m3u8.
            warm.addJavascriptInterface(new SniffBridge(), "__lanercSniff");
            warm.setWebChromeClient(new DialogBlockingChromeClient());
            warm.setWebViewClient(new SnifferWebViewClient(1));

            // compareAndSet lets only the first creation install the process-wide service worker
            // client, even when the view is later destroyed and rebuilt.
            if (serviceWorkerHooked.compareAndSet(false, true)) {
                try {
                    ServiceWorkerController.getInstance()
                            .setServiceWorkerClient(new SniffServiceWorkerClient());
                } catch (Throwable t) {
                    Log.w(TAG, "service worker hook fail: " + t.getMessage());
                }
            }

            // Published only after full setup, so callers never receive a half-configured view.
            warmWebView = warm;
            return warm;
        } catch (Throwable t) {
            LogUtil.warn("warm WebView create fail: ", t.getMessage(), TAG);
            return null;
        }
    }

    public static void detachFromParent(WebView view) {
        try {
            ViewParent parent = view != null ? view.getParent() : null;
            if (parent instanceof ViewGroup) ((ViewGroup) parent).removeView(view);
        } catch (Throwable ignored) {}
    }

    /** error 默认 JSON 串。 */
    public static String errorJson(@Nullable String msg) {
        // A fixed literal is returned if building the JSON throws.
        try {
            JSONObject out = new JSONObject();
            out.put("ok", false);
            out.put("error", msg != null ? msg : "");
            out.put("url", "");
            return out.toString();
        } catch (Throwable t) {
            return "{\"ok\":false,\"error\":\"unknown\"}";
        }
    }

    // ==================== helpers ====================

    /**
     * @return 请求头 JSON 串；没有任何头时返回空串。
     */
    public static String buildHeadersJson(@Nullable SniffHit hit, @Nullable String userAgent, String cookie) {
        // Collected headers come first; User-Agent and Cookie are added only when non-empty and
        // not already present. For example, headers {Referer: r}, UA "U" and an empty cookie give
        // {"Referer":"r","User-Agent":"U"}. No headers at all, or an error, gives "".
        try {
            JSONObject headersJson = new JSONObject();
            if (hit != null && hit.headers != null) {
                Map<String, String> headers = hit.headers;
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    if (key.length() > 0 && value.length() > 0) {
                        headersJson.put(key, value);
                    }
                }
            }
            if (!TextUtils.isEmpty(userAgent) && !headersJson.has("User-Agent")) {
                headersJson.put("User-Agent", userAgent);
            }
            if (cookie.length() != 0 && !headersJson.has("Cookie")) {
                headersJson.put("Cookie", cookie);
            }
            if (headersJson.length() != 0) {
                return headersJson.toString();
            }
        } catch (Throwable ignored) {}
        return "";
    }

    // ==================== 清扫 ====================

    public static String resolveReferer(@NonNull SniffHit hit, @NonNull PageState state, @Nullable String pageUrlForRef) {
        if (!TextUtils.isEmpty(hit.referer)) {
            return hit.referer;
        }
        if (!TextUtils.isEmpty(state.referer)) {
            return state.referer;
        }
        String pageUrl = pageUrlForRef != null ? pageUrlForRef : "";
        if (pageUrl.length() <= 0) {
            return "";
        }
        String sniffedUrl = hit.url != null ? hit.url : "";
        try {
            String sniffedHost = Uri.parse(sniffedUrl).getHost();
            String pageHost = Uri.parse(pageUrl).getHost();
            if (sniffedHost != null && pageHost != null && sniffedHost.equalsIgnoreCase(pageHost)) {
                return pageUrl;
            }
        } catch (Throwable ignored) {}
        return "";
    }

    /**
     * @return 是否把该请求作为深度候选：http(s)、不是页面本身、GET、不是静态资源。
     */
    public static boolean shouldSniffRequest(@NonNull String url,
                                             @Nullable String anchor,
                                             @NonNull WebResourceRequest request) {
        // The scheme is checked on a lowercased copy, while the comparison with the page URL uses
        // the original string exactly.
        String lowerUrl = url.toLowerCase(Locale.ROOT);
        if (!lowerUrl.startsWith("http://") && !lowerUrl.startsWith("https://")) {
            return false;
        }
        if (anchor != null && url.equals(anchor)) {
            return false;
        }
        // If getMethod throws or returns null, the request is treated like a GET.
        String method = null;
        try {
            method = request.getMethod();
            if (method != null && !method.equalsIgnoreCase("GET")) {
                return false;
            }
        } catch (Throwable ignored) {}
        // For example, /app.js?v=1 is rejected, while /api/play?id=3 remains a candidate.
        if (STATIC_ASSET_PATTERN.matcher(lowerUrl).find()) {
            return false;
        }
        return true;
    }

    /** @return 小写后的 URL 是否命中任一 pattern。 */
    public static boolean matchesAny(String s, @NonNull ArrayList<Pattern> patterns) {
        // Returns false for a null string or an empty list; the first pattern found anywhere in
        // the lowercased string decides.
        if (s == null || patterns.isEmpty()) return false;
        String lower = s.toLowerCase(Locale.ROOT);
        for (Pattern each : patterns) {
            if (each.matcher(lower).find()) {
                return true;
            }
        }
        return false;
    }

    /** 懒加载深度候选请求的线程池。 */
    public static ExecutorService getWorkerPool() {
        // Double-checked locking on the volatile field, so concurrent callers share one pool.
        // allowCoreThreadTimeOut lets even the single core thread exit after 20 seconds idle.
        ThreadPoolExecutor ex = executor;
        if (ex == null) {
            synchronized (JsSniffer.class) {
                ex = executor;
                if (ex == null) {
                    ex = new ThreadPoolExecutor(1, 6, 20L, TimeUnit.SECONDS,
                            new LinkedBlockingQueue<>(), new NamedThreadFactory2(5));
                    ex.allowCoreThreadTimeOut(true);
                    executor = ex;
                }
            }
        }
        return ex;
    }

    /**
     * Header names match case-insensitively and the last matching entry wins; both slots are null
     * when absent or on error.
     */
    public static String[] extractRefererAndOrigin(@NonNull WebResourceRequest request) {
        String referer = null;
        String origin = null;
        try {
            Map<String, String> headers = request.getRequestHeaders();
            if (headers != null) {
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    String name = entry.getKey();
                    String value = entry.getValue();
                    if (name == null) continue;
                    if (name.equalsIgnoreCase("referer")) {
                        referer = value;
                    } else if (name.equalsIgnoreCase("origin")) {
                        origin = value;
                    }
                }
            }
        } catch (Throwable ignored) {}
        return new String[]{referer, origin};
    }

    /** WebView 与 ServiceWorker 共用的请求拦截。 */
    public static final WebResourceResponse interceptRequest(@Nullable WebResourceRequest request) {
        // A null result tells the WebView to load the request normally, which is what happens
        // whenever no sniff is active.
        LoadCallback session = activeSession;
        if (session == null || request == null) {
            return null;
        }

        try {
            Uri uri = request.getUrl();
            String requestUrl = uri != null ? uri.toString() : "";
            if (requestUrl == null) requestUrl = "";
            if (requestUrl.length() == 0) {
                return null;
            }

            // Counts every non-empty URL, blocked ones included.
            session.owner.requestCount.incrementAndGet();
            // A blocked main-frame request is neither offered nor queued, and it loads normally
            // through the final return null.
            if (matchesAny(requestUrl, session.owner.blockPatterns)) {
                // 广告/跟踪/日志请求：子资源返回空 204 响应，主 frame 照常放行。
                if (!request.isForMainFrame()) return noContentResponse();
            } else {
                // 字体请求：不命中视频正则就返回空响应。
                if (!request.isForMainFrame() && FONT_PATTERN.matcher(requestUrl).find()) {
                    // A font URL that also matches a video pattern falls through to the video
                    // handling below.
                    if (!matchesAny(requestUrl, session.owner.patterns)) {
                        return noContentResponse();
                    }
                }
                String[] refAndOrigin = extractRefererAndOrigin(request);
                // 1) 直接命中视频 URL，立即收集。
                if (matchesAny(requestUrl, session.owner.patterns)) {
                    // The hit is recorded with its referer, origin and copied headers, and the 204
                    // stops the WebView from downloading the media itself.
                    session.owner.offer(requestUrl, refAndOrigin[0], refAndOrigin[1],
                            copyRequestHeaders(request), false);
                    return noContentResponse();
                }
                // 2) 否则作为深度候选交给线程池，每轮最多 16 个。
                if (session.secure
                        && shouldSniffRequest(requestUrl, session.pageUrl, request)
                        && session.keys.add(requestUrl)) {
                    int count = session.counter.incrementAndGet();
                    if (count <= 16) {
                        String referer = refAndOrigin[0];
                        String origin = refAndOrigin[1];
                        HashMap<String, String> headers = copyRequestHeaders(request);
                        // Incremented before execute, so the in-flight count already includes this
                        // candidate when the task starts.
                        session.owner.inFlight.incrementAndGet();
                        getWorkerPool().execute(
                                new CandidateTask(requestUrl, headers, session, referer, origin));
                    }
                }
            }
        } catch (Throwable t) {
            // Any exception lets the request load normally.
            LogUtil.warn("intercept err: ", t.getMessage(), TAG);
            return null;
        }
        return null;
    }

    /** 按扩展名、清单特征和清晰度关键词给视频 URL 打分。 */
    public static int scoreUrl(String url) {
        // Scoring starts from the extension (m3u8 100, mpd 70, mp4 55, flv 40, mkv/avi 35, else
        // 20) and then adds bonuses and penalties. For example, .../hls/master_1080.m3u8 scores
        // 100 + 15 + 8 = 123, and adding "trailer" drops it to 83. The first extension checked
        // wins, so a URL containing both .m3u8 and .mp4 scores 100.
        String lower = url.toLowerCase(Locale.ROOT);
        int score;
        if (StringsKt.contains(lower, ".m3u8", false)) {
            score = 100;
        } else if (StringsKt.contains(lower, ".mpd", false)) {
            score = 70;
        } else if (StringsKt.contains(lower, ".mp4", false)) {
            score = 55;
        } else if (StringsKt.contains(lower, ".flv", false)) {
            score = 40;
        } else if (!StringsKt.contains(lower, ".mkv", false) && !StringsKt.contains(lower, ".avi", false)) {
            score = 20;
        } else {
            score = 35;
        }
        if (StringsKt.contains(lower, "master", false) || StringsKt.contains(lower, "/index", false)) {
            score += 15;
        }
        if (StringsKt.contains(lower, "playlist", false)) {
            score += 10;
        }
        // 1080 or fhd is checked first, so "fhd" earns 8 and not the 4 that its "hd" substring
        // would.
        if (!StringsKt.contains(lower, "1080", false) && !StringsKt.contains(lower, "fhd", false)) {
            if (StringsKt.contains(lower, "720", false) || StringsKt.contains(lower, "hd", false)) {
                score += 4;
            }
        } else {
            score += 8;
        }
        if (!StringsKt.contains(lower, "preview", false) && !StringsKt.contains(lower, "trailer", false)
                && !StringsKt.contains(lower, "sample", false)) {
            return score;
        }
        score -= 40;
        return score;
    }

    /** 复制请求头，跳过 {@link #IGNORED_HEADERS}；没有可用的头时返回 null。 */
    public static HashMap<String, String> copyRequestHeaders(@Nullable WebResourceRequest request) {
        // Keys are lowercased only for the ignore check and are copied with their original case;
        // null is returned instead of an empty map.
        if (request != null) {
            try {
                Map<String, String> requestHeaders = request.getRequestHeaders();
                if (requestHeaders != null && !requestHeaders.isEmpty()) {
                    HashMap<String, String> headers = new HashMap<>(requestHeaders.size());
                    for (Map.Entry<String, String> entry : requestHeaders.entrySet()) {
                        String key = entry.getKey();
                        String value = entry.getValue();
                        if (key != null && key.length() != 0 && value != null && value.length() != 0) {
                            if (!IGNORED_HEADERS.contains(key.toLowerCase(Locale.ROOT))) {
                                headers.put(key, value);
                            }
                        }
                    }
                    if (!headers.isEmpty()) {
                        return headers;
                    }
                }
            } catch (Throwable ignored) {}
        }
        return null;
    }

    /** 页面内扫描 video 元素与播放器变量、尝试点击播放按钮的脚本，结果经 __lanercSniff.onFound 回传。 */
    public static final String SNIFF_SCRIPT =
            "(function(){try{"
            + "if(window.__lanercSnf)return;"
            + "window.__lanercSnf=1;"
            + "function rep(u){try{if(u&&(''+u).indexOf('http')===0&&window.__lanercSniff)window.__lanercSniff.onFound(''+u);}catch(e){}}"
            + "function paclean(u){try{var ex=['.m3u8','.mp4','.flv','.mkv'];u=''+u;for(var i=0;i<ex.length;i++){var k=u.toLowerCase().indexOf(ex[i]);if(k>=0){var a=u.charAt(k+ex[i].length);return(a&&a!=='?')?u.substring(0,k+ex[i].length):u;}}return u;}catch(e){return ''+u;}}"
            + "function pa(){try{var p=window.player_aaaa;if(p&&p.url){var u=p.url,e=p.encrypt;if(e==1||e==='1'){try{u=decodeURIComponent(u);}catch(x){}}else if(e==2||e==='2'){try{u=decodeURIComponent(atob(u));}catch(x){}}rep(paclean(u));}}catch(e){}}"
            + "function scan(){try{pa();var vs=document.getElementsByTagName('video');for(var i=0;i<vs.length;i++){var v=vs[i];rep(v.currentSrc);rep(v.src);var ss=v.getElementsByTagName('source');for(var j=0;j<ss.length;j++)rep(ss[j].src);try{v.muted=true;v.setAttribute('playsinline','');v.setAttribute('autoplay','');var p=v.play();if(p&&p.catch)p.catch(function(){});}catch(e){}}}catch(e){}"
            + "try{var sel=['.vjs-big-play-button','.dplayer-play-icon','.jw-icon-playback','.jw-icon-display','.art-state','.art-poster','.plyr__control--overlaid','[data-plyr=\"play\"]','.vds-play-button','.play-btn','.btn-play','.player .play','.play-icon','.player-play','#play','.vjs-play-control'];for(var k=0;k<sel.length;k++){var els=document.querySelectorAll(sel[k]);for(var m=0;m<els.length&&m<3;m++){try{els[m].click();}catch(e){}}}}catch(e){}"
            + "}"
            + "scan();var n=0;var t=setInterval(function(){scan();if(++n>14)clearInterval(t);},400);"
            + "}catch(e){}})();";
}

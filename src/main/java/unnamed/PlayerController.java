/*
 * Adapts a Media3 ExoPlayer to the VideoPlayer interface, with per-item HTTP headers, a disk cache
 * and background caching of the stream. addListener is the entry point for a new item: it drops
 * the previous prefetch and this instance's download, resets per-item state, and then either plays
 * at once or submits remote HLS that is neither on loopback nor already resolved to
 * resolveExecutor. startPlayback builds the data source chain and media source, merges attached
 * subtitle files, replaces the player's media and then calls startCaching, which submits a cache
 * downloader while foreground is false. The running cache download is shared by all instances
 * through the static activeDownload, guarded by downloadLock. release shuts down the executors and
 * the player, so it must be the last call.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.SimpleCache;
import androidx.media3.datasource.okhttp.OkHttpDataSource;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.SeekParameters;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.exoplayer.hls.offline.HlsDownloader;
import androidx.media3.exoplayer.offline.Downloader;
import androidx.media3.exoplayer.offline.ProgressiveDownloader;
import androidx.media3.exoplayer.source.BaseMediaSource;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MergingMediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.text.DefaultSubtitleParserFactory;
import androidx.media3.extractor.text.SubtitleExtractor;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

public final class PlayerController implements VideoPlayer {
    /**
     * Pending resolve submitted by addListener; it is cancelled before another item starts through
     * one of the HLS paths, and in release.
     */
    public volatile Future resolveFuture;
    /**
     * Resolved MediaInfo entries keyed by original URL, read through getCachedInfo under the map's
     * own monitor.
     */
    public final TypedLinkedHashMap urlCache;
    /**
     * Original URL of the most recent item across all instances; a change triggers the
     * cache-cleanup task in addListener.
     */
    public static volatile String lastUrl;
    public final OkHttpClient httpClient;
    public final PlayerEventListener playerListener;
    public final Handler mainHandler;
    public final ExecutorService resolveExecutor;
    public volatile Future prefetchFuture;
    /**
     * Monitor guarding activeDownload, shared by every instance.
     */
    public static final Object downloadLock;
    /**
     * Cache download currently registered for any instance; startCaching cancels the previous one
     * before publishing a new one.
     */
    public static volatile DownloadTask2 activeDownload;
    public final ExecutorService cacheExecutor;
    public final ExecutorService downloadExecutor;
    /**
     * Local subtitle file paths attached to the current item, kept in insertion order, which is
     * also the order of the merged subtitle sources.
     */
    public final LinkedHashSet subtitlePaths;
    /**
     * Overrides for position and duration; -1 means unset, so the getters fall back to the player.
     */
    public volatile long cachedPosition;
    public volatile long cachedDuration;
    /**
     * This instance's own download task, compared against activeDownload so that releaseDownload
     * cancels only its own task.
     */
    public volatile DownloadTask2 currentDownload;
    /**
     * Download progress read as a percentage of duration in getBufferedPosition; it is reset to 0
     * when caching restarts or is released.
     */
    public volatile float bufferedPercent;
    public MediaInfo lastInfo;
    /**
     * Start position for the next addListener, set by skipForward and reset to 0 once addListener
     * reads it.
     */
    public long pendingSeekMs;
    public PlayerState callback;
    /**
     * Set by release; setMediaOptions and removeListener do nothing afterwards.
     */
    public volatile boolean released;
    public static volatile SimpleCache videoCache;
    public final Context appContext;
    public final ExoPlayer player;
    /**
     * While true, startCaching does nothing; toggled through setMediaOptions.
     */
    public volatile boolean foreground;
    public volatile boolean muted;
    /**
     * Item now playing; addListener may replace it with a resolved entry from urlCache.
     */
    public MediaInfo currentInfo;
    public final HlsPreprocessor sourceChecker;
    public boolean playedOnce;
    public boolean cacheChecked;
    public static final AppHelper sharedHelper;

    static {
        // lastUrl starts empty, so the first non-blank item URL always counts as a change.
        lastUrl = "";
        sharedHelper = new AppHelper(22);
        downloadLock = new Object();
    }

    public PlayerController(Context context, DefaultBandwidthMeter bandwidthMeter) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        this.appContext = applicationContext;
        // Decoder fallback lets a renderer try another decoder when the first one fails to
        // initialise.
        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(this.appContext).setEnableDecoderFallback(true);
        Intrinsics.checkNotNullExpressionValue(renderersFactory, "setEnableDecoderFallback(...)");
        // Buffers at least 50 s and at most 120 s of media, starts playback once 1.5 s are
        // buffered and resumes after a rebuffer at 3 s. The byte target is 64 MiB (67108864), and
        // because time is not prioritised over size, reaching that byte target can stop buffering
        // before the minimum time is reached.
        DefaultLoadControl loadControlBuild = new DefaultLoadControl.Builder()
                .setBufferDurationsMs(50000, 120000, 1500, 3000)
                .setTargetBufferBytes(67108864)
                .setPrioritizeTimeOverSizeThresholds(false)
                .build();
        Intrinsics.checkNotNullExpressionValue(loadControlBuild, "build(...)");
        ExoPlayer.Builder builderSetLoadControl = new ExoPlayer.Builder(this.appContext).setRenderersFactory(renderersFactory).setLoadControl(loadControlBuild);
        Intrinsics.checkNotNullExpressionValue(builderSetLoadControl, "setLoadControl(...)");
        // A null meter leaves the builder's default bandwidth meter in place.
        if (bandwidthMeter != null) {
            builderSetLoadControl.setBandwidthMeter(bandwidthMeter);
        }
        ExoPlayer exoPlayerBuild = builderSetLoadControl.build();
        Intrinsics.checkNotNullExpressionValue(exoPlayerBuild, "run(...)");
        this.player = exoPlayerBuild;
        OkHttpClient base = (OkHttpClient) HttpClientHolder.sharedState.getValue();
        // Derived from the shared client through newBuilder, which keeps its connection pool, and
        // adds 10 s connect and 15 s read timeouts and redirect following, including between HTTP
        // and HTTPS.
        this.httpClient = base.newBuilder()
                .connectTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(15L, TimeUnit.SECONDS)
                .followRedirects(true)
                .followSslRedirects(true)
                .build();
        this.sourceChecker = new HlsPreprocessor(this.appContext);
        // Two threads serve resolves and prefetches, a single thread runs cache cleanup and
        // download start, and six threads are handed to the downloaders.
        this.resolveExecutor = Executors.newFixedThreadPool(2, new NamedThreadFactory2(0));
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.urlCache = new TypedLinkedHashMap(4, 0.75F, true, 2);
        this.cacheExecutor = Executors.newSingleThreadExecutor(new NamedThreadFactory2(1));
        this.downloadExecutor = Executors.newFixedThreadPool(6, new NamedThreadFactory2(2));
        this.cachedPosition = -1L;
        this.cachedDuration = -1L;
        this.playerListener = new PlayerEventListener(this);
        this.player.addListener(playerListener);
        // CLOSEST_SYNC snaps seeks to the nearest sync frame instead of decoding up to the exact
        // position.
        this.player.setSeekParameters(SeekParameters.CLOSEST_SYNC);
        this.subtitlePaths = new LinkedHashSet();
    }

    /**
     * Builds the OkHttp source for one item. Referer comes from info unless it is empty or equals
     * "never" in any case, and the item's headers are added. A User-Agent header, matched in any
     * case, replaces the built-in mobile browser agent instead of becoming a request property.
     * Example: headers {"user-agent": "X", "Cookie": "c"} with referer "r" give agent X and
     * properties Referer r and Cookie c. With null info, only the default agent is set.
     */
    public static OkHttpDataSource.Factory buildHttpDataSourceFactory(MediaInfo info, OkHttpClient okHttpClient) {
        Map<String, String> mutableMap = new LinkedHashMap<>();
        String referer = info != null ? info.referer : null;
        if (referer == null) {
            referer = "";
        }
        if (referer.length() > 0 && !referer.equalsIgnoreCase("never")) {
            mutableMap.put("Referer", referer);
        }
        Map headers = info != null ? FlowUtils.toMap(info.headers) : null;
        if (headers == null) {
            headers = MapsKt.emptyMap();
        }
        String USER_AGENT = "Mozilla/5.0 (Linux; Android 13; Pixel 7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Mobile Safari/537.36";
        // A header keyed exactly "Referer" overwrites the value taken from info.referer, because
        // the later put replaces it.
        for (Object item : headers.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            if (StringsKt.equals(key, "User-Agent", true)) {
                USER_AGENT = value;
            } else {
                mutableMap.put(key, value);
            }
        }
        OkHttpDataSource.Factory factorySetUserAgent = new OkHttpDataSource.Factory(okHttpClient).setUserAgent(USER_AGENT);
        Intrinsics.checkNotNullExpressionValue(factorySetUserAgent, "setUserAgent(...)");
        if (!mutableMap.isEmpty()) {
            factorySetUserAgent.setDefaultRequestProperties(mutableMap);
        }
        return factorySetUserAgent;
    }

    // A url on the local proxy (loopback) is already resolved and plays as it is.
    public static boolean isDirectUrl(String url) {
        return StringsKt.startsWith(url, "http://127.0.0.1", true) || StringsKt.startsWith(url, "http://localhost", true);
    }

    /**
     * Maps the error code to a category label, checking single codes before ranges, so 2004 and
     * 2005 get their own labels even though they fall in 2000-2006; unmatched codes give an empty
     * label. The result is "label（message）" when both exist, the label or the message alone when
     * only one exists, and "" when neither does. Example: code 2005 with cause message "HTTP 404"
     * yields the 2005 label followed by （HTTP 404）.
     */
    public static String describeError(PlaybackException playbackException) {
        int i = playbackException.errorCode;
        String errorType;
        if (i == 2004) {
            errorType = "服务端拒绝（鉴权失败 / 资源失效）";
        } else if (i == 2005) {
            errorType = "资源不存在";
        } else if (2000 <= i && i < 2007) {
            errorType = "网络异常";
        } else if (i == 3001 || i == 3002 || i == 3003 || i == 3004) {
            errorType = "媒资格式不支持";
        } else if (4001 <= i && i < 4006) {
            errorType = "解码失败";
        } else if (i == 1003) {
            errorType = "连接超时";
        } else {
            errorType = "";
        }
        // Prefer the cause's message; fall back to the exception's own message.
        String message = null;
        Throwable cause = playbackException.getCause();
        String causeText = cause != null ? cause.getMessage() : null;
        // A message must be non-blank and shorter than 120 characters; the cause's message is
        // tried first, then the exception's own under the same limits, and if both fail, message
        // stays null.
        if (causeText != null && !StringsKt.isBlank(causeText) && causeText.length() < 120) {
            message = causeText;
        } else {
            String messageText = playbackException.getMessage();
            if (messageText != null && !StringsKt.isBlank(messageText) && messageText.length() < 120) {
                message = messageText;
            }
        }
        if (!StringsKt.isBlank(errorType) && message != null) {
            return errorType + "（" + message + "）";
        }
        if (!StringsKt.isBlank(errorType)) {
            return errorType;
        }
        if (message == null) {
            return "";
        }
        return message;
    }

    @Override
    public final void setMediaOptions(boolean foreground, boolean disableVideo) {
        if (this.released || this.foreground == foreground) {
            return;
        }
        this.foreground = foreground;
        if (foreground) {
            releaseDownload();
            if (disableVideo) {
                setSubtitleTrackDisabled(true);
                return;
            }
            return;
        }
        setSubtitleTrackDisabled(false);
        MediaInfo info = this.currentInfo;
        if (info != null) {
            startCaching(info);
        }
    }

    @Override
    public final void setRepeatMode(int mode) {
    }

    @Override
    public final float getPlaybackSpeed() {
        return this.player.getPlaybackParameters().speed;
    }

    @Override
    public final void skipForward(long positionMs) {
        // Only records a start offset for the next addListener, with negative values becoming 0;
        // the player itself is not moved.
        this.pendingSeekMs = positionMs < 0 ? 0L : positionMs;
    }

    @Override
    public final void setDataSource(String path, String label) {
        if (StringsKt.isBlank(path)) {
            return;
        }
        MediaInfo info = this.currentInfo;
        if (info == null || !this.subtitlePaths.add(path)) {
            return;
        }
        Player exoPlayer = this.player;
        long currentPosition = exoPlayer.getCurrentPosition();
        startPlayback(info, currentPosition < 0 ? 0L : currentPosition, exoPlayer.getPlayWhenReady(), false);
    }

    @Override
    public final void setSurface(PlayerState playerState) {
        this.callback = playerState;
    }

    @Override
    public final long getBufferedPosition() {
        // Returns the larger of the player's buffered position and bufferedPercent of the
        // duration, clamped to [0, duration]. Example: duration 600000 ms, bufferedPercent 25 and
        // a player buffer of 40000 ms give max(40000, 150000) = 150000. A duration of 0 or less
        // returns the player's value, floored at 0.
        long bufferedPosition = this.player.getBufferedPosition();
        if (bufferedPosition < 0) {
            bufferedPosition = 0;
        }
        long duration = this.player.getDuration();
        if (duration <= 0) {
            return bufferedPosition;
        }
        return Math.max(bufferedPosition, MathUtils2.coerceIn((long) ((this.bufferedPercent / 100.0f) * duration), 0, duration));
    }

    @Override
    public final long getCurrentPosition() {
        // A non-negative cachedPosition overrides the player; otherwise the player's position is
        // returned, floored at 0.
        Long l = this.cachedPosition;
        if (l.longValue() < 0) {
            l = null;
        }
        if (l != null) {
            return l.longValue();
        }
        long currentPosition = this.player.getCurrentPosition();
        return currentPosition < 0 ? 0L : currentPosition;
    }

    @Override
    public final void addListener(MediaInfo info) {
        Intrinsics.checkNotNullParameter(info, "playInfo");
        String url = info.originalUrl;
        if (url == null) {
            url = "";
        }
        if (StringsKt.isBlank(url)) {
            return;
        }
        // Stops this instance's cache download and cancels any pending prefetch before switching
        // items.
        releaseDownload();
        Future future = this.prefetchFuture;
        if (future != null) {
            future.cancel(true);
        }
        // When the URL differs from the last one used by any instance, a snapshot of the cache
        // keys goes to CacheCleanupTask on cacheExecutor. An empty key set schedules nothing, and
        // failures to read the keys or to submit the task are swallowed.
        if (!url.equals(lastUrl)) {
            lastUrl = url;
            Cache cache = videoCache;
            if (cache != null) {
                Object keys;
                try {
                    keys = new HashSet(cache.getKeys());
                } catch (Throwable th) {
                    keys = ResultKt.createFailure(th);
                }
                HashSet hashSet = keys instanceof kotlin.Result.Failure ? null : (HashSet) keys;
                if (hashSet != null && (!hashSet.isEmpty())) {
                    try {
                        this.cacheExecutor.execute(new CacheCleanupTask(hashSet, this, cache));
                    } catch (Throwable th) {
                        ResultKt.createFailure(th);
                    }
                }
            }
        }
        // Resets per-item state so subtitles, play flags and the cache check never carry over from
        // the previous item.
        this.currentInfo = info;
        this.lastInfo = info;
        this.playedOnce = false;
        this.cacheChecked = false;
        this.subtitlePaths.clear();
        // Takes the offset left by skipForward and clears it, so it applies to this item only.
        long startPosition = this.pendingSeekMs;
        this.pendingSeekMs = 0L;
        boolean hls = info.isHls();
        // Remote HLS on the loopback proxy plays as it is. Otherwise, a resolved entry younger
        // than ten minutes replaces info, or a PlayerRunnable is submitted and this method returns
        // without starting playback. Each of these paths cancels the earlier resolve first. Any
        // URL that is not remote HLS plays immediately.
        if (hls && StringsKt.startsWith(url, "http", true) && isDirectUrl(url)) {
            Future future2 = this.resolveFuture;
            if (future2 != null) {
                future2.cancel(true);
            }
            startPlayback(info, startPosition, true, false);
            return;
        }
        if (hls && StringsKt.startsWith(url, "http", true)) {
            MediaInfo cachedInfo = getCachedInfo(url);
            if (cachedInfo != null) {
                Future future3 = this.resolveFuture;
                if (future3 != null) {
                    future3.cancel(true);
                }
                this.currentInfo = cachedInfo;
                startPlayback(cachedInfo, startPosition, true, false);
                return;
            }
        }
        if (hls && StringsKt.startsWith(url, "http", true)) {
            Future future4 = this.resolveFuture;
            if (future4 != null) {
                future4.cancel(true);
            }
            this.resolveFuture = this.resolveExecutor.submit(new PlayerRunnable(0, this, info, startPosition));
            return;
        }
        startPlayback(info, startPosition, true, false);
    }

    @Override
    public final void removeListener(MediaInfo info) {
        if (this.released) {
            return;
        }
        String url = info.originalUrl;
        if (url == null) {
            url = "";
        }
        if (!info.isHls() || !StringsKt.startsWith(url, "http", true) || isDirectUrl(url) || getCachedInfo(url) != null) {
            return;
        }
        this.prefetchFuture = this.resolveExecutor.submit(new DispatchRunnable2(6, this, url, info));
    }

    @Override
    public final boolean getPlayWhenReady() {
        return this.player.getPlayWhenReady();
    }

    @Override
    public final PlaybackState getPlaybackState() {
        // Player states 2, 3 and 4 map to BUFFERING, READY and ENDED; every other value, including
        // the idle state, maps to IDLE.
        int playbackState = this.player.getPlaybackState();
        if (playbackState != 2) {
            if (playbackState != 3) {
                if (playbackState != 4) {
                    return PlaybackState.IDLE;
                }
                return PlaybackState.ENDED;
            }
            return PlaybackState.READY;
        }
        return PlaybackState.BUFFERING;
    }

    @Override
    public final long getDuration() {
        // Same override rule as getCurrentPosition, using cachedDuration.
        Long l = this.cachedDuration;
        if (l.longValue() < 0) {
            l = null;
        }
        if (l != null) {
            return l.longValue();
        }
        long duration = this.player.getDuration();
        return duration < 0 ? 0L : duration;
    }

    @Override
    public final boolean isPlaying() {
        return this.player.isPlaying();
    }

    @Override
    public final VideoSize2 getVideoSize() {
        VideoSize videoSize = this.player.getVideoSize();
        Intrinsics.checkNotNullExpressionValue(videoSize, "getVideoSize(...)");
        return new VideoSize2(videoSize.width, videoSize.height);
    }

    @Override
    public final void prepare() {
        // Detaches all subtitle files: when any are attached, it clears them and rebuilds the
        // current item at its current position; with none attached, it does not touch the player.
        MediaInfo info = this.currentInfo;
        if (info != null && (!this.subtitlePaths.isEmpty())) {
            this.subtitlePaths.clear();
            Player exoPlayer = this.player;
            long currentPosition = exoPlayer.getCurrentPosition();
            startPlayback(info, currentPosition < 0 ? 0L : currentPosition, exoPlayer.getPlayWhenReady(), false);
        }
    }

    @Override
    public final void pause() {
        this.player.pause();
    }

    @Override
    public final void play() {
        this.player.play();
    }

    @Override
    public final void release() {
        // released is set first so setMediaOptions and removeListener stop acting while shutdown
        // proceeds. Cancelling the resolve and shutting down each executor are wrapped separately,
        // so one failure does not skip the others. The listener is removed before the player is
        // released.
        this.released = true;
        try {
            Future future = this.resolveFuture;
            if (future != null) {
                future.cancel(true);
            }
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        try {
            this.resolveExecutor.shutdownNow();
        } catch (Throwable th2) {
            ResultKt.createFailure(th2);
        }
        releaseDownload();
        try {
            this.cacheExecutor.shutdownNow();
        } catch (Throwable th3) {
            ResultKt.createFailure(th3);
        }
        try {
            this.downloadExecutor.shutdownNow();
        } catch (Throwable th4) {
            ResultKt.createFailure(th4);
        }
        // Drops every runnable and message still queued on this main-thread handler.
        this.mainHandler.removeCallbacksAndMessages(null);
        this.player.removeListener(this.playerListener);
        this.player.release();
    }

    @Override
    public final void seekTo(long positionMs) {
        if (positionMs < 0) {
            positionMs = 0;
        }
        this.player.seekTo(positionMs);
    }

    @Override
    public final void setPlayWhenReady(boolean playWhenReady) {
        this.player.setPlayWhenReady(playWhenReady);
    }

    @Override
    public final void setPlaybackSpeed(float speed) {
        // Pitch stays at 1.0, so speed changes do not shift the pitch.
        PlaybackParameters playbackParameters = new PlaybackParameters(speed, 1.0f);
        this.player.setPlaybackParameters(playbackParameters);
    }

    public final void releaseDownload() {
        // Cancels the shared download only when it is this instance's task, so a download started
        // by another instance keeps running. This instance's reference and progress are cleared in
        // either case.
        DownloadTask2 downloadTask2 = this.currentDownload;
        synchronized (downloadLock) {
            if (downloadTask2 != null) {
                if (activeDownload == downloadTask2) {
                    downloadTask2.cancelDownloads();
                    activeDownload = null;
                }
            }
        }
        this.currentDownload = null;
        this.bufferedPercent = 0.0f;
    }

    public final MediaInfo getCachedInfo(String url) {
        synchronized (this.urlCache) {
            CacheEntry3 cacheEntry3 = (CacheEntry3) this.urlCache.get(url);
            if (cacheEntry3 != null) {
                // Resolved entries expire after ten minutes.
                if (System.currentTimeMillis() - cacheEntry3.createdAt > 600000) {
                    this.urlCache.remove(url);
                    return null;
                }
                return cacheEntry3.info;
            }
            return null;
        }
    }

    /**
     * Replaces the player's media with the item, starting at startPositionMs. A blank URL returns
     * before the player is touched, and forceProgressive makes an HLS item load through the
     * progressive path.
     */
    public final void startPlayback(MediaInfo info, long startPositionMs, boolean playWhenReady, boolean forceProgressive) {
        BaseMediaSource mediaSourceCreateMediaSource;
        String url = info.originalUrl;
        if (url == null) {
            url = "";
        }
        if (StringsKt.isBlank(url)) {
            return;
        }
        OkHttpDataSource.Factory factoryBuildHttpDataSourceFactory = buildHttpDataSourceFactory(info, this.httpClient);
        Context context = this.appContext;
        DataSource.Factory factory = new DefaultDataSource.Factory(context, factoryBuildHttpDataSourceFactory);
        // Only http(s) URLs go through the disk cache, and only when AppHelper returns one; other
        // URIs are read straight through DefaultDataSource.
        if (StringsKt.startsWith(url, "http", true)) {
            Cache cache = AppHelper.getVideoCache(context);
            if (cache != null) {
                factory = new CacheDataSource.Factory().setCache(cache).setUpstreamDataSourceFactory(factory).setFlags(2);
                Intrinsics.checkNotNullExpressionValue(factory, "setFlags(...)");
            }
        }
        boolean isHlsSource = !forceProgressive && info.isHls();
        String mimeType = null;
        MediaItem.Builder mediaItemBuild = new MediaItem.Builder().setUri(url);
        if (isHlsSource) {
            // The MIME type is set for HLS, or to video/mp4 when type is "mp4" in any case;
            // otherwise it stays unset and the extractors detect the format from the content.
            mimeType = "application/x-mpegURL";
        } else {
            String type = info.type;
            if (type != null && type.equalsIgnoreCase("mp4")) {
                mimeType = "video/mp4";
            }
        }
        if (mimeType != null) {
            mediaItemBuild.setMimeType(mimeType);
        }
        LinkedHashSet paths = this.subtitlePaths;
        if (!paths.isEmpty()) {
            int size = CollectionsKt.collectionSizeOrDefault(paths, 10);
            ArrayList<MediaItem.SubtitleConfiguration> arrayList = new ArrayList<>(size);
            // The subtitle MIME type comes from the file extension, matched in any case: .srt and
            // unknown extensions give SubRip, .ass and .ssa give SSA, .vtt gives WebVTT, and .ttml
            // and .xml give TTML. Example: "ep1.VTT" gives text/vtt and "ep1.sub" gives
            // application/x-subrip. Each configuration gets selection flag 1 and no language.
            for (String path : (LinkedHashSet<String>) paths) {
                Uri uriFromFile = Uri.fromFile(new File(path));
                MediaItem.SubtitleConfiguration.Builder languageBuilder = new MediaItem.SubtitleConfiguration.Builder(uriFromFile);
                String value = "application/x-subrip";
                if (StringsKt.endsWith(path, ".srt", true)) {
                    value = "application/x-subrip";
                } else if (!StringsKt.endsWith(path, ".ass", true) && !StringsKt.endsWith(path, ".ssa", true)) {
                    if (StringsKt.endsWith(path, ".vtt", true)) {
                        value = "text/vtt";
                    } else if (StringsKt.endsWith(path, ".ttml", true) || StringsKt.endsWith(path, ".xml", true)) {
                        value = "application/ttml+xml";
                    }
                } else {
                    value = "text/x-ssa";
                }
                arrayList.add(languageBuilder.setMimeType(value).setLanguage(null).setSelectionFlags(1).build());
            }
            mediaItemBuild.setSubtitleConfigurations(arrayList);
        }
        MediaItem mediaItemBuild2 = mediaItemBuild.build();
        Intrinsics.checkNotNullExpressionValue(mediaItemBuild2, "build(...)");
        if (isHlsSource) {
            HlsMediaSource.Factory factory2 = new HlsMediaSource.Factory(factory);
            mediaSourceCreateMediaSource = factory2.createMediaSource(mediaItemBuild2);
            Intrinsics.checkNotNull(mediaSourceCreateMediaSource);
        } else {
            ProgressiveMediaSource.Factory factory3 = new ProgressiveMediaSource.Factory(factory, new DefaultExtractorsFactory().setConstantBitrateSeekingEnabled(true));
            mediaSourceCreateMediaSource = factory3.createMediaSource(mediaItemBuild2);
            Intrinsics.checkNotNull(mediaSourceCreateMediaSource);
        }
        // Neither factory reads the item's subtitle configurations: each is merged in as a source of its
        // own, parsed during extraction as DefaultMediaSourceFactory does.
        List<MediaItem.SubtitleConfiguration> subtitles = mediaItemBuild2.localConfiguration.subtitleConfigurations;
        if (!subtitles.isEmpty()) {
            // Slot 0 holds the main source and each subtitle follows in order, so two subtitles
            // give an array of three.
            MediaSource[] sources = new MediaSource[subtitles.size() + 1];
            sources[0] = mediaSourceCreateMediaSource;
            for (int i = 0; i < subtitles.size(); i++) {
                MediaItem.SubtitleConfiguration subtitle = subtitles.get(i);
                Format format = new Format.Builder().setSampleMimeType(subtitle.mimeType).setLanguage(subtitle.language).setSelectionFlags(subtitle.selectionFlags).build();
                // Each subtitle source reads its file through the same data source chain and
                // parses it with a SubtitleExtractor built for that subtitle's format.
                sources[i + 1] = new ProgressiveMediaSource.Factory(factory, () -> new Extractor[]{new SubtitleExtractor(new DefaultSubtitleParserFactory().create(format), format)}).createMediaSource(MediaItem.fromUri(subtitle.uri));
            }
            mediaSourceCreateMediaSource = new MergingMediaSource(sources);
        }
        ExoPlayer exoPlayer = this.player;
        // The player is stopped and cleared before the new source is set, so nothing from the
        // previous item stays queued. The seek runs after prepare and only for positions above 0.
        exoPlayer.stop();
        exoPlayer.clearMediaItems();
        exoPlayer.setMediaSource(mediaSourceCreateMediaSource);
        exoPlayer.prepare();
        if (startPositionMs > 0) {
            exoPlayer.seekTo(startPositionMs);
        }
        exoPlayer.setPlayWhenReady(playWhenReady);
        // startCaching returns early when the same URL is already downloading, so a rebuild for
        // subtitles does not restart the download.
        startCaching(info);
    }

    public final void startCaching(MediaInfo info) {
        // No caching while foreground is set, for non-http URLs, or when no disk cache is
        // available.
        if (this.foreground) {
            return;
        }
        String url = info.originalUrl;
        if (url == null) {
            url = "";
        }
        if (!StringsKt.startsWith(url, "http", true)) {
            return;
        }
        Cache cache = AppHelper.getVideoCache(this.appContext);
        if (cache == null) {
            return;
        }
        // A download already running for this URL, started by any instance, is kept; any other
        // download is cancelled and the slot is cleared.
        synchronized (downloadLock) {
            DownloadTask2 downloadTask2 = activeDownload;
            if (Intrinsics.areEqual(downloadTask2 != null ? downloadTask2.source : null, url)) {
                return;
            }
            DownloadTask2 previousDownload = activeDownload;
            if (previousDownload != null) {
                previousDownload.cancelDownloads();
            }
            activeDownload = null;
        }
        this.bufferedPercent = 0.0f;
        boolean isHls = info.isHls();
        // Each download gets its own Dispatcher and OkHttp client, which DownloadTask2 receives
        // along with the downloader.
        Dispatcher dispatcherBuild = new Dispatcher();
        OkHttpClient okHttpClientBuild = this.httpClient.newBuilder().dispatcher(dispatcherBuild).build();
        // The upstream source is wrapped in TransferListeningDataSourceFactory with a callback
        // bound to this instance, and the cache sits on top of it.
        TransferListeningDataSourceFactory transferListeningDataSourceFactory = new TransferListeningDataSourceFactory(buildHttpDataSourceFactory(info, okHttpClientBuild), new LambdaWrapper(this, 17));
        CacheDataSource.Factory factorySetUpstreamDataSourceFactory = new CacheDataSource.Factory().setCache(cache).setUpstreamDataSourceFactory(transferListeningDataSourceFactory);
        Intrinsics.checkNotNullExpressionValue(factorySetUpstreamDataSourceFactory, "setUpstreamDataSourceFactory(...)");
        MediaItem mediaItemFromUri = MediaItem.fromUri(url);
        Intrinsics.checkNotNullExpressionValue(mediaItemFromUri, "fromUri(...)");
        Downloader downloader;
        // HLS items use HlsDownloader and all others use ProgressiveDownloader; both are given
        // downloadExecutor and write through the cache-backed factory.
        if (isHls) {
            downloader = new HlsDownloader(mediaItemFromUri, factorySetUpstreamDataSourceFactory, this.downloadExecutor);
        } else {
            downloader = new ProgressiveDownloader(mediaItemFromUri, factorySetUpstreamDataSourceFactory, this.downloadExecutor);
        }
        DownloadTask2 downloadTask22 = new DownloadTask2(url, downloader, okHttpClientBuild);
        this.currentDownload = downloadTask22;
        // The new task is published under the lock and then submitted to the single cacheExecutor
        // thread; a rejected submit, such as after shutdown, is swallowed.
        synchronized (downloadLock) {
            activeDownload = downloadTask22;
        }
        try {
            this.cacheExecutor.execute(new DispatchRunnable2(7, this, downloadTask22, downloader));
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }

    public final void setSubtitleTrackDisabled(boolean disabled) {
        // Disables or re-enables track type 2 in the player's track selection parameters; any
        // failure is swallowed.
        try {
            Player player = this.player;
            player.setTrackSelectionParameters(player.getTrackSelectionParameters().buildUpon().setTrackTypeDisabled(2, disabled).build());
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }
}

/*
 * Drives one process-wide libmpv instance that is shared by every engine object, exposing it as a
 * VideoPlayer. The static mpvLib and activeEngineToken are that shared state: each engine gets a
 * token from a counter, loadFile claims the instance through takeOverEngine, and stop and release
 * only touch mpv while the engine still holds it. A new source goes through addListener, which
 * resets per-file fields, sets referrer, user agent and header options, and reports BUFFERING. It
 * then either parks the info until a surface exists or passes it to loadMedia, which sends HLS to
 * a network task, proxies remote https media and hands the rest to loadFile to issue mpv's
 * loadfile. The static helpers read mpv properties and push buffering, pause and size changes to
 * the listener, while mpv commands that must stay ordered run one at a time through submitCommand.
 */
package unnamed;

import kotlin.LazyKt;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.Surface;

import dev.jdtech.mpv.MPVLib;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.functions.Function0;

import okhttp3.Cookie;
import okhttp3.HttpUrl;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/** VideoPlayer implementation backed by libmpv. */
public final class MpvEngine implements VideoPlayer {

    /**
     * Read by loadFile for remote URLs only: true sets cache-on-disk and a 1 GiB (1073741824 byte)
     * demuxer limit, otherwise the limit is 64 MiB (67108864 bytes).
     */
    public static volatile boolean cacheOnDisk;
    // Gates all use of the shared mpv instance.
    public static volatile boolean mpvEnabled;
    public static volatile boolean hwdecEnabled;
    public static volatile boolean cacheEnabled;
    /**
     * Process-wide handle used by every engine; only the engine whose token is in
     * activeEngineToken stops it or detaches its surface.
     */
    public static volatile MPVLib mpvLib;
    // Token of the engine that currently owns the global mpv singleton.
    public static volatile long activeEngineToken;
    /**
     * Its initMpv runs in every constructor, before the observers are registered.
     */
    public static final MpvEngine2 mpvInitializer = new MpvEngine2();
    /**
     * incrementAndGet starts tokens at 1, so 0 can mean "no owner" in activeEngineToken.
     */
    public static final AtomicLong engineIdCounter = new AtomicLong(0L);

    /**
     * Kept so a re-arm or cancelCachePause can remove the previously posted timer from the main
     * handler.
     */
    public PlaybackWatchdog cachePauseTimer;
    /**
     * Wall-clock deadline in milliseconds; it only moves forward, and cancelCachePause resets it
     * to 0.
     */
    public volatile long cachePauseUntil;
    /**
     * Future of the HLS PlayerTask; a newer loadMedia and release both cancel it with
     * interruption.
     */
    public volatile Future<?> pendingLoad;
    /**
     * Once set, setMediaOptions and preload return at once, and the executors are shut down.
     */
    public volatile boolean released;
    /**
     * Last size passed to setSurfaceSize, compared with the next call to detect a real resize.
     */
    public volatile int surfaceWidth;
    public volatile int surfaceHeight;
    /**
     * Flipped by each toggleRedraw so video-zoom alternates between a tiny value and 0.
     */
    public volatile boolean redrawToggle;
    /**
     * Together with backgroundPlay, selects the cache length returned by getCacheSecs.
     */
    public volatile boolean inBackground;
    public volatile boolean backgroundPlay;
    /**
     * While true, updateBufferingState ignores cache stalls.
     */
    public volatile boolean seeking;
    // Until this time paused-for-cache is not reported as BUFFERING (set on speed change).
    public volatile long speedChangeUntil;
    /**
     * May be null; every call site copies it to a local and null-checks before calling it.
     */
    public PlayerState listener;
    /**
     * Local mirror of mpv's pause flag, set by play, pause, setPlayWhenReady, syncPauseState and
     * loadFile.
     */
    public boolean playing;
    /**
     * While false, addListener stores the play info in pendingPlayInfo instead of loading it.
     */
    public boolean surfaceAttached;
    public volatile Surface surface;
    /**
     * Bumped by loadMedia and release; PlayerTask receives the value current at submission.
     */
    public volatile int loadGeneration;
    public volatile MediaInfo currentPlayInfo;
    public volatile boolean loadPending;
    public volatile boolean fileLoaded;
    public volatile long lastLoadOffset;
    public int retryCount;
    // Last good position/duration, returned while IDLE or ENDED.
    public volatile long lastPosition;
    public volatile long lastDuration;
    /**
     * Set in release when detaching the surface paused playback because background play was off.
     */
    public volatile boolean pausedBySurfaceLoss;
    /**
     * True while mpv runs with vid=no; setMediaOptions and release switch it back to vid=auto.
     */
    public volatile boolean videoDisabled;
    public volatile boolean subtitleLoadPending;
    // Set by the first playback-restart of a file (its first frame landed).
    public volatile boolean endOfFile;
    // Play info waiting for a surface before it is loaded.
    public MediaInfo pendingPlayInfo;
    /**
     * One-shot start offset from skipForward; loadFile consumes it and resets it to 0.
     */
    public volatile long startPosition;
    public Runnable scheduledTask;
    public final Context appContext;
    public PlaybackState playbackState;
    public VideoSize2 videoSize;
    /**
     * setPlaybackSpeed ignores changes smaller than 0.01 against this value.
     */
    public float playbackSpeed;
    public final long instanceToken;
    /**
     * -1 means no cached position; addListener resets it.
     */
    public long cachedPosition;
    /**
     * -1 means no deferred seek; seekTo stores a clamped position here while the file is not
     * loaded.
     */
    public volatile long pendingSeekMs;
    /**
     * Two threads shared by HLS load tasks and preload tasks; release shuts them down.
     */
    public final ExecutorService networkExecutor;
    public final HlsPreprocessor mediaLoader;
    // Commands run one at a time on this executor.
    public final ExecutorService commandExecutor;
    /**
     * All timers and redraw tasks are posted here, and release clears them with
     * removeCallbacksAndMessages(null).
     */
    public final Handler mainHandler;
    /**
     * Registered with mpv in the constructor and removed again in release.
     */
    public final MpvEventObserver propertyObserver;
    /**
     * EngineTask kind 0 runs only on the first access of this lazy value.
     */
    public final kotlin.Lazy lazyInit;
    // External subtitle URLs added to the current file.
    public final LinkedHashSet<String> subtitleUrls;

    public MpvEngine(Context context) {
        // The application context is kept, so the engine holds no reference to a shorter-lived
        // context passed in.
        appContext = context.getApplicationContext();
        playbackState = PlaybackState.IDLE;
        videoSize = new VideoSize2(0, 0);
        playbackSpeed = 1.0f;
        instanceToken = engineIdCounter.incrementAndGet();
        cachedPosition = -1L;
        pendingSeekMs = -1L;
        networkExecutor = Executors.newFixedThreadPool(2);
        mediaLoader = new HlsPreprocessor(appContext);
        commandExecutor = Executors.newSingleThreadExecutor();
        mainHandler = new Handler(Looper.getMainLooper());
        propertyObserver = new MpvEventObserver(this);
        // Counts engines on the proxy server singleton under its lock; release calls release on
        // the same singleton once per engine.
        LocalPlaylistServer server = LocalPlaylistServer.limiter.getSingleton(appContext);
        synchronized (server) {
            server.engineCount++;
        }
        mpvInitializer.initMpv(appContext);

        // With mpv disabled, no properties are observed and no watchdog is posted.
        if (mpvEnabled) {
            try {
                // 3 = flag, 4 = int64
                mpvLib.observeProperty("pause", 3);
                mpvLib.observeProperty("paused-for-cache", 3);
                mpvLib.observeProperty("seeking", 3);
                mpvLib.observeProperty("dwidth", 4);
                mpvLib.observeProperty("dheight", 4);
                mpvLib.addObserver(propertyObserver);
            } catch (Throwable error) {
                Log.e("MpvEngine", "mpv observer setup failed: " + error.getMessage());
            }

            // PlaybackWatchdog kind 1 is first posted one second after construction.
            mainHandler.postDelayed(new PlaybackWatchdog(this, 1), 1000L);
        }
        lazyInit = LazyKt.lazy(new EngineTask(this, 0));
        subtitleUrls = new LinkedHashSet<>();
    }

    /**
     * Extends the window in which cache-pause-wait stays at 0.05 and re-arms the restoring timer
     * for the new deadline.
     */
    public static void delayCachePause(MpvEngine engine, long ms) {
        // forward-only extend; a call with an earlier deadline does nothing
        long deadline = System.currentTimeMillis() + ms;
        // Example: at time 10,000 with cachePauseUntil 11,500, ms 2000 gives 12,000 and re-arms,
        // while ms 1000 gives 11,000 and returns unchanged.
        if (deadline <= engine.cachePauseUntil) return;
        engine.cachePauseUntil = deadline;
        // Short cache-pause-wait until the timer restores it.
        try {
            mpvLib.setPropertyDouble("cache-pause-wait", 0.05);
        } catch (Throwable ignored) {
        }
        // Re-arm the timer for the new deadline.
        PlaybackWatchdog previousTimer = engine.cachePauseTimer;
        if (previousTimer != null) engine.mainHandler.removeCallbacks(previousTimer);
        // Kind 0 is the cache-pause timer stored in cachePauseTimer.
        PlaybackWatchdog timer = new PlaybackWatchdog(engine, 0);
        engine.cachePauseTimer = timer;
        engine.mainHandler.postDelayed(timer, ms);
    }

    /**
     * A null paused-for-cache counts as not paused. BUFFERING is entered only after file-loaded
     * and outside the speed grace window, and READY is restored only from BUFFERING; the listener
     * is told again on each stall event that passes these checks.
     */
    public static void updateBufferingState(MpvEngine engine) {
        // Stalls caused by a seek leave the state as it is.
        if (engine.seeking) return;
        boolean pausedForCache = Objects.equals(mpvLib.getPropertyBoolean("paused-for-cache"), Boolean.TRUE);
        if (pausedForCache) {
            // Only after file-loaded and outside the speed-change grace window.
            if (engine.fileLoaded && System.currentTimeMillis() >= engine.speedChangeUntil) {
                engine.playbackState = PlaybackState.BUFFERING;
                PlayerState currListener = engine.listener;
                if (currListener != null) currListener.onPlayerStateChanged(engine.playbackState);
            }
        } else {
            if (engine.playbackState == PlaybackState.BUFFERING && engine.fileLoaded) {
                engine.playbackState = PlaybackState.READY;
                PlayerState currListener = engine.listener;
                if (currListener != null) currListener.onPlayerStateChanged(engine.playbackState);
            }
        }
    }

    /**
     * A null pause value is treated as paused, so the listener then gets false.
     */
    public static void syncPauseState(MpvEngine engine) {
        Boolean pausedFlag = mpvLib.getPropertyBoolean("pause");
        boolean isPaused = pausedFlag != null ? pausedFlag.booleanValue() : true;

        engine.playing = !isPaused;
        PlayerState currListener = engine.listener;
        if (currListener != null) currListener.setSpinnerVisible(engine.playing);
    }

    /**
     * Zero or missing dimensions keep the previous videoSize and send no callback.
     */
    public static void syncVideoSize(MpvEngine engine) {
        Integer widthInt = mpvLib.getPropertyInt("dwidth");
        int videoWidth = widthInt != null ? widthInt : 0;
        Integer heightInt = mpvLib.getPropertyInt("dheight");
        int videoHeight = heightInt != null ? heightInt : 0;
        if (videoWidth > 0 && videoHeight > 0) {
            engine.videoSize = new VideoSize2(videoWidth, videoHeight);
            PlayerState currListener = engine.listener;
            if (currListener != null) currListener.onVideoSizeChanged(engine.videoSize);
        }
    }

    // Re-triggers the cache reconfiguration if state changed.
    @Override
    public void setMediaOptions(boolean bg, boolean allowBgPlay) {
        if (released) return;
        // Unchanged flags return early, so repeated calls do not re-set mpv properties.
        if (inBackground == bg && backgroundPlay == allowBgPlay) return;
        inBackground = bg;
        backgroundPlay = allowBgPlay;

        // The new flags are stored even when mpv is disabled, so getCacheSecs still reflects them.
        if (!mpvEnabled) return;

        // Background with bgPlay on: don't decode video (vid=no).
        if (bg && allowBgPlay) {
            if (!videoDisabled) {
                videoDisabled = true;
                Log.i("MpvEngine", "setInBackground: bg + bgPlay=on → disable video track (vid=no)");
                try {
                    mpvLib.setPropertyString("vid", "no");
                } catch (Throwable ignored) {
                }
            }
        } else if (videoDisabled) {
            videoDisabled = false;
            Log.i("MpvEngine", "setInBackground: back to foreground → re-enable video track (vid=auto)");
            try {
                mpvLib.setPropertyString("vid", "auto");
            } catch (Throwable ignored) {
            }
        }

        // Apply new cache quota now (not just on next file).
        if (fileLoaded) {
            // Example: foreground gives 3600, background with background play 60, background
            // without it 0, written to both cache-secs and demuxer-readahead-secs.
            int secs = getCacheSecs();
            Log.i("MpvEngine", "setInBackground(" + bg + ", bgPlay=" + allowBgPlay + ") → cache-secs=" + secs);
            try {
                mpvLib.setPropertyDouble("cache-secs", secs);
                mpvLib.setPropertyString("demuxer-readahead-secs", String.valueOf(secs));
            } catch (Throwable ignored) {
            }
        }
    }

    @Override
    public float getPlaybackSpeed() {
        return playbackSpeed;
    }

    @Override
    public void skipForward(long positionMs) {
        // Negative values clamp to 0; the value is only stored and takes effect at the next
        // loadFile.
        startPosition = positionMs < 0 ? 0 : positionMs;
    }

    @Override
    public void addListener(MediaInfo qo) {
        String originalUrl = qo.originalUrl;
        // A null or blank URL leaves all state, including currentPlayInfo, untouched.
        if (StringsKt.isBlank(originalUrl == null ? "" : originalUrl)) return;
        currentPlayInfo = qo;

        // Drop the cache of the file being replaced.
        if (mpvEnabled && fileLoaded) {
            try {
                mpvLib.setPropertyDouble("cache-secs", 0.0);
                mpvLib.setPropertyString("demuxer-readahead-secs", "0");
            } catch (Throwable ignored) {
            }
        }
        boolean hasCookieHeader = false;
        loadPending = false;
        fileLoaded = false;
        endOfFile = false;
        lastLoadOffset = 0L;
        retryCount = 0;
        cachedPosition = -1L;
        lastPosition = 0L;
        lastDuration = 0L;
        pendingSeekMs = -1L;
        subtitleLoadPending = false;
        subtitleUrls.clear();

        String referer = qo.referer;
        // A referrer of "never", in any case, is not passed to mpv; the options set here apply to
        // the next loadfile.
        if (referer.length() > 0 && !referer.equalsIgnoreCase("never")) {
            mpvLib.setOptionString("referrer", referer);
        }
        List<String> headerList = new ArrayList<>();
        String userAgent = "Mozilla/5.0 (Linux; Android 13; Pixel 7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Mobile Safari/537.36";
        Map<String, String> headers = FlowUtils.toMap(qo.headers);
        for (Map.Entry<String, String> headerEntry : headers.entrySet()) {
            String headerKey = headerEntry.getKey();
            String headerValue = headerEntry.getValue();
            // The match is case-insensitive; a User-Agent header replaces the default and is not
            // sent as a separate header field.
            if (StringsKt.equals(headerKey, "User-Agent", true)) userAgent = headerValue;
            else {
                // Commas inside an entry are escaped so mpv keeps the entry whole.
                headerList.add((headerKey + ": " + headerValue).replace(",", "\\,"));
                if (StringsKt.equals(headerKey, "cookie", true)) hasCookieHeader = true;
            }
        }
        mpvLib.setOptionString("user-agent", userAgent);
        // The cookie jar is consulted only when no header named cookie, in any case, was supplied.
        if (!hasCookieHeader) {
            // Cookie fallback from the cookie jar when the header is absent.
            String rawUrl = qo.originalUrl;
            String cookieHeader = "";
            if (rawUrl != null && rawUrl.length() != 0) {
                try {
                    HttpUrl httpUrl = HttpUrl.parse(rawUrl);
                    if (httpUrl != null) {
                        List<Cookie> cookies = CookieParser.cookieJar.loadForRequest(httpUrl);
                        if (!cookies.isEmpty()) {
                            StringBuilder builder = new StringBuilder();
                            for (Cookie cookie : cookies) {
                                // Example: cookies a=1 and b=2 produce "a=1; b=2", added below as
                                // "Cookie: a=1; b=2" with commas escaped.
                                if (builder.length() > 0) {
                                    builder.append("; ");
                                }
                                builder.append(cookie.name());
                                builder.append('=');
                                builder.append(cookie.value());
                            }
                            cookieHeader = builder.toString();
                        }
                    }
                } catch (Throwable ignored) {
                }
            }
            if (cookieHeader.length() > 0) headerList.add(("Cookie: " + cookieHeader).replace(",", "\\,"));
        }
        if (!headerList.isEmpty()) {
            // Entries are joined with bare commas, e.g. "X-A: 1" and "Cookie: a=1" become "X-A:
            // 1,Cookie: a=1", which is why commas inside entries were escaped.
            mpvLib.setOptionString("http-header-fields", CollectionsKt.joinToString(headerList, ",", "", "", -1, "...", null));
        }
        // BUFFERING is reported before loading starts, whether the load runs now or waits for a
        // surface.
        playbackState = PlaybackState.BUFFERING;
        PlayerState currListener = listener;
        if (currListener != null) currListener.onPlayerStateChanged(playbackState);

        if (!surfaceAttached) {
            // Postpone loading until a surface is attached.
            pendingPlayInfo = qo;
        } else {
            loadMedia(qo);
        }
    }

    @Override
    public void setRepeatMode(int mode) {
        // Each mode sets mpv scaling: 0 fits by container aspect, 1 uses panscan 1.0 to fill, 2
        // and 3 force 16:9 and 4:3, 4 turns keepaspect off to stretch; other values change
        // nothing.
        switch (mode) {
            case 0 -> {
                mpvLib.setPropertyString("keepaspect", "yes");
                mpvLib.setPropertyString("video-aspect-override", "no");
                mpvLib.setPropertyString("video-aspect-method", "container");
                mpvLib.setPropertyDouble("panscan", 0.0);
            }
            case 1 -> {
                mpvLib.setPropertyString("keepaspect", "yes");
                mpvLib.setPropertyString("video-aspect-override", "no");
                mpvLib.setPropertyString("video-aspect-method", "container");
                mpvLib.setPropertyDouble("panscan", 1.0);
            }
            case 2 -> {
                mpvLib.setPropertyString("keepaspect", "yes");
                mpvLib.setPropertyString("video-aspect-override", "16:9");
                mpvLib.setPropertyDouble("panscan", 0.0);
            }
            case 3 -> {
                mpvLib.setPropertyString("keepaspect", "yes");
                mpvLib.setPropertyString("video-aspect-override", "4:3");
                mpvLib.setPropertyDouble("panscan", 0.0);
            }
            case 4 -> {
                mpvLib.setPropertyString("keepaspect", "no");
                mpvLib.setPropertyString("video-aspect-override", "no");
                mpvLib.setPropertyDouble("panscan", 0.0);
            }
            default -> {
            }
        }
    }

    // VideoPlayer's names for adding a subtitle track and preloading a source.
    @Override
    public void setDataSource(String url, String title) {
        addSubtitle(url, title);
    }

    @Override
    public void removeListener(MediaInfo qo) {
        preload(qo);
    }

    public void addSubtitle(String url, String title) {
        // URLs are de-duplicated in insertion order; a blank URL is ignored.
        if (StringsKt.isBlank(url) || subtitleUrls.contains(url)) return;
        subtitleUrls.add(url);
        // "select" makes mpv switch to the new track, and a non-blank title is passed as the track
        // title.
        String[] command = title != null && !StringsKt.isBlank(title)
                ? new String[]{"sub-add", url, "select", title}
                : new String[]{"sub-add", url, "select"};
        try {
            // The URL is recorded before the command runs, so a later call with the same URL
            // returns early even if this one threw.
            mpvLib.command(command);
        } catch (Throwable ignored) {
        }
        Log.i("MpvEngine", "addSubtitle: " + url + " (title=" + title + ")");
    }

    @Override
    public void setSurface(PlayerState listener) {
        this.listener = listener;
    }

    @Override
    public long getBufferedPosition() {
        if (playbackState == PlaybackState.IDLE) return 0L;
        Double demuxerCacheSeconds = mpvLib.getPropertyDouble("demuxer-cache-duration");
        double cacheSeconds = demuxerCacheSeconds != null ? demuxerCacheSeconds : 0.0;
        // Example: 12.5 s of demuxer cache at position 30,000 ms gives 42,500 ms, capped to a
        // 40,000 ms duration.
        long buffered = (long) (cacheSeconds * 1000 + getCurrentPosition());
        // Bound to duration.
        long duration = getDuration();
        // An unknown duration of 0 leaves the value uncapped.
        long maxBuffer = duration > 0 ? duration : Long.MAX_VALUE;
        if (buffered > maxBuffer) buffered = maxBuffer;
        return buffered;
    }

    @Override
    public long getCurrentPosition() {
        // Keep last-known so seekbar doesn't drop to zero
        if (playbackState == PlaybackState.IDLE || playbackState == PlaybackState.ENDED) return lastPosition;
        Double timePosSeconds = mpvLib.getPropertyDouble("time-pos");
        double positionSeconds = timePosSeconds != null ? timePosSeconds : 0.0;
        // Example: time-pos 12.3456 s gives 12,345 ms; a null value gives 0 and leaves
        // lastPosition unchanged.
        long positionMs = (long) (positionSeconds * 1000);
        if (positionMs < 0) positionMs = 0;
        if (positionMs > 0) lastPosition = positionMs;
        return positionMs;
    }

    @Override
    public long getDuration() {
        if (playbackState == PlaybackState.IDLE || playbackState == PlaybackState.ENDED) return lastDuration;
        Double durationSeconds = mpvLib.getPropertyDouble("duration");
        double secondsValue = durationSeconds != null ? durationSeconds : 0.0;
        // Only positive durations update lastDuration, so a missing value never overwrites the
        // last good one.
        long durationMs = (long) (secondsValue * 1000);
        if (durationMs < 0) durationMs = 0;
        if (durationMs > 0) lastDuration = durationMs;
        return durationMs;
    }

    @Override
    public boolean getPlayWhenReady() {
        Boolean pausedFlag = mpvLib.getPropertyBoolean("pause");
        // A missing pause property reports false.
        return pausedFlag != null ? !pausedFlag : false;
    }

    @Override
    public PlaybackState getPlaybackState() { return playbackState; }

    @Override
    public VideoSize2 getVideoSize() { return videoSize; }

    public void preload(MediaInfo qo) {
        if (released) return;
        String url = qo.originalUrl;
        if (url == null) url = "";
        // Only HLS sources fetched over http or https are preloaded, and only once each according
        // to PreloadRegistry.
        if (qo.isHls() && StringsKt.startsWith(url, "http", true)) {
            if (!PreloadRegistry.contains(url)) {
                networkExecutor.submit(new MpvPreloadTask(qo));
            }
        }
    }

    @Override
    public long getTotalBufferedDuration() {
        if (playbackState == PlaybackState.IDLE) return 0L;
        // cache-speed is in bytes per second; reported in bits per second
        Double cacheSpeedBytesPerSecond;
        try {
            cacheSpeedBytesPerSecond = mpvLib.getPropertyDouble("cache-speed");
        } catch (Throwable e) {
            cacheSpeedBytesPerSecond = null;
        }
        // Example: 250,000 bytes per second becomes 2,000,000.
        long cacheSpeedBits = (long) ((cacheSpeedBytesPerSecond != null ? cacheSpeedBytesPerSecond : 0.0) * 8.0);
        return cacheSpeedBits >= 0 ? cacheSpeedBits : 0L;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    /** Removes the external subtitle tracks added to mpv. */
    @Override
    public void prepare() {
        // When no external subtitles were added there is nothing to remove and mpv is not queried.
        if (subtitleUrls.isEmpty()) return;
        try {
            Integer countInt = mpvLib.getPropertyInt("track-list/count");
            int count = countInt != null ? countInt.intValue() : 0;
            List<Integer> externalSubIds = new ArrayList<>();
            // Walks mpv's track list and collects ids of subtitle tracks whose external flag is
            // true.
            for (int kindIndex = 0; kindIndex < count; kindIndex++) {
                String type = mpvLib.getPropertyString("track-list/" + kindIndex + "/type");
                if (!Objects.equals(type, "sub")) continue;
                Boolean isExternal = mpvLib.getPropertyBoolean("track-list/" + kindIndex + "/external");
                if (!Objects.equals(isExternal, Boolean.TRUE)) continue;
                Integer idInt = mpvLib.getPropertyInt("track-list/" + kindIndex + "/id");
                if (idInt != null) externalSubIds.add(idInt);
            }
            // Ids are removed in ascending order, each in its own try so one failure does not stop
            // the rest.
            List<Integer> sortedIds = CollectionsKt.sorted(externalSubIds);
            for (int removeSubId : sortedIds) {
                try {
                    mpvLib.command(new String[]{"sub-remove", String.valueOf(removeSubId)});
                } catch (Throwable ignored) {
                }
            }
        } catch (Throwable ignored) {
        }
        // The set is cleared even if reading or removal threw, so the same URLs can be added
        // again.
        subtitleUrls.clear();
        Log.i("MpvEngine", "clearSubtitles: removed external subtitle tracks");
    }

    /**
     * Turns the source URL into something mpv can open, claims the shared instance, sets cache
     * limits and issues loadfile with the one-shot start offset.
     */
    public void loadFile(MediaInfo qo) {
        String url = qo.originalUrl;
        if (url == null) url = "";
        String src = null;
        if (StringsKt.startsWith(url, "content:", true)) {
            // Content URIs: pass the real path when readable, else the descriptor as fdclose://
            Uri contentUri;
            try {
                contentUri = Uri.parse(url);
            } catch (Throwable e) {
                contentUri = null;
            }
            if (contentUri != null) {
                Integer descriptorFd;
                try {
                    // detachFd takes the raw descriptor out of the ParcelFileDescriptor, so this
                    // code now owns closing it.
                    ParcelFileDescriptor descriptor = appContext.getContentResolver().openFileDescriptor(contentUri, "r");
                    descriptorFd = descriptor != null ? descriptor.detachFd() : null;
                } catch (Throwable e) {
                    descriptorFd = null;
                }
                if (descriptorFd != null) {
                    int fd = descriptorFd;
                    String canonical;
                    try {
                        // The /proc/self/fd link resolves to the real file path when the provider
                        // serves an ordinary file.
                        canonical = new File("/proc/self/fd/" + fd).getCanonicalPath();
                    } catch (Throwable e) {
                        canonical = null;
                    }
                    if (canonical != null && !StringsKt.startsWith(canonical, "/proc", false)
                            && new File(canonical).canRead()) {
                        src = canonical;
                        try {
                            ParcelFileDescriptor.adoptFd(fd).close();
                        } catch (Throwable ignored) {
                        }
                    } else {
                        src = "fdclose://" + fd;
                    }
                }
            }
            if (src == null) {
                Log.w("MpvEngine", "content uri not openable, abort load: " + StringsKt.take(url, 80));
                return;
            }
        } else if (StringsKt.startsWith(url, "file:", true)) {
            String filePath;
            try {
                filePath = Uri.parse(url).getPath();
            } catch (Throwable e) {
                filePath = null;
            }

            // Percent-encoded or non-ASCII file URLs load as decoded paths;
            // other file URLs load as before.
            if (filePath == null
                    || (!StringsKt.contains(url, '%', false) && filePath.chars().allMatch(ch -> ch <= 127))) {
                src = url;
            } else {
                src = filePath;
            }
        } else {
            src = url;
        }
        // Bail BEFORE touching mpv/UI — don't take the singleton or stop current.
        if (StringsKt.isBlank(src)) {
            return;
        }

        // Claiming before any property change means a previous owner's later stop or release
        // leaves this load alone.
        takeOverEngine();
        try {
            // Only remote sources may use the on-disk cache; file and content sources always use
            // the 64 MiB in-memory limit.
            if (!StringsKt.startsWith(url, "file:", true)
                    && !StringsKt.startsWith(url, "content:", true)
                    && cacheOnDisk) {
                mpvLib.setPropertyString("cache-on-disk", "yes");
                mpvLib.setPropertyString("demuxer-max-bytes", "1073741824");
            } else {
                mpvLib.setPropertyString("cache-on-disk", "no");
                mpvLib.setPropertyString("demuxer-max-bytes", "67108864");
            }
        } catch (Throwable ignored) {
        }

        cancelScheduledTask();
        loadPending = false;

        // single-shot startPosition — consume it now; only positions past 1.5s are used
        long start = startPosition;
        startPosition = 0L;
        // Example: 1500 ms gives 0 and starts at the beginning, while 90,000 ms gives 90.0
        // seconds.
        double startSeconds = start > 1500L ? start / 1000.0 : 0.0;
        Log.i("MpvEngine", "loadfile: " + src
                + " start=" + (startSeconds > 0.0 ? (Object) startSeconds : "0"));

        // Playback is unpaused and unmuted before loading, since pause and mute would otherwise
        // carry over from the previous file.
        mpvLib.setPropertyBoolean("pause", false);
        try {
            mpvLib.setPropertyBoolean("mute", false);
        } catch (Throwable ignored) {
        }
        if (startSeconds > 0.0) {
            mpvLib.command(new String[]{"loadfile", src, "replace", "0", "start=" + startSeconds});
        } else {
            mpvLib.command(new String[]{"loadfile", src, "replace"});
        }
        // The playing flag is set as soon as the command is issued, before mpv reports any pause
        // change.
        playing = true;
        PlayerState currListener = listener;
        if (currListener != null) {
            currListener.setSpinnerVisible(true);
        }
    }

    public void cancelCachePause() {
        PlaybackWatchdog timerToCancel = cachePauseTimer;
        if (timerToCancel != null) mainHandler.removeCallbacks(timerToCancel);
        cachePauseTimer = null;
        // With the deadline at 0, the next delayCachePause always re-arms.
        cachePauseUntil = 0L;
    }

    @Override
    public void pause() {
        // mpv is updated first, then the local flag and the listener.
        mpvLib.setPropertyBoolean("pause", true);
        playing = false;
        PlayerState currListener = listener;
        if (currListener != null) currListener.setSpinnerVisible(false);
    }

    @Override
    public void play() {
        mpvLib.setPropertyBoolean("pause", false);
        playing = true;
        PlayerState currListener = listener;
        if (currListener != null) currListener.setSpinnerVisible(true);
    }

    public void cancelScheduledTask() {
        Runnable scheduledTask = this.scheduledTask;
        if (scheduledTask != null) {
            mainHandler.removeCallbacks(scheduledTask);
        }
        this.scheduledTask = null;
    }

    // Stops mpv's current file, only while this engine holds the shared singleton (as release does).
    public void stop() {
        if (activeEngineToken == this.instanceToken) {
            try {
                mpvLib.command(new String[]{"stop"});
            } catch (Throwable ignored) {
            }
        }
    }

    // Makes this engine the owner of the global mpv singleton.
    public void takeOverEngine() {
        // Idempotent: a second call by the owner queues no further EngineTask.
        if (activeEngineToken == this.instanceToken) {
            return;
        }
        // The previous owner's token no longer matches, so its stop and release skip mpv from now
        // on.
        activeEngineToken = this.instanceToken;
        Log.i("MpvEngine", "took over global mpv singleton (token=" + this.instanceToken + ")");
        // EngineTask kind 1 runs on the command executor, after commands already queued there.
        submitCommand(new EngineTask(this, 1));
    }

    @Override
    public void release() {
        // The proxy server is released only on the first call; later calls still repeat the rest
        // of the teardown.
        if (!released) {
            try {
                LocalPlaylistServer.limiter.getSingleton(appContext).release();
            } catch (Throwable ignored) {
            }
        }
        released = true;
        loadGeneration++;   // in-flight loads carry the old generation

        cancelScheduledTask();
        cancelCachePause();

        playbackState = PlaybackState.IDLE;
        subtitleLoadPending = false;

        // Ownership is read once, so the stop and the property reset below agree even if another
        // engine takes over meanwhile.
        boolean owned = activeEngineToken == this.instanceToken;
        if (owned) {
            // Setting 0 marks the instance unowned, since tokens start at 1.
            activeEngineToken = 0L;
            try {
                mpvLib.command(new String[]{"stop"});
            } catch (Throwable ignored) {
            }
        } else {
            // A newer engine already owns the shared singleton: skip stop/detach.
            Log.i("MpvEngine", "release: global mpv already taken over by a newer engine → skip stop/detach");
        }

        try {
            Future<?> future = pendingLoad;
            if (future != null) future.cancel(true);
        } catch (Throwable ignored) {
        }

        // Only the owner resets speed, framedrop, cache-pause-wait and the video track, because
        // these settings are shared by all engines.
        if (owned) {
            try {
                mpvLib.setPropertyDouble("speed", 1.0);
                mpvLib.setPropertyString("framedrop", "vo");
                mpvLib.setPropertyDouble("cache-pause-wait", 0.5);
                if (videoDisabled) {
                    mpvLib.setPropertyString("vid", "auto");
                }
            } catch (Throwable ignored) {
            }

            if (surfaceAttached) {
                Log.i("MpvEngine", "detaching surface");
                boolean bgPlayOn;
                try {
                    // If the settings value cannot be read, background play counts as off.
                    bgPlayOn = ((SettingsSnapshot) AppSettings.settingsFlow.getValue()).backgroundPlay;
                } catch (Throwable e) {
                    bgPlayOn = false;
                }
                // Playback is paused only when it was running and background play is off, and this
                // is remembered in pausedBySurfaceLoss.
                if (!bgPlayOn && this.playing) {
                    Log.i("MpvEngine", "  surface gone & backgroundPlay=off → pause mpv");
                    try {
                        mpvLib.setPropertyBoolean("pause", true);
                    } catch (Throwable ignored) {
                    }

                    this.playing = false;
                    PlayerState currListener = this.listener;
                    if (currListener != null) {
                        currListener.setSpinnerVisible(false);
                    }
                    pausedBySurfaceLoss = true;
                }

                try {
                    // The video output is set to null and force-window turned off before the
                    // surface is detached.
                    mpvLib.setPropertyString("vo", "null");
                } catch (Throwable ignored) {
                }

                try {
                    mpvLib.setOptionString("force-window", "no");
                } catch (Throwable ignored) {
                }

                try {
                    mpvLib.detachSurface();
                } catch (Throwable ignored) {
                }
                surfaceAttached = false;
                surface = null;
            }
        } else {
            // Not ours — shared mpv state belongs to newer engine
            surfaceAttached = false;
            surface = null;
        }

        videoDisabled = false;

        try {
            mpvLib.removeObserver(propertyObserver);
        } catch (Throwable ignored) {
        }

        // Removes every pending post on the main handler, including watchdog, cache-pause and
        // redraw tasks.
        mainHandler.removeCallbacksAndMessages(null);
        listener = null;
        // After shutdownNow, later submitCommand calls are rejected and only logged.
        networkExecutor.shutdownNow();
        commandExecutor.shutdownNow();
    }

    /** Cache length in seconds for the current foreground/background state. */
    public int getCacheSecs() {
        if (!inBackground) return 3600;       // foreground: 1h
        if (backgroundPlay) return 60;        // background with bgPlay
        return 0;                             // background without bgPlay: no cache
    }

    @Override
    public void seekTo(long positionMs) {
        // After EOF with the file unloaded, a seek reloads the current MediaInfo with the requested
        // start position.
        if (playbackState == PlaybackState.ENDED && !fileLoaded) {
            // After EOF the file is reloaded at the requested position.
            MediaInfo playInfo = currentPlayInfo;
            if (playInfo != null) {
                Log.i("MpvEngine", "seekTo(" + positionMs + "ms) after EOF → reload from that position");
                // Example: seekTo(1000) after EOF reloads from the start, because loadFile ignores
                // offsets of 1500 ms or less.
                skipForward(positionMs);
                // addListener resets per-file state and loads again, or waits for a surface when
                // none is attached.
                addListener(playInfo);
                return;
            }
            Log.w("MpvEngine", "seekTo(" + positionMs + "ms) after EOF but no MediaInfo to reload");
        }

        // Applied on file-loaded
        if (!fileLoaded) {
            Log.i("MpvEngine", "seekTo(" + positionMs + "ms) deferred: file not loaded → apply on file-loaded");
            // Negative positions clamp to 0; only the latest deferred seek is kept.
            pendingSeekMs = positionMs < 0 ? 0 : positionMs;
            return;
        }

        // Clamp to 0
        double seconds = positionMs / 1000.0;
        double safeSeconds = seconds < 0 ? 0 : seconds;
        // Unpause before seeking.
        try {
            mpvLib.setPropertyBoolean("pause", false);
        } catch (Throwable ignored) {
        }
        // Exact seek rather than keyframe seek.
        mpvLib.command(new String[]{"seek", String.valueOf(safeSeconds), "absolute", "exact"});
    }

    @Override
    public void setPlayWhenReady(boolean play) {
        // mpv's pause is set first, then the local flag and the listener.
        mpvLib.setPropertyBoolean("pause", !play);
        playing = play;
        PlayerState currListener = listener;
        if (currListener != null) currListener.setSpinnerVisible(play);
    }

    @Override
    public void setPlaybackSpeed(float speed) {
        // Example: a change from 1.0 to 1.005 is ignored.
        if (Math.abs(playbackSpeed - speed) < 0.01f) return;
        playbackSpeed = speed;
        // 900ms grace window in which paused-for-cache is not reported as BUFFERING.
        if (fileLoaded) {
            speedChangeUntil = System.currentTimeMillis() + 900L;
        }
        // The speed is applied through the command executor, in order with other queued commands.
        submitCommand(new MpvPropertyTask(this, speed));

        // The speed is queued even when no file is loaded; only the cache-pause handling is
        // skipped.
        if (!fileLoaded || released) return;
        // Run on main loop:
        if (Looper.myLooper() == Looper.getMainLooper()) {
            delayCachePause(this, 2000L);
            return;
        }
        mainHandler.post(new MpvEventHandler(this, this, 10));
    }

    /** True when mpv is paused on a loaded file; falls back to !playing if pause can't be read. */
    public boolean isWaitingForData() {
        boolean waiting = false;
        // endOfFile and fileLoaded must both be set.
        if (mpvEnabled && fileLoaded && endOfFile && playbackState != PlaybackState.IDLE) {
            Boolean paused;
            try {
                paused = mpvLib.getPropertyBoolean("pause");
            } catch (Throwable e) {
                paused = null;
            }
            // When pause cannot be read, the engine counts as waiting only if playing is false.
            if (paused != null) {
                waiting = paused;
            } else if (!playing) {
                waiting = true;
            }
        }
        return waiting;
    }

    public void toggleRedraw() {
        redrawToggle = !redrawToggle;
        // Successive calls alternate between 0.00001 and 0, so the property changes on each call.
        final double nudge = redrawToggle ? 0.00001 : 0.0;
        Log.i("MpvEngine", "surface resized while paused → force redraw cached frame (video-zoom nudge=" + nudge + ")");
        try {
            mpvLib.setPropertyDouble("video-zoom", nudge);
        } catch (Throwable ignored) {
        }
    }

    public void loadMedia(MediaInfo qo) {
        MediaInfo target = qo;
        // The generation is captured right after the bump and given to PlayerTask, so a task from
        // an older load carries an older value.
        loadGeneration++;
        int gen = loadGeneration;
        long offset = startPosition;
        String rawUrl = qo.originalUrl != null ? qo.originalUrl : "";
        boolean isHls = qo.isHls();
        // Only remote sources are routed here; file and content URIs go straight to loadFile.
        if (!StringsKt.startsWith(rawUrl, "file:", true) && !StringsKt.startsWith(rawUrl, "content:", true)) {
            if (!isHls) {
                String raw = qo.originalUrl != null ? qo.originalUrl : "";
                // Direct https media (not local hosts) goes through the local proxy
                if (StringsKt.startsWith(raw, "https://", true)) {
                    String host;
                    try {
                        host = new URI(raw).getHost();
                    } catch (Throwable e) {
                        host = null;
                    }
                    if (host == null) host = "";
                    // Loopback hosts are loaded directly, without registering them with the proxy.
                    if (!host.equalsIgnoreCase("127.0.0.1") && !host.equalsIgnoreCase("localhost")) {
                        MediaInfo proxiedQo;
                        try {
                            LocalPlaylistServer singleton = LocalPlaylistServer.limiter.getSingleton(appContext);
                            String userAgent = qo.getUserAgent();
                            // The registration gets the source's user agent, or the same default
                            // string that addListener uses.
                            String proxyUrl = singleton.registerMedia(raw,
                                    userAgent == null
                                    ? "Mozilla/5.0 (Linux; Android 13; Pixel 7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Mobile Safari/537.36"
                                    : userAgent, qo.referer, qo.headers);
                            Log.i("MpvEngine", "direct media via local proxy: " + proxyUrl + " (from " + StringsKt.take(raw, 80) + ")");
                            MediaInfo tmp = new MediaInfo();
                            tmp.originalUrl = proxyUrl;
                            tmp.type = qo.type;
                            tmp.referer = qo.referer;
                            tmp.headers = qo.headers;
                            String playUrl = qo.playUrl;
                            // An empty playUrl falls back to the original https URL.
                            tmp.playUrl = playUrl.length() != 0 ? playUrl : raw;
                            proxiedQo = tmp;
                        } catch (Throwable proxyEx) {
                            Log.w("MpvEngine", "proxy direct media fail: " + proxyEx.getMessage() + ", fallback to raw url");
                            // If registering with the proxy fails, the original MediaInfo is loaded
                            // directly.
                            proxiedQo = target;
                        }
                        qo = proxiedQo;
                    }
                }
                // Non-HLS remote sources load synchronously on the calling thread.
                loadFile(qo);
                return;
            }
            // Cancel the superseded load before submitting the new one.
            try {
                Future<?> toCancel = pendingLoad;
                if (toCancel != null) toCancel.cancel(true);
            } catch (Throwable ignored) {
            }
            // HLS sources load on the network executor with the captured generation and start
            // offset.
            pendingLoad = networkExecutor.submit(new PlayerTask(this, qo, gen, offset));
            return;
        }
        loadFile(qo);
    }

    public void applyOptions(boolean enabled) {
        // The settings are read on the calling thread and passed as values, so later settings
        // changes do not affect the queued command.
        SettingsSnapshot settings = (SettingsSnapshot) AppSettings.settingsFlow.getValue();
        String primaryOption = settings.anime4kMode;
        String secondaryOption = settings.anime4kQuality;
        submitCommand(new ApplyOptionsCommand(this, enabled, primaryOption, secondaryOption));
    }

    public void setSurfaceSize(int width, int height) {
        // Non-positive sizes are ignored.
        if (width > 0 && height > 0) {
            // Example: 1920 by 1080 is sent as "1920x1080".
            mpvLib.setPropertyString("android-surface-size", width + "x" + height);
            if (width != surfaceWidth || height != surfaceHeight) {
                surfaceWidth = width;
                surfaceHeight = height;
                Handler handler = mainHandler;
                // Redraw the paused frame after a resize.
                if (isWaitingForData()) {
                    toggleRedraw();
                    // Two more redraw tasks follow at 48 ms and 140 ms after the immediate one.
                    handler.postDelayed(new RedrawTask(this, 0), 48L);
                    handler.postDelayed(new RedrawTask(this, 1), 140L);
                }
            }
        }
    }

    public void submitCommand(Function0 command) {
        try {
            // The executor has one thread, so commands run in submission order.
            commandExecutor.execute(new FunctionRunnable(4, command));
        } catch (Throwable error) {
            Log.w("MpvEngine", "submitCmd rejected (engine released?): " + error.getMessage());
        }
    }

    public void setSeeking(Boolean isSeeking) {
        // A null argument means the current value is read from mpv's seeking property, with null
        // there counted as false.
        seeking = isSeeking != null ? isSeeking : Objects.equals(mpvLib.getPropertyBoolean("seeking"), Boolean.TRUE);
    }
}

package unnamed;

import kotlin.Result;
import android.content.SharedPreferences;
import android.media.AudioTrack;
import android.os.Handler;
import android.util.Log;

import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioTrackAudioOutput;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.KeyRequestInfo;
import androidx.media3.exoplayer.offline.Downloader;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ads.ServerSideAdInsertionMediaSource;
import androidx.media3.exoplayer.source.preload.BasePreloadManager;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

import com.belrenor.s4.PreferencesStore;

import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;
import kotlin.ResultKt;

/**
 * Deferred call used to run listener and cache work on a handler or executor; kind chooses the
 * action and how target, arg1 and arg2 are cast, and any other kind notifies a preference
 * listener.
 */
public final class DispatchRunnable2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg1;
    public final Object arg2;

    public DispatchRunnable2(final int kind, final Object target, final Object arg1, final Object arg2) {
        this.kind = kind;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {
        final int n = this.kind;
        switch (n) {
            case 0: {
                // A media3 lambda merged here by the shipped build; media3 on the class path runs its own, and nothing in the app builds this kind.
                
                return;
            }
            case 1: {
                // A media3 lambda merged here by the shipped build; media3 on the class path runs its own, and nothing in the app builds this kind.
                
                return;
            }
            case 2: {
                // A media3 lambda merged here by the shipped build; media3 on the class path runs its own, and nothing in the app builds this kind.
                
                return;
            }
            case 3: {
                // A media3 lambda merged here by the shipped build; media3 on the class path runs its own, and nothing in the app builds this kind.
                
                return;
            }
            case 4: {
                // A media3 lambda merged here by the shipped build; media3 on the class path runs its own, and nothing in the app builds this kind.
                
                return;
            }
            case 5: {
                // A media3 lambda merged here by the shipped build; media3 on the class path runs its own, and nothing in the app builds this kind.
                
                return;
            }
            case 6: {
                final PlayerController playerController = (PlayerController)this.target;
                final String key = (String)this.arg1;
                final MediaInfo mediaInfo = (MediaInfo)this.arg2;
                // After release the prefetch is skipped.
                if (!playerController.released) {
                    Object result;
                    try {
                        final HlsPreprocessor sourceChecker = playerController.sourceChecker;
                        final String userAgent = mediaInfo.getUserAgent();
                        String s;
                        if (userAgent == null) {
                            // Fixed mobile browser user agent used when the media item has none.
                            s = "Mozilla/5.0 (Linux; Android 13; Pixel 7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Mobile Safari/537.36";
                        }
                        else {
                            s = userAgent;
                        }
                        result = sourceChecker.prefetchLocal(mediaInfo, s, false);
                    }
                    catch (Throwable e) {
                        result = ResultKt.createFailure(e);
                    }
                    final HttpResponse httpResponse = (HttpResponse)((result instanceof kotlin.Result.Failure) ? null : result);
                    // Only a resolved response is cached, stamped with the current time; failures
                    // and unresolved responses leave the cache unchanged.
                    if (httpResponse != null && httpResponse.resolved) {
                        final MediaInfo resolvedMedia = httpResponse.media;
                        // urlCache is shared between threads, so it is locked for the put.
                        synchronized (playerController.urlCache) {
                            playerController.urlCache.put(key, new CacheEntry3(resolvedMedia, System.currentTimeMillis()));
                        }
                    }
                }
                return;
            }
            case 7: {
                final PlayerController controller = (PlayerController)this.target;
                final DownloadTask2 task = (DownloadTask2)this.arg1;
                final Downloader downloader = (Downloader)this.arg2;
                final StallWatchdog stallWatchdog = new StallWatchdog();
                // -1 is the watchdog's starting value, set before the first progress report.
                stallWatchdog.value = -1;
                final Progress progress = new Progress(1, task, controller, stallWatchdog);
                Object invoke;
                try {
                    downloader.download(progress);
                    invoke = KotlinUnit.INSTANCE;
                }
                catch (Throwable e) {
                    invoke = ResultKt.createFailure(e);
                }
                if (!(invoke instanceof kotlin.Result.Failure)) {
                    // Completion sets 100% only if this task is still the active download.
                    if (PlayerController.activeDownload == task) {
                        controller.bufferedPercent = 100.0f;
                    }
                }
                final Throwable ex2 = (invoke instanceof Result.Failure ? ((Result.Failure) invoke).exception : null);
                // Interruption and cancellation count as a normal stop and are not logged.
                if (ex2 != null && !(ex2 instanceof InterruptedException) && !(ex2 instanceof CancellationException)) {
                    final String message = ex2.getMessage();
                    String string;
                    if (message == null) {
                        // When the exception has no message, its class name is logged instead.
                        string = ex2.getClass().getSimpleName();
                    }
                    else {
                        string = message;
                    }
                    Log.w("ExoEngine", "pre-cache stopped: " + string);
                }
                // Clears the active slot only if it still belongs to this task, so a newer
                // download started meanwhile keeps its slot.
                synchronized (PlayerController.downloadLock) {
                    if (PlayerController.activeDownload == task) {
                        PlayerController.activeDownload = null;
                    }
                }
                return;
            }
            case 8: {
                final StateFlags stateFlags = (StateFlags)this.target;
                final JsEngine engine = (JsEngine)this.arg1;
                final ExecutorService service = (ExecutorService)this.arg2;
                // Runs at the deadline; only a task the caller has left that still has not
                // completed gets its executor abandoned.
                if (stateFlags.cancelled && !stateFlags.paused) {
                    Log.e("JsEngine", "qjs task still running at its deadline after caller left (stuck script?)");
                    engine.abandonStuckExecutor(service);
                }
                return;
            }
            case 9: {
                // A media3 lambda merged here by the shipped build; media3 on the class path runs its own, and nothing in the app builds this kind.
                
                return;
            }
            case 10: {
                // A media3 lambda merged here by the shipped build; media3 on the class path runs its own, and nothing in the app builds this kind.
                
                return;
            }
            case 11: {
                // A media3 lambda merged here by the shipped build; media3 on the class path runs its own, and nothing in the app builds this kind.
                
                return;
            }
            case 12: {
                // A media3 lambda merged here by the shipped build; media3 on the class path runs its own, and nothing in the app builds this kind.
                
                return;
            }
            default: {
                ((PreferencesStore)this.target).dispatchChange((SharedPreferences.OnSharedPreferenceChangeListener)this.arg1, (String)this.arg2);
                return;
            }
        }
    }
}

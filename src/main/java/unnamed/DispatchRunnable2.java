/*
 * Wraps one deferred call, chosen by kind, as a Runnable so it can be posted to a handler or
 * executor; run casts target, arg1 and arg2 to what that kind needs. The kinds cover media3
 * renderer and DRM listener events, audio track release, preload manager callbacks reached by
 * reflection, and future chaining steps. They also cover a background URL prefetch and a pre-cache
 * download for PlayerController, a stuck-script check for JsEngine, and, as the default, a
 * preferences change notification.
 */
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

public final class DispatchRunnable2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg1;
    public final Object arg2;

    /**
     * Nothing is checked here; arguments of the wrong type for the kind fail with
     * ClassCastException only when run executes.
     */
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
            // Kinds 0 and 12 forward a decoder input format change to the audio or video
            // dispatcher.
            case 0: {
                ((AudioRendererEventListener.EventDispatcher)this.target).inputFormatChanged((Format)this.arg1, (DecoderReuseEvaluation)this.arg2);
                return;
            }
            case 1: {
                // media3's async release of an audio track: flush and release it, then tell the output's
                // listeners on their own thread while that thread is still alive.
                final ListenerSet listeners = (ListenerSet)this.arg2;
                // The finally block sends the released event even when flush or release throws,
                // and that exception still leaves run afterwards.
                try {
                    ((AudioTrack)this.target).flush();
                    ((AudioTrack)this.target).release();
                }
                finally {
                    // Skipped once the handler's thread has ended, because a dead looper would
                    // never run the posted event. The posted lambda also drops the event if it
                    // runs off the listener set's thread.
                    if (((Handler)this.arg1).getLooper().getThread().isAlive()) {
                        ((Handler)this.arg1).post(() -> { if (listeners.isRunningOnCorrectThread()) listeners.sendEvent(listener -> ((androidx.media3.exoplayer.audio.AudioOutput.Listener)listener).onReleased()); });
                    }
                }
                return;
            }
            case 2: {
                // BasePreloadManager keeps onMediaSourceUpdated protected.
                try {
                    // InvocationTargetException is a ReflectiveOperationException, so exceptions
                    // thrown by the called method also arrive wrapped in IllegalStateException.
                    final java.lang.reflect.Method updated = BasePreloadManager.class.getDeclaredMethod("onMediaSourceUpdated", MediaItem.class, MediaSource.class);
                    updated.setAccessible(true);
                    updated.invoke(this.target, this.arg1, this.arg2);
                }
                catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                return;
            }
            case 3: {
                // BasePreloadManager keeps onCompleted protected.
                final MetadataPredicate2 predicate = (MetadataPredicate2)this.arg2;
                try {
                    final java.lang.reflect.Method completed = BasePreloadManager.class.getDeclaredMethod("onCompleted", MediaItem.class, com.google.common.base.Predicate.class);
                    completed.setAccessible(true);
                    // The method reference adapts the local predicate to the Guava Predicate type
                    // that the method declares.
                    completed.invoke(this.target, this.arg1, (com.google.common.base.Predicate)predicate::apply);
                }
                catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                return;
            }
            // Kinds 4 and 5 call the listener in arg1 with the window index and media period id
            // held by the dispatcher in target.
            case 4: {
                ((DrmSessionEventListener)this.arg1).onDrmSessionManagerError(((DrmSessionEventListener.EventDispatcher)this.target).windowIndex, ((DrmSessionEventListener.EventDispatcher)this.target).mediaPeriodId, (Exception)this.arg2);
                return;
            }
            case 5: {
                ((DrmSessionEventListener)this.arg1).onDrmKeysLoaded(((DrmSessionEventListener.EventDispatcher)this.target).windowIndex, ((DrmSessionEventListener.EventDispatcher)this.target).mediaPeriodId, (KeyRequestInfo)this.arg2);
                return;
            }
            case 6: {
                final PlayerController playerController = (PlayerController)this.target;
                final String key = (String)this.arg1;
                final MediaInfo mediaInfo = (MediaInfo)this.arg2;
                // A released controller skips the prefetch and leaves the cache unchanged.
                if (!playerController.released) {
                    Object result;
                    try {
                        final HlsPreprocessor sourceChecker = playerController.sourceChecker;
                        final String userAgent = mediaInfo.getUserAgent();
                        String s;
                        // When the media info has no user agent, a fixed mobile browser string is
                        // sent instead.
                        if (userAgent == null) {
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
                    // Any Throwable from prefetchLocal ends as null here, so a failed prefetch
                    // caches nothing and is not reported.
                    final HttpResponse httpResponse = (HttpResponse)((result instanceof kotlin.Result.Failure) ? null : result);
                    if (httpResponse != null && httpResponse.resolved) {
                        final MediaInfo resolvedMedia = httpResponse.media;
                        synchronized (playerController.urlCache) {
                            // Only resolved responses are cached, under the caller's key, with the
                            // resolved media and the current wall-clock time in milliseconds; the
                            // put holds the map's monitor.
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
                // Each download gets a fresh tracker, set to -1, which is shared with the progress
                // callback built for this task and controller.
                final ProgressTracker stallWatchdog = new ProgressTracker();
                stallWatchdog.value = -1;
                final CallbackDispatcher2 progress = new CallbackDispatcher2(1, task, controller, stallWatchdog);
                Object invoke;
                try {
                    // Blocks until the download finishes or throws; a thrown exception is kept as
                    // a Result failure.
                    downloader.download(progress);
                    invoke = KotlinUnit.INSTANCE;
                }
                catch (Throwable e) {
                    invoke = ResultKt.createFailure(e);
                }
                if (!(invoke instanceof kotlin.Result.Failure)) {
                    synchronized (PlayerController.downloadLock) {
                        // Checked under downloadLock so that a task which has been replaced as the
                        // active download does not mark the buffer full.
                        if (PlayerController.activeDownload == task) {
                            controller.bufferedPercent = 100.0f;
                        }
                    }
                }
                final Throwable ex2 = (invoke instanceof Result.Failure ? ((Result.Failure) invoke).exception : null);
                // Interrupts and cancellations end quietly. Other failures log their message, or
                // the class's simple name when there is no message.
                if (ex2 != null && !(ex2 instanceof InterruptedException) && !(ex2 instanceof CancellationException)) {
                    final String message = ex2.getMessage();
                    String string;
                    if (message == null) {
                        string = ex2.getClass().getSimpleName();
                    }
                    else {
                        string = message;
                    }
                    Log.w("ExoEngine", "pre-cache stopped: " + string);
                }
                synchronized (PlayerController.downloadLock) {
                    // Runs after success and failure alike, and clears the slot only if no newer
                    // task has taken it.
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
                // Logs and abandons the executor only when the cancelled flag is set and paused is
                // not; otherwise the check does nothing.
                if (stateFlags.cancelled && !stateFlags.paused) {
                    Log.e("JsEngine", "qjs task still running at its deadline after caller left (stuck script?)");
                    engine.abandonStuckExecutor(service);
                }
                return;
            }
            case 9: {
                ((ServerSideAdInsertionMediaSource)this.target).setAdPlaybackStates((com.google.common.collect.ImmutableMap)this.arg1, (Timeline)this.arg2);
                return;
            }
            case 10: {
                // media3 Util.transformFutureAsync's step: once the input is done, the output takes the
                // function's future, or the input's failure or cancellation.
                final ListenableFutureBridge output = (ListenableFutureBridge)this.arg1;
                final Object value;
                try {
                    value = com.google.common.util.concurrent.Futures.getDone((com.google.common.util.concurrent.ListenableFuture)this.target);
                }
                catch (CancellationException e) {
                    // Cancelling the input cancels the output without interrupting it.
                    output.cancel(false);
                    return;
                }
                catch (java.util.concurrent.ExecutionException e) {
                    // The cause is passed on unwrapped; an ExecutionException with no cause is
                    // passed on itself.
                    output.setFuture(com.google.common.util.concurrent.Futures.immediateFailedFuture(e.getCause() == null ? e : e.getCause()));
                    return;
                }
                catch (RuntimeException | Error e) {
                    output.setFuture(com.google.common.util.concurrent.Futures.immediateFailedFuture(e));
                    return;
                }
                try {
                    // Anything thrown by the function, or while setting its future, becomes a
                    // failed future for the output instead of escaping run.
                    output.setFuture(((com.google.common.util.concurrent.AsyncFunction)this.arg2).apply(value));
                }
                catch (Throwable e) {
                    output.setFuture(com.google.common.util.concurrent.Futures.immediateFailedFuture(e));
                }
                return;
            }
            case 11: {
                // media3 Util.postOrRunWithCompletion's step: run, then complete the future with the
                // success value or the failure.
                final ListenableFutureBridge completion = (ListenableFutureBridge)this.target;
                try {
                    // A completion that was cancelled before this runs skips the runnable and
                    // stays cancelled.
                    if (completion.isCancelled()) return;
                    ((Runnable)this.arg1).run();
                    // arg2 is the fixed value the completion succeeds with.
                    completion.setFuture(com.google.common.util.concurrent.Futures.immediateFuture(this.arg2));
                }
                catch (Throwable e) {
                    completion.setFuture(com.google.common.util.concurrent.Futures.immediateFailedFuture(e));
                }
                return;
            }
            case 12: {
                ((VideoRendererEventListener.EventDispatcher)this.target).inputFormatChanged((Format)this.arg1, (DecoderReuseEvaluation)this.arg2);
                return;
            }
            // Kind 13 and any other value not listed above reach this branch.
            default: {
                ((PreferencesStore)this.target).dispatchChange((SharedPreferences.OnSharedPreferenceChangeListener)this.arg1, (String)this.arg2);
                return;
            }
        }
    }
}

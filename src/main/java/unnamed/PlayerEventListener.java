/*
 * Turns player callbacks into engine state changes and PlayerState callbacks; most of these are
 * forwarded only when a callback is attached. Errors pass through up to three stages in order.
 * First comes a one-time retry of a failing HLS source as a progressive stream, then a one-time
 * retry through a resolver task on the engine's executor. Last is a report that tells decoder
 * failures apart from other errors. The engine's cacheChecked and playedOnce flags guard the two
 * retries, so each fires at most once while its flag stays set.
 */
package unnamed;

import android.util.Log;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;

import java.util.concurrent.Future;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PlayerEventListener implements Player.Listener
{
    public final PlayerController engine;
    
    public PlayerEventListener(final PlayerController engine) {
        this.engine = engine;
    }
    
    @Override
    public void onIsLoadingChanged(final boolean isLoading) {
        // Unlike the other callbacks, this one writes engine state and runs even when no callback
        // is attached.
        this.engine.muted = isLoading;
    }
    
    @Override
    public void onIsPlayingChanged(final boolean b) {
        final PlayerState callback = this.engine.callback;
        if (callback != null) {
            callback.setSpinnerVisible(b);
        }
    }
    
    @Override
    public void onPlaybackStateChanged(final int n) {
        final PlayerState callback = this.engine.callback;
        if (callback != null) {
            // Player state 2 maps to BUFFERING, 3 to READY and 4 to ENDED; 1 and any other value
            // map to IDLE.
            callback.onPlayerStateChanged(n != 2 ? n != 3 ? n != 4 ? PlaybackState.IDLE : PlaybackState.ENDED : PlaybackState.READY : PlaybackState.BUFFERING);
        }
    }
    
    @Override
    public void onPlayerError(final PlaybackException ex) {
        Intrinsics.checkNotNullParameter((Object)ex, "error");
        // The first stage applies only to an http or https URL, matched case-insensitively, on an
        // HLS source whose error code is 3001 to 3004, the media3 parsing-error codes.
        if (!this.engine.cacheChecked) {
            final MediaInfo currentInfo = this.engine.currentInfo;
            if (currentInfo != null) {
                String originalUrl;
                // A null URL becomes empty, which the blank check then rejects.
                if ((originalUrl = currentInfo.originalUrl) == null) {
                    originalUrl = "";
                }
                if (!StringsKt.isBlank(originalUrl) && StringsKt.startsWith(originalUrl, "http", true)) {
                    if (currentInfo.isHls()) {
                        final int errorCode = ex.errorCode;
                        if (3001 <= errorCode && errorCode < 3005) {
                            // The flag is set before retrying, so a second parse failure falls
                            // through to the later stages instead of looping.
                            this.engine.cacheChecked = true;
                            long n;
                            final long n2 = n = this.engine.player.getCurrentPosition();
                            // A negative position is clamped to 0, so the restart begins at the
                            // start of the media.
                            if (n2 < 0L) {
                                n = 0L;
                            }
                            final StringBuilder sb = new StringBuilder();
                            sb.append("HLS parse failed (code=");
                            sb.append(errorCode);
                            sb.append("), retry as progressive container: ");
                            sb.append(StringsKt.take(originalUrl, 80));
                            Log.w("ExoEngine", sb.toString());
                            // Any pending resolve task is cancelled, with interruption, before
                            // playback restarts.
                            final Future resolveFuture = this.engine.resolveFuture;
                            if (resolveFuture != null) {
                                resolveFuture.cancel(true);
                            }
                            this.engine.startPlayback(currentInfo, n, true, true);
                            return;
                        }
                    }
                }
            }
        }
        // The second stage reads lastInfo rather than currentInfo and accepts a wider range, 2000
        // to 3004, which also covers the media3 input/output error codes. There is no separate
        // blank check here, but an empty URL still fails the http prefix test.
        if (!this.engine.playedOnce) {
            final MediaInfo lastInfo = this.engine.lastInfo;
            if (lastInfo != null) {
                String originalUrl2;
                if ((originalUrl2 = lastInfo.originalUrl) == null) {
                    originalUrl2 = "";
                }
                if (lastInfo.isHls() && StringsKt.startsWith(originalUrl2, "http", true)) {
                    final int errorCode2 = ex.errorCode;
                    if (2000 <= errorCode2 && errorCode2 < 3005) {
                        this.engine.playedOnce = true;
                        long n3;
                        final long n4 = n3 = this.engine.player.getCurrentPosition();
                        if (n4 < 0L) {
                            n3 = 0L;
                        }
                        final StringBuilder sb2 = new StringBuilder();
                        sb2.append("direct play failed (code=");
                        sb2.append(errorCode2);
                        sb2.append("), retry via forced local proxy: ");
                        sb2.append(StringsKt.take(originalUrl2, 80));
                        Log.w("ExoEngine", sb2.toString());
                        final Future resolveFuture2 = this.engine.resolveFuture;
                        if (resolveFuture2 != null) {
                            resolveFuture2.cancel(true);
                        }
                        // The retry runs on resolveExecutor, and its Future is kept in
                        // resolveFuture so that a later retry can cancel it.
                        this.engine.resolveFuture = this.engine.resolveExecutor.submit(new TimestampTask(this.engine, lastInfo, n3, ex));
                        return;
                    }
                }
            }
        }
        final int errorCode3 = ex.errorCode;
        // Codes 4001 to 4005 are the media3 decoder errors and go to onPlaybackError. Every other
        // code that reaches this point goes to showErrorMessage; both use the text from
        // describeError.
        if (4001 <= errorCode3 && errorCode3 < 4006) {
            final StringBuilder sb3 = new StringBuilder();
            sb3.append("MediaCodec can't decode (code=");
            sb3.append(errorCode3);
            sb3.append(") -> onEngineUnsupported, switch to MPV");
            Log.w("ExoEngine", sb3.toString());
            final PlayerState callback = this.engine.callback;
            if (callback != null) {
                callback.onPlaybackError(PlayerController.describeError(ex));
            }
        }
        else {
            final PlayerState callback2 = this.engine.callback;
            if (callback2 != null) {
                callback2.showErrorMessage(PlayerController.describeError(ex));
            }
        }
    }
    
    @Override
    public void onRenderedFirstFrame() {
        final PlayerState callback = this.engine.callback;
        if (callback != null) {
            callback.onSourceChanged();
        }
    }
    
    @Override
    public void onVideoSizeChanged(final VideoSize videoSize) {
        Intrinsics.checkNotNullParameter((Object)videoSize, "videoSize");
        if (videoSize.width <= 0 || videoSize.height <= 0) {
            return;
        }
        final PlayerState callback = this.engine.callback;
        if (callback != null) {
            callback.onVideoSizeChanged(new VideoSize2(videoSize.width, videoSize.height));
        }
    }
}

/*
 * Runnable posted on MpvEngine's main handler in one of two roles chosen by kind. Kind 0 waits
 * until cachePauseUntil, then sets mpv's cache-pause-wait back to 0.5 and clears the timer and the
 * deadline. Any other kind is a recurring probe that checks, while mpv is playing a loaded,
 * visible video, whether the position keeps advancing long after loading. Three strikes in a row
 * reset the engine to idle and report a playback error to its listener.
 */
package unnamed;

import android.os.Handler;
import android.util.Log;

import dev.jdtech.mpv.MPVLib;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

public final class PlaybackWatchdog implements Runnable {
    // 0: restores the cache pause wait; otherwise: periodic black-screen probe
    public final int kind;
    public final MpvEngine engine;

    public PlaybackWatchdog(MpvEngine mpvEngine, int i) {
        this.kind = i;
        this.engine = mpvEngine;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MpvEngine mpvEngine = this.engine;
                long currentTimeMillis = System.currentTimeMillis();
                // Once the deadline has passed the wait is restored; a failed property call is
                // swallowed and the fields are cleared anyway.
                if (currentTimeMillis >= mpvEngine.cachePauseUntil) {
                    try {
                        MpvEngine2 mpvEngine2 = MpvEngine.mpvInitializer;
                        MPVLib mPVLib = MpvEngine.mpvLib;
                        Intrinsics.checkNotNull(mPVLib);
                        mPVLib.setPropertyDouble("cache-pause-wait", 0.5d);
                    } catch (Throwable th) {
                        ResultKt.createFailure(th);
                    }
                    mpvEngine.cachePauseTimer = null;
                    mpvEngine.cachePauseUntil = 0L;
                    return;
                }
                Handler handler = mpvEngine.mainHandler;
                // Otherwise it reposts itself for the remaining time, at least 50 ms: with 30 ms
                // left it waits 50 ms, and with 400 ms left it waits 400 ms.
                long j = mpvEngine.cachePauseUntil - currentTimeMillis;
                handler.postDelayed(this, j < 50 ? 50L : j);
                return;
            default:
                MpvEngine mpvEngine2 = this.engine;
                // A released engine ends the probe, since this path does not repost.
                if (!mpvEngine2.released) {
                    // Strikes are only counted while mpv is enabled, the file is loaded, the
                    // endOfFile flag is set, the state is READY, no seek is running and a surface
                    // is attached; in any other case the strike count and the position sample are
                    // cleared.
                    if (MpvEngine.mpvEnabled && mpvEngine2.fileLoaded && mpvEngine2.endOfFile && mpvEngine2.playbackState == PlaybackState.READY && !mpvEngine2.seeking && mpvEngine2.surfaceAttached) {
                        VideoSize2 videoSize2 = mpvEngine2.videoSize;
                        if (videoSize2.width > 0 && videoSize2.height > 0) {
                            Object obj;
                            try {
                                MPVLib mPVLib2 = MpvEngine.mpvLib;
                                Intrinsics.checkNotNull(mPVLib2);
                                obj = mPVLib2.getPropertyBoolean("pause");
                            } catch (Throwable th2) {
                                obj = ResultKt.createFailure(th2);
                            }
                            // If reading the pause property fails, paused is taken to mean not
                            // playing.
                            if (obj instanceof kotlin.Result.Failure) {
                                obj = null;
                            }
                            Boolean bool2 = (Boolean) obj;
                            boolean booleanValue = bool2 != null ? bool2.booleanValue() : !mpvEngine2.playing;
                            // Paused playback clears both counters, so strikes need uninterrupted
                            // play.
                            if (booleanValue) {
                                mpvEngine2.retryCount = 0;
                                mpvEngine2.cachedPosition = -1L;
                            } else {
                                long currentPosition = mpvEngine2.getCurrentPosition();
                                long j2 = mpvEngine2.cachedPosition;
                                // The position counts as advancing only when a previous sample
                                // exists and the new one is more than 100 past it; -1 means no
                                // sample.
                                boolean z = j2 >= 0 && currentPosition > j2 + ((long) 100);
                                mpvEngine2.cachedPosition = currentPosition;
                                if (!z) {
                                    mpvEngine2.retryCount = 0;
                                } else {
                                    // This is the time since lastLoadOffset; within 1500 ms of
                                    // loading, advancing without a frame counts no strike.
                                    long currentTimeMillis2 = System.currentTimeMillis() - mpvEngine2.lastLoadOffset;
                                    if (currentTimeMillis2 <= 1500) {
                                        mpvEngine2.retryCount = 0;
                                    } else {
                                        // Example: on one-second ticks more than 1.5 s after
                                        // loading, the position reads 5000, 5400, 6400, 7400. The
                                        // second, third and fourth samples each add a strike, and
                                        // the third strike triggers the fallback.
                                        mpvEngine2.retryCount++;
                                        Log.w("MpvEngine", "black-screen probe: pos advancing but no on-screen frame for " + currentTimeMillis2 + "ms (strike=" + mpvEngine2.retryCount + "/3)");
                                        if (mpvEngine2.retryCount >= 3) {
                                            Log.e("MpvEngine", "black-screen confirmed (decode OK but nothing on screen) → fallback to ExoPlayer");
                                            // The counters are cleared and the state is set to
                                            // IDLE with playing false, so later ticks count no
                                            // strikes until the state returns to READY.
                                            mpvEngine2.retryCount = 0;
                                            mpvEngine2.cachedPosition = -1L;
                                            mpvEngine2.playbackState = PlaybackState.IDLE;
                                            mpvEngine2.playing = false;
                                            PlayerState playerState = mpvEngine2.listener;
                                            if (playerState != null) {
                                                playerState.setSpinnerVisible(false);
                                            }
                                            PlayerState playerState2 = mpvEngine2.listener;
                                            if (playerState2 != null) {
                                                playerState2.onPlaybackError("MPV 画面渲染异常（黑屏），已自动切换内核");
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            mpvEngine2.retryCount = 0;
                            mpvEngine2.cachedPosition = -1L;
                        }
                    } else {
                        mpvEngine2.retryCount = 0;
                        mpvEngine2.cachedPosition = -1L;
                    }
                    // The next probe runs after 1 s while playing and after 4 s otherwise.
                    mpvEngine2.mainHandler.postDelayed(this, mpvEngine2.playing ? 1000L : 4000L);
                    return;
                }
                return;
        }
    }
}

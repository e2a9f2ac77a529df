/*
 * Runnable that applies one player event to an MpvEngine, with eventType choosing the handling in
 * run. Every branch first checks owner.released and does nothing once it is set. Past that check,
 * branches read and write engine fields such as loadPending, fileLoaded, endOfFile, playbackState
 * and scheduledTask, and call the static MpvEngine helpers and the shared MPVLib instance. The
 * file-loaded branch applies a pending seek and cache settings, then reports READY. The end-file
 * branch chooses between ignoring the event, ending playback, showing an error, or posting a
 * DeferredStateCheck on mainHandler that carries the engine's loadGeneration.
 */
package unnamed;

import android.util.Log;

import dev.jdtech.mpv.MPVLib;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

public final class MpvEventHandler implements Runnable {
    public final int eventType;
    public final MpvEngine owner;
    public final MpvEngine engine;

    /**
     * Always builds a handler of type 1, the file-loaded branch; the observer argument is not
     * stored.
     */
    public MpvEventHandler(MpvEngine owner, MpvEngine engine, MpvEventObserver observer) {
        this.eventType = 1;
        this.owner = owner;
        this.engine = engine;
    }

    /**
     * eventType selects the branch in run. 0 is start-file, 1 file-loaded, 2 end-file, 3 and 9
     * sync video size, 4 playback-restart, 5 syncs the pause state, 6 and 8 update buffering, and
     * 7 resets seeking. Any other value calls delayCachePause with 2000.
     */
    public MpvEventHandler(MpvEngine owner, MpvEngine engine, int eventType) {
        this.eventType = eventType;
        this.owner = owner;
        this.engine = engine;
    }

    @Override
    public final void run() {
        int type = this.eventType;
        MpvEngine engine = this.engine;
        MpvEngine owner = this.owner;
        switch (type) {
            case 0:
                if (!owner.released) {
                    Log.i("MpvEngine", "event: start-file");
                    // Marks a load as in progress. The end-file branch reads this as started to
                    // tell a fresh load from a stale end event.
                    engine.loadPending = true;
                    return;
                }
                return;
            case 1:
                if (!owner.released) {
                    Log.i("MpvEngine", "event: file-loaded");
                    // Cancels any deferred check posted by an earlier end-file before the file is
                    // marked loaded.
                    engine.cancelScheduledTask();
                    engine.loadPending = false;
                    engine.fileLoaded = true;
                    long pendingSeekMs = engine.pendingSeekMs;
                    // pendingSeekMs uses -1 for none. It is reset before the seek, so each pending
                    // value is applied at most once.
                    if (pendingSeekMs >= 0) {
                        engine.pendingSeekMs = -1;
                        Log.i("MpvEngine", "file-loaded: apply pending seek " + pendingSeekMs + "ms");
                        try {
                            MpvEngine2 initializer = MpvEngine.mpvInitializer;
                            MPVLib mpvLib = MpvEngine.mpvLib;
                            Intrinsics.checkNotNull(mpvLib);
                            Boolean propertyBoolean = mpvLib.getPropertyBoolean("pause");
                            // Writes pause=false only when mpv reports false or gives no value, so
                            // a paused player is not unpaused here.
                            if (propertyBoolean != null ? !propertyBoolean.booleanValue() : true) {
                                MPVLib pauseLib = MpvEngine.mpvLib;
                                Intrinsics.checkNotNull(pauseLib);
                                pauseLib.setPropertyBoolean("pause", false);
                            }
                            // Example: pendingSeekMs 12500 gives 12.5, sent as seek 12.5 absolute
                            // exact.
                            double seekSeconds = ((double) pendingSeekMs) / 1000.0d;
                            if (seekSeconds < 0.0d) {
                                seekSeconds = 0.0d;
                            }
                            MPVLib seekLib = MpvEngine.mpvLib;
                            Intrinsics.checkNotNull(seekLib);
                            seekLib.command(new String[]{"seek", String.valueOf(seekSeconds), "absolute", "exact"});
                        } catch (Throwable th) {
                            // Any error from the mpv calls is wrapped by createFailure and
                            // discarded, so a failed seek does not stop the rest of this branch.
                            ResultKt.createFailure(th);
                        }
                    }
                    try {
                        // The same cache length goes to both cache-secs and
                        // demuxer-readahead-secs.
                        int cacheSecs = engine.getCacheSecs();
                        MpvEngine2 initializer = MpvEngine.mpvInitializer;
                        MPVLib cacheLib = MpvEngine.mpvLib;
                        Intrinsics.checkNotNull(cacheLib);
                        cacheLib.setPropertyDouble("cache-secs", cacheSecs);
                        MPVLib readaheadLib = MpvEngine.mpvLib;
                        Intrinsics.checkNotNull(readaheadLib);
                        readaheadLib.setPropertyString("demuxer-readahead-secs", String.valueOf(cacheSecs));
                    } catch (Throwable th) {
                        ResultKt.createFailure(th);
                    }
                    engine.cancelCachePause();
                    // The old cache pause is cancelled first, then delayCachePause gets 8000. The
                    // default branch passes only 2000 and does not cancel first.
                    MpvEngine.delayCachePause(engine, 8000);
                    // READY is stored before the listener is told, so a listener that reads
                    // playbackState sees the new value; video size and pause are synced
                    // afterwards.
                    PlaybackState playbackState = PlaybackState.READY;
                    engine.playbackState = playbackState;
                    PlayerState playerState = engine.listener;
                    if (playerState != null) {
                        playerState.onPlayerStateChanged(playbackState);
                    }
                    MpvEngine.syncVideoSize(engine);
                    MpvEngine.syncPauseState(engine);
                    return;
                }
                return;
            case 2:
                if (!owner.released) {
                    long currentPosition = engine.getCurrentPosition();
                    long duration = engine.getDuration();
                    boolean started = engine.loadPending;
                    // Zero or negative readings fall back to the last known position and duration.
                    // This lets an end event that arrives after mpv has reset its values still be
                    // judged against real numbers.
                    long effectivePosition = currentPosition > 0 ? currentPosition : engine.lastPosition;
                    long effectiveDuration = duration > 0 ? duration : engine.lastDuration;
                    PlaybackState loggedState = engine.playbackState;
                    boolean awaitingProxy = engine.subtitleLoadPending;
                    StringBuilder sb = new StringBuilder("event: end-file state=");
                    sb.append(loggedState);
                    sb.append(" pos=");
                    sb.append(currentPosition);
                    sb.append(" duration=").append(duration).append(" effPos=");
                    sb.append(effectivePosition);
                    sb.append(" effDur=").append(effectiveDuration).append(" started=");
                    sb.append(started);
                    sb.append(" awaitProxy=");
                    sb.append(awaitingProxy);
                    Log.i("MpvEngine", sb.toString());
                    PlaybackState currentState = engine.playbackState;
                    PlaybackState idleState = PlaybackState.IDLE;
                    // IDLE means there is no load to settle, so the event is dropped.
                    if (currentState != idleState) {
                        PlaybackState bufferingState = PlaybackState.BUFFERING;
                        // BUFFERING with no load in progress is logged as a stale redirect
                        // end-file and ignored. BUFFERING with a load in progress and a positive
                        // position is dropped without a log.
                        if (currentState != bufferingState || started) {
                            if (currentState != bufferingState || currentPosition <= 0) {
                                // BUFFERING with a load in progress and no position yet:
                                // loadPending is cleared and a type 2 DeferredStateCheck is posted
                                // after 2000 ms.
                                if (currentState == bufferingState) {
                                    engine.loadPending = false;
                                    engine.cancelScheduledTask();
                                    int generation = engine.loadGeneration;
                                    // Each check posted here captures loadGeneration and is kept
                                    // in scheduledTask, and every posting in this method calls
                                    // cancelScheduledTask first.
                                    DeferredStateCheck bufferingCheck = new DeferredStateCheck(engine, generation, 2);
                                    engine.scheduledTask = bufferingCheck;
                                    engine.mainHandler.postDelayed(bufferingCheck, 2000);
                                    return;
                                } else if (engine.subtitleLoadPending) {
                                    Log.w("MpvEngine", "  end-file while awaiting proxy decision → defer (likely png-disguised raw stream)");
                                    engine.cancelScheduledTask();
                                    int generation = engine.loadGeneration;
                                    DeferredStateCheck proxyCheck = new DeferredStateCheck(engine, generation, 1);
                                    engine.scheduledTask = proxyCheck;
                                    engine.mainHandler.postDelayed(proxyCheck, 2000);
                                    return;
                                } else if (engine.endOfFile && effectiveDuration > 0 && effectivePosition > 0 && (effectiveDuration - effectivePosition < 5000 || effectivePosition >= (effectiveDuration * 95) / 100)) {
                                    Log.i("MpvEngine", new StringBuilder("  treat as EOF → ENDED (effPos=").append(effectivePosition).append(" / effDur=").append(effectiveDuration).append(")").toString());
                                    // Ending clears fileLoaded and playing, notifies the listener
                                    // of ENDED, then hides the spinner.
                                    engine.fileLoaded = false;
                                    engine.cancelScheduledTask();
                                    engine.playbackState = PlaybackState.ENDED;
                                    engine.playing = false;
                                    PlayerState endedListener = engine.listener;
                                    if (endedListener != null) {
                                        endedListener.onPlayerStateChanged(PlaybackState.ENDED);
                                    }
                                    PlayerState spinnerListener = engine.listener;
                                    if (spinnerListener != null) {
                                        spinnerListener.setSpinnerVisible(false);
                                        return;
                                    }
                                    return;
                                } else if (!engine.endOfFile) {
                                    Log.w("MpvEngine", "  loaded but never produced a frame → defer unsupported");
                                    engine.cancelScheduledTask();
                                    int generation = engine.loadGeneration;
                                    DeferredStateCheck unsupportedCheck = new DeferredStateCheck(engine, generation, 0);
                                    engine.scheduledTask = unsupportedCheck;
                                    engine.mainHandler.postDelayed(unsupportedCheck, 1500);
                                    return;
                                } else {
                                    // Remaining case: a restart did happen but the end came too
                                    // early to count as EOF. The listener gets an error message,
                                    // the state returns to IDLE and the spinner is hidden.
                                    PlayerState errorListener = engine.listener;
                                    if (errorListener != null) {
                                        errorListener.showErrorMessage("MPV 加载失败");
                                    }
                                    engine.playbackState = idleState;
                                    engine.playing = false;
                                    PlayerState spinnerListener = engine.listener;
                                    if (spinnerListener != null) {
                                        spinnerListener.setSpinnerVisible(false);
                                        return;
                                    }
                                    return;
                                }
                            } else {
                                return;
                            }
                        } else {
                            Log.i("MpvEngine", "  ignored: redirect end-file for previous file");
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 3:
                if (!owner.released) {
                    MpvEngine.syncVideoSize(engine);
                    return;
                }
                return;
            case 4:
                if (!owner.released) {
                    // firstFrame is read before endOfFile is set, so it is true only when
                    // endOfFile was still false; it is used only in the log.
                    boolean firstFrame = !engine.endOfFile;
                    long restartPosition = engine.getCurrentPosition();
                    long restartDuration = engine.getDuration();
                    Log.i("MpvEngine", new StringBuilder("event: playback-restart (seek/首帧 landed) pos=").append(restartPosition).append("ms dur=").append(restartDuration).append("ms firstFrame=").append(firstFrame).toString());
                    engine.endOfFile = true;
                    // The listener is told READY again only when the file is loaded and the state
                    // is still READY.
                    if (engine.fileLoaded) {
                        PlaybackState restartState = engine.playbackState;
                        if (restartState == PlaybackState.READY) {
                            PlayerState readyListener = engine.listener;
                            if (readyListener != null) {
                                readyListener.onPlayerStateChanged(restartState);
                            }
                        }
                    }
                    PlayerState sourceListener = engine.listener;
                    if (sourceListener != null) {
                        // onSourceChanged runs on every restart, whether or not the state was sent
                        // again.
                        sourceListener.onSourceChanged();
                        return;
                    }
                    return;
                }
                return;
            case 5:
                if (!owner.released) {
                    MpvEngine.syncPauseState(engine);
                    return;
                }
                return;
            case 6:
                if (!owner.released) {
                    MpvEngine.updateBufferingState(engine);
                    return;
                }
                return;
            case 7:
                if (!owner.released) {
                    engine.setSeeking((Boolean) null);
                    return;
                }
                return;
            case 8:
                if (!owner.released) {
                    MpvEngine.updateBufferingState(engine);
                    return;
                }
                return;
            case 9:
                if (!owner.released) {
                    MpvEngine.syncVideoSize(engine);
                    return;
                }
                return;
            default:
                if (!owner.released) {
                    // Any unlisted eventType lands here.
                    MpvEngine.delayCachePause(engine, 2000);
                    return;
                }
                return;
        }
    }
}

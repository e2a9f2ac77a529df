/*
 * Runnable whose constructor picks one of two jobs. Kind 0 resolves a MediaInfo for an MpvEngine
 * and starts playback: a quick local prefetch loads whatever it finds first, then, unless that
 * prefetch is marked handled, a slower playlist preprocessing may replace, confirm or reject that
 * media. Kind 1 writes a server status into a crash_timestamps row. Engine fields are changed
 * directly only on the main looper; on other threads each update is posted to mainHandler. id acts
 * as a load generation, and the run returns early once the engine's loadGeneration differs from
 * it.
 */
package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.util.Log;

import java.io.Serializable;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import android.text.TextUtils;

public final class PlayerTask implements Runnable {
    public final Serializable serial;
    public final long timestamp;
    public final Object payload;
    /**
     * id is the load generation for kind 0 and the server status for kind 1; timestamp is the
     * start position for kind 0 and the row key for kind 1.
     */
    public final int id;
    public final int kind;

    public PlayerTask(MpvEngine mpvEngine, MediaInfo mediaInfo, int i, long j) {
        this.kind = 0;
        this.payload = mpvEngine;
        this.serial = mediaInfo;
        this.id = i;
        this.timestamp = j;
    }

    public PlayerTask(int i, long j, CrashTimestampDbHelper crashTimestampDbHelper, String str) {
        this.kind = 1;
        this.payload = crashTimestampDbHelper;
        this.id = i;
        this.serial = str;
        this.timestamp = j;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MpvEngine mpvEngine = (MpvEngine) this.payload;
                MediaInfo mediaInfo = (MediaInfo) this.serial;
                int i = this.id;
                long j = this.timestamp;
                // A MediaInfo without a user agent falls back to a fixed browser user-agent
                // string, and the slow path below repeats the same fallback.
                String userAgent = mediaInfo.getUserAgent();
                if (userAgent == null) {
                    userAgent = "Mozilla/5.0 (Linux; Android 13; Pixel 7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Mobile Safari/537.36";
                }
                HttpResponse prefetchLocal = mpvEngine.mediaLoader.prefetchLocal(mediaInfo, userAgent, false);
                // A newer load began while the prefetch ran, so its result is dropped without
                // touching the engine.
                if (i != mpvEngine.loadGeneration) {
                    return;
                }
                MediaInfo mediaInfo2 = prefetchLocal != null ? prefetchLocal.media : null;
                if (!mpvEngine.released) {
                    if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                        mpvEngine.mainHandler.post(new PendingCommit(mpvEngine, i, mpvEngine, mediaInfo2, j, mediaInfo));
                    } else if (i == mpvEngine.loadGeneration) {
                        // With no prefetched media the original MediaInfo is loaded and
                        // subtitleLoadPending is raised; the slow path lowers it again whenever it
                        // ends without a new load.
                        if (mediaInfo2 == null) {
                            mpvEngine.subtitleLoadPending = true;
                        }
                        mpvEngine.startPosition = j;
                        mpvEngine.loadFile(mediaInfo2 == null ? mediaInfo : mediaInfo2);
                    }
                }
                // A prefetch that returned an object marked handled ends the task here; otherwise
                // the slow path runs.
                if (prefetchLocal == null || !prefetchLocal.handled) {
                    Object preprocessPlaylist;
                    // Exceptions from preprocessPlaylist become a failure result, so they are
                    // logged below instead of escaping run.
                    try {
                        String userAgent2 = mediaInfo.getUserAgent();
                        if (userAgent2 == null) {
                            userAgent2 = "Mozilla/5.0 (Linux; Android 13; Pixel 7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Mobile Safari/537.36";
                        }
                        preprocessPlaylist = mpvEngine.mediaLoader.preprocessPlaylist(mediaInfo, userAgent2);
                    } catch (Throwable th) {
                        preprocessPlaylist = ResultKt.createFailure(th);
                    }
                    Throwable exceptionOrNull = SuccessResult.exceptionOrNull(preprocessPlaylist);
                    if (exceptionOrNull != null) {
                        LogUtil.logError("slow-path preprocess crashed: ", exceptionOrNull.getMessage(), "MpvEngine");
                        // On failure the pending flag is lowered on the main looper, or a
                        // SheetSettleRunnable of kind 1 is posted instead.
                        if (!mpvEngine.released) {
                            if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                                if (i == mpvEngine.loadGeneration) {
                                    mpvEngine.subtitleLoadPending = false;
                                }
                            } else {
                                mpvEngine.mainHandler.post(new SheetSettleRunnable(mpvEngine, i, mpvEngine, 1));
                            }
                        }
                        return;
                    }
                    AnimationEvent animationEvent = (AnimationEvent) preprocessPlaylist;
                    if (i != mpvEngine.loadGeneration) {
                        return;
                    }
                    if (animationEvent instanceof AnimationResult) {
                        AnimationResult animationResult = (AnimationResult) animationEvent;
                        // Null URLs compare as empty strings. The resolved URL counts as nothing
                        // new when it is empty, equals the original URL or equals the prefetched
                        // one; for example, resolved "u1" with original "u1" only lowers the
                        // pending flag.
                        String str = animationResult.media.originalUrl;
                        if (str == null) {
                            str = "";
                        }
                        String str2 = mediaInfo.originalUrl;
                        if (str2 == null) {
                            str2 = "";
                        }
                        if (TextUtils.isEmpty(str) || str.equals(str2) || str.equals(mediaInfo2 != null ? mediaInfo2.originalUrl : null)) {
                            if (!mpvEngine.released) {
                                if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                                    mpvEngine.mainHandler.post(new SheetSettleRunnable(mpvEngine, i, mpvEngine, 0));
                                    return;
                                } else {
                                    if (i == mpvEngine.loadGeneration) {
                                        mpvEngine.subtitleLoadPending = false;
                                        return;
                                    }
                                    return;
                                }
                            }
                            return;
                        }
                        if (mpvEngine.released) {
                            return;
                        }
                        // A different URL means the resolved media must replace the current one.
                        // Off the main looper, a DeferredStateUpdate carrying the generation,
                        // start position and event is posted instead.
                        if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                            mpvEngine.mainHandler.post(new DeferredStateUpdate(mpvEngine, mpvEngine, i, j, animationEvent));
                            return;
                        }
                        // The reload is skipped when playback already hit end of file with nothing
                        // pending, or when the generation is stale; otherwise the flags are reset
                        // and the resolved media loads from the saved start position.
                        if ((mpvEngine.endOfFile && !mpvEngine.subtitleLoadPending) || i != mpvEngine.loadGeneration) {
                            return;
                        }
                        mpvEngine.subtitleLoadPending = false;
                        mpvEngine.fileLoaded = false;
                        mpvEngine.endOfFile = false;
                        mpvEngine.startPosition = j;
                        mpvEngine.loadFile(animationResult.media);
                        return;
                    }
                    // Only AnimationResult and UnsupportedState are handled; any other event type
                    // throws AppException out of run.
                    if (!(animationEvent instanceof UnsupportedState)) {
                        throw new AppException();
                    }
                    // UnsupportedState stops the engine, marks it idle and not playing, hides the
                    // spinner and reports a fixed error message; off the main looper an
                    // ImageSourceCheckTask is posted instead.
                    if (!mpvEngine.released) {
                        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                            mpvEngine.stop();
                            mpvEngine.subtitleLoadPending = false;
                            mpvEngine.playbackState = PlaybackState.IDLE;
                            mpvEngine.playing = false;
                            PlayerState playerState = mpvEngine.listener;
                            if (playerState != null) {
                                playerState.setSpinnerVisible(false);
                            }
                            PlayerState playerState2 = mpvEngine.listener;
                            if (playerState2 != null) {
                                playerState2.onPlaybackError("\u6b64\u6e90\u5207\u7247\u5747\u4e3a\u56fe\u7247\uff0c\u65e0\u53ef\u64ad\u653e\u7684\u89c6\u9891\u6570\u636e");
                            }
                            return;
                        }
                        mpvEngine.mainHandler.post(new ImageSourceCheckTask(mpvEngine, mpvEngine, animationEvent));
                        return;
                    }
                    return;
                }
                return;
            default:
                CrashTimestampDbHelper crashTimestampDbHelper = (CrashTimestampDbHelper) this.payload;
                int i2 = this.id;
                String str3 = (String) this.serial;
                long j2 = this.timestamp;
                // getClass only serves as a null check, throwing before the database is opened
                // when the helper is null.
                crashTimestampDbHelper.getClass();
                try {
                    SQLiteDatabase writableDatabase = crashTimestampDbHelper.getWritableDatabase();
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("server_status", Integer.valueOf(i2));
                    contentValues.put("server_id", str3);
                    // Matches rows whose timestamp equals the value as decimal text; an update
                    // that matches no rows is not reported.
                    writableDatabase.update("crash_timestamps", contentValues, "timestamp=?", new String[]{String.valueOf(j2)});
                    return;
                } catch (Throwable th2) {
                    // Every failure, including opening the database, is swallowed and is logged
                    // only when FlowUtils.DEBUG is set.
                    if (FlowUtils.DEBUG) {
                        Log.e("CrashTimestampDbHelper", "updateServerStatus failed", th2);
                        return;
                    }
                    return;
                }
        }
    }
}

/*
 * Runnable that performs one of several background jobs, chosen by kind. Kind 0 swaps a
 * PlayerController to a new MediaInfo. Kind 1 prefetches media through the controller's
 * HlsPreprocessor and posts the outcome to the controller's main handler. Kind 2 inserts a row
 * into anr_timestamps. Kind 3 removes one SDK name from an ANR row's pending list, and any other
 * kind does the same for crash_timestamps; both call onDelete once the list becomes empty. The two
 * PlayerController constructors fix kind at 1 or 0, while the SQLiteOpenHelper constructor takes
 * kind from the caller.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import android.util.Log;

import androidx.media3.common.PlaybackException;

import com.varbto.utils.anr.LoggingAnrRecorder;
import com.varbto.utils.crash.LoggingCrashRecorder;

import java.io.Serializable;
import java.util.ArrayList;
import kotlin.ResultKt;

public final class TimestampTask implements Runnable {

    /**
     * Selects the branch in run; every value other than 0 to 3 takes the crash-timestamp branch.
     */
    public final int kind;

    public final Object target;

    public final long timestamp;

    public final Serializable payload;

    public final Object extra;

    public TimestampTask(PlayerController target, MediaInfo payload, long timestamp, PlaybackException extra) {
        this.kind = 1;
        this.target = target;
        this.payload = payload;
        this.timestamp = timestamp;
        this.extra = extra;
    }

    public TimestampTask(PlayerController target, MediaInfo payload, MediaInfo extra, long timestamp) {
        this.kind = 0;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
        this.timestamp = timestamp;
    }

    /**
     * For kinds 2 and 3 target must be an AnrTimestampDbHelper, otherwise a
     * CrashTimestampDbHelper. For kind 2 payload and extra are Strings; for higher kinds extra is
     * a CallbackAdapter. Other types fail with ClassCastException when run casts them.
     */
    public TimestampTask(SQLiteOpenHelper target, long timestamp, String payload, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.timestamp = timestamp;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void run() {
        String userAgent;
        switch (this.kind) {
            case 0:
                PlayerController playerController = (PlayerController) this.target;
                MediaInfo mediaInfo = (MediaInfo) this.payload;
                MediaInfo mediaInfo2 = (MediaInfo) this.extra;
                long timestamp = (long) this.timestamp;
                // Acts only if the controller is not released and its current info is still the
                // same object this task was created for, so a task queued for a replaced selection
                // does nothing.
                if (!playerController.released && playerController.currentInfo == mediaInfo) {
                    playerController.currentInfo = mediaInfo2;
                    playerController.startPlayback(mediaInfo2, timestamp, true, false);
                    return;
                }
                return;
            case 1:
                PlayerController playerController2 = (PlayerController) this.target;
                MediaInfo mediaInfo3 = (MediaInfo) this.payload;
                long timestamp2 = (long) this.timestamp;
                PlaybackException playbackException = (PlaybackException) this.extra;
                Object worker;
                try {
                    HlsPreprocessor httpClient = playerController2.sourceChecker;
                    // With no media info, or no user agent on it, a fixed mobile browser user
                    // agent string is used instead.
                    if (mediaInfo3 == null || (userAgent = mediaInfo3.getUserAgent()) == null) {
                        userAgent = "Mozilla/5.0 (Linux; Android 13; Pixel 7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Mobile Safari/537.36";
                    }
                    // Forced: every segment goes through the local proxy.
                    worker = httpClient.prefetchLocal(mediaInfo3, userAgent, true);
                } catch (Throwable th) {
                    // Any throwable from the prefetch becomes a Kotlin Result failure, which is
                    // turned into a null response below; the callback is still posted either way.
                    worker = ResultKt.createFailure(th);
                }

                HttpResponse httpResponse = (HttpResponse) (worker instanceof kotlin.Result.Failure ? null : worker);
                // The response, the original timestamp and the triggering PlaybackException are
                // handed to PlaybackCallback on the controller's main handler.
                playerController2.mainHandler.post(new PlaybackCallback(playerController2, mediaInfo3, httpResponse, timestamp2, playbackException));
                return;
            case 2:
                AnrTimestampDbHelper anrTimestampDbHelper = (AnrTimestampDbHelper) this.target;
                long timestamp3 = (long) this.timestamp;
                String str = (String) this.payload;
                String str2 = (String) this.extra;
                try {
                    SQLiteDatabase writableDatabase = anrTimestampDbHelper.getWritableDatabase();
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("timestamp", Long.valueOf(timestamp3));
                    contentValues.put("pending_sdks", str);
                    contentValues.put("source", str2);
                    writableDatabase.insert("anr_timestamps", null, contentValues);
                    // Failures in opening the database or inserting are caught and only logged,
                    // and only when FlowUtils.loggingEnabled is set.
                    if (FlowUtils.loggingEnabled) {
                        Log.d("AnrTimestampDbHelper", "ANR timestamp inserted, source: " + str2 + ", pending SDKs: " + str);
                        return;
                    }
                    return;
                } catch (Throwable th) {
                    if (FlowUtils.loggingEnabled) {
                        Log.e("AnrTimestampDbHelper", "insertTimestamp failed", th);
                        return;
                    }
                    return;
                }
            case 3:
                AnrTimestampDbHelper anrTimestampDbHelper2 = (AnrTimestampDbHelper) this.target;
                long timestamp4 = (long) this.timestamp;
                String str3 = (String) this.payload;
                CallbackAdapter callbackAdapter = (CallbackAdapter) this.extra;
                try {
                    SQLiteDatabase writableDatabase2 = anrTimestampDbHelper2.getWritableDatabase();
                    // The read and the rewrite of pending_sdks run in one transaction, so two
                    // tasks for the same timestamp apply one after the other.
                    writableDatabase2.beginTransaction();
                    try {
                        String string;
                        try (Cursor rawQuery = writableDatabase2.rawQuery("SELECT pending_sdks FROM anr_timestamps WHERE timestamp=?", new String[]{String.valueOf(timestamp4)})) {
                            string = rawQuery.moveToFirst() ? rawQuery.getString(0) : null;
                        }
                        // A missing row or an empty pending list commits without writing and never
                        // calls onDelete.
                        if (string == null || string.isEmpty()) {
                            writableDatabase2.setTransactionSuccessful();
                            return;
                        }
                        ArrayList arrayList = new ArrayList();
                        // Every occurrence of the reported name is removed. Example: pending
                        // "ads,crashsdk" and name "ads" leave "crashsdk", so no callback; a later
                        // report of "crashsdk" leaves "" and triggers onDelete.
                        for (String str4 : string.split(",")) {
                            if (!str4.equals(str3)) {
                                arrayList.add(str4);
                            }
                        }
                        ContentValues contentValues2 = new ContentValues();
                        contentValues2.put("pending_sdks", TextUtils.join(",", arrayList));
                        writableDatabase2.update("anr_timestamps", contentValues2, "timestamp=?", new String[]{String.valueOf(timestamp4)});
                        writableDatabase2.setTransactionSuccessful();
                        // onDelete runs only when this call emptied the list and an adapter was
                        // given; it runs after setTransactionSuccessful, and its exceptions are
                        // caught so they cannot stop the commit.
                        if (!arrayList.isEmpty() || callbackAdapter == null) {
                            return;
                        }
                        if (FlowUtils.loggingEnabled) {
                            Log.d("AnrTimestampDbHelper", "All SDKs reported, triggering file delete callback");
                        }
                        try {
                            ((LoggingAnrRecorder) callbackAdapter.target).onDelete(timestamp4);
                        } catch (Throwable th3) {
                            if (FlowUtils.loggingEnabled) {
                                Log.e("AnrTimestampDbHelper", "onDelete callback failed", th3);
                            }
                        }
                    } finally {
                        // endTransaction commits if setTransactionSuccessful was reached and rolls
                        // back if an exception came first.
                        writableDatabase2.endTransaction();
                    }
                } catch (Throwable th9) {
                    if (FlowUtils.loggingEnabled) {
                        Log.e("AnrTimestampDbHelper", "markAsSent failed", th9);
                    }
                }
                return;
            default:
                CrashTimestampDbHelper crashTimestampDbHelper = (CrashTimestampDbHelper) this.target;
                long timestamp5 = (long) this.timestamp;
                String sdkName = (String) this.payload;
                CallbackAdapter callbackAdapter2 = (CallbackAdapter) this.extra;
                try {
                    // Unlike the ANR path callbackAdapter2 is not null-checked; a null there ends
                    // up in the inner catch.
                    SQLiteDatabase writableDatabase3 = crashTimestampDbHelper.getWritableDatabase();
                    writableDatabase3.beginTransaction();
                    try {
                    // The crash branch reads the list through the helper's getPendingSdks instead
                    // of its own query.
                    String sdks = crashTimestampDbHelper.getPendingSdks(timestamp5);
                    // A null or empty list skips setTransactionSuccessful, so the transaction ends
                    // in a rollback with nothing written.
                    if (sdks != null && !sdks.isEmpty()) {
                        ArrayList arrayList2 = new ArrayList();
                        for (String sdk : sdks.split(",")) {
                            if (!sdk.equals(sdkName)) {
                                arrayList2.add(sdk);
                            }
                        }
                        ContentValues contentValues3 = new ContentValues();
                        contentValues3.put("pending_sdks", TextUtils.join(",", arrayList2));
                        writableDatabase3.update("crash_timestamps", contentValues3, "timestamp=?", new String[]{String.valueOf(timestamp5)});
                        writableDatabase3.setTransactionSuccessful();
                        if (arrayList2.isEmpty()) {
                            if (FlowUtils.loggingEnabled) {
                                Log.d("CrashTimestampDbHelper", "All Crash SDKs reported, triggering file delete callback");
                            }
                            try {
                                ((LoggingCrashRecorder) callbackAdapter2.target).onDelete(timestamp5);
                            } catch (Throwable th10) {
                                if (FlowUtils.loggingEnabled) {
                                    Log.e("CrashTimestampDbHelper", "onDelete callback failed", th10);
                                }
                            }
                        }
                    }
                    } finally {
                        writableDatabase3.endTransaction();
                    }
                } catch (Throwable th11) {
                    if (FlowUtils.loggingEnabled) {
                        Log.e("CrashTimestampDbHelper", "markAsSent failed", th11);
                    }
                }
                return;
        }
    }
}

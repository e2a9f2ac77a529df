/*
 * Runs one of several deferred jobs on whatever thread executes it; `type` picks the job and
 * decides how `owner`, `first`, `second` and `third` are cast. Types 0 and 1 forward a preload
 * error to a member of the media preload manager. Type 2 logs an interstitial load timeout and
 * hands its flag and state to `AdController.completeOnce`. Type 3 passes a WebView and two strings
 * to a `DelayedAction`. Any other type scans the ANR timestamp table for rows still pending for
 * one SDK, fills the caller's set, then counts down the caller's latch.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.webkit.WebView;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.preload.BasePreloadManager;
import androidx.media3.exoplayer.source.preload.PreloadException;

import com.belrenor.w2.DelayedAction;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BackgroundTask implements Runnable {
    /**
     * Selects the branch in `run`. Each value expects the four object fields to hold the specific
     * types cast there, and a mismatch throws `ClassCastException` when the task runs.
     */
    public final int type;
    public final Object owner;
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final void run() {
        AnrTimestampDbHelper anrTimestampDbHelper;
        String sdkName;
        Set set;
        CountDownLatch countDownLatch;
        switch (this.type) {
            case 0:
                // Cases 0 and 1 differ only in whether the second argument is a `MediaItem` or a
                // `MediaSource` and which preload-manager member receives it.
                LibraryFieldsKt.callLibraryMemberOf("androidx.media3.exoplayer.source.preload.BasePreloadManager", this.owner, "lambda$onError$7", (MediaItem) this.first, this.second, (PreloadException) this.third);
                return;
            case 1:
                LibraryFieldsKt.callLibraryMemberOf("androidx.media3.exoplayer.source.preload.BasePreloadManager", this.owner, "lambda$onError$5", (MediaSource) this.first, this.second, (PreloadException) this.third);
                return;
            case 2:
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.owner;
                StateHolder stateHolder = (StateHolder) this.first;
                OrientationLocker orientationLocker = (OrientationLocker) this.second;
                StateResetLambda stateResetLambda = (StateResetLambda) this.third;
                // Logs the timeout first, then finishes through the shared completion helper with
                // the flag, state holder, orientation locker and reset lambda.
                Log.w("TakuAds", "interstitial load watchdog timeout (15000ms, no load/error)");
                AdController.completeOnce(atomicBoolean, stateHolder, orientationLocker, stateResetLambda);
                return;
            case 3:
                ((DelayedAction) this.owner).handle((WebView) this.first, (String) this.second, (String) this.third);
                return;
            default:
                // Any type other than 0 to 3 lands here. `second` must be a `HashSet` that
                // collects matching timestamps, and `third` is the latch the waiting caller blocks
                // on.
                anrTimestampDbHelper = (AnrTimestampDbHelper) this.owner;
                sdkName = (String) this.first;
                set = (HashSet) this.second;
                countDownLatch = (CountDownLatch) this.third;
                break;
        }
        try {
            SQLiteDatabase readableDatabase = anrTimestampDbHelper.getReadableDatabase();
            Cursor rawQuery = readableDatabase.rawQuery("SELECT timestamp,pending_sdks FROM anr_timestamps", null);
            try {
                // Debug logging in this lookup happens only while `FlowUtils.exitHarvested` is
                // set.
                if (FlowUtils.exitHarvested) {
                    Log.d("AnrTimestampDbHelper", "getTimestampsPendingFor: sdkName=" + sdkName);
                }
                while (rawQuery.moveToNext()) {
                    long timestamp = rawQuery.getLong(0);
                    String string = rawQuery.getString(1);
                    if (FlowUtils.exitHarvested) {
                        Log.d("AnrTimestampDbHelper", "getTimestampsPendingFor: ts=" + timestamp + " pending=" + string);
                    }
                    // `pending_sdks` is a comma-separated list. A null or empty value matches
                    // nothing. Each entry is trimmed before comparing, so with "a, b" and sdkName
                    // "b" the entry " b" matches and that row's timestamp is added.
                    if (string != null && !string.isEmpty()) {
                        for (String strip : string.split(",")) {
                            if (strip.trim().equals(sdkName)) {
                                set.add(timestamp);
                                if (FlowUtils.exitHarvested) {
                                    Log.d("AnrTimestampDbHelper", "getTimestampsPendingFor: matched ts=" + timestamp);
                                }
                                // One match is enough for the row, so the remaining entries are
                                // skipped.
                                break;
                            }
                        }
                    }
                }
            } catch (Throwable error) {
                if (rawQuery != null) {
                    try {
                        rawQuery.close();
                    } catch (Throwable closeError) {
                        error.addSuppressed(closeError);
                    }
                }
                throw error;
            }
            rawQuery.close();
        } catch (Throwable failure) {
            try {
                if (FlowUtils.exitHarvested) {
                    Log.e("AnrTimestampDbHelper", "getTimestampsPendingFor failed", failure);
                }
            } finally {
                countDownLatch.countDown();
            }
            return;
        }
        // The success path counts down only after the cursor is closed, so the waiter sees a
        // finished set.
        countDownLatch.countDown();
    }

    public BackgroundTask(Object owner, Object first, Object second, Object third, int type) {
        this.type = type;
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}

/*
 * Coroutine body that adds viewing time to one entry of the stored watch history. Under
 * CoroutineBuilders.historyLock it loads the whole history and finds the first entry that matches
 * the key and belongs to the current SyncManager owner. It adds the clamped delta to that entry's
 * watchedMs and saves the list back. invoke builds a fresh copy with create, runs it at once and
 * returns Unit.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class TimedCacheWriter extends ArityLambda implements Function2 {
    public final Context $ctx;
    public final String $key;
    public final long $pendingDelta;

    public TimedCacheWriter(Context context, String str, long j, Continuation continuation) {
        super(2, continuation);
        this.$ctx = context;
        this.$key = str;
        this.$pendingDelta = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String key = this.$key;
        long pendingDelta = this.$pendingDelta;
        Context context = this.$ctx;
        return new TimedCacheWriter(context, key, pendingDelta, continuation);
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        TimedCacheWriter writer = (TimedCacheWriter) this.create((CoroutineScope) obj, (Continuation) obj2);
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        writer.invokeSuspend(kotlinUnit);
        return kotlinUnit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        Context context = this.$ctx;
        String str = this.$key;
        long temp_pendingDelta = this.$pendingDelta;
        // A null context throws here; a null or empty key then skips all work and returns Unit.
        Intrinsics.checkNotNullParameter(context, "ctx");
        long pendingDelta = 0L;
        if (str != null && str.length() != 0) {
            // a single write adds at most 30 s
            if (temp_pendingDelta > 30000L) {
                temp_pendingDelta = 30000L;
            }
            // Zero or negative deltas write nothing. For example, 45000 becomes 30000, while 0 or
            // -5 returns before the lock is taken.
            if (temp_pendingDelta <= 0L) {
                return KotlinUnit.INSTANCE;
            }

            Object object3 = CoroutineBuilders.historyLock;
            // Holding the lock across load, change and save keeps two writers from loading the
            // same list and one overwriting the other's addition.
            synchronized (object3) {
                List entries = CoroutineBuilders.loadHistory(context);
                final String currentOwnerId = SyncManager.INSTANCE.getOwnerId();
                Iterator iterator = entries.iterator();
                while (iterator.hasNext()) {
                    ContinueWatchingItem cwe = (ContinueWatchingItem) iterator.next();
                    // Only the first matching entry is changed; when no entry matches, the loop
                    // ends without saving.
                    if (CoroutineBuilders.isSameEntry(str, null, cwe.videoId, cwe.sourceKey) && CoroutineBuilders.inFolder(cwe, currentOwnerId)) {
                        // seed the pending time from the stored segments or the base value first
                        if (cwe.watchedMs <= 0L) {
                            // The seed sums the first value of each segment array, counting
                            // negatives as 0 and skipping empty arrays. With no segments,
                            // positionMs is used when it is not negative, otherwise 0. For
                            // example, segments [5000, …] and [-3, …] give 5000, and a delta of
                            // 30000 then makes watchedMs 35000.
                            HashMap segments = cwe.episodeProgress;
                            if (!segments.isEmpty()) {
                                Iterator segIterator = segments.values().iterator();
                                while (segIterator.hasNext()) {
                                    Object temp_segArray = segIterator.next();
                                    Intrinsics.checkNotNullExpressionValue(temp_segArray, "next(...)");
                                    long[] segArray = (long[]) temp_segArray;
                                    if (segArray.length == 0) {
                                        continue;
                                    }
                                    long temp_segValue = segArray[0];

                                    if (temp_segValue < 0L) {
                                        temp_segValue = 0L;
                                    }
                                    pendingDelta = pendingDelta + temp_segValue;
                                }
                            } else {
                                long baseMillis = cwe.positionMs;
                                if (baseMillis >= 0L) {
                                    pendingDelta = baseMillis;
                                }
                            }
                            // pendingDelta here holds the seed, not the delta passed in; that
                            // delta is in temp_pendingDelta.
                            cwe.watchedMs = pendingDelta;
                        }
                        cwe.watchedMs = temp_pendingDelta + cwe.watchedMs;
                        // The whole list is written back with the entry changed in place.
                        CoroutineBuilders.saveHistory(context, entries);
                        break;
                    }
                }
            }
        }
        return KotlinUnit.INSTANCE;
    }
}

package unnamed;

import java.io.IOException;

import kotlin.jvm.functions.Function2;

import okio.Okio;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that trims the disk cache and compacts its journal under the cache lock.
 */
public final class JournalCleanupTask extends ArityLambda implements Function2 {
    public final DiskCache cache;

    public JournalCleanupTask(DiskCache diskCache, SuspendContinuation continuation) {
        super(2, continuation);
        this.cache = diskCache;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((JournalCleanupTask) create((CoroutineScope) obj, (SuspendContinuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        return new JournalCleanupTask(this.cache, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        DiskCache diskCache = this.cache;
        synchronized (diskCache) {
            // Does nothing before initialization or after close, so a late cleanup cannot touch a
            // closed journal.
            if (!diskCache.initialized || diskCache.closed) {
                return KotlinUnit.INSTANCE;
            }
            try {
                // lets the IOException catch compile when the callee declares no checked exception
                if (false) {
                    throw (IOException) null;
                }
                diskCache.trimToSize();
            } catch (IOException e) {
                // A trim failure only sets a flag; the journal rewrite below still runs.
                diskCache.trimFailed = true;
            }
            try {
                if (false) {
                    throw (IOException) null;
                }
                int i = diskCache.operationCount;
                // Rewrite only once 2000 or more operations are logged; below that i becomes -1
                // and the rewrite is skipped.
                if (!(i >= 2000)) {
                    i = -1;
                }
                if (i >= 0) {
                    diskCache.rewriteJournal();
                }
            } catch (IOException e) {
                diskCache.rebuildFailed = true;
                // After a failed rewrite, journal writes go to a blackhole sink so later appends
                // drop silently instead of throwing.
                diskCache.journalWriter = Okio.buffer(Okio.blackhole());
            }
        }
        return KotlinUnit.INSTANCE;
    }
}

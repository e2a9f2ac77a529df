/*
 * Suspend lambda that runs one cleanup pass on a Coil DiskLruCache while holding the cache's own
 * lock. It skips caches that are uninitialized or closed, trims the cache to size, and rewrites
 * the journal once enough operations have built up. Library members are reached by name through
 * LibraryFieldsKt, and IO failures are recorded in the cache's flags instead of being thrown.
 */
package unnamed;

import java.io.IOException;

import kotlin.jvm.functions.Function2;

import okio.Okio;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import coil.disk.DiskLruCache;
import kotlin.coroutines.Continuation;

public final class JournalCleanupTask extends ArityLambda implements Function2 {
    public final DiskLruCache cache;

    public JournalCleanupTask(DiskLruCache diskCache, Continuation continuation) {
        super(2, continuation);
        this.cache = diskCache;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((JournalCleanupTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new JournalCleanupTask(this.cache, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        DiskLruCache diskCache = this.cache;
        // The cache object itself is the lock, so other code locking the same object cannot change
        // these fields during the pass.
        synchronized (diskCache) {
            if (!(Boolean) LibraryFieldsKt.libraryField(diskCache, "initialized") || (Boolean) LibraryFieldsKt.libraryField(diskCache, "closed")) {
                return KotlinUnit.INSTANCE;
            }
            try {
                // lets the IOException catch compile when the callee declares no checked exception
                if (false) {
                    throw (IOException) null;
                }
                LibraryFieldsKt.callLibraryMemberOf("coil.disk.DiskLruCache", diskCache, "trimToSize");
            } catch (IOException e) {
                // A failed trim only sets mostRecentTrimFailed; the journal step below still runs.
                LibraryFieldsKt.setLibraryField(diskCache, "mostRecentTrimFailed", true);
            }
            try {
                if (false) {
                    throw (IOException) null;
                }
                int i = (Integer) LibraryFieldsKt.libraryField(diskCache, "operationsSinceRewrite");
                // Below 2000 operations since the last rewrite, i becomes -1 and the rewrite is
                // skipped: 1999 skips, while 2000 rewrites.
                if (!(i >= 2000)) {
                    i = -1;
                }
                if (i >= 0) {
                    LibraryFieldsKt.callLibraryMemberOf("coil.disk.DiskLruCache", diskCache, "writeJournal");
                }
            } catch (IOException e) {
                LibraryFieldsKt.setLibraryField(diskCache, "mostRecentRebuildFailed", true);
                // After a failed rewrite the journal writer becomes a buffered blackhole sink, so
                // later journal writes are discarded without error.
                LibraryFieldsKt.setLibraryField(diskCache, "journalWriter", Okio.buffer(Okio.blackhole()));
            }
        }
        return KotlinUnit.INSTANCE;
    }
}

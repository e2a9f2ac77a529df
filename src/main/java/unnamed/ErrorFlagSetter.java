/*
 * One-argument function given an IOException: it runs the DiskLruCache lambda that records journal
 * errors for the stored cache, then returns Unit.
 */
package unnamed;

import java.io.IOException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import okhttp3.internal.cache.DiskLruCache;

public final class ErrorFlagSetter extends Lambda implements Function1 {
    public final DiskLruCache session;

    public ErrorFlagSetter(DiskLruCache session) {
        super(1);
        this.session = session;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument throws here before the cache is touched.
        Intrinsics.checkNotNullParameter((IOException) obj, "it");
        // The flag (hasJournalErrors) is the cache's private field: the library's own lambda sets it.
        LibraryLambdasKt.callLibraryLambda("okhttp3.internal.cache.DiskLruCache", "newJournalWriter$lambda$0", this.session, obj);
        return KotlinUnit.INSTANCE;
    }
}

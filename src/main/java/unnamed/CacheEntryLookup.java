/*
 * Runs as a coroutine body that looks up a CacheEntry by key in the process-wide EntryCache,
 * creating that cache from the application context on first use. create copies the context and key
 * into a fresh instance for each run, and invoke runs that copy at once with Unit. invokeSuspend
 * then does the lookup without suspending. Any throwable during the lookup yields null rather than
 * propagating.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Result;
import kotlinx.coroutines.CoroutineScope;

public final class CacheEntryLookup extends ArityLambda implements Function2 {
    public final Context context;
    public final String key;
    public Object scope;

    public CacheEntryLookup(Continuation continuation0, Context context, String key) {
        super(2, continuation0);
        this.context = context;
        this.key = key;
    }

    public final Continuation create(Object scope, Continuation continuation) {
        CacheEntryLookup line = new CacheEntryLookup(continuation, this.context, this.key);
        line.scope = scope;
        return line;
    }

    public final Object invoke(Object p1, Object p2) {
        return ((CacheEntryLookup)this.create(((CoroutineScope)p1), ((Continuation)p2))).invokeSuspend(KotlinUnit.INSTANCE);
    }

    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before any work is done.
        ResultKt.throwOnFailure($result);
        Context context = this.context;
        String key = this.key;
        Object ret;
        try {
            Intrinsics.checkNotNullParameter(context, "ctx");
            EntryCache cache = EntryCache.instance;
            // This is double-checked creation. The unlocked read skips the lock once the cache
            // exists, and the second read inside the lock stops two threads from each building a
            // cache.
            if (cache == null) {
                synchronized (EntryCache.class) {
                    cache = EntryCache.instance;
                    if (cache == null) {
                        // The long-lived cache is built from the application context, not from the
                        // caller's context.
                        Context applicationContext = context.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                        cache = new EntryCache(applicationContext);
                        EntryCache.instance = cache;
                    }
                }
            }
            // An empty key returns null without touching the map.
            if (key.length() == 0) {
                ret = null;
            } else {
                ret = (CacheEntry) cache.entries.asMap().get(key);
            }
        } catch (Throwable e) {
            // Failures are wrapped here, and the check below turns them into null. A missing entry
            // and an error therefore look the same to the caller.
            ret = ResultKt.createFailure(e);
        }
        if(!(ret instanceof Result.Failure)) {
            return ret;
        }
        return null;
    }
}

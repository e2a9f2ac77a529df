/*
 * Coroutine body that returns SourceManager.getResumableEntry for the captured Context. invoke
 * makes a fresh instance through create and runs invokeSuspend straight away. invokeSuspend
 * rethrows a failed incoming result, then makes that one call without suspending.
 */
package unnamed;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class CacheClearJob extends ArityLambda implements Function2 {
    public final Context context;

    public CacheClearJob(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((CacheClearJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is thrown here before any work is done.
        ResultKt.throwOnFailure(obj);
        SourceManager sourceManager = SourceManager.INSTANCE;
        return SourceManager.getResumableEntry(this.context);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the captured context into a new instance bound to the given continuation. The
        // scope argument is ignored.
        return new CacheClearJob(this.context, continuation);
    }
}

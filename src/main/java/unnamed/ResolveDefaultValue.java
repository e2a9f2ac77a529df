/*
 * Coroutine block that resolves a source key. It asks SourceManager for the current source for the
 * captured context and returns that source's key, or the fallback string when there is none. It
 * runs straight through without suspending. create builds a fresh copy with the same context and
 * fallback for each coroutine.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class ResolveDefaultValue extends ArityLambda implements Function2 {
    public final Context context;
    public final String fallback;

    public ResolveDefaultValue(Continuation continuation, Context context, String str) {
        super(2, continuation);
        this.context = context;
        this.fallback = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResolveDefaultValue(continuation, this.context, this.fallback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResolveDefaultValue) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SourceManager sourceManager = SourceManager.INSTANCE;
        // The lookup runs on whatever dispatcher launched the coroutine, since no context switch
        // happens here.
        ItemModel currentSource = SourceManager.getCurrentSource(this.context);
        // The fallback is returned exactly as given, with no check for empty.
        return currentSource != null ? currentSource.key : this.fallback;
    }
}

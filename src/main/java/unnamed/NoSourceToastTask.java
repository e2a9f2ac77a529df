/*
 * Coroutine body that shows a toast on the captured Context, using a string resource formatted
 * with the captured GuessCard's title. create copies both captured values onto a new continuation,
 * and invoke runs such a copy with Unit, so one instance can be launched repeatedly. The body
 * never suspends; it passes false as the last argument to AppHelper.showToast and returns Unit.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class NoSourceToastTask extends ArityLambda implements Function2 {
    public final Context $ctx;
    public final GuessCard $source;

    public NoSourceToastTask(Context context, GuessCard guessCard, Continuation continuation) {
        super(2, continuation);
        this.$ctx = context;
        this.$source = guessCard;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NoSourceToastTask(this.$ctx, this.$source, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((NoSourceToastTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the toast is shown.
        ResultKt.throwOnFailure(obj);
        AppHelper.showToast(this.$ctx, this.$ctx.getString(com.shell.guard.R.string.guess_like_no_source, new Object[]{this.$source.title}), false);
        return KotlinUnit.INSTANCE;
    }
}

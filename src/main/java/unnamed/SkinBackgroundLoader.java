/*
 * A suspend lambda that imports the image at a URI string as a themed background, named after the
 * ContextHolder's id. It returns whatever ThemePrefs.importBackground gives as the coroutine's
 * result. It never suspends itself; invoke builds a fresh instance and runs it with Unit.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class SkinBackgroundLoader extends ArityLambda implements Function2 {
    public final Context $context;
    public final ContextHolder $type;
    public final String $uri;

    public SkinBackgroundLoader(Context context, String uri, ContextHolder type, Continuation completion) {
        super(2, completion);
        this.$context = context;
        this.$uri = uri;
        this.$type = type;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the captured context, URI and holder; the scope argument is ignored.
        return new SkinBackgroundLoader(this.$context, this.$uri, this.$type, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SkinBackgroundLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result carries a failure.
        ResultKt.throwOnFailure(obj);
        ThemePrefs themePrefs = ThemePrefs.INSTANCE;
        // The id's string form follows the prefix, so an id of 3 gives skinbg_3.
        String skinbg_ = "skinbg_" + this.$type.id;
        // The URI string is parsed only when the lambda runs, not when it is built.
        return ThemePrefs.importBackground(this.$context, android.net.Uri.parse(this.$uri), skinbg_);
    }
}

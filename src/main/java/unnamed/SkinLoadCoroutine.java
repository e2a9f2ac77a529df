/*
 * Coroutine body that imports a skin image as the app background through ThemePrefs, and it
 * finishes in one step. It parses the stored skinName string as a Uri and stores the image under a
 * key built from the skin's id. It returns whatever ThemePrefs.importBackground returns.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class SkinLoadCoroutine extends ArityLambda implements Function2 {
    public final Context context;
    public final String skinName;
    public final ContextHolder skinInfo;

    public SkinLoadCoroutine(Context context, String str, ContextHolder skinInfo, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.skinName = str;
        this.skinInfo = skinInfo;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SkinLoadCoroutine(this.context, this.skinName, this.skinInfo, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a copy for the given continuation and runs it at once, returning the import
        // result.
        return ((SkinLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ThemePrefs themePrefs = ThemePrefs.INSTANCE;
        Context context = this.context;
        // Throws if the captured context is null, before any parsing or import is done.
        Intrinsics.checkNotNull(context);
        // Builds the storage key: a skin id of 7 gives "skincard_7".
        StringBuilder sb = new StringBuilder("skincard_");
        sb.append(skinInfo.id);
        // skinName must hold a Uri string, since it is parsed with Uri.parse rather than used as a
        // file name.
        return ThemePrefs.importBackground(context, android.net.Uri.parse(skinName), sb.toString());
    }
}

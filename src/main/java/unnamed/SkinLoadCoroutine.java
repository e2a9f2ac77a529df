package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that imports a skin background. The stored key is built as "skincard_" followed
 * by the skin id.
 */
public final class SkinLoadCoroutine extends ArityLambda implements Function2 {
    public final Context context;
    public final String skinName;
    public final ContextHolder skinInfo;

    public SkinLoadCoroutine(Context context, String str, ContextHolder skinInfo, Ul continuation) {
        this.context = context;
        this.skinName = str;
        this.skinInfo = skinInfo;
        super(2, continuation);
    }

    @Override
    public final Ul create(Object obj, Ul continuation) {
        return new SkinLoadCoroutine(this.context, this.skinName, this.skinInfo, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SkinLoadCoroutine) create((CoroutineScopeProvider) obj, (Ul) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons2 coroutineSingletons2 = CoroutineSingletons2.COROUTINE_SUSPENDED;
        XC.U(obj);
        ThemePrefs themePrefs = ThemePrefs.INSTANCE;
        Context context = this.context;
        // This checks that the context is non-null before it is used.
        XC.m(context);
        StringBuilder sb = new StringBuilder("skincard_");
        // For example, id 7 gives the key "skincard_7".
        sb.append(skinInfo.id);
        return ThemePrefs.importBackground(context, skinName, sb.toString());
    }
}

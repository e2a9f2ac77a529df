/*
 * A coroutine body that loads a custom background bitmap for one name. `invoke` builds a fresh
 * instance with the same captured context, name and target size, then runs `invokeSuspend`
 * directly. `invokeSuspend` returns either the decoded bitmap or null when `ThemePrefs` has no
 * file, and it never suspends.
 */
package unnamed;

import android.content.Context;

import java.io.File;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class LoadFileCoroutine extends ArityLambda implements Function2 {
    public final Context context;
    public final String name;
    public final int targetSize;

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Context context = this.context;
        String name = this.name;
        int targetSize = this.targetSize;
        return new LoadFileCoroutine(context, name, targetSize, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LoadFileCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here before any file work starts.
        ResultKt.throwOnFailure(result);
        ThemePrefs themePrefs = ThemePrefs.INSTANCE;
        File customBgFile = ThemePrefs.getCustomBgFile(this.context, this.name);
        if (customBgFile != null) {
            // `targetSize` is passed to `decodeSampledBitmap` along with the file.
            return ThemeBackgroundsKt.decodeSampledBitmap(customBgFile, this.targetSize);
        }
        return null;
    }

    public LoadFileCoroutine(Context context, String name, int targetSize, Continuation continuation) {
        // Arity 2 matches the (scope, continuation) pair that `invoke` receives.
        super(2, continuation);
        this.context = context;
        this.name = name;
        this.targetSize = targetSize;
    }
}

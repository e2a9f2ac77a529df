/*
 * Handles a chosen title key by launching TitleBadgeSaver in the given scope, using loading as a
 * busy flag. The super call records reference metadata: arity 1, owner BadgeWallUi, name
 * switchTitle and its JVM signature.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchTitleHandler extends Hw implements Function1 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final MutableState loading;
    public final Context context;
    public final MutableState title;

    public SwitchTitleHandler(kotlinx.coroutines.CoroutineScope coroutineScope, Context ctx, MutableState savingState, MutableState titleState) {
        super(1, BadgeWallUi.class, "switchTitle", "BadgeWallScreen$switchTitle(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroid/content/Context;Landroidx/compose/runtime/MutableState;Ljava/lang/String;)V", 0);
        this.scope = coroutineScope;
        this.loading = savingState;
        this.context = ctx;
        this.title = titleState;
    }

    @Override
    public final Object invoke(Object obj) {
        String titleKey = (String) obj;
        Intrinsics.checkNotNullParameter(titleKey, "p0");
        MutableState mutableState = this.loading;
        // While loading is true, further keys are ignored, so this handler never starts a second
        // save while the flag stays true. The flag is set before launch, and TitleBadgeSaver
        // receives the same state along with context and title.
        if (!((Boolean) mutableState.getValue()).booleanValue()) {
            mutableState.setValue(Boolean.TRUE);
            TitleBadgeSaver saver = new TitleBadgeSaver(titleKey, context, title, mutableState, null);
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, saver);
        }
        return KotlinUnit.INSTANCE;
    }
}

/*
 * Restart lambda that Compose invokes with a Composer and an Integer to rerun
 * HomeScreenComponents.HomeLoadingHint with the status, modifier and flags captured at
 * construction, returning KotlinUnit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class HomeLoadingHintUpdateScope implements Function2 {
    public final LoadStatus loadingPhase;
    public final Modifier modifier;
    public final int changedFlags;
    public final int caseIndex;

    public HomeLoadingHintUpdateScope(LoadStatus loadingStatus, Modifier modifier, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        loadingPhase = loadingStatus;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Both branches make the same call, so caseIndex does not change what runs.
        switch (caseIndex) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                // ORing 1 sets the lowest changed bit, which Compose uses to force the rerun
                // instead of skipping it.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                HomeScreenComponents.HomeLoadingHint(loadingPhase, modifier, composer, updateChangedFlags);
                break;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                HomeScreenComponents.HomeLoadingHint(loadingPhase, modifier, composer2, updateChangedFlags2);
                break;
        }
        return KotlinUnit.INSTANCE;
    }
}

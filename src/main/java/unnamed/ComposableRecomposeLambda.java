package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposableRecomposeLambda implements Function2 {
    public final int classId;
    public final int changed;
    public final boolean enabled;
    public final Modifier modifier;

    /**
     * classId 0 or 1 selects the favorites or history checkbox; any other value selects the
     * account content.
     */
    public ComposableRecomposeLambda(int i, int i2, Modifier modifier, boolean z) {
        this.classId = i2;
        this.modifier = modifier;
        this.enabled = z;
        this.changed = i;
    }

    /**
     * This constructor always selects the account content.
     */
    public ComposableRecomposeLambda(Modifier modifier, int i, boolean z) {
        this.classId = 2;
        this.modifier = modifier;
        this.enabled = z;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                // The favourites list draws the history list's SelectionCheckbox (as favoriteRow does).
                HistoryScreenKtKt.SelectionCheckbox(this.enabled, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
                break;
            case 1:
                HistoryScreenKtKt.SelectionCheckbox(this.enabled, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
                break;
            default:
                LoginScreenKt.accountContent(this.modifier, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}

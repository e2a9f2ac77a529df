/*
 * Lambda that calls reviewPane again with the captured UI state, elevation and four callbacks
 * whenever Compose invokes it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TopBarLambda implements Function2 {
    public final int changed;
    public final CommunityUi state;
    public final Function0 onExtra;
    public final Function1 onSelect;
    public final Function0 onAction;
    public final Function0 onBack;
    public final float elevation;

    /**
     * Takes the callbacks in the order reviewPane expects: onSelect, onBack, onAction, then
     * onExtra. This is not the field declaration order.
     */
    public TopBarLambda(CommunityUi state, float elevation, Function1 onSelect, Function0 onBack, Function0 onAction, Function0 onExtra, int changed) {
        this.state = state;
        this.elevation = elevation;
        this.onSelect = onSelect;
        this.onBack = onBack;
        this.onAction = onAction;
        this.onExtra = onExtra;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The stored flags get their lowest bit set before updateChangedFlags, so each call uses
        // the same flags however the incoming value is set.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CommunityComposables.reviewPane(this.state, this.elevation, this.onSelect, this.onBack, this.onAction, this.onExtra, composer, updateChangedFlags);
        return KotlinUnit.INSTANCE;
    }
}

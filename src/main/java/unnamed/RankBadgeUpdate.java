/*
 * Replays a composable for a recompose scope with a stored Modifier, an int index and flags. The
 * two constructors differ only in parameter order, and that order sets the kind: (int, Modifier,
 * int) gives kind 1, and (Modifier, int, int) gives kind 0. Kind 1 draws RankBadge with bit 1 set
 * in its flags. Kind 0 hands everything to callLibraryLambda by class and method name. The two
 * kinds treat the flags differently.
 */
package unnamed;

import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class RankBadgeUpdate implements Function2 {
    public final int kind;
    public final int index;
    public final Modifier modifier;
    public final int flags;

    public RankBadgeUpdate(int index, Modifier modifier, int flags) {
        this.kind = 1;
        this.index = index;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                // Unlike the default branch, this passes the stored flags unchanged and forwards
                // the incoming changed value, and it returns whatever the library call returns,
                // not Unit.
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.AndroidCursorHandle_androidKt", "DefaultCursorHandle$lambda$0", this.modifier, this.index, this.flags, (Composer) composerArg, ((Integer) changedArg).intValue());
            default:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Sets bit 1 in the stored flags before updateChangedFlags; the incoming changed
                // value is unboxed only to check its type.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                HomeScreenComponents.RankBadge(this.modifier, this.index, composer, changedFlags);
                return Unit.INSTANCE;
        }
    }

    public RankBadgeUpdate(Modifier modifier, int index, int flags) {
        this.kind = 0;
        this.modifier = modifier;
        this.index = index;
        this.flags = flags;
    }
}

/*
 * Restart callback for three composable calls that share one argument shape. It keeps one call's
 * arguments and, when invoked with a Composer, runs that call again. kind 0 and kind 1 reach two
 * library BackHandler functions with enabled and onBack, and any other kind calls noticeToggleRow.
 */
package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.material3.internal.BackHandler_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BackHandlerLambda implements Function2 {
    public final int kind;
    public final boolean enabled;
    public final Function0 onBack;
    public final int dirty;
    public final int changed;

    /**
     * This constructor always creates kind 2, the noticeToggleRow case; the five-argument
     * constructor takes kind explicitly.
     */
    public BackHandlerLambda(int changed, int dirty, Function0 onBack, boolean enabled) {
        this.kind = 2;
        this.changed = changed;
        this.enabled = enabled;
        this.onBack = onBack;
        this.dirty = dirty;
    }

    public BackHandlerLambda(boolean enabled, Function0 onBack, int changed, int dirty, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.onBack = onBack;
        this.changed = changed;
        this.dirty = dirty;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // changed | 1 sets Compose's low force bit before updateChangedFlags, and dirty
                // goes through unchanged as the last int argument.
                BackHandlerKt.BackHandler(this.enabled, this.onBack, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.dirty); return kotlin.Unit.INSTANCE;
            case 1:
                BackHandler_androidKt.BackHandler(this.enabled, this.onBack, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.dirty); return kotlin.Unit.INSTANCE;
            default:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The roles swap here: dirty supplies the changed mask, and changed is passed to
                // noticeToggleRow as an ordinary int argument.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.dirty | 1);
                CommunityPostCardParts.noticeToggleRow(this.enabled, this.onBack, this.changed, composer, updateChangedFlags);
                return KotlinUnit.INSTANCE;
        }
    }
}

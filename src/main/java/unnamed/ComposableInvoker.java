package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Calls back into one of two composables with the same arguments; classId picks which one.
 */
public final class ComposableInvoker implements Function2 {
    public final int classId;
    public final boolean selected;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function0 onDismiss;
    public final int changed;

    public ComposableInvoker(boolean selected, boolean enabled, Function0 onClick, Function0 onDismiss, int changed, int classId) {
        this.classId = classId;
        this.selected = selected;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Setting bit 1 of the changed mask before updateChangedFlags forces the
                // recomposed call to rerun.
                CommunityComposables.reviewActionRow(this.selected, this.enabled, this.onClick, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                DownloadScreenKt.BulkActionBar(this.selected, this.enabled, this.onClick, this.onDismiss, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}

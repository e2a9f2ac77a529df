/*
 * Restart lambda for one download task row. invoke calls TaskRow again with the task, its
 * selection and expansion flags, the seven action callbacks and the Composer it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StatefulScaffoldContent implements Function2 {
    public final DownloadTask task;
    public final boolean selected;
    public final boolean selectionMode;
    public final boolean expanded;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function0 onToggle;
    public final Function0 onPause;
    public final Function0 onResume;
    public final Function0 onRetry;
    public final Function0 onDelete;
    /**
     * Changed-flag words for TaskRow's two parameter groups. Only the first has bit 1 forced on
     * before updateChangedFlags; the second goes through updateChangedFlags as it is.
     */
    public final int changed;
    public final int changed1;

    /**
     * Arguments are kept in the order TaskRow takes them, so a new parameter must be added both
     * here and in invoke at the matching position.
     */
    public StatefulScaffoldContent(DownloadTask task, boolean selected, boolean selectionMode, boolean expanded, boolean enabled, Function0 onClick, Function0 onLongClick, Function0 onToggle, Function0 onPause, Function0 onResume, Function0 onRetry, Function0 onDelete, int changed, int changed1) {
        this.task = task;
        this.selected = selected;
        this.selectionMode = selectionMode;
        this.expanded = expanded;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onToggle = onToggle;
        this.onPause = onPause;
        this.onResume = onResume;
        this.onRetry = onRetry;
        this.onDelete = onDelete;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        DownloadScreenKt.TaskRow(this.task, this.selected, this.selectionMode, this.expanded, this.enabled, this.onClick, this.onLongClick, this.onToggle, this.onPause, this.onResume, this.onRetry, this.onDelete, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1));
        return KotlinUnit.INSTANCE;
    }
}

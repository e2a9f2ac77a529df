/*
 * Restores a saved MutableState: given a SnapshotMutableState, it runs the held Saver's restore on
 * its value and wraps the outcome in a new mutable state with the same snapshot policy.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaverKt;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.snapshots.SnapshotMutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class MutableStateSaverFunction implements Function1 {
    public final int kind;
    /**
     * Saver applied to the wrapped value; restore is called only for non-null values.
     */
    public final Saver saver;

    public MutableStateSaverFunction(Saver saver, int kind) {
        this.kind = kind;
        this.saver = saver;
    }

    @Override
    public final Object invoke(Object p) {
        switch (kind) {
            case 0:
                {
                // Any other input fails with IllegalArgumentException, so callers must pass
                // snapshot-backed state.
                if (!(p instanceof SnapshotMutableState)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                Object saved = ((SnapshotMutableState) p).getValue();
                // A null stored value skips restore and yields a state holding null; both kind
                // branches run these same steps.
                return SnapshotStateKt.mutableStateOf(saved != null ? this.saver.restore(saved) : null, ((SnapshotMutableState) p).getPolicy());
            }
            default:
                {
                if (!(p instanceof SnapshotMutableState)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                Object saved = ((SnapshotMutableState) p).getValue();
                return SnapshotStateKt.mutableStateOf(saved != null ? this.saver.restore(saved) : null, ((SnapshotMutableState) p).getPolicy());
            }
        }
    }
}

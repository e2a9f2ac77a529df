/*
 * Zero-argument action on a shared flag and list. Mode 0 clears the flag and then empties the
 * list. Any other mode raises the flag only if the list holds items.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.jvm.functions.Function0;

public final class ResetFlagAction implements Function0 {
    public final SnapshotStateList list;
    public final MutableState state;
    public final int mode;

    public ResetFlagAction(SnapshotStateList snapshotStateList, MutableState mutableState, int i) {
        this.mode = i;
        this.list = snapshotStateList;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                this.list.clear();
                return KotlinUnit.INSTANCE;
            default:
                // With an empty list the flag keeps its current value, so an earlier true is not
                // reset here.
                if (!this.list.isEmpty()) {
                    this.state.setValue(Boolean.TRUE);
                }
                return KotlinUnit.INSTANCE;
        }
    }
}

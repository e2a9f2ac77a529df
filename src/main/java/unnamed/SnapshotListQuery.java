/*
 * Reads a SnapshotStateList: kind 0 returns whether it has any element, and any other kind returns
 * its size.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.jvm.functions.Function0;

public final class SnapshotListQuery implements Function0 {
    public final int kind;
    public final SnapshotStateList list;

    public SnapshotListQuery(SnapshotStateList snapshotStateList, int i) {
        this.kind = i;
        this.list = snapshotStateList;
    }

    @Override
    public final Object invoke() {
        // Both values are read at call time, so each call reflects the list's current contents.
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(!this.list.isEmpty());
            default:
                return Integer.valueOf(this.list.size());
        }
    }
}

/*
 * Zero-argument callback that passes the callback a Set built from the current list contents. Both
 * kinds do exactly the same thing.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

public final class SelectionSetCallback implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final SnapshotStateList list;

    public SelectionSetCallback(Function1 function1, SnapshotStateList snapshotStateList, int i) {
        this.kind = i;
        this.callback = function1;
        this.list = snapshotStateList;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // toSet builds a new set, so duplicates collapse and later changes to the list do
                // not alter what the callback received.
                this.callback.invoke(CollectionsKt.toSet(this.list));
                return KotlinUnit.INSTANCE;
            default:
                this.callback.invoke(CollectionsKt.toSet(this.list));
                return KotlinUnit.INSTANCE;
        }
    }
}

/*
 * Zero-argument Compose action over one MutableState whose behaviour is fixed by which constructor
 * built it. The (int, state) constructor sets mode 1, which writes the index itself as the state
 * value; the (state, int) constructor sets mode 0, which replaces the list with a copy lacking the
 * element at that index.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import android.net.Uri;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class RemoveItemAction implements Function0 {
    public final int mode;
    public final int index;
    public final MutableState listState;

    public RemoveItemAction(int i, MutableState mutableState) {
        this.mode = 1;
        this.index = i;
        this.listState = mutableState;
    }

    public RemoveItemAction(MutableState mutableState, int i) {
        this.mode = 0;
        this.listState = mutableState;
        this.index = i;
    }

    // Mode 0 drops the item at the index from the list; otherwise the index itself is stored.
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                final int i = this.index;
                MutableState mutableState = this.listState;
                // A new ArrayList is built instead of mutating the old one, so the state gets a
                // distinct list; [a, b, c] with index 1 becomes [a, c], and an out-of-range index
                // yields an unchanged copy.
                Iterable iterable = (Iterable) ((List) mutableState.getValue());
                final ArrayList arrayList = new ArrayList();
                int i2 = 0;
                for (Object obj : iterable) {
                    int i3 = i2 + 1;
                    // Stops iteration if the position counter wrapped past Integer.MAX_VALUE.
                    if (i2 < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    // Every element is cast to Uri, so a non-Uri element throws
                    // ClassCastException.
                    Uri uri = (Uri) obj;
                    if (i2 != i) {
                        arrayList.add(obj);
                    }
                    i2 = i3;
                }
                mutableState.setValue(arrayList);
                return Unit.INSTANCE;
            default:
                // The index is boxed to Integer and becomes the whole state value.
                this.listState.setValue(this.index);
                return Unit.INSTANCE;
        }
    }
}

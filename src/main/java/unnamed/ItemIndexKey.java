/*
 * Maps a list position, or in one kind a navigation item, to a key or test for lazy Compose lists.
 * kind chooses the rule, and items is the backing list.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.pager.PagerMeasureKt;
import androidx.compose.ui.layout.Placeable;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ItemIndexKey implements Function1 {
    public final int kind;
    public final List items;

    public ItemIndexKey(List list, int i) {
        this.kind = i;
        this.items = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                int intValue = (Integer) obj;
                // getOrNull makes an out-of-range index fall back the same way as a null key. For
                // example, index 5 on a three-item list yields "5".
                KeyedEntry entry = (KeyedEntry) CollectionsKt.getOrNull(this.items, intValue);
                if (entry != null) {
                    String key = entry.key;
                    if (key != null) {
                        return key;
                    }
                }
                return String.valueOf(intValue);
            }
            case 1: {
                int intValue = (Integer) obj;
                // This case and the later index cases use List.get, so an out-of-range index
                // throws IndexOutOfBoundsException.
                return FeedKeys.keyOf((FeedItem) this.items.get(intValue));
            }
            case 2: {
                int intValue = (Integer) obj;
                String id = ((ListEntry) this.items.get(intValue)).id;
                // Index 3 with a null id gives "3_". The index prefix keeps keys distinct even
                // when ids repeat.
                return intValue + "_" + (id == null ? "" : id);
            }
            case 3: {
                TopLevelNavItem item = (TopLevelNavItem) obj;
                Intrinsics.checkNotNullParameter(item, "it");
                // Works as a predicate: it returns true for items absent from the list.
                return !this.items.contains(item);
            }
            case 4:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.pager.PagerMeasureKt", "measurePager_7L1iB3k$lambda$18$0", this.items, (Placeable.PlacementScope) obj);
            case 5: {
                int intValue = (Integer) obj;
                String id = ((ListEntry) this.items.get(intValue)).id;
                if (id == null) {
                    id = "";
                }
                // A null id becomes empty and so counts as blank, and blank ids fall back to the
                // index. For example, " " at index 2 gives "2".
                return StringsKt.isBlank(id) ? String.valueOf(intValue) : id;
            }
            case 6: {
                int intValue = (Integer) obj;
                List items = this.items;
                return ((LineEntry) items.get(intValue)).key + "-" + ((LineEntry) items.get(intValue)).variant() + "-" + intValue;
            }
            default: {
                int intValue = (Integer) obj;
                return ((TabEntry) this.items.get(intValue)).key;
            }
        }
    }
}

/*
 * Builds new LinkedHashSets from a set without changing it: one without a given element, one with
 * an iterable's elements added, and one with a single element added. Results keep the source set's
 * iteration order, with added elements after it.
 */
package unnamed;

import kotlin.collections.MapsKt;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public abstract class SetOperations {
    public static LinkedHashSet minusElement(Set set, Object obj) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        LinkedHashSet result = new LinkedHashSet<>(MapsKt.mapCapacity(set.size()));
        boolean removed = false;
        for (Object item : set) {
            boolean keep = true;
            // Only the first equal item is dropped; areEqual also matches a null obj against a
            // null item.
            if (!removed && Intrinsics.areEqual(item, obj)) {
                removed = true;
                keep = false;
            }
            if (keep) {
                result.add(item);
            }
        }
        return result;
    }

    public static LinkedHashSet plusCollection(Set set, Iterable iterable) {
        Number count;
        Intrinsics.checkNotNullParameter(set, "<this>");
        Intrinsics.checkNotNullParameter(iterable, "elements");
        if (iterable instanceof Collection) {
            count = ((Collection) iterable).size();
        } else {
            count = null;
        }
        // Capacity estimate: a set of 3 plus a 4-element list gives mapCapacity(7); a
        // non-Collection iterable with the same set gives mapCapacity(6).
        int i = count != null ? count.intValue() + set.size() : set.size() * 2;
        LinkedHashSet result = new LinkedHashSet<>(MapsKt.mapCapacity(i));
        result.addAll(set);
        // Elements already in the set are skipped, so they keep their original positions.
        CollectionsKt.addAll(result, iterable);
        return result;
    }

    public static LinkedHashSet plusElement(Set set, Object obj) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        LinkedHashSet result = new LinkedHashSet<>(MapsKt.mapCapacity(set.size() + 1));
        result.addAll(set);
        // Adding an element that is already present changes nothing and keeps its old position.
        result.add(obj);
        return result;
    }
}

/*
 * Live filtered view of a backing set: an element is visible only when it is in set a and
 * predicate b accepts it. Reads such as contains, size, iteration, toArray, equals and hashCode go
 * through the backing set and the predicate, so size always costs a full pass. add and addAll
 * refuse any element the predicate rejects. remove, removeAll, retainAll and clear act only on
 * visible elements and leave hidden ones in the backing set. Direct changes to the backing set
 * show up in the view at once.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;

public class b60 extends AbstractCollection implements Set {
    public final Set a;
    public final MetadataPredicate2 b;

    public b60(Set set, MetadataPredicate2 predicate) {
        this.a = (Set) set;
        this.b = predicate;
    }

    @Override // java.util.Collection
    public boolean add(Object obj) {
        // A rejected element throws IllegalArgumentException rather than being stored where the
        // view could not show it.
        if (!this.b.apply(obj)) throw new IllegalArgumentException();
        return this.a.add(obj);
    }

    @Override // java.util.Collection
    public boolean addAll(Collection collection) {
        // Every element is checked before any is added, so one rejected element leaves the backing
        // set unchanged.
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!this.b.apply(it.next())) throw new IllegalArgumentException();
        }
        return this.a.addAll(collection);
    }

    @Override // java.util.Collection
    public void clear() {
        Iterable it = this.a;
        boolean randomAccess = it instanceof RandomAccess;
        MetadataPredicate2 predicate = this.b;
        // A backing set that is also a random-access List is compacted in place: kept elements
        // slide forward and the tail is cut once. Example: [m, y, m, w], where m matches, runs
        // set(0, y), then set(1, w), then clears subList(2, 4), leaving [y, w].
        if (randomAccess && (it instanceof List)) {
            List list = (List) it;
            predicate.getClass();
            int i = 0;
            for (int i2 = 0; i2 < list.size(); i2++) {
                Object obj = list.get(i2);
                if (!predicate.apply(obj)) {
                    if (i2 > i) {
                        try {
                            list.set(i, obj);
                        } catch (IllegalArgumentException | UnsupportedOperationException e) {
                            // If the list refuses set, the slow path finishes the removal with
                            // element removals instead.
                            slowRemoveIfForRemainingElements(list, predicate, i, i2);
                            return;
                        }
                    }
                    i++;
                }
            }
            list.subList(i, list.size()).clear();
            return;
        }
        // Other backing sets drop each matching element through the iterator.
        Iterator iterator = it.iterator();
        predicate.getClass();
        while (iterator.hasNext()) {
            if (predicate.apply(iterator.next())) {
                iterator.remove();
            }
        }
    }

    @Override // java.util.Collection
    public boolean contains(Object obj) {
        boolean found = false;
        // A set that rejects the element's type or null counts it as absent.
        try {
            found = ((Set) this.a).contains(obj);
        } catch (ClassCastException | NullPointerException e) {
        }
        // An element present in the backing set still counts only if the predicate accepts it.
        if (found) {
            return this.b.apply(obj);
        }
        return false;
    }

    @Override // java.util.Collection
    public boolean containsAll(Collection collection) {
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean equals(Object obj) {
        if (!(obj instanceof Set)) {
            return false;
        }
        try {
            // Set equality requires the same visible size and every element of the other set
            // visible here. If an element makes the check throw, the result is false.
            return size() == ((Set) obj).size() && containsAll((Set) obj);
        } catch (NullPointerException | ClassCastException e) {
            return false;
        }
    }

    @Override // java.util.Collection, java.util.Set
    public final int hashCode() {
        int hash = 0;
        // Sums the hash codes of visible elements only, as the Set contract requires.
        for (Object element : this) {
            hash += element != null ? element.hashCode() : 0;
        }
        return hash;
    }

    @Override // java.util.Collection
    public boolean isEmpty() {
        boolean found;
        Iterator it = ((Set) this.a).iterator();
        MetadataPredicate2 predicate = this.b;
        java.util.Objects.requireNonNull(predicate, "predicate");
        int i = 0;
        while (true) {
            // i ends as the index of the first visible element, or -1 if there is none; the view
            // is empty exactly when i is -1.
            if (!it.hasNext()) {
                i = -1;
                break;
            }
            if (predicate.apply(it.next())) {
                break;
            }
            i++;
        }
        if (i != -1) {
            found = true;
        } else {
            found = false;
        }
        return !found;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final Iterator iterator() {
        Iterator it = ((Set) this.a).iterator();
        it.getClass();
        this.b.getClass();
        // Iteration is delegated to FilteringIterator, which gets the backing iterator and the
        // predicate.
        return new FilteringIterator(it, this.b);
    }

    @Override // java.util.Collection
    public boolean remove(Object obj) {
        // A hidden element is left in the backing set, and the call reports false.
        if (contains(obj)) {
            return ((Set) this.a).remove(obj);
        }
        return false;
    }

    @Override // java.util.Collection
    public boolean removeAll(Collection collection) {
        Iterator it = ((Set) this.a).iterator();
        boolean changed = false;
        while (it.hasNext()) {
            Object next = it.next();
            // Only visible elements that are also in the collection are removed.
            if (this.b.apply(next) && collection.contains(next)) {
                it.remove();
                changed = true;
            }
        }
        return changed;
    }

    @Override // java.util.Collection
    public boolean retainAll(Collection collection) {
        Iterator it = ((Set) this.a).iterator();
        boolean changed = false;
        while (it.hasNext()) {
            Object next = it.next();
            // A hidden element survives retainAll even when the collection lacks it.
            if (this.b.apply(next) && !collection.contains(next)) {
                it.remove();
                changed = true;
            }
        }
        return changed;
    }

    @Override // java.util.Collection
    public final int size() {
        Iterator it = ((Set) this.a).iterator();
        int i = 0;
        while (it.hasNext()) {
            if (this.b.apply(it.next())) {
                i++;
            }
        }
        return i;
    }

    @Override // java.util.AbstractCollection
    public final Object[] toArray() {
        Iterator it = iterator();
        ArrayList arrayList = new ArrayList();
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        return arrayList.toArray();
    }

    @Override // java.util.Collection
    public final Object[] toArray(Object[] array) {
        Iterator it = iterator();
        ArrayList arrayList = new ArrayList();
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        return arrayList.toArray(array);
    }

    /** After set() failed at `from`: drops the matching elements after it and the gap [to, from). */
    private static void slowRemoveIfForRemainingElements(List list, MetadataPredicate2 predicate, int to, int from) {
        // Walking from the end keeps the lower indices, not yet visited, in place as elements are
        // removed.
        for (int n = list.size() - 1; n > from; n--) {
            if (predicate.apply(list.get(n))) {
                list.remove(n);
            }
        }
        // Positions [to, from) hold elements already copied forward or ones that matched, so all
        // of them go. The element left unmoved at position from stays.
        for (int n = from - 1; n >= to; n--) {
            list.remove(n);
        }
    }
}

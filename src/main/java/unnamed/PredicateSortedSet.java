/*
 * A sorted view of the set in a that shows only elements b accepts, keeping a's order and
 * comparator. Range views wrap the matching range of a with the same b, so the filter carries into
 * headSet, subSet and tailSet.
 */
package unnamed;

import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.SortedSet;

public final class PredicateSortedSet extends b60 implements SortedSet {
    @Override // java.util.SortedSet
    public final Comparator comparator() {
        return ((SortedSet) this.a).comparator();
    }

    @Override // java.util.SortedSet
    public final Object first() {
        // Walks a in ascending order and returns the first accepted element; when none is
        // accepted, including when a is empty, it throws NoSuchElementException.
        Iterator it = this.a.iterator();
        it.getClass();
        MetadataPredicate2 elementPredicate = this.b;
        elementPredicate.getClass();
        while (it.hasNext()) {
            Object next = it.next();
            if (elementPredicate.apply(next)) {
                return next;
            }
        }
        throw new NoSuchElementException();
    }

    @Override // java.util.SortedSet
    public final SortedSet headSet(Object obj) {
        return new PredicateSortedSet(((SortedSet) this.a).headSet(obj), this.b);
    }

    @Override // java.util.SortedSet
    public final Object last() {
        SortedSet sortedSet = (SortedSet) this.a;
        // Searches from the top down, cutting off each rejected last element with headSet: with
        // {1, 2, 3} and only 1 accepted it tries 3, then 2, then 1. If nothing is accepted, last()
        // on the emptied head set throws NoSuchElementException.
        while (true) {
            Object last = sortedSet.last();
            if (this.b.apply(last)) {
                return last;
            }
            sortedSet = sortedSet.headSet(last);
        }
    }

    @Override // java.util.SortedSet
    public final SortedSet subSet(Object obj, Object obj2) {
        return new PredicateSortedSet(((SortedSet) this.a).subSet(obj, obj2), this.b);
    }

    @Override // java.util.SortedSet
    public final SortedSet tailSet(Object obj) {
        return new PredicateSortedSet(((SortedSet) this.a).tailSet(obj), this.b);
    }

    public PredicateSortedSet(Set set, MetadataPredicate2 elementPredicate) {
        super(set, elementPredicate);
    }
}

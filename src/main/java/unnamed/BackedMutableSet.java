/*
 * A mutable set that keeps its elements as the keys of a CompactHashMap. add, contains, size,
 * isEmpty, clear, iterator and remove call the map directly. The bulk addAll, removeAll and
 * retainAll first run the map's mutability check and then fall back to the inherited
 * implementations. The shared EMPTY instance wraps the map's own EMPTY constant.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.AbstractMutableSet;
import kotlin.jvm.internal.Intrinsics;

public final class BackedMutableSet extends AbstractMutableSet implements Serializable {
    public static final BackedMutableSet EMPTY;
    public final CompactHashMap backing;

    static {
        CompactHashMap backing = CompactHashMap.EMPTY;
        EMPTY = new BackedMutableSet(CompactHashMap.EMPTY);
    }

    public BackedMutableSet(CompactHashMap backing) {
        super();
        Intrinsics.checkNotNullParameter(backing, "backing");
        this.backing = backing;
    }

    @Override
    public boolean add(Object element) {
        // A result of zero or more from addKey is reported as a change; any negative result is
        // reported as no change.
        return this.backing.addKey(element) >= 0;
    }

    @Override
    public boolean addAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // The mutability check runs before the inherited loop, so it still runs when elements is
        // empty and the loop would touch nothing.
        this.backing.checkIsMutable();
        return super.addAll(elements);
    }

    @Override
    public void clear() {
        this.backing.clear();
    }

    @Override
    public boolean contains(Object element) {
        return this.backing.containsKey(element);
    }

    @Override
    public int getSize() {
        return this.backing.size();
    }

    @Override
    public boolean isEmpty() {
        return this.backing.isEmpty();
    }

    @Override
    public Iterator iterator() {
        CompactHashMap map = this.backing;
        // A new iterator over the backing map is made on every call.
        return new MapIterator(map, 1);
    }

    @Override
    public boolean remove(Object element) {
        CompactHashMap map = this.backing;
        // The check comes before the lookup, so even removing an absent element goes through it.
        map.checkIsMutable();
        // A negative index means the element is absent, and the set is left as it was. Any other
        // index is the entry that removeEntryAt deletes.
        int i = map.findKeyIndex(element);
        if(i < 0) {
            return false;
        }
        map.removeEntryAt(i);
        return true;
    }

    @Override
    public boolean removeAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        this.backing.checkIsMutable();
        return super.removeAll(elements);
    }

    @Override
    public boolean retainAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        this.backing.checkIsMutable();
        return super.retainAll(elements);
    }
}

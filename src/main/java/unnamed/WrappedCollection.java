/*
 * Presents the values stored under one key of a BackingStore map as a live List, keeping the map
 * and the store's total count in step with each change. A root wrapper, one with no parent, owns
 * the map entry: it puts its collection into the map when it stops being empty and removes the key
 * when it becomes empty again. A sublist wrapper forwards those map updates to its parent. Before
 * each access, it checks that the parent still uses the collection it had at construction, and
 * throws ConcurrentModificationException otherwise. Most operations call refreshFromMap first, so
 * an empty root can pick up a collection stored in the map under the same key.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public class WrappedCollection extends AbstractCollection implements List {
    public final Object key;
    /**
     * Not final, because refreshFromMap can swap it for the collection found in the map.
     */
    public Collection delegate;
    public final WrappedCollection parent;
    /**
     * The parent's collection captured at construction; null for a root.
     */
    public final Collection originalDelegate;
    public final BackingStore root;
    /**
     * root and owner both hold the constructor's root argument, so counts updated through either
     * reach the same totalSize.
     */
    public final BackingStore owner;

    @Override
    public final boolean add(Object value) {
        refreshFromMap();
        boolean wasEmpty = delegate.isEmpty();
        boolean added = delegate.add(value);
        if (added) {
            // The entry is published only on the change from empty to non-empty, so the map
            // receives it when the first value arrives.
            owner.totalSize++;
            if (wasEmpty) {
                publishToMap();
            }
        }
        return added;
    }

    @Override
    public final boolean addAll(Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        // size() also refreshes. For example, oldSize 2 and newSize 5 add 3 to totalSize, and only
        // a start from 0 publishes the entry.
        int oldSize = size();
        boolean added = delegate.addAll(collection);
        if (added) {
            int newSize = delegate.size();
            owner.totalSize += newSize - oldSize;
            if (oldSize == 0) {
                publishToMap();
            }
        }
        return added;
    }

    @Override
    public final ListIterator listIterator() {
        refreshFromMap();
        return new WrappedListIterator(this);
    }

    @Override
    public final boolean remove(Object value) {
        refreshFromMap();
        boolean removed = delegate.remove(value);
        if (removed) {
            owner.totalSize--;
            dropEmptyFromMap();
        }
        return removed;
    }

    @Override
    public final ListIterator listIterator(int index) {
        refreshFromMap();
        return new WrappedListIterator(this, index);
    }

    @Override
    public final Object remove(int index) {
        refreshFromMap();
        Object removed = ((List) delegate).remove(index);
        // List.remove(int) either removes a value or throws, so the count is decremented without
        // checking a result.
        root.totalSize--;
        dropEmptyFromMap();
        return removed;
    }

    @Override
    public final void add(int index, Object value) {
        refreshFromMap();
        boolean wasEmpty = delegate.isEmpty();
        ((List) delegate).add(index, value);
        root.totalSize++;
        if (wasEmpty) {
            publishToMap();
        }
    }

    @Override
    public final boolean addAll(int index, Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        int oldSize = size();
        boolean added = ((List) delegate).addAll(index, collection);
        if (added) {
            int newSize = delegate.size();
            root.totalSize += newSize - oldSize;
            if (oldSize == 0) {
                publishToMap();
            }
        }
        return added;
    }

    public WrappedCollection(BackingStore root, Object key, List delegate, WrappedCollection parent) {
        this.root = root;
        this.owner = root;
        this.key = key;
        this.delegate = delegate;
        this.parent = parent;
        this.originalDelegate = parent == null ? null : parent.delegate;
    }

    public final void publishToMap() {
        if (parent != null) {
            parent.publishToMap();
        } else {
            owner.map.put(key, delegate);
        }
    }

    public final void refreshFromMap() {
        if (parent != null) {
            parent.refreshFromMap();
            // A parent that swapped its collection after this sublist was built makes this view
            // stale, so every later access fails fast.
            if (parent.delegate != originalDelegate) {
                throw new ConcurrentModificationException();
            }
        } else if (delegate.isEmpty()) {
            Collection newDelegate = (Collection) owner.map.get(key);
            if (newDelegate != null) {
                delegate = newDelegate;
            }
        }
    }

    public final void dropEmptyFromMap() {
        if (parent != null) {
            parent.dropEmptyFromMap();
        } else if (delegate.isEmpty()) {
            owner.map.remove(key);
        }
    }

    @Override
    public final void clear() {
        int oldSize = size();
        // Clearing an empty list returns early and leaves the count and the map untouched.
        if (oldSize == 0) {
            return;
        }
        delegate.clear();
        owner.totalSize -= oldSize;
        dropEmptyFromMap();
    }

    @Override
    public final boolean contains(Object value) {
        refreshFromMap();
        return delegate.contains(value);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        refreshFromMap();
        return delegate.containsAll(collection);
    }

    @Override
    public final boolean equals(Object value) {
        if (value == this) {
            return true;
        }
        refreshFromMap();
        return delegate.equals(value);
    }

    @Override
    public final Object get(int index) {
        refreshFromMap();
        return ((List) delegate).get(index);
    }

    @Override
    public final int hashCode() {
        refreshFromMap();
        return delegate.hashCode();
    }

    @Override
    public final int indexOf(Object value) {
        refreshFromMap();
        return ((List) delegate).indexOf(value);
    }

    @Override
    public final Iterator iterator() {
        refreshFromMap();
        return new p0(this);
    }

    @Override
    public final int lastIndexOf(Object value) {
        refreshFromMap();
        return ((List) delegate).lastIndexOf(value);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        int oldSize = size();
        boolean removed = delegate.removeAll(collection);
        if (removed) {
            // Adds the negative difference; for example, going from 5 values to 2 subtracts 3.
            owner.totalSize += delegate.size() - oldSize;
            dropEmptyFromMap();
        }
        return removed;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        // Throws NullPointerException for a null argument before anything is changed.
        collection.getClass();
        int oldSize = size();
        boolean modified = delegate.retainAll(collection);
        if (modified) {
            owner.totalSize += delegate.size() - oldSize;
            dropEmptyFromMap();
        }
        return modified;
    }

    @Override
    public final Object set(int index, Object value) {
        refreshFromMap();
        // Replacing a value keeps the size, so neither totalSize nor the map entry changes.
        return ((List) delegate).set(index, value);
    }

    @Override
    public final int size() {
        refreshFromMap();
        return delegate.size();
    }

    @Override
    public final List subList(int from, int to) {
        refreshFromMap();
        List subDelegate = ((List) delegate).subList(from, to);
        // A sublist of a sublist takes this wrapper's parent as its parent, not this wrapper.
        // RandomAccess results get the RandomAccessWrapper type.
        WrappedCollection ancestor = parent == null ? this : parent;
        if (subDelegate instanceof RandomAccess) {
            return new RandomAccessWrapper(root, key, subDelegate, ancestor);
        }
        return new WrappedCollection(root, key, subDelegate, ancestor);
    }

    @Override
    public final String toString() {
        refreshFromMap();
        return delegate.toString();
    }
}

/*
 * A view over a ListLookup multimap whose values pass through MultiAdapter.combine(key, value)
 * each time they are read. get, asMap, values and entries wrap what the delegate returns instead
 * of copying it into new collections, and removals through these wrappers go to the delegate's own
 * collections and iterators. Size, keys, emptiness and clear come straight from the delegate, and
 * put always throws.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.AbstractList;
import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TransformedListMultimap extends CollectionMultimap implements ListLookup {

    public final ListLookup delegate;
    public final MultiAdapter function;

    public TransformedListMultimap(ListLookup list, MultiAdapter function) {
        super(0);
        // A null delegate fails here with a NullPointerException, before any field is set.
        list.getClass();
        this.delegate = list;
        this.function = function;
    }

    @Override
    public final List get(Object key) {
        List list = (List) this.delegate.get(key);
        return new AbstractList() {
            @Override
            public Object get(int index) {
                // combine runs again on every read, so results are never cached and a changed
                // delegate element shows up at once.
                return function.combine(key, list.get(index));
            }

            @Override
            public int size() {
                return list.size();
            }

            // Removal reaches the delegate's list, so remove(key, value) below changes the store.
            @Override
            public Object remove(int index) {
                // Returns the removed element after combine, which matches what get(index) would
                // have shown for it.
                return function.combine(key, list.remove(index));
            }
        };
    }

    @Override
    public final void clear() {
        this.delegate.clear();
    }

    @Override
    public final Map createAsMap() {
        Map map = this.delegate.asMap();
        // A live view: each key's list is transformed with that key, as get(key) does.
        return new AbstractMap() {
            @Override
            public Set entrySet() {
                return new AbstractSet() {
                    @Override
                    public Iterator iterator() {
                        // The entries are rebuilt on each iteration, one per key of the delegate
                        // map, and each value is the transformed list from get(key).
                        return mappedIterator(map.keySet().iterator(), key -> new AbstractMap.SimpleImmutableEntry(key, TransformedListMultimap.this.get(key)));
                    }

                    @Override
                    public int size() {
                        return map.size();
                    }
                };
            }
        };
    }

    @Override
    public final Collection createEntries() {
        return new AbstractCollection() {
            @Override
            public Iterator iterator() {
                // Despite its name, createKeyIterator yields mapped entries rather than keys: the
                // delegate's entries passed through EntryValueMapper mode 1.
                return createKeyIterator();
            }

            @Override
            public int size() {
                return TransformedListMultimap.this.size();
            }
        };
    }

    @Override
    public final Set createKeySet() {
        return this.delegate.keySet();
    }

    @Override
    public final Collection createValues() {
        Collection collectionEntries = this.delegate.entries();
        // Mode 0 maps each delegate entry to a value. The size is the delegate's entry count, so
        // several values under one key are counted separately.
        EntryValueMapper entryValueMapper = new EntryValueMapper(this.function, 0);
        return new AbstractCollection() {
            @Override
            public Iterator iterator() {
                return mappedIterator(collectionEntries.iterator(), entryValueMapper::apply);
            }

            @Override
            public int size() {
                return collectionEntries.size();
            }
        };
    }

    @Override
    public final Iterator createKeyIterator() {
        // The iterator is taken when this method is called, so each call starts again at the
        // delegate's first entry.
        Iterator it = this.delegate.entries().iterator();
        EntryValueMapper entryValueMapper = new EntryValueMapper(this.function, 1);
        return mappedIterator(it, entryValueMapper::apply);
    }

    @Override
    public final boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override
    public final boolean put(Object key, Object value) {
        // Inserting through this view always throws; the remove paths below still reach the
        // delegate.
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object key, Object value) {
        // value must equal the combined value, not the raw one. AbstractList's remove(Object)
        // finds it by equals and calls remove(int), which removes from the delegate's list; it
        // returns false when nothing matches.
        List list = (List) get(key);
        return list.remove(value);
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }

    /** A live view of it whose elements pass through mapper; remove() reaches it. */
    private static Iterator mappedIterator(Iterator it, kotlin.jvm.functions.Function1 mapper) {
        return new Iterator() {
            @Override
            public boolean hasNext() {
                return it.hasNext();
            }

            @Override
            public Object next() {
                return mapper.invoke(it.next());
            }

            @Override
            public void remove() {
                it.remove();
            }
        };
    }
}

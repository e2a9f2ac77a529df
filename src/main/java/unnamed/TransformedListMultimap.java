package unnamed;

import com.google.common.collect.Collections2;
import com.google.common.collect.Iterators;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * List multimap whose values are computed by passing each key and stored value through function;
 * writes go to the delegate, and put is never supported.
 */
public final class TransformedListMultimap extends CollectionMultimap implements ListLookup {

    public final ListLookup delegate;
    public final MultiAdapter function;

    public TransformedListMultimap(ListLookup list, MultiAdapter function) {
        super(0);
        // Forces a NullPointerException here when list is null, so construction fails instead of
        // the first lookup.
        list.getClass();
        this.delegate = list;
        this.function = function;
    }

    @Override
    public final List get(Object key) {
        List list = (List) this.delegate.get(key);
        // Each call wraps the delegate's current list for this key; nothing is cached, so function
        // runs again on every read.
        return Lists.transform(list, value -> this.function.combine(key, value));
    }

    @Override
    public final void clear() {
        this.delegate.clear();
    }

    @Override
    public final Map createAsMap() {
        Map map = this.delegate.asMap();
        // Each key's list is transformed with that key, as get(key) does.
        return Maps.transformEntries(map, (key, values) -> Lists.transform((List) values, value -> this.function.combine(key, value)));
    }

    @Override
    public final Collection createEntries() {
        return new AbstractCollection() {
            @Override
            public Iterator iterator() {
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
        // Keys are not transformed, so the key set is the delegate's own view and removals through
        // it reach the delegate.
        return this.delegate.keySet();
    }

    @Override
    public final Collection createValues() {
        Collection collectionEntries = this.delegate.entries();
        EntryValueMapper entryValueMapper = new EntryValueMapper(this.function, 0);
        return Collections2.transform(collectionEntries, entryValueMapper::apply);
    }

    @Override
    public final Iterator createKeyIterator() {
        Iterator it = this.delegate.entries().iterator();
        EntryValueMapper entryValueMapper = new EntryValueMapper(this.function, 1);
        return Iterators.transform(it, entryValueMapper::apply);
    }

    @Override
    public final boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override
    public final boolean put(Object key, Object value) {
        // A transformed value cannot be mapped back to a stored value, so adding is refused
        // outright.
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object key, Object value) {
        // Removal goes through the transformed view, so value is compared against transformed
        // values, not the stored ones.
        List list = (List) get(key);
        return list.remove(value);
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }
}

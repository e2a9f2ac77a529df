/*
 * Presents a navigable map whose values are collections as a NavigableMap, with lookups going to
 * the underlying map the superclass holds. Key queries pass straight through. Entry queries hand
 * the found entry to wrapEntry. Polls remove the head entry through an entry-set iterator,
 * reaching the last entry through the descending view, and return a copy of its values made with
 * owner.createCollection. Every descending and range view is a new NavigableAsMap over the
 * narrowed delegate with the same owner, so, by the NavigableMap view contract, all views read and
 * write one backing map.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.SortedMap;

/**
 * Map view of a multimap over a NavigableMap: every key maps to its live value collection, and the
 * range and descending views wrap the narrowed map with the same multimap.
 */
public final class NavigableAsMap extends SortedMapView implements NavigableMap {
    /**
     * The owner is kept here as well as in the superclass so that polls can create value
     * collections and every derived view can be built over the same owner.
     */
    public final MultimapView owner;

    public NavigableAsMap(MultimapView owner, NavigableMap map) {
        super(owner, map);
        this.owner = owner;
    }

    /**
     * Every constructor call in this class passes a NavigableMap, so the cast holds for instances
     * built through these views.
     */
    public NavigableMap navigableDelegate() {
        return (NavigableMap) this.map;
    }

    /**
     * A null from the delegate, meaning there is no such key, stays null instead of reaching
     * wrapEntry.
     */
    private Map.Entry wrap(Map.Entry entry) {
        return entry == null ? null : wrapEntry(entry);
    }

    @Override
    public Map.Entry lowerEntry(Object key) {
        return wrap(navigableDelegate().lowerEntry(key));
    }

    /**
     * Key queries carry no value collection, so they need no wrapping.
     */
    @Override
    public Object lowerKey(Object key) {
        return navigableDelegate().lowerKey(key);
    }

    @Override
    public Map.Entry floorEntry(Object key) {
        return wrap(navigableDelegate().floorEntry(key));
    }

    @Override
    public Object floorKey(Object key) {
        return navigableDelegate().floorKey(key);
    }

    @Override
    public Map.Entry ceilingEntry(Object key) {
        return wrap(navigableDelegate().ceilingEntry(key));
    }

    @Override
    public Object ceilingKey(Object key) {
        return navigableDelegate().ceilingKey(key);
    }

    @Override
    public Map.Entry higherEntry(Object key) {
        return wrap(navigableDelegate().higherEntry(key));
    }

    @Override
    public Object higherKey(Object key) {
        return navigableDelegate().higherKey(key);
    }

    @Override
    public Map.Entry firstEntry() {
        return wrap(navigableDelegate().firstEntry());
    }

    @Override
    public Map.Entry lastEntry() {
        return wrap(navigableDelegate().lastEntry());
    }

    /**
     * Removal goes through this view's entry-set iterator rather than the delegate's
     * pollFirstEntry.
     */
    @Override
    public Map.Entry pollFirstEntry() {
        return pollEntry(entrySet().iterator());
    }

    @Override
    public Map.Entry pollLastEntry() {
        // The last entry is the first entry of the reversed view, so both polls share one removal
        // path.
        return pollEntry(descendingMap().entrySet().iterator());
    }

    /** Removes the iterator's first entry, handing back its values as a copy (the live collection is emptied). */
    private Map.Entry pollEntry(Iterator entries) {
        // An empty map or range gives null, as NavigableMap requires of a poll.
        if (!entries.hasNext()) {
            return null;
        }
        Map.Entry entry = (Map.Entry) entries.next();
        // The values are copied before entries.remove(), so the returned entry keeps them whatever
        // the removal does to the live collection.
        java.util.Collection values = owner.createCollection();
        values.addAll((java.util.Collection) entry.getValue());
        entries.remove();
        return new ImmutableMapEntry(entry.getKey(), values);
    }

    @Override
    public NavigableMap descendingMap() {
        // The delegate reverses the order, and wrapping it again keeps polls and entry wrapping
        // working on the reversed view.
        return new NavigableAsMap(owner, navigableDelegate().descendingMap());
    }

    @Override
    public NavigableSet keySet() {
        return navigableKeySet();
    }

    @Override
    public NavigableSet createKeySet() {
        return new SubNavigableSet(owner, navigableDelegate());
    }

    @Override
    public NavigableSet navigableKeySet() {
        // The cast relies on keySetView yielding the NavigableSet that createKeySet builds over
        // the delegate.
        return (NavigableSet) keySetView();
    }

    @Override
    public NavigableSet descendingKeySet() {
        return descendingMap().navigableKeySet();
    }

    /**
     * The one-bound forms follow SortedMap: headMap excludes toKey, tailMap includes fromKey, and
     * subMap includes from and excludes to. For keys 1, 2 and 3, headMap(2) is {1}, tailMap(2) is
     * {2, 3} and subMap(1, 3) is {1, 2}.
     */
    @Override
    public NavigableMap headMap(Object toKey) {
        return headMap(toKey, false);
    }

    @Override
    public NavigableMap headMap(Object toKey, boolean inclusive) {
        return new NavigableAsMap(owner, navigableDelegate().headMap(toKey, inclusive));
    }

    @Override
    public NavigableMap subMap(Object fromKey, Object toKey) {
        return subMap(fromKey, true, toKey, false);
    }

    @Override
    public NavigableMap subMap(Object fromKey, boolean fromInclusive, Object toKey, boolean toInclusive) {
        return new NavigableAsMap(owner, navigableDelegate().subMap(fromKey, fromInclusive, toKey, toInclusive));
    }

    @Override
    public NavigableMap tailMap(Object fromKey) {
        return tailMap(fromKey, true);
    }

    @Override
    public NavigableMap tailMap(Object fromKey, boolean inclusive) {
        return new NavigableAsMap(owner, navigableDelegate().tailMap(fromKey, inclusive));
    }
}

/*
 * A live set view over a CompactMap: kind 0 presents its entries and any other kind presents its
 * keys. Each operation first asks the map for a delegate map and, when one exists, forwards to
 * that delegate's entrySet or keySet. Otherwise it works directly on the map's own key, value and
 * entry arrays. Removals and clear through the view change the backing map, and clear and size
 * behave the same for both kinds.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class MapView extends AbstractSet {
    /**
     * 0 selects the entry view; any other value selects the key view.
     */
    public final int kind;
    public final CompactMap map;

    public MapView(CompactMap compactMap, int i) {
        super();
        this.kind = i;
        this.map = compactMap;
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                this.map.clear();
                break;
            default:
                this.map.clear();
                break;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                CompactMap compactMap = this.map;
                // A non-null delegate means the contents live in it, so the arrays are bypassed.
                Map delegate = compactMap.delegateOrNull();
                if (delegate != null) {
                    return delegate.entrySet().contains(obj);
                }
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    // An entry matches only when its key is present and the stored value equals
                    // its value, with null equal to null.
                    int index = compactMap.indexOf(entry.getKey());
                    if (index != -1 && Intrinsics.areEqual(compactMap.valueArray()[index], entry.getValue())) {
                        return true;
                    }
                }
                return false;
            default:
                return this.map.containsKey(obj);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                CompactMap compactMap = this.map;
                Map delegate = compactMap.delegateOrNull();
                if (delegate != null) {
                    return delegate.entrySet().iterator();
                }
                // The iterator's second argument selects entries (1) here and keys (0) in the key
                // branch.
                return new ArrayMapIterator(compactMap, 1);
            default:
                CompactMap compactMap2 = this.map;
                Map delegate2 = compactMap2.delegateOrNull();
                if (delegate2 != null) {
                    return delegate2.keySet().iterator();
                }
                return new ArrayMapIterator(compactMap2, 0);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        switch (this.kind) {
            case 0:
                CompactMap compactMap = this.map;
                Map delegate = compactMap.delegateOrNull();
                if (delegate != null) {
                    return delegate.entrySet().remove(obj);
                }
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    if (!compactMap.needsAllocArrays()) {
                        int mask = compactMap.hashTableMask();
                        Object key = entry.getKey();
                        Object value = entry.getValue();
                        Object table = compactMap.table;
                        Objects.requireNonNull(table);
                        // -1 means no entry with both this key and this value was found.
                        int index = KotlinSupport.removeEntry(key, value, mask, table, compactMap.entryArray(), compactMap.keyArray(), compactMap.valueArray());
                        if (index != -1) {
                            // After moveLastEntry fills the removed index, the entry count drops
                            // by one; adding 32 to metadata never changes its low five bits.
                            compactMap.moveLastEntry(index, mask);
                            compactMap.entryCount--;
                            compactMap.metadata += 32;
                            return true;
                        }
                    }
                }
                return false;
            default:
                CompactMap compactMap2 = this.map;
                Map delegate2 = compactMap2.delegateOrNull();
                // removeHelper returns the NOT_FOUND sentinel when the key is absent, so any other
                // result means a key was removed.
                return delegate2 != null ? delegate2.keySet().remove(obj) : compactMap2.removeHelper(obj) != CompactMap.NOT_FOUND;
        }
    }

    @Override
    public final int size() {
        switch (this.kind) {
            case 0:
                return this.map.size();
            default:
                return this.map.size();
        }
    }
}

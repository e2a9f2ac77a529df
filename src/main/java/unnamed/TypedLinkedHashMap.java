/*
 * A size-bounded LinkedHashMap with String keys, whose kind, fixed at construction, selects both
 * the expected value type and the entry cap. The overridden lookups and removals first check the
 * key, and for removal by pair also the value, against those types, so a wrong-typed argument
 * reports absence instead of reaching the map. LinkedHashMap calls removeEldestEntry after each
 * insertion and drops the oldest entry when it returns true, which keeps each map at or below its
 * cap after every insertion.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class TypedLinkedHashMap extends LinkedHashMap {
    /**
     * Value types by kind: 0 and 5 String, 1 TimedList, 2 CacheEntry3, 3 Long, 4 Pair, any other
     * value CacheEntry.
     */
    public final int kind;

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final boolean containsKey(Object obj) {
        // Every kind behaves alike here: only String keys can be present, so any other key gives
        // false without a lookup.
        switch (this.kind) {
            case 0:
                return obj instanceof String ? super.containsKey((String) obj) : false;
            case 1:
                return obj instanceof String ? super.containsKey((String) obj) : false;
            case 2:
                return obj instanceof String ? super.containsKey((String) obj) : false;
            case 3:
                return obj instanceof String ? super.containsKey((String) obj) : false;
            case 4:
                return obj instanceof String ? super.containsKey((String) obj) : false;
            case 5:
                return obj instanceof String ? super.containsKey((String) obj) : false;
            default:
                return obj instanceof String ? super.containsKey((String) obj) : false;
        }
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final boolean containsValue(Object obj) {
        switch (this.kind) {
            case 0:
                return obj instanceof String ? super.containsValue((String) obj) : false;
            // Values are checked against the kind's type, so kind 3 asked about Integer 5 gives
            // false even when a Long 5 is stored.
            case 1:
                return obj instanceof TimedList ? super.containsValue((TimedList) obj) : false;
            case 2:
                return obj instanceof CacheEntry3 ? super.containsValue((CacheEntry3) obj) : false;
            case 3:
                return obj instanceof Long ? super.containsValue((Long) obj) : false;
            case 4:
                return obj instanceof Pair ? super.containsValue((Pair) obj) : false;
            case 5:
                return obj instanceof String ? super.containsValue((String) obj) : false;
            default:
                return obj instanceof CacheEntry ? super.containsValue((CacheEntry) obj) : false;
        }
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object get(Object obj) {
        // A non-String key and a missing key both give null; a found value is cast to the kind's
        // value type.
        switch (this.kind) {
            case 0:
                if (obj instanceof String) {
                    return (String) super.get((String) obj);
                }
                return null;
            case 1:
                if (obj instanceof String) {
                    return (TimedList) super.get((String) obj);
                }
                return null;
            case 2:
                if (obj instanceof String) {
                    return (CacheEntry3) super.get((String) obj);
                }
                return null;
            case 3:
                if (obj instanceof String) {
                    return (Long) super.get((String) obj);
                }
                return null;
            case 4:
                if (obj instanceof String) {
                    return (Pair) super.get((String) obj);
                }
                return null;
            case 5:
                if (obj instanceof String) {
                    return (String) super.get((String) obj);
                }
                return null;
            default:
                if (obj instanceof String) {
                    return (CacheEntry) super.get((String) obj);
                }
                return null;
        }
    }

    @Override
    public final Object getOrDefault(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // A non-String key returns the default untouched; with a String key the default is
                // cast to the kind's value type, so it has to be of that type or null.
                return obj instanceof String ? (String) super.getOrDefault((String) obj, (String) obj2) : obj2;
            case 1:
                return obj instanceof String ? (TimedList) super.getOrDefault((String) obj, (TimedList) obj2) : obj2;
            case 2:
                return obj instanceof String ? (CacheEntry3) super.getOrDefault((String) obj, (CacheEntry3) obj2) : obj2;
            case 3:
                return obj instanceof String ? (Long) super.getOrDefault((String) obj, (Long) obj2) : obj2;
            case 4:
                return obj instanceof String ? (Pair) super.getOrDefault((String) obj, (Pair) obj2) : obj2;
            case 5:
                return obj instanceof String ? (String) super.getOrDefault((String) obj, (String) obj2) : obj2;
            default:
                return obj instanceof String ? (CacheEntry) super.getOrDefault((String) obj, (CacheEntry) obj2) : obj2;
        }
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final boolean remove(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Removes only when the key maps to an equal value, and only if both arguments
                // have the kind's key and value types; otherwise it returns false and the map is
                // unchanged.
                return (obj instanceof String) && (obj2 instanceof String) && super.remove((String) obj, (String) obj2);
            case 1:
                return (obj instanceof String) && (obj2 instanceof TimedList) && super.remove((String) obj, (TimedList) obj2);
            case 2:
                return (obj instanceof String) && (obj2 instanceof CacheEntry3) && super.remove((String) obj, (CacheEntry3) obj2);
            case 3:
                return (obj instanceof String) && (obj2 instanceof Long) && super.remove((String) obj, (Long) obj2);
            case 4:
                return (obj instanceof String) && (obj2 instanceof Pair) && super.remove((String) obj, (Pair) obj2);
            case 5:
                return (obj instanceof String) && (obj2 instanceof String) && super.remove((String) obj, (String) obj2);
            default:
                return (obj instanceof String) && (obj2 instanceof CacheEntry) && super.remove((String) obj, (CacheEntry) obj2);
        }
    }

    @Override // java.util.LinkedHashMap
    public final boolean removeEldestEntry(Map.Entry entry) {
        switch (this.kind) {
            // Caps: kind 1 at 32 entries, kind 2 at 2, and every other kind at 64.
            case 0:
                Intrinsics.checkNotNullParameter(entry, "eldest");
                // size already counts the entry just added: with cap 64, the 65th insert makes
                // size 65, so the eldest entry is evicted and 64 remain.
                return super.size() > 64;
            case 1:
                Intrinsics.checkNotNullParameter(entry, "eldest");
                return super.size() > 32;
            case 2:
                Intrinsics.checkNotNullParameter(entry, "eldest");
                // With cap 2, a third insert evicts the eldest and leaves two entries.
                return super.size() > 2;
            case 3:
                Intrinsics.checkNotNullParameter(entry, "eldest");
                return super.size() > 64;
            case 4:
                Intrinsics.checkNotNullParameter(entry, "eldest");
                return super.size() > 64;
            case 5:
                Intrinsics.checkNotNullParameter(entry, "eldest");
                return super.size() > 64;
            default:
                Intrinsics.checkNotNullParameter(entry, "eldest");
                return super.size() > 64;
        }
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final Object remove(Object obj) {
        // Returns the removed value cast to the kind's type, or null for a non-String or absent
        // key.
        switch (this.kind) {
            case 0:
                if (obj instanceof String) {
                    return (String) super.remove((String) obj);
                }
                return null;
            case 1:
                if (obj instanceof String) {
                    return (TimedList) super.remove((String) obj);
                }
                return null;
            case 2:
                if (obj instanceof String) {
                    return (CacheEntry3) super.remove((String) obj);
                }
                return null;
            case 3:
                if (obj instanceof String) {
                    return (Long) super.remove((String) obj);
                }
                return null;
            case 4:
                if (obj instanceof String) {
                    return (Pair) super.remove((String) obj);
                }
                return null;
            case 5:
                if (obj instanceof String) {
                    return (String) super.remove((String) obj);
                }
                return null;
            default:
                if (obj instanceof String) {
                    return (CacheEntry) super.remove((String) obj);
                }
                return null;
        }
    }

    /**
     * i and f are the initial capacity and load factor; z true orders entries by access, so get
     * refreshes an entry and eviction removes the least recently used one, while false keeps
     * insertion order.
     */
    public TypedLinkedHashMap(int i, float f, boolean z, int i2) {
        super(i, f, z);
        // Every override reads kind on each call, and it cannot change after construction.
        this.kind = i2;
    }
}

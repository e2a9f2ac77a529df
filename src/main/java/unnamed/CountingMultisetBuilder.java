/*
 * Builds a multiset as a map from element to occurrence count: add counts an element once and
 * addCount adds any count. When copyOnWrite is set, the map is first duplicated entry by entry, so
 * the map held before stays unchanged. The flag is then cleared, so later additions write straight
 * into the copy.
 */
package unnamed;

import java.util.Objects;

public final class CountingMultisetBuilder extends CollectionBuilder {
    public boolean copyOnWrite;
    public ObjectArrayMap entries;

    @Override
    public final CollectionBuilder add(Object element) {
        addCount(1, element);
        return this;
    }

    public final void addCount(int count, Object element) {
        Objects.requireNonNull(this.entries);
        if (count != 0) {
            // A shared map is copied before it is changed.
            if (this.copyOnWrite) {
                ObjectArrayMap current = this.entries;
                ObjectArrayMap copy = new ObjectArrayMap();
                copy.ensureCapacity(current.size);
                // Index -1 ends the walk, so an empty map copies nothing and leaves an empty copy.
                int index = current.size == 0 ? -1 : 0;
                while (index != -1) {
                    Objects.checkIndex(index, current.size);
                    Object key = current.keys[index];
                    Objects.checkIndex(index, current.size);
                    copy.put(key, current.values[index]);
                    index++;
                    if (index >= current.size) {
                        index = -1;
                    }
                }
                this.entries = copy;
            }
            this.copyOnWrite = false;
            // Throws on a null element before the map is touched.
            element.getClass();
            ObjectArrayMap map = this.entries;
            // Counts accumulate: adding 3 and then 2 of one element stores 5. A count of zero
            // returns earlier, without copying or clearing the flag.
            map.put(element, map.get(element) + count);
        }
    }
}

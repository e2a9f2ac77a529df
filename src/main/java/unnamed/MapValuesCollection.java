/*
 * Live view of a CompactHashMap's values. Size, emptiness, membership, clearing and iteration all
 * go straight to the map, so a change on either side shows in the other. Adding is unsupported
 * because a bare value has no key. Each removal operation first calls the map's checkIsMutable.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.AbstractMutableCollection;
import kotlin.jvm.internal.Intrinsics;

public final class MapValuesCollection extends AbstractMutableCollection {
	public final CompactHashMap map;

	public MapValuesCollection(CompactHashMap compactHashMap) {
		this.map = compactHashMap;
	}

	@Override
	public final boolean add(Object obj) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final boolean addAll(Collection collection) {
		Intrinsics.checkNotNullParameter(collection, "elements");
		throw new UnsupportedOperationException();
	}

	@Override
	public final void clear() {
		this.map.clear();
	}

	@Override
	public final boolean contains(Object obj) {
		return this.map.containsValue(obj);
	}

	@Override
	public final int getSize() {
		return this.map.size();
	}

	@Override
	public final boolean isEmpty() {
		return this.map.isEmpty();
	}

	@Override
	public final Iterator iterator() {
		// The iterator is built over the map with mode 2.
		return new MapIterator(this.map, 2);
	}

	@Override
	public final boolean remove(Object obj) {
		CompactHashMap compactHashMap = this.map;
		compactHashMap.checkIsMutable();
		// Removes only the one entry at the index that indexOfValue returns. A missing value
		// returns false and leaves the map unchanged.
		int j = compactHashMap.indexOfValue(obj);
		if (j < 0) {
			return false;
		}
		compactHashMap.removeEntryAt(j);
		return true;
	}

	@Override
	public final boolean removeAll(Collection collection) {
		Intrinsics.checkNotNullParameter(collection, "elements");
		this.map.checkIsMutable();
		// The inherited bulk removal runs only after the mutability check has passed.
		return super.removeAll(collection);
	}

	@Override
	public final boolean retainAll(Collection collection) {
		Intrinsics.checkNotNullParameter(collection, "elements");
		this.map.checkIsMutable();
		return super.retainAll(collection);
	}
}

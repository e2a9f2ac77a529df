/*
 * Walks the iterator of the source's b and returns, for each element, the result of passing it to
 * the source's c.invoke. It is read-only, so remove always throws.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class MappingIterator implements Iterator, KMappedMarker {
    public final Iterator iterator;
	public final MappedIterable source;
	
	public MappingIterator(MappedIterable sequence) {
		this.source = sequence;
		this.iterator = sequence.b.iterator();
	}

	@Override
	public final boolean hasNext() {
		return this.iterator.hasNext();
	}
    @Override
	public final Object next() {
		return this.source.c.invoke(this.iterator.next());
	}
	
	@Override
	public final void remove() {
		throw new UnsupportedOperationException("Operation is not supported for read-only collection");
	}
}

/*
 * Iterator base whose remove always throws UnsupportedOperationException for every subclass.
 */
package unnamed;

import java.util.Iterator;

public abstract class AbstractIterator implements Iterator {
    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}

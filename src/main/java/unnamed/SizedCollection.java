/*
 * Abstract collection whose size() forwards to getSize, which subclasses implement; all other
 * behaviour comes from AbstractCollection.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;

public abstract class SizedCollection extends AbstractCollection implements Collection, BaseMarker {
    public abstract int getSize();

    @Override // java.util.AbstractCollection, java.util.Collection
    public final int size() {
        return getSize();
    }
}

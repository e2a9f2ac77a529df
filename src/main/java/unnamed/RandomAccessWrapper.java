package unnamed;

import java.util.List;
import java.util.RandomAccess;

/**
 * WrappedCollection over a random-access list; it keeps the RandomAccess marker so indexed callers
 * keep their fast path.
 */
public final class RandomAccessWrapper extends WrappedCollection implements RandomAccess {
    public RandomAccessWrapper(BackingStore root, Object key, List delegate, WrappedCollection parent) {
        super(root, key, delegate, parent);
    }
}

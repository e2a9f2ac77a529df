/*
 * Iterator adapter over map entries that yields each entry's key when mode is 0 and its value for
 * any other mode, so one class serves both the key view and the value view.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class EntryTransformIterator extends TransformingIterator {
    public final int mode;

    public EntryTransformIterator(Iterator it, int i) {
        super(it);
        this.mode = i;
    }

    @Override
    public final Object transform(Object obj) {
        switch (this.mode) {
            case 0:
                return ((Map.Entry) obj).getKey();
            default:
                return ((Map.Entry) obj).getValue();
        }
    }
}

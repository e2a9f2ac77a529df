/*
 * Lazily yields the source elements whose key, computed by keySelector, has not appeared before.
 * The first element for each key is returned and later ones are skipped.
 */
package unnamed;

import kotlin.collections.AbstractIterator;

import java.util.HashSet;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DistinctIterator extends AbstractIterator {
    public final Iterator source;
    public final Function1 keySelector;
    public final HashSet observed;

    public DistinctIterator(Iterator it, Function1 function1) {
        Intrinsics.checkNotNullParameter(it, "source");
        this.source = it;
        this.keySelector = function1;
        this.observed = new HashSet();
    }

    @Override
    public final void computeNext() {
        while (true) {
            Iterator it = this.source;
            if (it.hasNext()) {
                Object next = it.next();
                // add returns false for a repeated key, so keys a, b, a yield the first two
                // elements and drop the third. The set is never cleared, so it grows with each
                // distinct key.
                if (this.observed.add(this.keySelector.invoke(next))) {
                    setNext(next);
                    return;
                }
            } else {
                done();
                return;
            }
        }
    }
}

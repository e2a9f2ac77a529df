/*
 * Lazily filters another sequence, keeping the elements whose predicate result equals sendWhen, so
 * false keeps the non-matching ones. Each iterator() call starts a fresh pass over the source, and
 * the predicate runs only as elements are pulled. Example: source 1 to 5, predicate "is even" and
 * sendWhen false give 1, 3, 5.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.sequences.Sequence;

import kotlin.jvm.functions.Function1;

public final class FilteredSequence implements Sequence {

    public final Sequence sequence;
    public final boolean sendWhen;
    public final Function1 predicate;

    public FilteredSequence(Sequence rangeIterable, boolean z, Function1 predicate) {
        this.sequence = rangeIterable;
        this.sendWhen = z;
        this.predicate = predicate;
    }

    @Override
    public final Iterator iterator() {
        // Looks ahead one element: -1 not computed yet, 1 an element is ready, 0 the source is done.
        return new Iterator() {
            final Iterator source = sequence.iterator();
            int nextState = -1;
            Object nextItem;

            private void calcNext() {
                while (source.hasNext()) {
                    Object item = source.next();
                    // The predicate must return a Boolean; a null result fails when unboxed.
                    if (((Boolean) predicate.invoke(item)).booleanValue() == sendWhen) {
                        nextItem = item;
                        nextState = 1;
                        return;
                    }
                }
                nextState = 0;
            }

            @Override
            public boolean hasNext() {
                if (nextState == -1) calcNext();
                return nextState == 1;
            }

            @Override
            public Object next() {
                if (nextState == -1) calcNext();
                if (nextState == 0) throw new NoSuchElementException();
                Object result = nextItem;
                // Clearing the slot drops the reference to the returned element and marks the
                // lookahead for recomputation.
                nextItem = null;
                nextState = -1;
                return result;
            }
        };
    }
}

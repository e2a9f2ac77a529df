package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

/**
 * Lazy view of the wrapped sequence; nothing is tested until iteration, and sendWhen says whether
 * matching or non-matching elements pass.
 */
public final class FilteredSequence implements RangeIterable {

    public final RangeIterable sequence;
    public final boolean sendWhen;
    public final Function1 predicate;

    public FilteredSequence(RangeIterable rangeIterable, boolean z, Function1 predicate) {
        this.sequence = rangeIterable;
        this.sendWhen = z;
        this.predicate = predicate;
    }

    @Override
    public final Iterator iterator() {
        return new SequenceIterator2(this);
    }
}

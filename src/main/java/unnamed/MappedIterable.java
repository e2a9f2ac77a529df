package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/**
 * The sequence b with every element passed through c, read lazily through MappingIterator.
 */
public final class MappedIterable implements Sequence {
    public final Sequence b;
    public final Function1 c;

    public MappedIterable(Sequence sequence, Function1 transformer) {
        this.b = sequence;
        this.c = transformer;
    }

    @Override
    public final Iterator iterator() {
        return new MappingIterator(this);
    }
}

package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

/**
 * Kotlin's DropSequence (kind 0) and TakeSequence (kind 1), merged as the shipped build has them:
 * the elements of sequence after its first limit ones, or at most its first limit ones, read
 * through IteratorWrapper (its kinds 0 and 3).
 */
public final class LimitedIterable implements Sequence {
    public final Sequence sequence;
    public final int limit;
    public final int kind;

    public LimitedIterable(Sequence sequence, int limit, int kind) {
        this.sequence = sequence;
        this.limit = limit;
        this.kind = kind;
    }

    @Override
    public final Iterator iterator() {
        return this.kind == 0 ? new IteratorWrapper(this) : new IteratorWrapper(this, (byte) 0);
    }
}

package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

/**
 * The shipped build's merged one-field sequence wrappers. Kind 2 is Kotlin's IndexingSequence, as
 * `filterIndexed` builds it (NotifyListsCoroutine): the elements of source paired with their index,
 * read through IteratorWrapper. No file shows the other kinds.
 */
public final class SourceHolder implements Sequence {
    public final Sequence source;
    public final int kind;

    public SourceHolder(Sequence source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 2:
                return new IteratorWrapper(this);
            default:
                throw new UnsupportedOperationException("SourceHolder kind " + this.kind);
        }
    }
}

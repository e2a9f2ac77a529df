/*
 * Function over map entries with two modes chosen by kind. Kind 0 maps an entry to its value run
 * through the MultiAdapter's delegate. Any other kind wraps the entry and the transformer in a
 * TransformedEntry.
 */
package unnamed;

import java.util.Map;

public final class EntryValueMapper implements ListOwner {
    public final int kind;
    public final EntryTransformer source;

    public EntryValueMapper(EntryTransformer entryTransformer, int i) {
        this.kind = i;
        this.source = entryTransformer;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                Map.Entry entry = (Map.Entry) obj;
                // Kind 0 needs source to be a MultiAdapter whose delegate is a ListOwner; the key
                // has no effect on the result.
                MultiAdapter multiAdapter = (MultiAdapter) this.source;
                entry.getKey();
                Object value = entry.getValue();
                return ((ListOwner) multiAdapter.delegate).apply(value);
            default:
                Map.Entry entry2 = (Map.Entry) obj;
                EntryTransformer entryTransformer = this.source;
                // The getClass calls throw NullPointerException for a null transformer or entry
                // before anything is wrapped.
                entryTransformer.getClass();
                entry2.getClass();
                return new TransformedEntry(entry2, entryTransformer);
        }
    }
}

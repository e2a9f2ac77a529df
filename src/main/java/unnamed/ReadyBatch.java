/*
 * Value object for a ready batch, holding a key, a list of cards and a completion flag, with
 * equals and hashCode over all three and a toString labelled Ready. cards must not be null, since
 * equals and hashCode call methods on it directly.
 */
package unnamed;

import java.util.List;

public final class ReadyBatch implements EmptyMarker2 {
    public final long batchKey;
    public final List cards;
    public final boolean complete;

    public ReadyBatch(long j, List list, boolean z) {
        this.batchKey = j;
        this.cards = list;
        this.complete = z;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadyBatch)) {
            return false;
        }
        ReadyBatch readyBatch = (ReadyBatch) obj;
        return this.batchKey == readyBatch.batchKey && this.cards.equals(readyBatch.cards) && this.complete == readyBatch.complete;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Usual 31-based fold: the key hash times 31 plus the cards hash, all times 31, plus the
        // flag's hash.
        return Boolean.hashCode(this.complete) + (Long.hashCode(this.batchKey) * 31 + this.cards.hashCode()) * 31;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Ready(batchKey=" + this.batchKey + ", cards=" + this.cards + ", complete=" + this.complete + ")";
    }
}

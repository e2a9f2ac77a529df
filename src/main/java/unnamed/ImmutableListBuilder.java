/*
 * Collects non-null elements into the inherited array and turns them into an
 * AbstractMapCollection. Zero elements give the shared HashTableSet.EMPTY, one element gives a
 * SingletonSet, and larger counts go through AbstractMapCollection.construct.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableListBuilder extends ArrayBuilder {
    public ImmutableListBuilder(int capacity) {
        super(capacity);
    }

    @Override // unnamed.CollectionBuilder
    public final CollectionBuilder add(Object element) {
        // Returns this so that calls can be chained.
        addChecked(element);
        return this;
    }

    public final void addChecked(Object object) {
        // A null element throws NullPointerException before anything is stored, so contents holds
        // only non-null values.
        Objects.requireNonNull(object);
        addElement(object);
    }

    public final AbstractMapCollection build() {
        int i = this.size;
        if (i != 0) {
            if (i != 1) {
                // construct receives the raw contents array and the current count. Afterwards size
                // is set to the size of the result and forceCopy is set to true.
                AbstractMapCollection result = AbstractMapCollection.construct(i, this.contents);
                this.size = result.size();
                this.forceCopy = true;
                return result;
            }
            // The single element is checked for null again before it is wrapped in a SingletonSet.
            Object obj = this.contents[0];
            Objects.requireNonNull(obj);
            int marker = AbstractMapCollection.FLAGS;
            return new SingletonSet(obj);
        }
        int marker = AbstractMapCollection.FLAGS;
        return HashTableSet.EMPTY;
    }
}

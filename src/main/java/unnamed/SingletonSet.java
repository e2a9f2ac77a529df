/*
 * An immutable one-element collection holding a non-null value. Membership, hashing and printing
 * all use that value directly. Iteration and array copying go through a one-element ImmutableList
 * built from it.
 */
package unnamed;

public final class SingletonSet extends AbstractMapCollection {
    public final transient Object value;

    @Override
    public final ImmutableList asImmutableList() {
        // A new one-element list is built on each call, and createIterator uses it as well.
        return ImmutableList.fromArray(1, new Object[]{this.value});
    }

    @Override
    public final int copyIntoArray(int i, Object[] destination) {
        destination[i] = this.value;
        // The single value is written at i, and the next free index, i+1, is returned.
        return i + 1;
    }

    public SingletonSet(Object value) {
        // getClass throws NullPointerException on a null value, so null is rejected before it is
        // stored.
        value.getClass();
        this.value = value;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.value.equals(obj);
    }

    @Override
    public final boolean isPartial() {
        return false;
    }

    @Override
    public final AbstractIterator createIterator() {
        return asImmutableList().listIterator(0);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final int size() {
        return 1;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        sb.append(this.value.toString());
        sb.append(']');
        return sb.toString();
    }
}

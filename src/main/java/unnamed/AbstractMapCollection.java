/*
 * Builds and compares immutable hash sets. `construct` removes duplicates from the leading
 * elements of an array in place and places each distinct element in an open-addressed table sized
 * by `tableSizeFor`. It returns the shared empty set, a `SingletonSet` or a `HashTableSet` that
 * holds the compacted array, the table, the hash sum and the mask. `copyOf` reuses an existing
 * instance where it can. `equals` and `hashCode` follow the `Set` contract, so any two `Set`s with
 * the same elements compare equal and share one hash.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;

public abstract class AbstractMapCollection extends AbstractImmutableList implements Set {
    public static final int FLAGS;
    public transient ImmutableList cachedList;

    static {
        FLAGS = 0;
    }

    /**
     * Returns a power of two that keeps the table at most 70% full. For example, 5 gives
     * highestOneBit(4)<<1 = 8, and 8*0.7 = 5.6 is at least 5, so the result is 8. For 6, 5.6 < 6,
     * so it doubles to 16. Inputs below 2 are treated as 2, which gives 4.
     */
    public static int tableSizeFor(int expectedSize) {
        int max = Math.max(expectedSize, 2);
        // Below this bound the doubling loop cannot pass 2^30. From here up to 2^30 the size is
        // capped at 2^30, and larger requests throw.
        if (max < 751619276) {
            int highestOneBit = Integer.highestOneBit(max - 1) << 1;
            while (((double) highestOneBit) * 0.7d < ((double) max)) {
                highestOneBit <<= 1;
            }
            return highestOneBit;
        }
        boolean valid;
        if (max < 1073741824) {
            valid = true;
        } else {
            valid = false;
        }
        if (!valid) throw new IllegalStateException("collection too large");
        return 1073741824;
    }

    /**
     * Only the first n entries of `elements` are read. The array is rewritten in place: distinct
     * elements move to the front in first-seen order, and the remaining slots up to n are nulled.
     * A null among them throws `NullPointerException` with its index.
     */
    public static AbstractMapCollection construct(int n, Object... elements) {
        if (n != 0) {
            if (n != 1) {
                int tableSize = tableSizeFor(n);
                Object[] table = new Object[tableSize];
                int mask = tableSize - 1;
                int hashSum = 0;
                int count = 0;
                for (int index = 0; index < n; index++) {
                    Object element = elements[index];
                    if (element == null) {
                        throw new NullPointerException(StringFormatter.intWithSuffix(index, "at index "));
                    }
                    int hashCode = element.hashCode();
                    // Scrambles the element's hash before masking so that hashes that differ only
                    // in their high bits still spread across slots. Probing then walks linearly,
                    // because the slot is incremented and masked again on each pass.
                    int slot = (int) (461845907L * Integer.rotateLeft((int) (hashCode * -862048943L), 15));
                    // Open addressing: probe until a free slot or an equal element is found
                    while (true) {
                        int position = slot & mask;
                        Object existing = table[position];
                        if (existing != null) {
                            if (existing.equals(element)) {
                                // An equal element is already stored, so this duplicate is dropped
                                // and neither count nor hashSum changes.
                                break;
                            }
                            slot++;
                        } else {
                            elements[count] = element;
                            table[position] = element;
                            // hashSum collects only distinct elements, which makes it equal to the
                            // value `hashCode()` computes by iteration.
                            hashSum += hashCode;
                            count++;
                            break;
                        }
                    }
                }
                Arrays.fill(elements, count, n, null);
                if (count == 1) {
                    Object single = elements[0];
                    Objects.requireNonNull(single);
                    return new SingletonSet(single);
                }
                // Many duplicates can leave the table oversized. For example, n=8 gives a table of
                // 16, but if count is 2, tableSizeFor(2)=4 < 8, so the set is rebuilt from the
                // compacted prefix.
                if (tableSizeFor(count) < tableSize / 2) {
                    return construct(count, elements);
                }
                int length;
                length = elements.length;
                // Trims the backing array only when under three quarters of it is used. For a
                // length of 8, a count below 6 triggers the copy.
                if (count < (length >> 1) + (length >> 2)) {
                    elements = Arrays.copyOf(elements, count);
                }
                return new HashTableSet(elements, table, hashSum, mask, count);
            }
            Object first = elements[0];
            Objects.requireNonNull(first);
            // A single element skips hashing entirely. A null here throws without the index
            // message.
            return new SingletonSet(first);
        }
        // Zero elements always give the same shared empty instance.
        return HashTableSet.EMPTY;
    }

    public static AbstractMapCollection copyOf(Collection objects) {
        if (objects instanceof AbstractMapCollection && !(objects instanceof SortedSet)) {
            AbstractMapCollection set = (AbstractMapCollection) objects;
            // An existing set is returned as is unless `isPartial()` reports it; sorted sets are
            // always rebuilt. Every other input is turned into an array and deduplicated through
            // `construct`.
            if (!set.isPartial()) {
                return set;
            }
        }
        Object[] array = objects.toArray();
        return construct(array.length, array);
    }

    @Override
    public ImmutableList asImmutableList() {
        // Builds the list view on first use and caches it in a transient field, so later calls
        // return the same list.
        ImmutableList abstractImmutableList = this.cachedList;
        if (abstractImmutableList == null) {
            abstractImmutableList = createAsList();
            this.cachedList = abstractImmutableList;
        }
        return abstractImmutableList;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Fast rejection: two `HashTableSet`s with different hashes cannot hold the same elements.
        // Any other pairing falls through to the full comparison.
        if (other instanceof AbstractMapCollection && this instanceof HashTableSet) {
            AbstractMapCollection set = (AbstractMapCollection) other;
            if ((set instanceof HashTableSet) && hashCode() != other.hashCode()) {
                return false;
            }
        }
        if (!(other instanceof Set)) {
            return false;
        }
        // Equal size plus `containsAll` means equal contents. A collection that rejects nulls or
        // foreign types makes this `false` instead of throwing.
        try {
            return size() == ((Set) other).size() && containsAll((Set) other);
        } catch (NullPointerException | ClassCastException e) {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Sums the element hashes with nulls counted as 0, as `Set.hashCode` requires. Because
        // addition is order-free, any iteration order gives the same result.
        int hash = 0;
        for (Object element : this) {
            hash += element != null ? element.hashCode() : 0;
        }
        return hash;
    }

    /**
     * Copies the elements into a fresh array and wraps it in the same order the set iterates.
     */
    public ImmutableList createAsList() {
        Object[] array = toArray(AbstractImmutableList.EMPTY_ARRAY);
        ListElementAccessor listElementAccessor = ImmutableList.ACCESSOR;
        return ImmutableList.fromArray(array.length, array);
    }
}

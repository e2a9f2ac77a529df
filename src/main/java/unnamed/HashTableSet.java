/*
 * Answers membership by probing the hash table, and serves iteration, the list view, array copies
 * and toString from only the first size entries of elements. hashCode returns the hashSum given at
 * construction and does not recompute it.
 */
package unnamed;

import java.util.Arrays;

/**
 * Immutable set of two or more elements (Guava's regular immutable set): the elements in first-seen
 * order plus an open-addressing hash table of them, built by AbstractMapCollection.construct.
 */
public final class HashTableSet extends AbstractMapCollection {
    /**
     * Its table has length zero, so contains returns false before it indexes anything.
     */
    public static final HashTableSet EMPTY = new HashTableSet(new Object[0], new Object[0], 0, 0, 0);

    public final transient Object[] elements;
    public final transient Object[] table;
    public final transient int hashSum;
    public final transient int mask;
    public final transient int size;

    public HashTableSet(Object[] elements, Object[] table, int hashSum, int mask, int size) {
        this.elements = elements;
        this.table = table;
        this.hashSum = hashSum;
        this.mask = mask;
        this.size = size;
    }

    @Override
    public boolean contains(Object target) {
        if (target == null || table.length == 0) {
            return false;
        }
        // The same smeared hash and linear probing as construct used to fill the table.
        int slot = (int) (461845907L * Integer.rotateLeft((int) (target.hashCode() * -862048943L), 15));
        // Each probe masks the slot, so it wraps around the table: with mask 7, slot 15 reads
        // index 7 and slot 16 reads index 0. The loop ends only at a null slot or an equal
        // element, so the table needs at least one empty slot.
        while (true) {
            Object candidate = table[slot & mask];
            if (candidate == null) {
                return false;
            }
            if (candidate.equals(target)) {
                return true;
            }
            slot++;
        }
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public AbstractIterator createIterator() {
        // Iterates through the list view, so the order is the first-seen order of elements.
        return asImmutableList().listIterator(0);
    }

    @Override
    public ImmutableList createAsList() {
        return ImmutableList.fromArray(size, elements);
    }

    @Override
    public Object[] internalArray() {
        return elements;
    }

    @Override
    public int internalArrayStart() {
        return 0;
    }

    @Override
    public int internalArrayEnd() {
        return size;
    }

    @Override
    public int copyIntoArray(int offset, Object[] target) {
        // Returns the next free offset in target: offset 2 with size 3 returns 5.
        System.arraycopy(elements, 0, target, offset, size);
        return offset + size;
    }

    @Override
    public boolean isPartial() {
        return false;
    }

    @Override
    public int hashCode() {
        return hashSum;
    }

    public String toString() {
        return Arrays.toString(Arrays.copyOf(elements, size));
    }
}

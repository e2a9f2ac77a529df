/*
 * Mutable bit matrix packed row by row into int words, with stride words per row. clone copies the
 * word array, so the copy shares no storage with the original. equals and hashCode cover the size
 * fields and the bit contents, and toString draws each set bit as an X.
 */
package unnamed;

import java.util.Arrays;

public final class BitGrid implements Cloneable {
    public int[] bits;
    public int height;
    public int stride;
    public int width;

    @Override // java.lang.Object
    public final Object clone() {
        int width = this.width;
        int height = this.height;
        int stride = this.stride;
        int[] bitsCopy = (int[]) this.bits.clone();
        BitGrid bitGrid = new BitGrid();
        bitGrid.width = width;
        bitGrid.height = height;
        bitGrid.stride = stride;
        bitGrid.bits = bitsCopy;
        return bitGrid;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof BitGrid)) {
            return false;
        }
        BitGrid bitGrid = (BitGrid) obj;
        return this.width == bitGrid.width && this.height == bitGrid.height && this.stride == bitGrid.stride && Arrays.equals(this.bits, bitGrid.bits);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Arrays.hashCode(this.bits) + (((((((this.width * 31) + this.width) * 31) + this.height) * 31) + this.stride) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        int height = this.height;
        int width = this.width;
        // This is a starting capacity only; each cell appends two characters, so the builder grows
        // past it.
        StringBuilder sb = new StringBuilder(((width + 1) * height) + 0);
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                // The row offset is row * stride words, then col / 32 picks the word and col & 31
                // the bit: stride 2, row 1, col 40 gives word 3, bit 8.
                int index = (row * this.stride) + (col / 32);
                sb.append(((this.bits[index] >>> (col & 31)) & 1) != 0 ? "X " : "  ");
            }
            sb.append("\n");
        }
        return sb.toString();
    }
}

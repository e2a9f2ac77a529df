/*
 * Small two-dimensional byte grid whose kind field decides how the other fields are used. The int
 * constructor gives kind 1 only sizes and any other kind a byte array indexed [y][x]; the no-arg
 * constructor gives kind 1 a table of 256 empty nested slots, and the View constructor gives kind
 * 2 a wrapped view.
 */
package unnamed;

import android.view.View;

public final class ByteMatrix {
    public final Object data;
    public final int kind;
    public int rows;
    public int cols;

    public ByteMatrix(int w, int h, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.data = null;
                this.rows = w;
                // For kind 1 cols is the low three bits of h with 0 mapped to 8, so it lies in
                // 1..8: h = 16 gives 8, h = 10 gives 2.
                int k = h & 7;
                if (k == 0) k = 8;
                this.cols = k;
                break;
            default:
                this.data = new byte[h][w];
                // rows holds the width and cols the height, matching the byte[h][w] layout.
                this.rows = w;
                this.cols = h;
                break;
        }
    }

    public ByteMatrix(final View decorView) {
        this.kind = 2;
        this.data = decorView;
    }

    public ByteMatrix() {
        this.kind = 1;
        this.data = new ByteMatrix[256];
        this.rows = 0;
        this.cols = 0;
    }

    /**
     * Valid only when data is a byte array; x picks the column and y the row.
     */
    public byte get(final int x, final int y) {
        return ((byte[][]) this.data)[y][x];
    }

    public void set(final int x, final int y, final int value) {
        ((byte[][]) this.data)[y][x] = (byte) value;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                // Only kind 0 renders the grid: one text line per row, two characters per cell,
                // with 0 and 1 printed as digits and any other value as blanks.
                final StringBuilder sb = new StringBuilder(this.rows * 2 * this.cols + 2);
                for (int i = 0; i < this.cols; ++i) {
                    final byte[] array = ((byte[][]) this.data)[i];
                    for (int j = 0; j < this.rows; ++j) {
                        switch (array[j]) {
                            case 0: {
                                sb.append(" 0");
                                break;
                            }
                            case 1: {
                                sb.append(" 1");
                                break;
                            }
                            default: {
                                sb.append("  ");
                                break;
                            }
                        }
                    }
                    sb.append('\n');
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }
}

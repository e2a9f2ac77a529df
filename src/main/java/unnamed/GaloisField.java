/*
 * Table-based arithmetic in GF(size). The constructor fills expTable with successive powers of 2,
 * reduced by the primitive polynomial, and logTable with their inverses; multiply then adds
 * logarithms modulo size - 1.
 */
package unnamed;

public final class GaloisField {
    public static final GaloisField GF256;
    public final int primitive;
    public final int size;
    public final int generatorBase;
    public final int[] expTable;
    public final int[] logTable;
    public final GenericGFPoly zero;

    static {
        new GaloisField(4201, 4096, 1);
        new GaloisField(1033, 1024, 1);
        new GaloisField(67, 64, 1);
        new GaloisField(19, 16, 1);
        GF256 = new GaloisField(285, 256, 0);
        new GaloisField(301, 256, 1);
    }

    public GaloisField(int primitive, int size, int generatorBase) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;
        this.expTable = new int[size];
        this.logTable = new int[size];
        int x = 1;
        for (int i = 0; i < size; i++) {
            this.expTable[i] = x;
            x *= 2;
            // When doubling reaches size, XOR with the primitive reduces it. For GF256, 128
            // doubles to 256, and 256 ^ 285 = 29, so expTable[8] = 29.
            if (x >= size) {
                x = (x ^ primitive) & (size - 1);
            }
        }
        for (int i = 0; i < size - 1; i++) {
            this.logTable[this.expTable[i]] = i;
        }
        this.zero = new GenericGFPoly(this, new int[]{0});
    }

    public final int multiply(int a, int b) {
        // Zero has no logarithm, so a zero operand returns 0 before any table lookup. In GF256, 2
        // has log 1 and 128 has log 7, so 2 * 128 = expTable[8] = 29.
        if (a == 0 || b == 0) {
            return 0;
        }
        return this.expTable[(this.logTable[a] + this.logTable[b]) % (this.size - 1)];
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GF(0x");
        sb.append(Integer.toHexString(this.primitive));
        sb.append(',');
        return sb.append(this.size).append(')').toString();
    }
}

/*
 * Four error correction levels, each storing its own bits value rather than its ordinal.
 */
package unnamed;

public enum ErrorCorrectionLevel {
    L(1),
    M(0),
    Q(3),
    H(2);

    public final int bits;

    ErrorCorrectionLevel(int i) {
        this.bits = i;
    }
}

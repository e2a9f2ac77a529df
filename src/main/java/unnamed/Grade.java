/*
 * Five grade values; declaring them as S, A, B, C, UNKNOWN fixes their ordinals at 0 through 4.
 */
package unnamed;

public enum Grade {
    S,
    A,
    B,
    C,
    UNKNOWN;

    Grade() {
    }
}

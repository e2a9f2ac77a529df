/*
 * Two character predicates share this class. Tag 0 tests membership in a sorted char array built
 * from a string, and tag 1 wraps another predicate and returns its inverse. The apply method
 * unboxes a Character and defers to matches. The negate2 and toString methods also branch on the
 * tag, so the type of data always follows the constructor that was used.
 */
package unnamed;

import java.util.Arrays;

public class CharSetMatcher extends CharPredicate {
    public final int $tag;
    public final Object data;

    public CharSetMatcher(CharPredicate charPredicate) {
        this.$tag = 1;
        charPredicate.getClass();
        this.data = charPredicate;
    }

    public CharSetMatcher(String matchingChars) {
        this.$tag = 0;
        this.data = matchingChars.toString().toCharArray();
        // Sorting is required because matches uses binary search; duplicate characters stay in the
        // array and do not change results.
        Arrays.sort((char[]) this.data);
    }

    @Override
    public final boolean apply(Object arg0) {
        switch ($tag) {
            case 1:
                return matches(((Character) arg0).charValue());
            default:
                return matches(((Character) arg0).charValue());
        }
    }

    @Override
    public final boolean matches(char c) {
        boolean present;
        switch ($tag) {
            case 0:
                // binarySearch returns a non-negative index only when c is present; for example,
                // "cab" sorts to [a, b, c] and 'b' gives index 1.
                if (Arrays.binarySearch((char[]) this.data, c) >= 0) {
                    present = true;
                }
                else {
                    present = false;
                }
                break;
            default:
                if (((CharPredicate) this.data).matches(c)) {
                    present = false;
                }
                else {
                    present = true;
                }
                break;
        }
        return present;
    }

    @Override
    public CharPredicate negate2() {
        switch ($tag) {
            case 1:
                // Negating an inverse hands back the wrapped predicate instead of adding another
                // layer.
                return (CharPredicate) this.data;
            default:
                return super.negate2();
        }
    }

    @Override
    public final String toString() {
        switch ($tag) {
            case 1:
                return data + ".negate()";
            default:
                StringBuilder reason = new StringBuilder("CharMatcher.anyOf(\"");
                char[] array = (char[]) this.data;
                int length = array.length;
                int i = 0;
                while (i < length) {
                    char reference = array[i];
                    reason.append(toUnicodeEscape(reference));
                    i++;
                }
                reason.append("\")");
                return reason.toString();
        }
    }
}

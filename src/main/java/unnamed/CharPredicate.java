/*
 * Base for single-character predicates. It has a factory that picks an implementation by how many
 * characters it is given, a negation helper, and a formatter that writes a character as a
 * backslash-u escape.
 */
package unnamed;

public abstract class CharPredicate implements MetadataPredicate2 {
    /**
     * Length 0 and lengths of 3 or more go to CharSetMatcher, length 1 to CharEqualsMatcher, and
     * exactly 2 to AnyOfMatcher. For example, "ab" yields AnyOfMatcher('a', 'b').
     */
    public static CharPredicate of(String chars) {
        int length = chars.length();
        if (length == 0) {
            return new CharSetMatcher("");
        }
        if (length == 1) {
            return new CharEqualsMatcher(chars.charAt(0), 0);
        }
        if (length != 2) {
            return new CharSetMatcher(chars);
        }
        return new AnyOfMatcher(chars.charAt(0), chars.charAt(1));
    }

    public abstract boolean matches(char c);

    public CharPredicate negate2() {
        return new CharSetMatcher(this);
    }

    public static String toUnicodeEscape(char c) {
        char[] cArr = new char[6];
        cArr[0] = '\\';
        cArr[1] = 'u';
        for (int i = 0; i < 4; i++) {
            cArr[5 - i] = "0123456789ABCDEF".charAt(c & 15);
            c = (char) (c >> 4);
        }
        return String.copyValueOf(cArr);
    }
}

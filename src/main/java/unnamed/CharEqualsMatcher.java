/*
 * Matches one fixed character, or every character except it, depending on mode; negating builds a
 * matcher with the opposite mode rather than wrapping this one.
 */
package unnamed;

/**
 * CharPredicate that matches a specific character.
 * Supports negation mode.
 */
public final class CharEqualsMatcher extends CharacterPredicate {
    public final int mode;  // 0 = is, 1 = isNot
    public final char ch;

    public CharEqualsMatcher(char c, int mode) {
        this.mode = mode;
        this.ch = c;
    }

    @Override
    public final boolean matches(char value) {
        // Any mode other than 0 acts as isNot, so mode 2 also matches every character except ch.
        switch (mode) {
            case 0:
                return value == ch;
            default:
                return value != ch;
        }
    }

    @Override
    public final CharPredicate negate2() {
        // Maps mode 0 to 1 and every other mode to 0, so negating twice always gives equality
        // matching.
        switch (mode) {
            case 0:
                return new CharEqualsMatcher(ch, 1);
            default:
                return new CharEqualsMatcher(ch, 0);
        }
    }

    @Override
    public final String toString() {
        switch (mode) {
            case 0:
                return "CharMatcher.is('" + CharPredicate.toUnicodeEscape(ch) + "')";
            default:
                return "CharMatcher.isNot('" + CharPredicate.toUnicodeEscape(ch) + "')";
        }
    }
}

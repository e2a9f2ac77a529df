/*
 * Matches a character equal to either of two stored characters, and prints itself as a
 * CharMatcher.anyOf expression with both characters escaped.
 */
package unnamed;

public final class AnyOfMatcher extends CharacterPredicate {
    public final char second;
    public final char first;

    public AnyOfMatcher(char first, char second) {
       this.first = first;
       this.second = second;
    }

    @Override
    public final boolean matches(char c) {
       return c == this.first || c == this.second;
    }

    @Override
    public final String toString() {
       return "CharMatcher.anyOf(\"" + CharPredicate.toUnicodeEscape(this.first) + CharPredicate.toUnicodeEscape(this.second) + "\")";
    }
 }

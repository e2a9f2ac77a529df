/*
 * Combines two character predicates so that a character matches only when both do. The second
 * predicate is checked only after the first accepts.
 */
package unnamed;

public final class AndCharMatcher extends CharPredicate {
    public final CharPredicate first;
    public final CharPredicate second;

    public AndCharMatcher(CharPredicate charPredicate, CharPredicate charPredicate2) {
        // Calling getClass() dereferences each argument, so a null predicate fails at
        // construction.
        charPredicate.getClass();
        this.first = charPredicate;
        charPredicate2.getClass();
        this.second = charPredicate2;
    }

    @Override
    public final boolean apply(Object obj) {
        return matches((Character) obj);
    }

    @Override
    public final boolean matches(char c) {
        if (!this.first.matches(c)) {
            return false;
        }
        return this.second.matches(c);
    }

    @Override
    public final String toString() {
        return "CharMatcher.and(" + this.first + ", " + this.second + ")";
    }
}

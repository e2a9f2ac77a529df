/*
 * Routes generic apply calls to matches after casting to Character; negation wraps this in a
 * CharSetMatcher.
 */
package unnamed;

public abstract class CharacterPredicate extends CharPredicate {
    @Override
    public final boolean apply(Object obj) {
        return matches((Character) obj);
    }

    @Override
    public CharPredicate negate2() {
        return new CharSetMatcher(this);
    }
}

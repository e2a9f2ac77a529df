package unnamed;

/**
 * Adapts the generic apply to the char-typed check; non-Character input throws ClassCastException.
 */
public abstract class CharacterPredicate extends Ld {
    @Override
    public final boolean apply(Object obj) {
        return c((Character) obj);
    }

    @Override
    public Ld d() {
        return new Kd(this);
    }
}

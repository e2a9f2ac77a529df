/*
 * Combines predicates at test time: each call to test rebuilds the and/or combination from the
 * stored pair, or, for kind 2, checks the argument's class before handing the cast value to the
 * inner predicate.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

/** Predicate built from two predicates (kinds 0 and 1) or from a class and an inner predicate (kind 2). */
public final class FilterPredicate implements Predicate {
    public final int kind;
    public final Predicate first;
    public final Object second;

    /**
     * kind must be 0 or 1 here, because any other value reaches the default branch, which reads
     * second as a Class.
     */
    public FilterPredicate(Predicate and, Predicate other, int kind) {
        this.kind = kind; this.first = and; this.second = other;
    }

    public FilterPredicate(Class<?> type, Predicate inner) {
        this.kind = 2; this.second = type; this.first = inner;
    }

    @Override
    public final boolean test(Object arg) {
        boolean forwardResult;
        switch (kind) {
            case 0:
                forwardResult = first.and((Predicate) second).test(arg);
                break;
            case 1:
                forwardResult = first.or((Predicate) second).test(arg);
                break;
            default:
                // The && stops early, so the inner predicate only ever receives an instance of the
                // class. A null argument fails isInstance and gives false.
                forwardResult = ((Class<?>) second).isInstance(arg) && first.test(((Class<?>) second).cast(arg));
                break;
        }
        return forwardResult;
    }
}

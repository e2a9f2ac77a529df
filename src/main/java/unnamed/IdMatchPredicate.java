/*
 * Boolean predicate over an int that is true when it equals the argb of the held spec; variant 0
 * reads the spec as CardStyleSolid, any other value as CardStyleTinted.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IdMatchPredicate implements Function1 {
    public final int variant;
    public final BackgroundSpec spec;

    public IdMatchPredicate(BackgroundSpec backgroundSpec, int i) {
        this.variant = i;
        this.spec = backgroundSpec;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        int intValue = (Integer) obj;
        if (variant != 0) {
            boolean eq = ((CardStyleTinted) this.spec).argb == intValue;
            return eq;
        } else {
            boolean eq = ((CardStyleSolid) this.spec).argb == intValue;
            return eq;
        }
    }
}

package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to MatchIterator.next, shared through INSTANCE.
 */
public final class MatchNextFunction extends FunctionAdapter2 implements Function1 {

    public static final MatchNextFunction INSTANCE = new MatchNextFunction(1, MatchIterator.class, "next", "next()Lkotlin/text/MatchResult;", 0);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        MatchIterator p02 = (MatchIterator) p0;
        Intrinsics.checkNotNullParameter(p02, "p0");
        // Assumes every MatchIterator here is a RegexMatch; any other implementation throws
        // ClassCastException.
        return ((RegexMatch) p02).findNext();
    }

    public MatchNextFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}

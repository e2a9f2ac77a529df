/*
 * Singleton function reference to MatchResult.next. invoke rejects a null argument, then returns
 * the following match in the same input, or null when there is none.
 */
package unnamed;

import kotlin.text.MatchResult;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MatchNextFunction extends FunctionReferenceImpl implements Function1 {

    public static final MatchNextFunction INSTANCE = new MatchNextFunction(1, MatchResult.class, "next", "next()Lkotlin/text/MatchResult;", 0);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        MatchResult p02 = (MatchResult) p0;
        Intrinsics.checkNotNullParameter(p02, "p0");
        return p02.next();
    }

    public MatchNextFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}

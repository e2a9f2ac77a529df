package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class ArityLambda extends InterceptedContinuation implements ArityFunction {
    private final int arity;

    public ArityLambda(int arity, SuspendContinuation continuation) {
        super(continuation);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        // A lambda with a completion prints as a running coroutine; an unbound one prints as its
        // lambda signature.
        if (getCompletion() != null) {
            return super.toString();
        }
        LambdaRendererHolder.INSTANCE.getClass();
        String rendered = LambdaRenderer.renderLambdaToString(this);
        Intrinsics.checkNotNullExpressionValue(rendered, "renderLambdaToString(...)");
        return rendered;
    }
}

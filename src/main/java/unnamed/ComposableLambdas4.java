/*
 * Holds seven composable lambda singletons, built once when the class initializes. Each is made by
 * ComposableLambdaKt.composableLambdaInstance with its own integer key, false as the tracking
 * flag, and a body object chosen by class and selector.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdas4 {
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(120415412, false, new ComposableLambdaFunction(4));
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-1448637405, false, new ComposableLambdaFunction(5));
    /**
     * lambda3 and lambda5 use ComposableLambdaWrapper and the rest use ComposableLambdaFunction,
     * so selectors 5 and 6 each appear twice but on different classes.
     */
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(-47114928, false, new ComposableLambdaWrapper(5));
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(-1149270002, false, new ComposableLambdaFunction(6));
    public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(1084086329, false, new ComposableLambdaWrapper(6));
    public static final ComposableLambda lambda6 = ComposableLambdaKt.composableLambdaInstance(1952143135, false, new ComposableLambdaFunction(7));
    public static final ComposableLambda lambda7 = ComposableLambdaKt.composableLambdaInstance(-1582310567, false, new ComposableLambdaFunction(8));
}

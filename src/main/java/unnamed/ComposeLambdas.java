/*
 * Builds four composable lambdas once, in the static initializer, and keeps them as shared
 * constants. Each one wraps a small function object with its own integer key and passes false as
 * the tracked flag. Every caller therefore reuses the same four instances instead of creating new
 * ones.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposeLambdas {
    public static final ComposableLambda lambdaFirst;
    public static final ComposableLambda lambdaSecond;
    public static final ComposableLambda lambdaThird;
    public static final ComposableLambda lambdaFourth;

    static {
        lambdaFirst =
                ComposableLambdaKt.composableLambdaInstance(
                        -29422161, false, new ComposableLambdaDispatcher(29));
        lambdaSecond =
                ComposableLambdaKt.composableLambdaInstance(
                        1992452804, false, new ComposableLambdaFunction(0));
        lambdaThird =
                ComposableLambdaKt.composableLambdaInstance(
                        -1468983516, false, new ComposableLambdaFunction(1));
        lambdaFourth =
                ComposableLambdaKt.composableLambdaInstance(
                        -1080754708, false, new ComposableLambdaWrapper(4));
    }
}

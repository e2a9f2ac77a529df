/*
 * Three shared composable lambdas, each created once when the class loads. Each has a fixed
 * integer key and false as the tracking argument, and wraps ComposableLambdaFunction variants 2
 * and 3 and SingletonLambdas variant 3.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons6 {
    /**
     * The first argument is the key the runtime uses to tell this lambda apart, so each singleton
     * here has its own constant.
     */
    public static final ComposableLambda firstLambda = ComposableLambdaKt.composableLambdaInstance(332464757, false, new ComposableLambdaFunction(2));
    public static final ComposableLambda secondLambda = ComposableLambdaKt.composableLambdaInstance(659764937, false, new ComposableLambdaFunction(3));
    public static final ComposableLambda contentLambda = ComposableLambdaKt.composableLambdaInstance(-404465938, false, new SingletonLambdas(3));
}


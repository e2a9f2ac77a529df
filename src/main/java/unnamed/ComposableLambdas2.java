/*
 * Holds five composable lambdas that are created once, when the class loads. Each wraps a
 * ComposableLambdaDispatcher with its own case number from 20 to 24 and a fixed integer key, and
 * each is created untracked because false is passed as the second argument.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdas2 {

    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(1257232549, false, new ComposableLambdaDispatcher(20));

    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(593900937, false, new ComposableLambdaDispatcher(21));

    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(-2135073742, false, new ComposableLambdaDispatcher(22));

    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(923445794, false, new ComposableLambdaDispatcher(23));

    public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(149370425, false, new ComposableLambdaDispatcher(24));
}

/*
 * Builds three Compose lambda singletons once, when the class loads. Each comes from
 * ComposableLambdaKt.composableLambdaInstance with a fixed key, tracking set to false, and a
 * dispatcher object chosen by its integer argument.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

// Holder for Composable lambdas
public abstract class ComposableLambdaHolder4 {
    public static final ComposableLambda defaultLambda = ComposableLambdaKt.composableLambdaInstance(919910910, false, new ComposableLambdaDispatcher(0));
    public static final ComposableLambda secondLambda = ComposableLambdaKt.composableLambdaInstance(62128599, false, new ComposableLambdaDispatcher(1));
    public static final ComposableLambda thirdLambda = ComposableLambdaKt.composableLambdaInstance(1509298194, false, new ComposableLambdaDispatcher2(28));
}

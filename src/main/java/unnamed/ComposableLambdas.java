/*
 * Holds two composable lambda instances created once at class load and shared by every caller.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdas {

    /**
     * The integer is the key the runtime uses for this lambda, and false means the instance is not
     * tracked for recomposition.
     */
    public static final ComposableLambda defaultLambda = ComposableLambdaKt.composableLambdaInstance(-1703981001, false, new ComposableLambdaWrapper(0));

    public static final ComposableLambda alternateLambda = ComposableLambdaKt.composableLambdaInstance(-759014352, false, new ComposableLambdaDispatcher(19));
}

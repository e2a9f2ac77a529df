/*
 * Holds one shared composable lambda, not tracked, whose body is ComposeLambdaSwitch variant 18.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons8 {
    public static final ComposableLambda lambda = ComposableLambdaKt.composableLambdaInstance(947013114, false, new ComposeLambdaSwitch(18));
}

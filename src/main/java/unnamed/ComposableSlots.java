/*
 * Creates one composable lambda at class load, keyed by a fixed int and wrapping the given
 * dispatcher.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSlots {
    public static final ComposableLambda lambda = ComposableLambdaKt.composableLambdaInstance(-286724957, false, new ComposableLambdaDispatcher2(26));
}

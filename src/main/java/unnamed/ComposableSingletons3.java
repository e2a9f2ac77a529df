/*
 * Holds one shared composable lambda, created once when this class loads and reused through the
 * static field.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons3 {
    public static final ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(-1616715558, false, new ComposableLambdaDispatcher2(27));
}

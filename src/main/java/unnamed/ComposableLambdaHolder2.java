/*
 * Holds one composable lambda instance, built once when the class loads, around a
 * ComposableLambdaFunction of kind 16.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdaHolder2 {
    public static final ComposableLambda composableLambda = ComposableLambdaKt.composableLambdaInstance(904756608, false, new ComposableLambdaFunction(16));
}

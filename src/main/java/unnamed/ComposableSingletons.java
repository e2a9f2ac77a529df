/*
 * Holds one composable lambda, created once at class load, that wraps ComposeLambdaSwitch variant
 * 21.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons {
    public static final ComposableLambda composableLambda = ComposableLambdaKt.composableLambdaInstance(-1654653525, false, new ComposeLambdaSwitch(21));
}

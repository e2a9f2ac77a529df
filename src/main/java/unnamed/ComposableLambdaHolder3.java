/*
 * Holds one shared composable lambda, created once at class load from a ComposeLambdaSwitch
 * instance.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdaHolder3 {
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(-922207455, false, new ComposeLambdaSwitch(26));
}

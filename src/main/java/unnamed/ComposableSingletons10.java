/*
 * Holds one shared, untracked composable lambda that wraps a ComposeLambdaSwitch and is created
 * once at class load.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons10 {
    public static final ComposableLambda INSTANCE = ComposableLambdaKt.composableLambdaInstance(1467831096, false, new ComposeLambdaSwitch(23));
}

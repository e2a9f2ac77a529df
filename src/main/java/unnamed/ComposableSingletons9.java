/*
 * Holds two composable lambda instances that are created once, when the class loads, each under
 * its own fixed group key and with tracking turned off.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons9 {
    public static final ComposableLambda primaryContent = ComposableLambdaKt.composableLambdaInstance(-745774296, false, new ComposableLambdaGroup(13));
    public static final ComposableLambda secondaryContent = ComposableLambdaKt.composableLambdaInstance(-129271250, false, new ComposableLambdaSet(19));
}

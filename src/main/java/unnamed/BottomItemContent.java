/*
 * Holds one composable lambda, built once at class load around a ComposableLambdaDispatcher2 with
 * argument 22.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class BottomItemContent {
    public static final ComposableLambda lambda = ComposableLambdaKt.composableLambdaInstance(-73534348, false, new ComposableLambdaDispatcher2(22));
}

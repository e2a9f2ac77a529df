/*
 * Holds one shared composable lambda instance, built once at class load around a
 * ComposableLambdaDispatcher, for callers to reuse.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class CommunityLambdas {
    public static final ComposableLambda ContentLambda = ComposableLambdaKt.composableLambdaInstance(-1421029830, false, new ComposableLambdaDispatcher(28));
}

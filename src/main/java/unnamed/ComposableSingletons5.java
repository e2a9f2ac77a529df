/*
 * Holds two composable lambdas that are created once when the class loads and shared by every
 * caller; each is keyed by a fixed number and built untracked around a wrapper instance.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons5 {
    public static final ComposableLambda singletonLambda1 = ComposableLambdaKt.composableLambdaInstance(-256967520, false, new ComposableLambdaDispatcher(27));
    public static final ComposableLambda singletonLambda2 = ComposableLambdaKt.composableLambdaInstance(660076760, false, new ComposableLambdaWrapper(3));
}

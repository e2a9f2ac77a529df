/*
 * Holds two shared Compose lambda instances, each created once with its own fixed key and wrapping
 * a ComposableLambdaWrapper chosen by its integer argument.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdas3 {

    public static final ComposableLambda firstLambda = ComposableLambdaKt.composableLambdaInstance(-292654758, false, new ComposableLambdaWrapper(1));

    public static final ComposableLambda secondLambda = ComposableLambdaKt.composableLambdaInstance(-340618603, false, new ComposableLambdaWrapper(2));
}

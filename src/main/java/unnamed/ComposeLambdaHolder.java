/*
 * Holds two shared composable lambda instances, built once when the class loads, that wrap
 * PrimaryComposableBody and RestartIconLambda; the integer keys and the false flag go unchanged to
 * composableLambdaInstance.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposeLambdaHolder {
    public static final ComposableLambda lambdaPrimary = ComposableLambdaKt.composableLambdaInstance(-1871378872, false, PrimaryComposableBody.INSTANCE);
    public static final ComposableLambda lambdaSecondary = ComposableLambdaKt.composableLambdaInstance(1931586019, false, RestartIconLambda.INSTANCE);
}

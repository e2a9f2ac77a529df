/*
 * Keeps one shared, non-tracking composable lambda, key 904970054, built from
 * ComposeLambdaSwitch(22).
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdaHolder {
   public static final ComposableLambda defaultLambda = ComposableLambdaKt.composableLambdaInstance(904970054, false, (new ComposeLambdaSwitch(22)));
}

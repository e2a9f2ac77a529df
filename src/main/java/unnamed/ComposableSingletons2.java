/*
 * Creates three composable lambda instances once, when the class initializes, each with a fixed
 * key, tracking off, and a ComposeLambdaSwitch body chosen by case 27, 28 or 29; callers share
 * these instances instead of allocating new ones.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons2 {
    public static final ComposableLambda headerLambda = ComposableLambdaKt.composableLambdaInstance(-1924694516, false, new ComposeLambdaSwitch(27));
    public static final ComposableLambda bodyLambda = ComposableLambdaKt.composableLambdaInstance(918041825, false, new ComposeLambdaSwitch(28));
    public static final ComposableLambda footerLambda = ComposableLambdaKt.composableLambdaInstance(-1259684920, false, new ComposeLambdaSwitch(29));
}

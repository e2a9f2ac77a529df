/*
 * Holds nine ComposableLambda objects built once in the static initializer. Each is a
 * composableLambdaInstance with its own integer key, tracked set to false, and a dispatcher object
 * selected by an integer argument. Because the fields are static and final, every use shares the
 * same instances instead of creating new lambdas.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdas5 {
    public static final ComposableLambda cachedLambda1;
    public static final ComposableLambda cachedLambda2;
    public static final ComposableLambda cachedLambda3;
    public static final ComposableLambda cachedLambda4;
    public static final ComposableLambda cachedLambda5;
    public static final ComposableLambda cachedLambda6;
    public static final ComposableLambda cachedLambda7;
    public static final ComposableLambda cachedLambda8;
    public static final ComposableLambda cachedLambda9;

    static {
        // The first entry wraps ComposeLambdaSwitch(20); the remaining eight wrap
        // ComposableLambdaDispatcher2 with arguments 14 through 21 in field order.
        cachedLambda1 = ComposableLambdaKt.composableLambdaInstance(1997848441, false, new ComposeLambdaSwitch(20));
        cachedLambda2 = ComposableLambdaKt.composableLambdaInstance(250424241, false, new ComposableLambdaDispatcher2(14));
        cachedLambda3 = ComposableLambdaKt.composableLambdaInstance(-120503516, false, new ComposableLambdaDispatcher2(15));
        cachedLambda4 = ComposableLambdaKt.composableLambdaInstance(360638048, false, new ComposableLambdaDispatcher2(16));
        cachedLambda5 = ComposableLambdaKt.composableLambdaInstance(1462293193, false, new ComposableLambdaDispatcher2(17));
        cachedLambda6 = ComposableLambdaKt.composableLambdaInstance(-2074364956, false, new ComposableLambdaDispatcher2(18));
        cachedLambda7 = ComposableLambdaKt.composableLambdaInstance(776030925, false, new ComposableLambdaDispatcher2(19));
        cachedLambda8 = ComposableLambdaKt.composableLambdaInstance(-289243900, false, new ComposableLambdaDispatcher2(20));
        cachedLambda9 = ComposableLambdaKt.composableLambdaInstance(1574039661, false, new ComposableLambdaDispatcher2(21));
    }
}

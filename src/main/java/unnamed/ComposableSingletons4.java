/*
 * Holds nine static ComposableLambda instances created once when the class initializes, each built
 * by composableLambdaInstance from a fixed integer key, tracking turned off, and a
 * ComposableLambdaDispatcher with its own id from 9 to 17. Every read of a field returns that same
 * instance.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons4 {
    /**
     * Changing the integer key changes the group identity Compose records for this lambda; false
     * turns tracking off.
     */
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-484580210, false, new ComposableLambdaDispatcher(9));

    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(1601604549, false, new ComposableLambdaDispatcher(10));

    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(1090592390, false, new ComposableLambdaDispatcher(11));

    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(298511612, false, new ComposableLambdaDispatcher(12));

    public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(-1269502968, false, new ComposableLambdaDispatcher(13));

    public static final ComposableLambda lambda6 = ComposableLambdaKt.composableLambdaInstance(122476208, false, new ComposableLambdaDispatcher(14));

    public static final ComposableLambda lambda7 = ComposableLambdaKt.composableLambdaInstance(-732955239, false, new ComposableLambdaDispatcher(15));

    public static final ComposableLambda lambda8 = ComposableLambdaKt.composableLambdaInstance(-1530071284, false, new ComposableLambdaDispatcher(16));

    public static final ComposableLambda lambda9 = ComposableLambdaKt.composableLambdaInstance(-1641101355, false, new ComposableLambdaDispatcher(17));
}

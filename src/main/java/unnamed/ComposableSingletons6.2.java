package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons6 {
    /**
     * Built once when the class loads and shared, so every use reuses the same lambda instance
     * instead of allocating a new one.
     */
    public static final ComposableLambda contentLambda;

    static {
        contentLambda = ComposableLambdaKt.composableLambdaInstance(-404465938, false, new SingletonLambdas(3));
    }
}

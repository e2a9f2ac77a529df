package unnamed;

import java.io.IOException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Error callback that ignores the IOException itself and only marks the session as failed.
 */
public final class ErrorFlagSetter extends FunctionLambda implements Function1 {
    public final CacheSession session;

    public ErrorFlagSetter(CacheSession session) {
        super(1);
        this.session = session;
    }

    @Override
    public final Object invoke(Object obj) {
        // Throws when called with null, before the flag is set.
        Intrinsics.checkNotNullParameter((IOException) obj, "it");
        byte[] bytes = ReflectionUtils2.data;
        this.session.failed = true;
        return KotlinUnit.INSTANCE;
    }
}

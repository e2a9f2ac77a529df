/*
 * Static setup that builds a marker stack-trace frame for coroutine boundaries and resolves the
 * class names of BaseContinuationImpl and of this class.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.Result;
import kotlin.ResultKt;

public abstract class CoroutineDebugSupport {
    public static final int flags;

    static {
        flags = 0;
        Throwable boundary = new Exception();
        String simpleName = CoroutineBuilders.class.getSimpleName();
        // Index 0 is this initializer's own frame, so the marker borrows its file name and line;
        // its class is "_COROUTINE." plus CoroutineBuilders' simple name, and its method is "_".
        StackTraceElement element = boundary.getStackTrace()[0];
        // Artificial frame that marks a coroutine boundary
        new StackTraceElement("_COROUTINE.".concat(simpleName), "_", element.getFileName(), element.getLineNumber());
        Object continuationClassName;
        try {
            continuationClassName = BaseContinuationImpl.class.getCanonicalName();
        } catch (Throwable e) {
            continuationClassName = ResultKt.createFailure(e);
        }
        // A lookup that throws is caught as a Result failure, and the fixed fully qualified name
        // is used in its place.
        String baseContinuationName = (String) ((continuationClassName instanceof Result.Failure ? ((Result.Failure) continuationClassName).exception : null) != null
                ? "kotlin.coroutines.jvm.internal.BaseContinuationImpl"
                : continuationClassName);
        Object supportClassName;
        try {
            supportClassName = CoroutineDebugSupport.class.getCanonicalName();
        } catch (Throwable e) {
            supportClassName = ResultKt.createFailure(e);
        }
        String stackTraceRecoveryName = (String) ((supportClassName instanceof Result.Failure ? ((Result.Failure) supportClassName).exception : null) != null
                ? "kotlinx.coroutines.internal.StackTraceRecoveryKt"
                : supportClassName);
    }
}

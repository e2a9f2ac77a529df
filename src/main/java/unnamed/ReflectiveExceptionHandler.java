/*
 * Acts as a coroutine exception handler that, below API 28, forwards the exception to the thread's
 * uncaught-exception pre-handler, found by reflection on Thread; from API 28 on it does nothing.
 * The lookup runs once, and its outcome, a Method or null, is cached in _preHandler.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ReflectiveExceptionHandler extends AbstractContextElement implements CoroutineExceptionHandler {
    /**
     * Holds this as a not-yet-looked-up marker, and afterwards the found Method or null; volatile
     * so that other threads see the cached outcome.
     */
    private volatile Object _preHandler;

    public ReflectiveExceptionHandler() {
        super(CoroutineExceptionHandler.Key);
        this._preHandler = this;
    }

    @Override
    public final void handleException(final CoroutineContext coroutineContext, final Throwable t) {
        try {
            if (Build.VERSION.SDK_INT < 28) {
                final Object preHandler = this._preHandler;
                Method m;
                if (preHandler != this) {
                    m = (Method)preHandler;
                }
                else {
                    try {
                        m = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", (Class<?>[])new Class[0]);
                        // A method that is not both public and static is treated as absent, since
                        // it is invoked with a null receiver.
                        if (!Modifier.isPublic(m.getModifiers()) || !Modifier.isStatic(m.getModifiers())) {
                            m = null;
                        }
                    }
                    catch (Throwable lookupFailure) {
                        m = null;
                    }
                    this._preHandler = m;
                }
                Object o;
                if (m != null) {
                    o = m.invoke(null, new Object[0]);
                }
                else {
                    o = null;
                }
                // A null result, or one that is not a handler, means there is nothing to forward
                // to.
                final boolean b = o instanceof Thread.UncaughtExceptionHandler;
                Thread.UncaughtExceptionHandler value;
                if (b) {
                    value = (Thread.UncaughtExceptionHandler)o;
                }
                else {
                    value = null;
                }
                if (value != null) {
                    value.uncaughtException(Thread.currentThread(), t);
                }
            }
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the reflective call unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

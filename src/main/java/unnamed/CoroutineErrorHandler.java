/*
 * Coroutine exception handler registered under CoroutineExceptionHandler.Key whose handler body is
 * empty. Uncaught exceptions that reach it from coroutines in its context are therefore dropped,
 * with no logging and no rethrow.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import coil.ImageLoader;

public final class CoroutineErrorHandler extends AbstractCoroutineContextElement
        implements CoroutineExceptionHandler {
    public final ImageLoader this$0;

    public CoroutineErrorHandler(ImageLoader realImageLoader) {
        super(CoroutineExceptionHandler.Key);
        this.this$0 = realImageLoader;
    }

    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
    }
}

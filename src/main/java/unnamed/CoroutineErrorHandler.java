package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Coroutine exception handler for the image loader; it ignores every exception it receives.
 */
public final class CoroutineErrorHandler extends AbstractCoroutineContextElement
        implements CoroutineExceptionHandler {
    public final DefaultImageLoader this$0;

    public CoroutineErrorHandler(DefaultImageLoader realImageLoader) {
        super(CoroutineExceptionHandler.Key);
        this.this$0 = realImageLoader;
    }

    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
    }
}

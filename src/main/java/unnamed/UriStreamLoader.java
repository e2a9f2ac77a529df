/*
 * Coroutine that opens a content Uri through the context's ContentResolver and passes the stream
 * to SkinArchive.readSkinZip, returning the resulting ContextHolder. The stream is closed whether
 * reading succeeds or throws. Any failure, checked or not, propagates to the caller rather than
 * being returned as a value.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class UriStreamLoader extends ArityLambda implements Function2 {
    public final Context $context;
    public final Uri $uri;

    public UriStreamLoader(Context context, Uri uri, Continuation $completion) {
        super(2, $completion);
        this.$context = context;
        this.$uri = uri;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UriStreamLoader(this.$context, this.$uri, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((UriStreamLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            Context context = this.$context;
            // openInputStream may return null; that case becomes an IllegalStateException, so
            // callers never get a null result.
            InputStream stream = context.getContentResolver().openInputStream(this.$uri);
            if (stream == null) {
                throw new IllegalStateException("open stream failed");
            }
            ContextHolder content;
            // If reading throws, closeFinally closes the stream, attaches any close error to the
            // original as suppressed, and the original is rethrown.
            try {
                content = SkinArchive.readSkinZip(context, stream);
            } catch (Throwable th) {
                kotlin.io.CloseableKt.closeFinally(stream, th);
                throw th;
            }
            stream.close();
            return content;
        } catch (Throwable th) {
            // Every throwable, including checked IOExceptions from the resolver, is rethrown as it
            // is, without wrapping.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions from the blocking calls without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write throw sneakyThrow(th). The method
        // itself always throws, so that outer throw is never reached.
        throw (T) thrown;
    }
}

/*
 * Coroutine body that loads an image from a content URI in two passes: it first reads only the
 * dimensions, then decodes with a power-of-two sample size so the longer side ends up at most 1280
 * pixels. invoke builds a fresh copy through create and runs it at once. The result is the Bitmap,
 * or null when the second stream cannot be opened or any exception occurs.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.InputStream;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class BitmapLoader3 extends ArityLambda implements Function2 {
    public final Context context;
    public final Uri uri;

    public BitmapLoader3(Context context, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BitmapLoader3(this.context, this.uri, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BitmapLoader3) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any I/O starts.
        ResultKt.throwOnFailure(obj);
        try {
            // First pass reads only the image bounds.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            InputStream boundsStream = this.context.getContentResolver().openInputStream(this.uri);
            if (boundsStream != null) {
                // On failure the stream is closed through closeFinally and the throwable reaches
                // the outer catch; on success it is closed right after decoding.
                try {
                    BitmapFactory.decodeStream(boundsStream, null, options);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        kotlin.io.CloseableKt.closeFinally(boundsStream, th);
                    }
                }
                boundsStream.close();
            }
            // If the bounds stream could not be opened these stay 0, so the loop below leaves the
            // sample size at 1.
            int width = options.outWidth;
            int height = options.outHeight;
            // Halve the sample size until the longer side fits within 1280 pixels.
            int sampleSize = 1;
            // Doubles the divisor while the scaled side exceeds 1280: for a 4000-pixel side, 4000
            // and 2000 are too large and 1000 fits, giving 4.
            for (int maxSide = Math.max(width, height); maxSide / sampleSize > 1280; sampleSize *= 2) {
            }
            BitmapFactory.Options options2 = new BitmapFactory.Options();
            options2.inSampleSize = sampleSize;
            InputStream stream = this.context.getContentResolver().openInputStream(this.uri);
            if (stream == null) {
                return null;
            }
            Bitmap bitmap;
            try {
                bitmap = BitmapFactory.decodeStream(stream, null, options2);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(stream, th);
                }
            }
            stream.close();
            return bitmap;
        } catch (Exception unused) {
            return null;
        }
    }
}

/*
 * Coroutine body that loads the image behind a content Uri as a Bitmap, scaled down by a
 * power-of-two sample size and turned upright from its EXIF orientation. It opens the Uri three
 * separate times, for bounds, for pixels and for EXIF, because each read consumes its stream. Any
 * Exception along the way gives a null result instead of a thrown error. create builds a fresh
 * instance for each call, and invoke runs it directly.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.InputStream;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class LoadBitmapFromUri2 extends ArityLambda implements Function2 {
    public final Context context;
    public final Uri uri;

    public LoadBitmapFromUri2(Context context, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadBitmapFromUri2(this.context, this.uri, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        // The scope argument is only cast and otherwise unused; the body starts with Unit as its
        // incoming result.
        return ((LoadBitmapFromUri2) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the value passed in is a failure, before any I/O starts.
        ResultKt.throwOnFailure(result);
        Context context = this.context;
        Uri uri = this.uri;
        try {
            // First pass reads only the image bounds
            BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
            boundsOptions.inJustDecodeBounds = true;
            InputStream boundsStream = context.getContentResolver().openInputStream(uri);
            if (boundsStream != null) {
                try {
                    BitmapFactory.decodeStream(boundsStream, null, boundsOptions);
                } catch (Throwable t) {
                    // closeFinally closes the stream while keeping the original throwable, which
                    // is then rethrown to the outer catch.
                    kotlin.io.CloseableKt.closeFinally(boundsStream, t);
                    throw t;
                }
                boundsStream.close();
            }
            int outWidth = boundsOptions.outWidth;
            // Non-positive bounds mean the image size could not be read, so null is returned
            // without a full decode.
            if (outWidth <= 0) {
                return null;
            }
            int outHeight = boundsOptions.outHeight;
            if (outHeight <= 0) {
                return null;
            }
            int max = Math.max(outWidth, outHeight);
            // Double the sample size until the longest side fits within 2560 px
            int sampleSize;
            // Example: a 6000x4000 image has max 6000; 6000/1 and 6000/2 both exceed 2560, but
            // 6000/4 = 1500 does not, so sampleSize ends at 4.
            for (sampleSize = 1; max / sampleSize > 2560; sampleSize *= 2) {
            }
            BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
            decodeOptions.inSampleSize = sampleSize;
            InputStream decodeStream = context.getContentResolver().openInputStream(uri);
            if (decodeStream == null) {
                return null;
            }
            Bitmap bitmap;
            try {
                bitmap = BitmapFactory.decodeStream(decodeStream, null, decodeOptions);
            } catch (Throwable t) {
                kotlin.io.CloseableKt.closeFinally(decodeStream, t);
                throw t;
            }
            decodeStream.close();
            if (bitmap == null) {
                return null;
            }
            // Read the EXIF orientation; any failure there means no rotation
            InputStream exifStream = context.getContentResolver().openInputStream(uri);
            int rotation = 0;
            if (exifStream != null) {
                try {
                    Object orientationResult;
                    try {
                        int orientation = new ExifInterface(exifStream).getAttributeInt("Orientation", 1);
                        // Maps EXIF orientations 3, 6 and 8 to 180, 90 and 270 degrees; every
                        // other value, including the default 1, means no rotation.
                        orientationResult = orientation != 3 ? orientation != 6 ? orientation != 8 ? 0 : 270 : 90 : 180;
                    } catch (Throwable t) {
                        orientationResult = ResultKt.createFailure(t);
                    }
                    Integer fallback = 0;
                    // A failure recorded while reading EXIF falls back to 0 here, so the unrotated
                    // bitmap is returned.
                    rotation = ((Number) (orientationResult instanceof Result.Failure ? fallback : orientationResult)).intValue();
                } catch (Throwable t) {
                    kotlin.io.CloseableKt.closeFinally(exifStream, t);
                    throw t;
                }
                exifStream.close();
            }
            if (rotation == 0) {
                return bitmap;
            }
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            // createBitmap can hand back the source itself, so the original is recycled only when
            // a new bitmap was made; recycling it in the other case would destroy the bitmap being
            // returned.
            if (rotated != bitmap) {
                bitmap.recycle();
            }
            return rotated;
        } catch (Exception e) {
            return null;
        }
    }
}

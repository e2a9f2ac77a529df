/*
 * Coroutine body that turns an image URI into a compressed JPEG with its final width and height.
 * It opens the URI three times: once to read only the dimensions, once to decode at a power-of-two
 * sample size, and once to read EXIF orientation. The decoded bitmap is then scaled and rotated in
 * one matrix pass, backed with white if it has alpha, and compressed by searching JPEG quality.
 * Every failure along the way is caught and returned as a failure value inside the result instead
 * of being thrown.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.InputStream;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Result;

// Decodes the image at uri scaled down towards maxSize on its longest edge, applies the EXIF rotation,
// flattens transparency onto white and JPEG-compresses it to fit within maxKb kilobytes.
public final class ScaledBitmapLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final Context $context;
    public final int $maxKb;
    public final int $maxSize;
    public final Uri $uri;

    public ScaledBitmapLoader(int maxSize, Context context, Uri uri, int maxKb, Continuation continuation) {
        super(2, continuation);
        this.$maxSize = maxSize;
        this.$context = context;
        this.$uri = uri;
        this.$maxKb = maxKb;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Uri uri = this.$uri;
        int maxKb = this.$maxKb;
        ScaledBitmapLoader scaledBitmapLoader = new ScaledBitmapLoader(this.$maxSize, this.$context, uri, maxKb, continuation);
        scaledBitmapLoader.L$0 = obj;
        return scaledBitmapLoader;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ScaledBitmapLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object scaled;
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Context context = this.$context;
        Uri uri = this.$uri;
        int maxSize = this.$maxSize;
        try {
            // A maxSize below 1 is raised to 1 for both the sampling and the scaling steps.
            if (maxSize < 1) {
                maxSize = 1;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            InputStream openInputStream = context.getContentResolver().openInputStream(uri);
            if (openInputStream == null) {
                throw new ImageLoadException("无法读取图片");
            }
            try {
                BitmapFactory.decodeStream(openInputStream, null, options);
            } catch (Throwable th) {
                kotlin.io.CloseableKt.closeFinally(openInputStream, th);
                throw th;
            }
            openInputStream.close();
            // Non-positive dimensions mean BitmapFactory could not read the header, so the input
            // is rejected before the full decode.
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                throw new ImageLoadException("图片格式不支持");
            }
            InputStream openInputStream2 = context.getContentResolver().openInputStream(uri);
            if (openInputStream2 == null) {
                throw new ImageLoadException("图片解码失败");
            }
            Bitmap bitmap;
            try {
                BitmapFactory.Options options2 = new BitmapFactory.Options();
                // For a 4000x3000 image and maxSize 1024, 4000/2 = 2000 still reaches 1024 but
                // 4000/4 = 1000 does not, so the sample size is 2 and the decode is about
                // 2000x1500.
                int max = Math.max(options.outWidth, options.outHeight);
                // Largest power-of-two sample size that keeps the longest edge at least maxSize
                int sampleSize = 1;
                while (true) {
                    int next = sampleSize * 2;
                    if (max / next < maxSize) {
                        break;
                    }
                    sampleSize = next;
                }
                options2.inSampleSize = sampleSize;
                bitmap = BitmapFactory.decodeStream(openInputStream2, null, options2);
            } catch (Throwable th) {
                kotlin.io.CloseableKt.closeFinally(openInputStream2, th);
                throw th;
            }
            openInputStream2.close();
            if (bitmap == null) {
                throw new ImageLoadException("图片解码失败");
            }
            InputStream openInputStream3 = context.getContentResolver().openInputStream(uri);
            int rotation = 0;
            // A missing stream or unreadable EXIF leaves the rotation at 0, so the image is still
            // returned, just unrotated.
            if (openInputStream3 != null) {
                try {
                    Object orientation;
                    try {
                        int attributeInt = new ExifInterface(openInputStream3).getAttributeInt("Orientation", 1);
                        // Only the three plain rotation values are mapped; every other orientation
                        // value, including mirrored ones, gives 0.
                        orientation = attributeInt == 3 ? 180 : attributeInt == 6 ? 90 : attributeInt == 8 ? 270 : 0;
                    } catch (Throwable th) {
                        orientation = ResultKt.createFailure(th);
                    }
                    rotation = ((Number) (orientation instanceof Result.Failure ? 0 : orientation)).intValue();
                } catch (Throwable th) {
                    kotlin.io.CloseableKt.closeFinally(openInputStream3, th);
                    throw th;
                }
                openInputStream3.close();
            }
            int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
            // Continuing the example, 1024/2000 = 0.512 scales 2000x1500 to about 1024x768; a
            // bitmap already within maxSize keeps a factor of exactly 1.
            float f = longest > maxSize ? ((float) maxSize) / longest : 1.0f;
            if (f != 1.0f || rotation != 0) {
                Matrix matrix = new Matrix();
                if (f != 1.0f) {
                    matrix.postScale(f, f);
                }
                if (rotation != 0) {
                    matrix.postRotate(rotation);
                }
                // Scale is applied before rotation, and createBitmap sizes the result to the
                // transformed bounds, so a 90 or 270 degree turn swaps width and height.
                Bitmap createBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");
                // The old bitmap is recycled only when createBitmap returned a new object, so the
                // result itself is never recycled here.
                if (createBitmap != bitmap) {
                    bitmap.recycle();
                }
                bitmap = createBitmap;
            }
            if (bitmap.hasAlpha()) {
                Bitmap createBitmap2 = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                Intrinsics.checkNotNullExpressionValue(createBitmap2, "createBitmap(...)");
                Canvas canvas = new Canvas(createBitmap2);
                // -1 is opaque white and Paint flags 3 enable anti-aliasing and bitmap filtering,
                // so transparent areas become white before JPEG encoding, which has no alpha.
                canvas.drawColor(-1);
                canvas.drawBitmap(bitmap, 0.0f, 0.0f, new Paint(3));
                bitmap.recycle();
                bitmap = createBitmap2;
            }
            int maxKb = this.$maxKb;
            try {
                // maxKb below 1 is treated as 1, giving a 1024-byte limit; quality 90 is tried
                // first and the search below runs only when that result is too big.
                int limitBytes = (maxKb >= 1 ? maxKb : 1) * 1024;
                byte[] jpeg = AppHelper.compressJpeg(bitmap, 90);
                if (jpeg.length > limitBytes) {
                    // Binary search for the highest quality in 60..89 that fits; if none fits, use the lowest quality tried
                    int low = 60;
                    int high = 89;
                    int smallestOverQuality = Integer.MAX_VALUE;
                    byte[] bestFit = null;
                    byte[] smallestOver = null;
                    while (low <= high) {
                        // If qualities up to 80 fit, the probes are 74 fit, 82 over, 78 fit, 80
                        // fit, 81 over, ending with bestFit at quality 80; if nothing fits, the
                        // probes 74, 66, 62, 60 all fail and quality 60 is kept.
                        int mid = (low + high) / 2;
                        byte[] candidate = AppHelper.compressJpeg(bitmap, mid);
                        if (candidate.length <= limitBytes) {
                            low = mid + 1;
                            bestFit = candidate;
                            continue;
                        }
                        if (mid < smallestOverQuality) {
                            smallestOverQuality = mid;
                            smallestOver = candidate;
                        }
                        high = mid - 1;
                    }
                    jpeg = bestFit != null ? bestFit : smallestOver != null ? smallestOver : jpeg;
                }
                scaled = new CompressedBitmap(jpeg, bitmap.getWidth(), bitmap.getHeight());
            } catch (Throwable th) {
                // The bitmap is recycled both on this failure path and after a successful
                // compression, since only the JPEG bytes are kept.
                bitmap.recycle();
                throw th;
            }
            bitmap.recycle();
        } catch (Throwable th) {
            // Any exception, including the ImageLoadException thrown above, becomes a failure
            // value rather than reaching the caller.
            scaled = ResultKt.createFailure(th);
        }
        // Both outcomes are wrapped in SuccessResult, so callers must inspect the wrapped value to
        // tell a CompressedBitmap from a failure.
        return new SuccessResult(scaled);
    }
}

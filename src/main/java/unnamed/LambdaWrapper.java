package unnamed;

import kotlin.math.MathKt;
import kotlin.jvm.internal.ArrayIteratorKt;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Movie;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResultCallerLauncher;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.foundation.text.input.internal.InputMethodManagerImpl;
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest;
import androidx.compose.material.ripple.AndroidRippleIndicationInstance;
import androidx.compose.material.ripple.AndroidRippleNode;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.LabelKt;
import androidx.compose.material3.ModalWideNavigationRailState;
import androidx.compose.material3.TwoRowsTopAppBarOverrideScope;
import androidx.compose.ui.text.AnnotatedString;
import androidx.exifinterface.media.ExifInterface;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavBackStackEntry;
import androidx.window.embedding.ExtensionEmbeddingBackend;

import com.rentalio.anime.MainActivity;

import java.io.InputStream;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import okio.BufferedSource;
import okio.Okio;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one deferred action chosen by kind on payload. Each kind casts payload to its own type, so
 * a payload of the wrong type fails with ClassCastException when invoked, not when the wrapper is
 * built.
 */
public final class LambdaWrapper implements Function0 {
    public final Object payload;
    public final int kind;

    public LambdaWrapper(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        try {
            switch (kind) 
            {
                case 0:
                    return ((ActivityResultCallerLauncher) this.payload).getResultContract();
                case 1:
                    {
                    // The ripple's redraw request flips its private invalidateTick state (no public member does).
                    java.lang.reflect.Method tick = AndroidRippleIndicationInstance.class.getDeclaredMethod("setInvalidateTick", boolean.class);
                    java.lang.reflect.Method read = AndroidRippleIndicationInstance.class.getDeclaredMethod("getInvalidateTick");
                    tick.setAccessible(true);
                    read.setAccessible(true);
                    tick.invoke(this.payload, !((Boolean) read.invoke(this.payload)));
                    return KotlinUnit.INSTANCE;
                }
                case 2:
                    {
                    androidx.compose.ui.node.DrawModifierNodeKt.invalidateDraw((AndroidRippleNode) this.payload);
                    return KotlinUnit.INSTANCE;
                }
                case 3:
                    return ((TextContextMenuDataProvider) this.payload).data();
                case 4:
                    return ArrayIteratorKt.iterator((Object[]) this.payload);
                case 5:
                    return ((coil.compose.AsyncImagePainter) this.payload).getRequest();
                case 6:
                    return (AnnotatedString) this.payload;
                case 7: {
                    MutexGuardedFetch fetch = (MutexGuardedFetch) this.payload;
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    coil.request.Options settings = fetch.keyProvider;
                    Collector collector = fetch.store;
                    BufferedSource source = collector.openSource();
                    ExceptionRecordingSource exceptionRecordingSource = new ExceptionRecordingSource(source);
                    BufferedSource bufferedSourceBuffer = Okio.buffer(exceptionRecordingSource);
                    // First pass reads only the bounds and mime type.
                    options.inJustDecodeBounds = true;
                    // The bounds pass reads through peek(), so no buffered bytes are consumed and
                    // the full decode later still starts at the first byte.
                    BitmapFactory.decodeStream(bufferedSourceBuffer.peek().inputStream(), null, options);
                    // A read error caught by the recording source is rethrown here, so a broken
                    // stream is not mistaken for undecodable data.
                    Exception exc = exceptionRecordingSource.exception;
                    if (exc != null) throw exc;
                    options.inJustDecodeBounds = false;
                    String mimeType = options.outMimeType;
                    FetchBlock fetchBlock = fetch.block;
                    int iOrdinal = fetchBlock.ordinal();
                    boolean flipped;
                    int rotationDegrees;
                    // Block ordinal 0 never reads EXIF. Ordinal 1 reads it only for mime types in
                    // SUPPORTED_TYPES. Ordinal 2 always reads it. Any other ordinal throws.
                    if (iOrdinal == 0
                            || iOrdinal == 1 && (mimeType == null || !EXIF_MIME_TYPES.contains(mimeType))) {
                        flipped = false;
                        rotationDegrees = 0;
                    } else if (iOrdinal == 1 || iOrdinal == 2) {
                        // EXIF is also read through peek() to leave the main stream at its start.
                        InputStream inputStream = bufferedSourceBuffer.peek().inputStream();
                        ExifInterface exifInterface = new ExifInterface(inputStream);
                        flipped = exifInterface.isFlipped();
                        rotationDegrees = exifInterface.getRotationDegrees();
                    } else {
                        throw new AppException();
                    }
                    Exception exc2 = exceptionRecordingSource.exception;
                    if (exc2 != null)
                        throw exc2;
                    options.inMutable = false;

                    ColorSpace colorSpace = settings.getColorSpace();
                    Context context = settings.getContext();

                    coil.size.Size requestOptions = settings.getSize();
                    if (colorSpace != null) {
                        options.inPreferredColorSpace = colorSpace;
                    }
                    options.inPremultiplied = settings.getPremultipliedAlpha();
                    Bitmap.Config config = settings.getConfig();
                    // A flip or rotation is drawn onto a software Canvas, which cannot draw a
                    // HARDWARE bitmap, so ARGB_8888 is used in that case.
                    if ((flipped || rotationDegrees > 0)
                            && (config == null || config == Bitmap.Config.HARDWARE)) {
                        config = Bitmap.Config.ARGB_8888;
                    }
                    // JPEG has no alpha channel, so RGB_565 halves memory without losing
                    // transparency.
                    if (settings.getAllowRgb565() && config == Bitmap.Config.ARGB_8888
                            && Intrinsics.areEqual(options.outMimeType, "image/jpeg")) {
                        config = Bitmap.Config.RGB_565;
                    }
                    // An RGBA_F16 source keeps its wide format unless HARDWARE was requested.
                    options.inPreferredConfig = options.outConfig == Bitmap.Config.RGBA_F16
                            && config != Bitmap.Config.HARDWARE
                                    ? Bitmap.Config.RGBA_F16
                                    : config;
                    Object resolver = collector.getSizeResolver();
                    // In this case the platform scales by density, from endIndex up or down to the
                    // screen densityDpi; for example 160 to 480 gives 3x.
                    if (resolver instanceof SeekRequest
                            && Intrinsics.areEqual(requestOptions, coil.size.Size.ORIGINAL)) {
                        options.inSampleSize = 1;
                        options.inScaled = true;
                        options.inDensity = ((SeekRequest) resolver).endIndex;
                        options.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;
                    } else if (options.outWidth > 0 && options.outHeight > 0) {
                        // A 90 or 270 degree rotation swaps the axes, so source size is measured
                        // in the final orientation.
                        boolean rotated = rotationDegrees == 90 || rotationDegrees == 270;
                        int srcWidth = rotated ? options.outHeight : options.outWidth;
                        int srcHeight = rotated ? options.outWidth : options.outHeight;
                        coil.size.Scale scale = settings.getScale();
                        int dstWidth;
                        if (Intrinsics.areEqual(requestOptions, coil.size.Size.ORIGINAL)) {
                            dstWidth = srcWidth;
                        } else {
                            dstWidth = toPx(requestOptions.getWidth(), scale);
                        }
                        int dstHeight = Intrinsics.areEqual(requestOptions, coil.size.Size.ORIGINAL)
                                ? srcHeight
                                : toPx(requestOptions.getHeight(), scale);
                        // Sample factors are powers of two. For a 4000x3000 source and a 1000x1000
                        // target, 4000/1000 gives 4 and 3000/1000 = 3 gives 2. Ordinal 0 takes the
                        // min, 2; ordinal 1 takes the max, 4.
                        int widthFactor = Integer.highestOneBit(srcWidth / dstWidth);
                        int heightFactor = Integer.highestOneBit(srcHeight / dstHeight);
                        int sampleSize;
                        if (scale.ordinal() != 0) {
                            if (scale.ordinal() != 1)
                                throw new AppException();
                            sampleSize = Math.max(widthFactor, heightFactor);
                        } else {
                            sampleSize = Math.min(widthFactor, heightFactor);
                        }
                        // highestOneBit returns 0 when the target is larger than the source, so
                        // the sample size is clamped to at least 1.
                        options.inSampleSize = sampleSize < 1 ? 1 : sampleSize;
                        double sampled = options.inSampleSize;
                        // This is the scale still needed after sampling. With sample 2 the source
                        // becomes 2000x1500, giving 0.5 and about 0.667. Ordinal 0 takes the
                        // larger value and ordinal 1 takes the smaller.
                        double widthScale = dstWidth / (srcWidth / sampled);
                        double heightScale = dstHeight / (srcHeight / sampled);
                        double scaleFactor;
                        if (scale.ordinal() != 0) {
                            if (scale.ordinal() != 1)
                                throw new AppException();
                            scaleFactor = Math.min(widthScale, heightScale);
                        } else {
                            scaleFactor = Math.max(widthScale, heightScale);
                        }
                        // When allowUpscale is set, a factor above 1.0 is capped, so the bitmap is
                        // never enlarged.
                        if (settings.getAllowInexactSize() && scaleFactor > 1.0) {
                            scaleFactor = 1.0;
                        }
                        options.inScaled = scaleFactor != 1.0;
                        if (options.inScaled) {
                            if (scaleFactor > 1.0) {
                                // The platform scales by inTargetDensity / inDensity, and pinning
                                // one side to Integer.MAX_VALUE keeps the ratio precise. A factor
                                // of 2 gives inDensity of about 1073741824. A factor of 0.5 gives
                                // a target of about 1073741824 over MAX_VALUE.
                                options.inDensity = MathKt.roundToInt(Integer.MAX_VALUE / scaleFactor);
                                options.inTargetDensity = Integer.MAX_VALUE;
                            } else {
                                options.inDensity = Integer.MAX_VALUE;
                                options.inTargetDensity = MathKt.roundToInt(Integer.MAX_VALUE * scaleFactor);
                            }
                        }
                    } else {
                        // Without usable bounds the image is decoded at full size.
                        options.inSampleSize = 1;
                        options.inScaled = false;
                    }
                    Bitmap decodeStream;
                    try {
                        // This decode consumes the buffer. On failure the buffer is closed and the
                        // original throwable stays primary.
                        decodeStream = BitmapFactory.decodeStream(bufferedSourceBuffer.inputStream(), null, options);
                    } catch (Throwable th) {
                        CloseableUtils.Companion.closeWithSuppressed(bufferedSourceBuffer, th);
                        throw th;
                    }
                    bufferedSourceBuffer.close();
                    Exception exc3 = exceptionRecordingSource.exception;
                    if (exc3 != null)
                        throw exc3;
                    // Reaching this point with null and no recorded read error means the bytes are
                    // not a decodable image.
                    if (decodeStream == null)
                        throw new IllegalStateException(
                                "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
                    // Setting the bitmap to the screen density keeps BitmapDrawable from rescaling
                    // it when drawn.
                    decodeStream.setDensity(context.getResources().getDisplayMetrics().densityDpi);
                    if (flipped || rotationDegrees > 0) {
                        Matrix matrix = new Matrix();
                        float fWidth = decodeStream.getWidth() / 2.0f;
                        float fHeight = decodeStream.getHeight() / 2.0f;
                        // Both transforms pivot on the centre. Because post-concatenation is used,
                        // the flip is applied before the rotation.
                        if (flipped)
                            matrix.postScale(-1.0f, 1.0f, fWidth, fHeight);
                        if (rotationDegrees > 0)
                            matrix.postRotate(rotationDegrees, fWidth, fHeight);
                        int width = decodeStream.getWidth();
                        int height = decodeStream.getHeight();
                        RectF rectF = new RectF(0.0f, 0.0f, width, height);
                        // A rotation about the centre can move the bounds off the origin. Rotating
                        // a 200x100 bitmap by 90 degrees maps to left 50, top -50, so the matrix
                        // is translated by (-50, 50).
                        matrix.mapRect(rectF);
                        float left = rectF.left;
                        if (left != 0.0f || rectF.top != 0.0f)
                            matrix.postTranslate(-left, -rectF.top);
                        Bitmap.Config config3 = decodeStream.getConfig();
                        if (config3 == null)
                            config3 = Bitmap.Config.ARGB_8888;
                        // For 90 or 270 degrees the output bitmap has width and height swapped.
                        Bitmap bitmapCreateBitmap = (rotationDegrees == 90 || rotationDegrees == 270)
                                ? Bitmap.createBitmap(decodeStream.getHeight(), decodeStream.getWidth(),
                                        config3)
                                : Bitmap.createBitmap(decodeStream.getWidth(), decodeStream.getHeight(),
                                        config3);
                        new Canvas(bitmapCreateBitmap).drawBitmap(decodeStream, matrix,
                                PaintCache.sharedPaint);
                        // The decoded source is recycled after drawing; only the transformed copy
                        // is returned.
                        decodeStream.recycle();
                        decodeStream = bitmapCreateBitmap;
                    }
                    BitmapDrawable drawable = new BitmapDrawable(context.getResources(), decodeStream);
                    // True when sampling or density scaling changed the decoded size.
                    boolean sampled = options.inSampleSize > 1 || options.inScaled;
                    return new FetchResult(drawable, sampled);
                }
                case 8:
                    return ((Iterable) this.payload).iterator();
                case 9:
                    return ((LegacyTextFieldState) this.payload).getLayoutResult();
                case 10:
                    return new androidx.compose.foundation.text.TextFieldScrollerPosition((Orientation) this.payload, 0f);
                case 11:
                    {
                    // The block runner's done callback clears the live data's private runner
                    // (CoroutineLiveData, lifecycle-livedata-ktx, keeps it private).
                    java.lang.reflect.Field runner = this.payload.getClass().getDeclaredField("blockRunner");
                    runner.setAccessible(true);
                    runner.set(this.payload, null);
                    return KotlinUnit.INSTANCE;
                }
                case 12:
                    return ((DatePickerColors) this.payload).getDateTextFieldColors();
                case 13:
                    ((TextContextMenuSession) this.payload).close();
                    return KotlinUnit.INSTANCE;
                case 14:
                    {
                    androidx.compose.material3.TopAppBarScrollBehavior behavior = ((TwoRowsTopAppBarOverrideScope) this.payload).getScrollBehavior();
                    return Float.valueOf(behavior != null && behavior.getState() != null ? behavior.getState().getHeightOffset() : 0f);
                }
                case 15:
                    return ((DownloadTask) this.payload).getProgress();
                case 16:
                    {
                    // The drawer's fling velocity threshold: 400.dp in pixels at its density.
                    androidx.compose.ui.unit.Density density = ((DrawerState) this.payload).getDensity$material3();
                    if (density == null) throw new IllegalArgumentException("The density on DrawerState (" + this.payload + ") was not set. Did you use DrawerState with the ModalNavigationDrawer or DismissibleNavigationDrawer composables?");
                    return Float.valueOf(400f * density.getDensity());
                }
                case 17:
                    return ((PlayerController) this.payload).muted;
                case 18:
                    return ((ExtensionEmbeddingBackend) this.payload).getSplitSupportStatus();
                case 19: {
                    FlowProducer fetcher = (FlowProducer) this.payload;
                    Collector fileSource = fetcher.flowOwner;
                    coil.request.Options settings = fetcher.context;
                    BufferedSource source = fileSource.openSource();
                    GifSourceFilter gifSourceFilter = new GifSourceFilter(source);
                    BufferedSource bufferedSource = Okio.buffer(gifSourceFilter);
                    Movie movie;
                    try {
                        movie = Movie.decodeStream(bufferedSource.inputStream());
                    } catch (Throwable th) {
                        CloseableUtils.Companion.closeWithSuppressed(bufferedSource, th);
                        throw th;
                    }
                    bufferedSource.close();
                    // A null movie or a non-positive size means the GIF could not be decoded.
                    if (movie == null || movie.width() <= 0 || movie.height() <= 0) {
                        throw new IllegalStateException("Failed to decode GIF.");
                    }
                    Bitmap.Config config;
                    // An opaque GIF may use RGB_565. Otherwise HARDWARE is never passed to
                    // MovieDrawable, and ARGB_8888 stands in for it.
                    if (movie.isOpaque() && settings.getAllowRgb565()) {
                        config = Bitmap.Config.RGB_565;
                    } else {
                        config = settings.getConfig();
                        if (config == Bitmap.Config.HARDWARE) {
                            config = Bitmap.Config.ARGB_8888;
                        }
                    }
                    coil.size.Scale scale2 = settings.getScale();
                    coil.request.Parameters parameters = settings.getParameters();
                    coil.drawable.MovieDrawable movieDrawable = new coil.drawable.MovieDrawable(movie, config, scale2);
                    // A value under any of these keys is rejected.
                    if (parameters.value("coil#repeat_count") != null) {
                        throw new ClassCastException();
                    }
                    movieDrawable.setRepeatCount(-1);
                    if (parameters.value("coil#animation_start_callback") != null) {
                        throw new ClassCastException();
                    }
                    if (parameters.value("coil#animation_end_callback") != null) {
                        throw new ClassCastException();
                    }
                    if (parameters.value("coil#animated_transformation") != null) {
                        throw new ClassCastException();
                    }
                    movieDrawable.setAnimatedTransformation(null);
                    return new FetchResult(movieDrawable, false);
                }
                case 20:
                    {
                    // The system input method manager from the private view's context.
                    java.lang.reflect.Field view = InputMethodManagerImpl.class.getDeclaredField("view");
                    view.setAccessible(true);
                    return (android.view.inputmethod.InputMethodManager) ((android.view.View) view.get(this.payload)).getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                }
                case 21:
                    // The source repository's bootstrap as it stood merged here; JsSourceRepo now
                    // picks and loads its active source itself, and nothing builds this kind.
                    return KotlinUnit.INSTANCE;
                case 22:
                    return (androidx.compose.ui.layout.LayoutCoordinates) ((StateHolder) this.payload).value;
                case 23:
                    return new android.view.inputmethod.BaseInputConnection(((LegacyTextInputMethodRequest) this.payload).getView(), false);
                case 24: {
                    MainActivity mainActivity = (MainActivity) this.payload;
                    mainActivity.finishAndRemoveTask();
                    return KotlinUnit.INSTANCE;
                }
                case 25:
                    return ((ModalWideNavigationRailState) this.payload).getAnimationSpec();
                case 26:
                    return ((NavBackStackEntry) this.payload).getSavedStateHandle();
                case 27:
                    {
                    // The dispatcher's back-event input (a private inner class of OnBackPressedDispatcher).
                    java.lang.reflect.Constructor<?> input = Class.forName("androidx.activity.OnBackPressedDispatcher$OnBackPressedEventInput").getDeclaredConstructor(OnBackPressedDispatcher.class);
                    input.setAccessible(true);
                    return input.newInstance(this.payload);
                }
                case 28:
                    // True only while the lifecycle is at least RESUMED and the flag is false.
                    return Boolean.valueOf(((LifecycleOwner) this.payload).getLifecycle()
                            .getCurrentState()
                            .isAtLeast(Lifecycle.State.RESUMED) && !((Boolean) FlagHolder.flagRef
                            .getValue())
                                    .booleanValue());
                default:
                    // The descriptor of a polymorphic serializer: the real one's.
                    return ((kotlinx.serialization.PolymorphicSerializer) this.payload).getDescriptor();
            }

        } catch (Throwable e) {
            // Every throwable, checked ones included, leaves invoke() unchanged even though the
            // method declares none.
            throw sneakyThrow(e);
        }
    }

    /** The mime types whose EXIF orientation a decode reads under FetchBlock ordinal 1 (Coil's list). */
    private static final java.util.Set<String> EXIF_MIME_TYPES = new java.util.HashSet<>(java.util.Arrays.asList("image/jpeg", "image/webp", "image/heic", "image/heif"));

    /** A requested side in pixels; an undefined side fills (MIN_VALUE) or fits (MAX_VALUE) as Coil reads it. */
    private static int toPx(coil.size.Dimension dimension, coil.size.Scale scale) {
        if (dimension instanceof coil.size.Dimension.Pixels) return ((coil.size.Dimension.Pixels) dimension).px;
        return scale == coil.size.Scale.FILL ? Integer.MIN_VALUE : Integer.MAX_VALUE;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

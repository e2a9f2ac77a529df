package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;

import java.io.File;

import kotlin.jvm.functions.Function2;

/**
 * Coroutine that loads a cached image from disk as a downsampled ImageBitmap, or null.
 */
public final class CachedBitmapLoader extends Y90 implements Function2 {
    public Object scope;
    public final Context context;
    public final String fileName;

    public CachedBitmapLoader(Ul continuation, Context context, String fileName) {
        super(2, continuation);
        this.context = context;
        this.fileName = fileName;
    }

    @Override
    public final Ul create(Object obj, Ul continuation) {
        CachedBitmapLoader loader = new CachedBitmapLoader(continuation, this.context, this.fileName);
        loader.scope = obj;
        return loader;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((CachedBitmapLoader) create((vm) obj, (Ul) continuation)).invokeSuspend(Me0.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        vm scope = (vm) this.scope;
        wm suspended = wm.COROUTINE_SUSPENDED;
        XC.U(obj);
        Context context = this.context;
        String fileName = this.fileName;
        Object result;
        try {
            ImageCache cache = ImageCache.INSTANCE;
            File directory = ImageCache.directory(context);
            String path = new File(directory, fileName).getPath();
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Decode at an eighth of the stored size.
            options.inSampleSize = 8;
            // Returns null when the file is missing or undecodable rather than throwing.
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap != null) {
                result = AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
            } else {
                result = null;
            }
        } catch (Throwable th) {
            // Any failure, including directory lookup, is wrapped so it can be mapped to null
            // below.
            result = XC.s(th);
        }
        // Failure wrappers never escape; callers see either an image or null.
        if (!(result instanceof h20)) {
            return result;
        }
        return null;
    }
}

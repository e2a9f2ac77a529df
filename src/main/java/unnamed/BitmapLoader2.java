/*
 * Coroutine body that loads a file as a Compose ImageBitmap through a shared cache in
 * IconCache.bitmaps, keyed by the file path. invoke builds a fresh copy through create and runs
 * invokeSuspend at once. invokeSuspend returns the cached bitmap if there is one. Otherwise it
 * decodes the file, stores any non-null result and returns it, or returns null when decoding
 * yields nothing or throws. It never returns the suspended marker.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Result;
import kotlinx.coroutines.CoroutineScope;

public final class BitmapLoader2 extends ArityLambda implements Function2 {
    public final File file;

    public BitmapLoader2(File file, Continuation continuation) {
        super(2, continuation);
        this.file = file;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((BitmapLoader2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        File iconDir = IconCache.iconDir;
        File source = this.file;
        ConcurrentHashMap concurrentHashMap = IconCache.bitmaps;
        // A cache hit returns without reading the disk. The get and the later put are separate
        // steps, so two loaders on the same path can both decode, and the later put wins.
        ImageBitmap imageBitmap = (ImageBitmap) concurrentHashMap.get(source.getPath());
        if (imageBitmap != null) {
            return imageBitmap;
        }
        Object decoded;
        try {
            // decodeFile gives null when the file cannot be decoded. A thrown error is caught and
            // kept as a Result failure instead of escaping.
            Bitmap bitmapDecodeFile = BitmapFactory.decodeFile(source.getPath());
            decoded = bitmapDecodeFile != null ? AndroidImageBitmap_androidKt.asImageBitmap(bitmapDecodeFile) : null;
        } catch (Throwable th) {
            decoded = ResultKt.createFailure(th);
        }
        // A failure and a null decode both end as null and are never cached, so the next call on
        // that path tries the decode again.
        ImageBitmap imageBitmap2 = (ImageBitmap) (decoded instanceof Result.Failure ? null : decoded);
        if (imageBitmap2 != null) {
            concurrentHashMap.put(source.getPath(), imageBitmap2);
        }
        return imageBitmap2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets its own instance carrying the same file. The scope argument is not used.
        return new BitmapLoader2(this.file, continuation);
    }
}

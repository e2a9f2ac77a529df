/*
 * Coroutine body that decodes a named image from the theme background directory into a Compose
 * image bitmap at reduced resolution. create binds a fresh copy to the coroutine scope, invoke
 * creates and runs one at once, and invokeSuspend does the decode without suspending. A missing or
 * undecodable file, or any thrown error, yields null instead of an exception.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;

import java.io.File;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class CachedBitmapLoader extends ArityLambda implements Function2 {
    /**
     * Set by create to the scope the coroutine runs in.
     */
    public Object scope;
    public final Context context;
    public final String fileName;

    public CachedBitmapLoader(Continuation continuation, Context context, String fileName) {
        super(2, continuation);
        this.context = context;
        this.fileName = fileName;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CachedBitmapLoader loader = new CachedBitmapLoader(continuation, this.context, this.fileName);
        loader.scope = obj;
        return loader;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((CachedBitmapLoader) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope scope = (CoroutineScope) this.scope;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any file work begins.
        ResultKt.throwOnFailure(obj);
        Context context = this.context;
        String fileName = this.fileName;
        Object result;
        try {
            File directory = ThemePrefs.getThemeBgDir(context);
            // fileName is resolved relative to the theme background directory.
            String path = new File(directory, fileName).getPath();
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Decode at an eighth of the stored size.
            options.inSampleSize = 8;
            // decodeFile returns null when the file is missing or is not a decodable image, which
            // leads to a null result below.
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap != null) {
                result = AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
            } else {
                result = null;
            }
        } catch (Throwable th) {
            // Wraps any thrown error as a failure marker so it is filtered out below rather than
            // propagated.
            result = ResultKt.createFailure(th);
        }
        // A success passes through as the image bitmap or null; a caught failure also becomes
        // null, so callers cannot tell a missing file from a thrown error.
        if (!(result instanceof Result.Failure)) {
            return result;
        }
        return null;
    }
}

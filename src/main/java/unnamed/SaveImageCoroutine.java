/*
 * Coroutine body that writes a bitmap as a PNG into the shared Pictures collection, under a given
 * subfolder, through MediaStore and returns whether the write succeeded. invoke builds a new
 * instance via create, which copies context, bitmap and folder and ignores the scope, then runs
 * invokeSuspend at once.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.OutputStream;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class SaveImageCoroutine extends ArityLambda implements Function2 {
    public final Context context;
    public final Bitmap bitmap;
    public final String folder;

    public SaveImageCoroutine(Continuation continuation, Context context, Bitmap bitmap, String folder) {
        super(2, continuation);
        this.context = context;
        this.folder = folder;
        this.bitmap = bitmap;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String folder = this.folder;
        Context context = this.context;
        return new SaveImageCoroutine(continuation, context, this.bitmap, folder);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveImageCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Context context = this.context;
        // Stays false unless compression completes and the stream closes; any Exception along the
        // way is swallowed and leaves it false.
        boolean saved = false;
        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        try {
            // Saving into MediaStore with a relative path needs API 29
            if (Build.VERSION.SDK_INT < 29) {
                return Boolean.FALSE;
            }
            ContentValues contentValues = new ContentValues();
            String folder = this.folder;
            // The name carries the current time in milliseconds, so repeated saves get distinct
            // names unless two land in the same millisecond.
            contentValues.put("_display_name", "invite_" + System.currentTimeMillis() + ".png");
            contentValues.put("mime_type", "image/png");
            // For a folder of Shots the image lands in Pictures/Shots.
            contentValues.put("relative_path", Environment.DIRECTORY_PICTURES + "/" + folder);
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            // A null row URI here, or a null output stream below, ends the save with false.
            if (uri == null) {
                return Boolean.FALSE;
            }
            OutputStream stream = context.getContentResolver().openOutputStream(uri);
            if (stream == null) {
                return Boolean.FALSE;
            }
            Bitmap bitmap = this.bitmap;
            boolean compressed;
            try {
                // Quality 100 is passed, though PNG is lossless and Bitmap.compress ignores the
                // quality setting for it.
                compressed = bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            } catch (Throwable th) {
                // An exception from compress closes the stream with it attached and is rethrown,
                // so an Exception ends up in the outer handler and gives false.
                kotlin.io.CloseableKt.closeFinally(stream, th);
                throw th;
            }
            stream.close();
            saved = compressed;
        } catch (Exception ignored) {
        }
        return saved;
    }
}

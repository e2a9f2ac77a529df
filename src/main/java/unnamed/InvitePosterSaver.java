/*
 * Coroutine body that writes the captured bitmap as a PNG to "share/invite_poster.png" in the app
 * cache and returns that File. It never suspends. Any exception, checked ones included, leaves
 * through sneakyThrow unchanged, so callers see the original error.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class InvitePosterSaver extends ArityLambda implements Function2 {
    public final Context context;
    public final Bitmap bitmap;

    public InvitePosterSaver(final Context context, final Bitmap bitmap, final Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.bitmap = bitmap;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new InvitePosterSaver(this.context, this.bitmap, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Each call builds a fresh instance bound to the given continuation and runs its body from
        // the start.
        return ((InvitePosterSaver) this.create(o, (Continuation) o2)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        try {
            final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(o);
            final Bitmap bitmap = this.bitmap;
            final File dir = new File(this.context.getCacheDir(), "share");
            dir.mkdirs();
            // The name is fixed, so each save replaces the previous poster.
            final File file = new File(dir, "invite_poster.png");
            final FileOutputStream stream = new FileOutputStream(file);
            try {
                // PNG is lossless, so Android ignores the quality value of 100 for this format.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            catch (Throwable t) {
                try {
                    throw t;
                }
                finally {
                    // closeFinally closes the stream and attaches any close error to t as
                    // suppressed, while t keeps propagating.
                    kotlin.io.CloseableKt.closeFinally(stream, t);
                }
            }
            stream.close();
            return file;
        }
        catch (Throwable t) {
            // sneakyThrow never returns; the throw keyword only lets the compiler accept this
            // branch as ending the method.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no ClassCastException occurs and the original
        // throwable is thrown as is.
        throw (T) thrown;
    }
}

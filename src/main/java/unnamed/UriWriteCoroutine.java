/*
 * Writes a skin zip to a content Uri. invoke builds a fresh copy with the same context, uri and
 * writer and runs its single step, which opens the stream, lets SkinArchive fill it and closes it
 * on both success and failure.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.OutputStream;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class UriWriteCoroutine extends ArityLambda implements Function2 {
   public final Context context;
   public final Uri uri;
   public final ContextHolder writer;

   public UriWriteCoroutine(kotlin.coroutines.Continuation completion, ContextHolder writer, Context context, Uri uri) {
      super(2, completion);
      this.context = context;
      this.uri = uri;
      this.writer = writer;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      Uri uri = this.uri;
      return new UriWriteCoroutine(completion, this.writer, this.context, uri);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      UriWriteCoroutine coroutine = (UriWriteCoroutine)this.create((CoroutineScope)p1, (kotlin.coroutines.Continuation)p2);
      KotlinUnit unit = KotlinUnit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         ResultKt.throwOnFailure(result);
         Context context = this.context;
         // Mode "wt" opens for writing and truncates, so earlier content at the Uri is replaced.
         OutputStream out = context.getContentResolver().openOutputStream(this.uri, "wt");
         // The resolver can return null instead of throwing; that case becomes an exception here.
         if (out == null) {
            throw new IllegalStateException("open stream failed");
         }
         ContextHolder writer = this.writer;
         try {
            SkinArchive.writeSkinZip(context, writer, out);
         } catch (Throwable failure) {
            try {
               throw failure;
            } finally {
               // Closes the stream; a close failure is attached to the original as suppressed, and
               // the original is rethrown.
               kotlin.io.CloseableKt.closeFinally(out, failure);
            }
         }
         // Reached only on success; here a failing close propagates.
         out.close();
         return KotlinUnit.INSTANCE;
      } catch (Throwable thrown) {
         // Any throwable, checked ones included, leaves unwrapped.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

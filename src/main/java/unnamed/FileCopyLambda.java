/*
 * Coroutine body that copies a content Uri into the app cache under "subtitles" and returns the
 * new File, or null. It never suspends, and each step runs in order on the calling dispatcher.
 * First it looks up the display name, falling back to "subtitle.srt". Then it rejects a non-blank
 * extension that is not in SubtitleUtil.supportedExtensions. It then streams the bytes with a 16
 * MiB cap, turning any exception into a failure result instead of throwing it. The file is
 * returned only when the copy produced a byte count and a non-empty file; otherwise it is deleted.
 */
package unnamed;

import kotlin.io.CloseableKt;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlin.Result;

public final class FileCopyLambda extends ArityLambda implements Function2 {
    public final Context context;
    public final Uri uri;

    public FileCopyLambda(final Context context, final Uri uri, final Continuation continuation) {
        // Arity 2 matches the scope argument and the continuation that invoke receives.
        super(2, continuation);
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        // The first argument is ignored; only the captured context and uri carry over into the
        // fresh instance.
        return new FileCopyLambda(this.context, this.uri, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Each call builds a fresh instance and starts its body with Unit, so no state is kept
        // between runs.
        return ((FileCopyLambda)this.create(o, (Continuation)o2)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the value it resumed with is a failure, it is rethrown here before any work starts.
        ResultKt.throwOnFailure(o);
        final Set extensions = SubtitleUtil.supportedExtensions;
        final Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "ctx");
        final Uri uri = this.uri;
        Intrinsics.checkNotNullParameter(uri, "uri");
        // Display name lookup; a failure is kept as a result object instead of being thrown.
        Object nameResult;
        try {
            // Only the display name column is requested; a null cursor leaves the name null.
            final Cursor query = context.getContentResolver().query(uri, new String[] { "_display_name" }, null, null, null);
            if (query == null) {
                nameResult = null;
            }
            else {
                final Closeable closeable = query;
                try {
                    final Cursor cursor = (Cursor)closeable;
                    // Only the first row is read, and an empty cursor gives a null name.
                    if (cursor.moveToFirst()) {
                        final int columnIndex = cursor.getColumnIndex("_display_name");
                        // getColumnIndex returns -1 when the provider lacks the column.
                        if (columnIndex >= 0) {
                            nameResult = cursor.getString(columnIndex);
                        }
                        else {
                            nameResult = null;
                        }
                    }
                    else {
                        nameResult = null;
                    }
                }
                catch (Throwable t) {
                    // closeFinally closes the cursor, attaching any close error to t as
                    // suppressed, before the outer catch turns t into a failure.
                    CloseableKt.closeFinally(closeable, t);
                    throw t;
                }
                closeable.close();
            }
        }
        catch (Throwable t) {
            nameResult = ResultKt.createFailure(t);
        }
        // A failure and a missing name are handled the same way: both fall back to the default
        // name.
        String s3 = (String)(nameResult instanceof Result.Failure ? null : nameResult);
        if (s3 == null) {
            s3 = "subtitle.srt";
        }
        // The extension is the text after the last dot, lowercased with Locale.ROOT, and "" when
        // there is no dot. For example, "Movie.EN.SRT" gives "srt".
        final String lowerCase = StringsKt.substringAfterLast(s3, '.', "").toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        // A blank extension passes this check, so a name without a dot is still copied. A listed
        // extension is also copied, while any other is logged and null is returned without
        // touching disk.
        if (!StringsKt.isBlank(lowerCase) && !SubtitleUtil.supportedExtensions.contains(lowerCase)) {
            Log.w("SubtitleUtil", "unsupported subtitle extension: " + lowerCase + " (" + s3 + ")");
        }
        else {
            final File dir = new File(context.getCacheDir(), "subtitles");
            // The result of mkdirs is not checked. If the directory is missing, creating the
            // output stream throws, and that is recorded as a failure.
            dir.mkdirs();
            // Forward and back slashes both become underscores, so the name cannot point into
            // another directory. For example, "a/b\c.srt" gives "a_b_c.srt".
            final Pattern pattern = Pattern.compile("[/\\\\]");
            Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
            final String safeName = pattern.matcher(s3).replaceAll("_");
            Intrinsics.checkNotNullExpressionValue(safeName, "replaceAll(...)");
            // The millisecond timestamp prefix keeps repeated imports of the same name from
            // overwriting each other, except within the same millisecond.
            final File file = new File(dir, System.currentTimeMillis() + "_" + safeName);
            // Number of bytes copied, null when aborted, or a failure result.
            Object copyResult;
            try {
                final InputStream inputStream = context.getContentResolver().openInputStream(uri);
                if (inputStream == null) {
                    copyResult = null;
                }
                else {
                    try {
                        final FileOutputStream outputStream = new FileOutputStream(file);
                        try {
                            final byte[] buffer = new byte[8192];
                            long total = 0L;
                            while (true) {
                                final int read = inputStream.read(buffer);
                                // read returns -1 at end of stream; 0 is also treated as the end
                                // here.
                                if (read <= 0) {
                                    copyResult = total;
                                    break;
                                }
                                total += (long)read;
                                // 16777216 is 16 × 1024 × 1024. The limit is checked after
                                // counting and before writing, so the chunk that crosses it is
                                // never written, and the partial file is deleted below.
                                if (total > 16777216L) {
                                    Log.w("SubtitleUtil", "subtitle too large (>16MB), abort: " + s3);
                                    copyResult = null;
                                    break;
                                }
                                outputStream.write(buffer, 0, read);
                            }
                        }
                        catch (Throwable t) {
                            // The output stream is closed before rethrowing; the enclosing catch
                            // then closes the input stream.
                            CloseableKt.closeFinally(outputStream, t);
                            throw t;
                        }
                        outputStream.close();
                    }
                    catch (Throwable t) {
                        CloseableKt.closeFinally(inputStream, t);
                        throw t;
                    }
                    inputStream.close();
                }
            }
            catch (Throwable t) {
                // Errors from opening the stream, creating the file, reading or writing all end up
                // here as a failure result.
                copyResult = ResultKt.createFailure(t);
            }
            // Success needs a non-null byte count, an existing file and a length above 0. An empty
            // source counts 0 bytes, so its file is deleted and null is returned.
            if ((Long)(copyResult instanceof Result.Failure ? null : copyResult) != null && file.exists() && file.length() > 0L) {
                Log.i("SubtitleUtil", "imported subtitle: " + file.getAbsolutePath() + " (" + file.length() + " B)");
                return file;
            }
            // Removes the partial, empty or failed file; deleting a file that was never created
            // just returns false.
            file.delete();
        }
        return null;
    }
}
